/*
 * Builds the camera binding by locating its views once through mapBindings and viewIdMap, then
 * passing the PreviewView to the abstract binding. With no variables, dirtyFlags just records a
 * pending rebind, set by invalidateAll, cleared by executeBindings and read by hasPendingBindings.
 */
package com.talrivel.yan.databinding;

import com.talrivel.yan.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityCameraBindingImpl extends ActivityCameraBinding {
    
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;
    
    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.previewView, 1);
        // The cameraText view takes index 2, after the PreviewView at 1, with the root
        // ConstraintLayout at index 0.
        viewIdMap.put(R.id.cameraText, 2);
    }
    
    public ActivityCameraBindingImpl(@NonNull final View root,
        @Nullable final DataBindingComponent bindingComponent) {
        // Requests 3 slots, one for each index used (root, PreviewView and cameraText); with fewer
        // slots, index 2 would not fit in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    
    private ActivityCameraBindingImpl(final DataBindingComponent bindingComponent, final View root,
        final Object[] bindings) {
        super(bindingComponent, root, (PreviewView) bindings[1]);
        // The second mapped view must be a TextView, though the binding does not expose it
        TextView unexposedText = (TextView) bindings[2];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first rebind, so hasPendingBindings reports
        // true until executeBindings runs.
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            ActivityCameraBindingImpl.this.dirtyFlags = 0;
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
