/*
 * Builds the album binding by finding the layout's views once through mapBindings, using viewIdMap
 * to place the RecyclerView at index 1 with the root at index 0. With no variables or expressions,
 * dirtyFlags only marks a pending rebind: invalidateAll sets it and schedules one, executeBindings
 * clears it, and hasPendingBindings reads it.
 */
package com.talrivel.yan.databinding;

import com.talrivel.yan.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityCameraAlbumBindingImpl extends ActivityCameraAlbumBinding {
    
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Begins at -1, with every bit dirty, until the constructor's invalidateAll replaces it with
     * the single flag 1.
     */
    public long dirtyFlags = -1L;
    
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.recyclerView, 1);
    }
    
    public ActivityCameraAlbumBindingImpl(@NonNull final View root,
        @Nullable final DataBindingComponent bindingComponent) {
        // Asks for 2 slots because index 0 holds the root LinearLayout and index 1 holds the
        // RecyclerView named in viewIdMap.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }
    
    private ActivityCameraAlbumBindingImpl(final DataBindingComponent bindingComponent, final View root,
        final Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the data binding library can find the binding from
        // the view later.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            ActivityCameraAlbumBindingImpl.this.dirtyFlags = 0;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
    
}
