/*
 * Declares the four views of the web fragment layout, which the subclass fills in through the
 * constructor. There are no observed fields, since the base class is given a count of 0.
 */
package com.talrivel.yan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.common.frame.widget.NestedScrollWebView;

public abstract class FragmentWebBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RelativeLayout errorLayout;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * Comes from the layout id web_view, which the subclass maps to slot 3.
     */
    @NonNull
    public final NestedScrollWebView webView;
    /**
     * errorLayout is the second argument, but the subclass passes it from slot 4, so argument order
     * and slot order differ.
     */
    public FragmentWebBinding(Object _bindingComponent, View root
        , ImageView backImage, RelativeLayout errorLayout, ProgressBar progressBar, NestedScrollWebView webView
    ) {
        super(_bindingComponent, root, 0);
        this.backImage = backImage;
        this.errorLayout = errorLayout;
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
