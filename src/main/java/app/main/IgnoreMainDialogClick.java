package app.main;

import android.content.DialogInterface;

/**
 * Stateless, so one shared instance serves every dialog that uses it.
 */
public final class IgnoreMainDialogClick implements DialogInterface.OnClickListener {

    public static final IgnoreMainDialogClick instance = new IgnoreMainDialogClick();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // nothing to do, the dialog just closes
    }
}
