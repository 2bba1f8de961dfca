/*
 * Declares the binding for the camera album screen, holding its one RecyclerView; the 0 passed to
 * ViewDataBinding means no observable fields are watched.
 */
package com.talrivel.yan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityCameraAlbumBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    
    public ActivityCameraAlbumBinding(final Object bindingComponent, final View root,
        final RecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
