/*
 * Base binding for a row whose only bindable value is an image URL string, kept in mImageUrl.
 */
package com.talrivel.yan.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFindOtherBinding extends ViewDataBinding {

    @Bindable
    public String mImageUrl;

    public ItemFindOtherBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
