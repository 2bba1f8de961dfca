/*
 * Abstract binding for a layout that exposes no view fields and watches no observables.
 */
package com.talrivel.yan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActivityOauthBinding extends ViewDataBinding {

    public ActivityOauthBinding(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

}
