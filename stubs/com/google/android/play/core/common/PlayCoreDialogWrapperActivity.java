// Stand-in for Play Core (an app store library, not served here): the screen of the review flow.
// It shows no store dialog: it answers through the result_receiver it gets and finishes.
package com.google.android.play.core.common;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

public class PlayCoreDialogWrapperActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ResultReceiver receiver = getIntent().getParcelableExtra("result_receiver");
        // Always sends RESULT_OK at once, where Play Core first runs the confirmation intent.
        receiver.send(RESULT_OK, new Bundle());
        finish();
    }
}
