/*
 * Dismisses the privacy dialog when its cancel button is pressed and does nothing else; a null
 * dialog is skipped.
 */
package loginui;

import android.content.DialogInterface;

public final class PrivacyDialogCancelListener implements DialogInterface.OnClickListener {
    public PrivacyDialogCancelListener() {
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        if (dialogInterface != null) {
            dialogInterface.dismiss();
        }
    }
}
