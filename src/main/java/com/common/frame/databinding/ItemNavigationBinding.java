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

    /**
     * The ImageView becomes tabIcon, the first TextView tabText and the second TextView redDot, so
     * callers must pass them in that order.
     */
    public ItemNavigationBinding(View root, ImageView imageView, TextView textView, TextView textView1, Object tag) {
        super(tag, root, 0);
        tabText = textView;
        tabIcon = imageView;
        redDot  = textView1;
    }
}
