/*
 * Abstract binding that exposes the scan layout's FrameLayout as a non-null field, with zero
 * observed local fields passed to the superclass.
 */
package com.talrivel.yan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityScanBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout frameLayout;

    public ActivityScanBinding(Object _bindingComponent, View _root, android.widget.FrameLayout frameLayout) {
        super(_bindingComponent, _root, 0);
        this.frameLayout = frameLayout;
    }

}
