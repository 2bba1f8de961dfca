/*
 * Base binding for a find row that holds the bindable FunctionItem in mFunctionItem; the
 * implementing subclass keeps the view references.
 */
package com.talrivel.yan.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talrivel.yan.bean.FunctionItem;

public abstract class ItemFindBinding extends ViewDataBinding {

    @Bindable
    public FunctionItem mFunctionItem;

    public ItemFindBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
