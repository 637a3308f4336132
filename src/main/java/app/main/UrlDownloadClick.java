/*
 * Confirm handler for a file-name dialog. When the name is not blank and the activity reports a
 * loaded video, it strips SpecialCharacters symbols, shortens the name, starts an mp4 download of
 * activity.videoUrl and closes the dialog.
 */
package app.main;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.main.symbols.SpecialCharacters;

import com.coner.allvideodownloadersnapdownloader.VideoDownloaderActivity;

public class UrlDownloadClick implements View.OnClickListener {

    private final VideoDownloaderActivity activity;
    private final EditText nameInput;
    private final Dialog dialog;

    @Override
    public void onClick(View v) {
        String text = " " + nameInput.getText().toString();

        // A blank name or an unloaded video leaves the dialog open and does nothing; the added
        // leading space is removed by trim.
        if (!text.trim().isEmpty() && activity.videoLoaded) {
            String videoUrl = activity.videoUrl;
            String name = text.trim();
            try {
                // strip characters that are not allowed in a file name
                String fileName = name.trim();
                String[] characters = SpecialCharacters.SYMBOLS;
                for (String character : characters) {
                    fileName = fileName.replace(character, "");
                }
                // Names longer than 92 characters are cut to the first 90. A 92-character name is
                // kept whole, and a 93-character one becomes 90.
                String shortName = fileName.length() > 92 ? fileName.substring(0, 90) : fileName;
                try {
                    activity.startDownload(videoUrl, shortName, "mp4");
                } catch (Exception e) {
                    // If the first startDownload throws, it is tried once more with VIDEO plus the
                    // current time in milliseconds as the name; a failure there reaches the outer
                    // toast.
                    activity.startDownload(videoUrl, "VIDEO" + System.currentTimeMillis(), "mp4");
                }
            } catch (Exception e) {
                Toast.makeText(activity, "we have error. " + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
            dialog.dismiss();
        }
    }

    public UrlDownloadClick(VideoDownloaderActivity activity, EditText nameInput, Dialog dialog) {
        this.activity = activity;
        this.nameInput = nameInput;
        this.dialog = dialog;
    }
}
