/*
 * Concrete binding for the splash-ad layout. mapBindings fills four slots, the root
 * ConstraintLayout at 0 and three views found by id, and only the FrameLayout in slot 1 reaches
 * the superclass. After the initial rebind there are no variables or observables, so the methods
 * only set and clear one dirty bit.
 */
package com.talrivel.yan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrivel.yan.R;

public class ActivitySplashAdBindingImpl extends ActivitySplashAdBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 2 and 3 below are located by id but kept in no field.
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.tv_gg, 2);
        sViewsWithIds.put(R.id.img_logo, 3);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivitySplashAdBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Uses four slots: the root plus the three ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    private ActivitySplashAdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
                , (android.widget.FrameLayout) bindings[1]
        );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 is the only flag this binding uses.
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
        // Clears the flag without touching any view.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
