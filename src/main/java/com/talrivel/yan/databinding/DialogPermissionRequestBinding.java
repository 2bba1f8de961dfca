/*
 * Exposes the permission-request dialog's content and title text views as final fields.
 */
package com.talrivel.yan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class DialogPermissionRequestBinding extends ViewDataBinding {

    @NonNull
    public final TextView contentText;
    @NonNull
    public final TextView titleText;

    /**
     * Both parameters are TextViews; the subclass passes slot 2 then slot 1, and swapping them
     * would still compile.
     */
    public DialogPermissionRequestBinding(Object _bindingComponent, View _root
        , TextView contentText, TextView titleText
    ) {
        super(_bindingComponent, _root, 0
        );
        this.contentText = contentText;
        this.titleText = titleText;
    }
}
