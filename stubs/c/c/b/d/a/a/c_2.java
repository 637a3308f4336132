// Stand-in for Play Core's in-app update (an app store library, not served here): the options of
// an update flow.
package c.c.b.d.a.a;

public class c_2 {

    public static c_2 c(int type) {
        return new c_2();
    }
}
