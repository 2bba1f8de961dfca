/*
 * Abstract data binding for a navigation item that holds its tab label, tab icon and red-dot text
 * view as fields; a subclass finds the views and passes them to this constructor.
 */
package com.common.frame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemNavigationBinding extends ViewDataBinding {
    @NonNull
    public final  TextView tabText;
    @NonNull
    public final  ImageView tabIcon;
    @NonNull
    public final  TextView  redDot;

    public ItemNavigationBinding(View root, ImageView tabIcon, TextView tabText, TextView redDot, Object bindingComponent) {
        // The 0 tells the base class that this binding registers no observable local fields.
        super(bindingComponent, root, 0);
        this.tabText = tabText;
        this.tabIcon = tabIcon;
        this.redDot  = redDot;
    }
}
