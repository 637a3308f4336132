// Stand-in for the mobile ads SDK (an ad service, not served here): the callback of an interstitial load.
package c.c.b.b.a.x;

import c.c.b.b.a.k;

public abstract class b_2 {

    public abstract void a(k error);

    /**
     * Receives the loaded interstitial, an a_2.
     */
    public abstract void b(Object ad);
}
