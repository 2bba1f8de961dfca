/*
 * Abstract binding for the result layout that exposes a RecyclerView and two TextViews,
 * wifiCountText and unknownCountText, as non-null fields. The constructor only stores the three
 * views and passes zero observed local fields to the superclass.
 */
package com.talrivel.yan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityResultBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView wifiCountText;
    @NonNull
    public final android.widget.TextView unknownCountText;

    public ActivityResultBinding(Object _bindingComponent, View _root, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView wifiCountText, android.widget.TextView unknownCountText) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.wifiCountText = wifiCountText;
        this.unknownCountText = unknownCountText;
    }

}
