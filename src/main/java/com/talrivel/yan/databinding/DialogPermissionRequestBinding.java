package com.talrivel.yan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class DialogPermissionRequestBinding extends ViewDataBinding {

    @NonNull
    public final TextView confirmText;
    @NonNull
    public final TextView messageText;

    /**
     * Both are TextViews. The Impl passes slot 2 then slot 1, so swapping them compiles but wires
     * the wrong view.
     */
    public DialogPermissionRequestBinding(Object _bindingComponent, View _root
        , TextView confirmText, TextView messageText
    ) {
        super(_bindingComponent, _root, 0
        );
        this.confirmText = confirmText;
        this.messageText = messageText;
    }
}
