package app.main;

import android.content.DialogInterface;

/**
 * Stateless, so one shared instance serves every dialog that uses it.
 */
public final class IgnoreDialogClick implements DialogInterface.OnClickListener {

    public static final IgnoreDialogClick instance = new IgnoreDialogClick();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // nothing to do, the dialog just closes
    }
}
