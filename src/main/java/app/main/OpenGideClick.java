/*
 * Click listener that starts GideActivity from the MainActivity it holds. FirstOpenClick makes the
 * same launch after its database update, but here there is no dialog and no flag change.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import com.coner.allvideodownloadersnapdownloader.GideActivity;
import com.coner.allvideodownloadersnapdownloader.MainActivity;

public final class OpenGideClick implements View.OnClickListener {

    private final MainActivity activity;

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(activity, GideActivity.class));
    }

    public OpenGideClick(MainActivity activity) {
        this.activity = activity;
    }
}
