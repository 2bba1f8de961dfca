/*
 * Exposes the agreement dialog's four text views as final fields, set once from the constructor.
 */
package com.talrivel.yan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class DialogAgreementBinding extends ViewDataBinding {

    @NonNull
    public final TextView cancelText;
    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView titleText;

    /**
     * All four parameters are TextViews, so the compiler cannot catch a swapped argument; the
     * subclass passes slots 7, 9, 2 and 5 in this order.
     */
    public DialogAgreementBinding(Object _bindingComponent, View _root
        , TextView cancelText, TextView confirmText, TextView contentText, TextView titleText
    ) {
        super(_bindingComponent, _root, 0
        );
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.contentText = contentText;
        this.titleText = titleText;
    }
}
