/*
 * Click listener held by UrlReceiverActivity that starts MainActivity with a plain explicit
 * intent. The receiver activity itself is not finished by this click.
 */
package app.main;

import android.content.Intent;
import android.view.View;

import com.coner.allvideodownloadersnapdownloader.MainActivity;
import com.coner.allvideodownloadersnapdownloader.UrlReceiverActivity;

public final class ReceiverBackClick implements View.OnClickListener {

    private final UrlReceiverActivity receiverActivity;

    @Override
    public final void onClick(View v) {
        receiverActivity.startActivity(new Intent(receiverActivity, MainActivity.class));
    }

    public ReceiverBackClick(UrlReceiverActivity receiverActivity) {
        this.receiverActivity = receiverActivity;
    }
}
