// Stand-in for Play Core (an app store library, not served here): a task's complete listener.
package c.c.b.d.a.i;

public interface a_2 {
    void a(r task);
}
