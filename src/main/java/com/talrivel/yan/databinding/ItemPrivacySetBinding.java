/*
 * Base binding for a row with one text view and one bindable String, mText; it observes no fields
 * and takes the text view from its subclass.
 */
package com.talrivel.yan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPrivacySetBinding extends ViewDataBinding {

    @Bindable
    public String mText;
    @NonNull
    public final TextView textView;

    public ItemPrivacySetBinding(Object _bindingComponent, View _root
        , TextView textView) {
        super(_bindingComponent, _root, 0);
        this.textView = textView;
    }

}
