/*
 * Concrete binding for the result layout. mapBindings fills five slots, the root LinearLayout at 0
 * and four views found by id, and the constructor hands three of them to the superclass before
 * requesting the first rebind. There are no variables, so later calls only set and clear one dirty
 * bit.
 */
package com.talrivel.yan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrivel.yan.R;

public class ActivityResultBindingImpl extends ActivityResultBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is mapped but not kept as a field. wifiCountText takes slot 3 and unknownCountText
        // slot 2, the reverse of the map order.
        sViewsWithIds.put(R.id.fanhui, 1);
        sViewsWithIds.put(R.id.tv_top, 2);
        sViewsWithIds.put(R.id.tv_js, 3);
        sViewsWithIds.put(R.id.recycler_view, 4);
    }
    // dirty flag
    public long mDirtyFlags = -1L;

    public ActivityResultBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Uses five slots: the root plus the four ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }

    private ActivityResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[4] is the RecyclerView found by R.id.recycler_view. Any change to the id
        // table's slot numbers must be mirrored in these indexes and casts.
        super(bindingComponent, root
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 0x1 stays set, and hasPendingBindings stays true, until executeBindings clears
            // it.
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
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
