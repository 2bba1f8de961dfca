/*
 * Concrete binding for the main layout whose constructor maps four view slots, passes the
 * RecyclerView and ViewPager2 to the superclass, and requests an initial rebind. Since there are
 * no variables or observed fields, setVariable, onFieldChange and executeBindings only keep the
 * dirty-flag bookkeeping consistent.
 */
package com.talrivel.yan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrivel.yan.R;

public class ActivityMainBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.talrivel.yan.R.id.data_recycler, 1);
        // Slot 2 is looked up through the imported R class, while the others use com.talrivel.yan.R.
        // That view is found but not kept as a field.
        sViewsWithIds.put(R.id.line, 2);
        sViewsWithIds.put(com.talrivel.yan.R.id.view_pager, 3);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivityMainBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Uses four slots: slot 0 is the root ConstraintLayout, and slots 1 to 3 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (androidx.viewpager2.widget.ViewPager2) bindings[3]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag, and it keeps hasPendingBindings true until executeBindings
            // runs.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist in this layout, so any id is reported as set while nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only clears the flags, since there are no bound expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
