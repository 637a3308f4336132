/*
 * Abstract hook that hands subclasses a dialog and a boolean selection flag to act on.
 */
package app.main.dialog;

import android.app.Dialog;

public abstract class DialogCallback {
    abstract public void handleDialog(Dialog dialog,boolean isSelected);
}
