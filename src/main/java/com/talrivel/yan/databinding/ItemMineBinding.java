/*
 * Base binding for a row that exposes its icon image view and title text view; it declares no
 * bindable variable and tells ViewDataBinding it observes no fields.
 */
package com.talrivel.yan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMineBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final TextView titleText;

    public ItemMineBinding(Object _bindingComponent, View _root
        , ImageView iconView, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.titleText = titleText;
    }

}
