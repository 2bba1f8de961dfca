/*
 * Concrete binding for the navigation item layout. It maps the layout's views into slots, hands
 * the icon, label and red-dot views to the parent class, and tracks pending work in a dirty-flag
 * field. No variables or observable fields are bound, so a rebind only clears the flags.
 */
package com.common.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.frame.R;

public class ItemNavigationBindingImpl extends ItemNavigationBinding {

    /**
     * Maps each child view id to its slot in the array that mapBindings fills; slot 0 is the root
     * layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new  SparseIntArray();
        sViewsWithIds.put (R.id.iv_red_dot, 3);
        sViewsWithIds.put (R.id.tv_tab, 2);
        sViewsWithIds.put (R.id.iv_tab, 1);
    }

    public ItemNavigationBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // There are four slots: the root plus the three views mapped by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views already mapped from the layout, so they can be handed to the superclass constructor.
    private ItemNavigationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the layout puts a different view type at that
        // slot.
        super(root, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], bindingComponent);
        ((ConstraintLayout) bindings[0]).setTag (null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    
    @Override
    public final boolean                                hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}
