/*
 * Builds the feedback binding by finding its views once with mapBindings and viewIdMap and handing
 * the EditText to the abstract binding. Since there are no variables, dirtyFlags only shows
 * whether a rebind is due: invalidateAll sets it to 1 and executeBindings resets it to 0.
 */
package com.talrivel.yan.databinding;

import com.talrivel.yan.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityFeedbackBindingImpl extends ActivityFeedbackBinding {
    
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;
    
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.feedbackEdit, 1);
    }
    
    public ActivityFeedbackBindingImpl(@NonNull final View root,
        @Nullable final DataBindingComponent bindingComponent) {
        // Two slots suffice: index 0 for the root ConstraintLayout and index 1 for the
        // feedbackEdit view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, viewIdMap));
    }
    
    private ActivityFeedbackBindingImpl(final DataBindingComponent bindingComponent, final View root,
        final Object[] bindings) {
        super(bindingComponent, root, (EditText) bindings[1]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            ActivityFeedbackBindingImpl.this.dirtyFlags = 0;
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
        // Nothing is observed here, so no field change is treated as needing a rebind.
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Accepts every variable id by returning true, while nothing is stored or bound.
        return true;
    }
    
}
