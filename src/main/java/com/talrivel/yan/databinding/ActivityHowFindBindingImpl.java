/*
 * Builds the binding for this two-list screen by finding its views once with mapBindings and
 * viewIdMap and passing them to the abstract binding by index. With no variables, dirtyFlags only
 * tracks a pending rebind: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reports it.
 */
package com.talrivel.yan.databinding;

import com.talrivel.yan.R;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityHowFindBindingImpl extends ActivityHowFindBinding {
    
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;
    
    static {
        viewIdMap = new SparseIntArray();
        // The view with id recyclerView fills index 1 and becomes firstList; secondList takes
        // index 2.
        viewIdMap.put(R.id.recyclerView, 1);
        viewIdMap.put(R.id.secondList, 2);
    }
    
    public ActivityHowFindBindingImpl(@NonNull final View root,
        @Nullable final DataBindingComponent bindingComponent) {
        // Three slots: index 0 for the root NestedScrollView and indexes 1 and 2 for the two
        // lists.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    
    private ActivityHowFindBindingImpl(final DataBindingComponent bindingComponent, final View root,
        final Object[] bindings) {
        super(bindingComponent, root,
            (RecyclerView) bindings[1],
            (RecyclerView) bindings[2]);
        ((NestedScrollView) bindings[0]).setTag(null);
        // Tags the root view with this binding so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            ActivityHowFindBindingImpl.this.dirtyFlags = 0;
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
        // Returns true for any id without storing anything.
        return true;
    }
    
}
