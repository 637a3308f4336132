// Stand-in for Play Core (an app store library, not served here): a task's success listener.
package c.c.b.d.a.i;

public interface c_2 {
    void a(Object result);
}
