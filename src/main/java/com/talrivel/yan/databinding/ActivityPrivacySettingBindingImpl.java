/*
 * Concrete binding whose layout root is itself the RecyclerView. One slot is mapped with no id
 * table, and that root view is passed on as recyclerView. No variables or observables exist, so
 * the remaining methods only set and clear a single dirty bit.
 */
package com.talrivel.yan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityPrivacySettingBindingImpl extends ActivityPrivacySettingBinding {

    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivityPrivacySettingBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private ActivityPrivacySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
        // recyclerView is the root view here, so this clears the root's tag before setRootTag is
        // applied to the same view.
        recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to evaluate, so the pending flag is just cleared.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
