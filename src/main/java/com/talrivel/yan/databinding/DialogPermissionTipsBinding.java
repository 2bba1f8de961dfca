/*
 * Exposes the permission-tips dialog's five text views as final fields assigned once in the
 * constructor.
 */
package com.talrivel.yan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class DialogPermissionTipsBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView hintText;

    /**
     * The five TextView parameters share one type, so their order is checked only by the subclass,
     * which passes slots 4, 5, 2, 3 and 1.
     */
    public DialogPermissionTipsBinding(Object _bindingComponent, View _root
        , TextView titleText, TextView cancelText, TextView confirmText, TextView messageText, TextView hintText
    ) {
        // The 0 marks that no fields are observed.
        super(_bindingComponent, _root, 0
        );
        this.titleText = titleText;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.messageText = messageText;
        this.hintText = hintText;
    }
}
