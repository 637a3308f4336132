// Stand-in for Play Core (an app store library, not served here): completes its task.
package c.c.b.d.a.i;

public class n<ResultT> {
    public final r<ResultT> a = new r<>();

    public void b(ResultT result) {
        a.result = result;
        a.complete = true;
        a.e();
    }
}
