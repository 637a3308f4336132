/*
 * View click listener that closes the Dialog it was built with; the clicked view itself is not
 * used.
 */
package app.main;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClick implements View.OnClickListener {

    private final Dialog dialog;

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
    }

    public DismissDialogClick(Dialog dialog) {
        this.dialog = dialog;
    }
}
