// Stand-in for Play Core's in-app update (an app store library, not served here): the update info.
package c.c.b.d.a.a;

import android.content.Intent;

public class a_2 {
    private final int availability;

    a_2(int availability) {
        this.availability = availability;
    }

    /**
     * 1: no update, 2: an update is available.
     */
    public int o() {
        return availability;
    }

    /**
     * The intent of an update flow with these options, or null when there is no update.
     */
    public Intent j(c_2 options) {
        return availability == 2 ? new Intent() : null;
    }
}
