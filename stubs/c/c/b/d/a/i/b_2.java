// Stand-in for Play Core (an app store library, not served here): a task's failure listener.
package c.c.b.d.a.i;

public interface b_2 {
    void b(Exception exception);
}
