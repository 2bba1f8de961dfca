/*
 * Concrete binding for a root layout with a title bar. It maps nine view slots from the layout,
 * casts them to their expected types, and tracks pending work in a dirty-flag field. setVariable
 * recognises three variable ids, but no value reaches a view, so executeBindings only clears the
 * flags.
 */
package com.common.frame.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.frame.BR;
import com.common.frame.R;
import com.common.frame.base.BaseViewModel;
import com.common.frame.widget.StatusBarHeightView;

public class RootLayoutBindingImpl extends RootLayoutBinding {

    /**
     * Maps each layout view id to its slot in the mapBindings array; slots 1 to 8 come from this
     * table and slot 0 is the root.
     */
    public static final @Nullable SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 2);
        sViewsWithIds.put(R.id.view_line, 7);
        sViewsWithIds.put(R.id.view_bg, 1);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.btn_right, 6);
        sViewsWithIds.put(R.id.iv_right, 5);
        sViewsWithIds.put(R.id.layout_title, 8);
        sViewsWithIds.put(R.id.btn_back, 3);
    }

    /**
     * Begins at -1 with all bits set, so bindings count as pending before the constructor's
     * invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public RootLayoutBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }

    // Receives the views already mapped from the layout, so the superclass constructor runs first.
    private RootLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        // Each cast throws ClassCastException if the layout's view at that slot has a different
        // type.
        TextView textView0 = (TextView) bindings[6];
        ImageView imageView0 = (ImageView) bindings[5];
        Group group0 = (Group) bindings[8];
        StatusBarHeightView statusBarHeightView0 = (StatusBarHeightView) bindings[2];
        ImageView imageView1 = (ImageView) bindings[3];
        TextView textView1 = (TextView) bindings[4];
        View view0 = (View) bindings[1];
        View view1 = (View) bindings[7];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root view with this binding before the first rebind is requested.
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
    public final void invalidateAll() {
        synchronized(this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it to
            // 0.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // The listener, isSelect and viewModel variables are accepted; their values are not bound to any view
        boolean isVariableSet = true;
        if (BR.listener == variableId) {
            View.OnClickListener onClickListener = (View.OnClickListener) variable;
        }
        else if (BR.isSelect == variableId) {
            Boolean isSelect = (Boolean) variable;
        }
        else if (BR.viewModel == variableId) {
            BaseViewModel viewModel = (BaseViewModel) variable;
        }
        else {
            // Returning false for an unknown id tells the caller that this binding has no such
            // variable.
            isVariableSet = false;
        }
            return isVariableSet;
    }


    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to handle.
        return false;
    }

}
