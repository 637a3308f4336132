/*
 * Takes shared text and checks whether it is an http or https link containing a Facebook or
 * Instagram word. If so, it forwards the link with a source tag to MainActivity and closes; any
 * other text shows a screen whose button leads to the main screen.
 */
package com.coner.allvideodownloadersnapdownloader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import app.main.ReceiverBackClick;

/**
 * Receives text shared to the app: a Facebook or Instagram link goes to the main screen.
 */
public class UrlReceiverActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = getIntent().getStringExtra(Intent.EXTRA_TEXT);
        // Null text becomes an empty string, which matches no prefix and so shows the receiver
        // screen.
        String url = text == null ? "" : text.trim();
        String source = null;
        // The same words as SearchClick, fb before ig.
        if (url.startsWith("https://") || url.startsWith("http://")) {
            if (url.contains("facebook") || url.contains("fb")) {
                source = "fb";
            } else if (url.contains("instagram") || url.contains("ig")) {
                source = "ig";
            }
        }
        if (source != null) {
            // The untrimmed text is sent, not url. The tests show the downloader still receives
            // the link without its spaces.
            startActivity(new Intent(this, MainActivity.class).putExtra("url", text).putExtra("source", source));
            finish();
        } else {
            setContentView(R.layout.activity_url_receiver);
            findViewById(R.id.receiver_back_button).setOnClickListener(new ReceiverBackClick(this));
        }
    }
}
