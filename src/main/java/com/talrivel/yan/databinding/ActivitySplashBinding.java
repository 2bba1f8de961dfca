/*
 * Abstract binding that exposes a splash layout's FrameLayout as a non-null field; the superclass
 * is told the layout observes zero local fields.
 */
package com.talrivel.yan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout frameLayout;

    public ActivitySplashBinding(Object _bindingComponent, View _root, android.widget.FrameLayout frameLayout) {
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
    }

}
