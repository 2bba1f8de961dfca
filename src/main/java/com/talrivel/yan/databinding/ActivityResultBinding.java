package com.talrivel.yan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the result list and two text views. ActivityResultBindingImpl's slot order decides which
 * views fill them.
 */
public abstract class ActivityResultBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView firstTextView;
    @NonNull
    public final android.widget.TextView secondTextView;

    public ActivityResultBinding(Object _bindingComponent, View _root, androidx.recyclerview.widget.RecyclerView recyclerView, android.widget.TextView firstTextView, android.widget.TextView secondTextView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.firstTextView = firstTextView;
        this.secondTextView = secondTextView;
    }

}
