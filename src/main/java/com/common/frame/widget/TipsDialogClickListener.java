/*
 * Routes a click in the tips dialog to one of two static handlers chosen at construction: type 0
 * calls the dismiss handler and any other value calls the confirm handler.
 */
package com.common.frame.widget;

import android.view.View;

public final class TipsDialogClickListener implements View.OnClickListener {
    public final int        type;
    public final TipsDialog dialog;

    public TipsDialogClickListener(TipsDialog dialog, int type) {
        this.type   = type;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        if (this.type == 0) {
            TipsDialog.onDismissClick(this.dialog, view);
        } else {
            TipsDialog.onConfirmClick(this.dialog, view);
        }
    }
}
