/*
 * Click listener owned by GideActivity that starts MainActivity with a plain explicit intent. No
 * extras or flags are set on that intent.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import com.coner.allvideodownloadersnapdownloader.GideActivity;
import com.coner.allvideodownloadersnapdownloader.MainActivity;

public final class OpenMainClick implements View.OnClickListener {

    private final GideActivity gideActivity;

    @Override
    public final void onClick(View v) {
        gideActivity.startActivity(new Intent(gideActivity, MainActivity.class));
    }

    public OpenMainClick(GideActivity gideActivity) {
        this.gideActivity = gideActivity;
    }
}
