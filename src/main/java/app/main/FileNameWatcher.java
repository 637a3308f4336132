/*
 * Marks a file-name EditText as invalid while its content is blank. After each edit, the whole
 * text is checked and the field's background switches between an error drawable and the normal
 * one. Only afterTextChanged acts; the other two callbacks are empty.
 */
package app.main;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import com.coner.allvideodownloadersnapdownloader.R;
import com.coner.allvideodownloadersnapdownloader.VideoDownloaderActivity;

public class FileNameWatcher implements TextWatcher {


    public final VideoDownloaderActivity activity;
    public final EditText text;

    public FileNameWatcher(VideoDownloaderActivity activity, EditText text) {
        this.activity = activity;
        this.text = text;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Trimming makes whitespace-only input, such as three spaces, count as empty, so it gets
        // the error background.
        if (editable.toString().trim().isEmpty()) {
            text.setBackground(activity.getDrawable(R.drawable.file_name_input_error_bg));
        } else {
            text.setBackground(activity.getDrawable(R.drawable.file_name_input_bg));
        }

    }

}
