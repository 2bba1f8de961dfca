/*
 * Base for the transparent login binding; it exposes no views and passes 0 as its count of
 * observed fields.
 */
package com.talrivel.yan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

abstract public class ActivityTransparentLoginBinding extends ViewDataBinding {

    public ActivityTransparentLoginBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }
}
