/*
 * Abstract binding that exposes the splash-ad layout's FrameLayout as a non-null field; zero
 * observed local fields are passed to the superclass.
 */
package com.talrivel.yan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashAdBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout frameLayout;

    public ActivitySplashAdBinding(Object _bindingComponent, View _root, android.widget.FrameLayout frameLayout) {
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
    }

}
