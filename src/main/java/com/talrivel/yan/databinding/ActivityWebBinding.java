/*
 * Declares the four views the web screen's binding exposes, each set once in the constructor and
 * final afterwards.
 */
package com.talrivel.yan.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

abstract public class ActivityWebBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final RelativeLayout errorLayout;
    @NonNull
    public final ProgressBar progressBar;
    /**
     * The only WebView; the subclass takes it from slot 3.
     */
    @NonNull
    public final WebView webView;

    /**
     * Order is contentLayout, errorLayout, progressBar, webView. The Impl passes slots 0, 4, 1 and
     * 3 in that order, so reordering breaks the casts.
     */
    public ActivityWebBinding(Object _bindingComponent, View _root
        , LinearLayout contentLayout, RelativeLayout errorLayout, ProgressBar progressBar, WebView webView
    ) {
        // Passes 0 as the count of locally observed fields.
        super(_bindingComponent, _root, 0
        );
        this.contentLayout = contentLayout;
        this.errorLayout = errorLayout;
        this.progressBar = progressBar;
        this.webView = webView;
    }
}
