package com.talrivel.yan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.frame.base.BindingAdapterKt;
import com.common.frame.widget.MediumBoldTextView;

public class ActivityVipBindingImpl extends ActivityVipBinding {

    /**
     * Slots 2 to 16 are found by view id. Slot 0 is the root, and slot 1 has no entry, so it can
     * only be filled from its tag.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231037, 2);
        sViewsWithIds.put(2131231028, 3);
        sViewsWithIds.put(2131230886, 4);
        sViewsWithIds.put(2131231222, 5);
        sViewsWithIds.put(2131231224, 6);
        sViewsWithIds.put(2131230885, 7);
        sViewsWithIds.put(2131231040, 8);
        sViewsWithIds.put(2131231071, 9);
        sViewsWithIds.put(2131231027, 10);
        sViewsWithIds.put(2131231385, 11);
        sViewsWithIds.put(2131231072, 12);
        sViewsWithIds.put(2131231070, 13);
        sViewsWithIds.put(2131231036, 14);
        sViewsWithIds.put(2131231405, 15);
        sViewsWithIds.put(2131231388, 16);
    }

    public ActivityVipBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // The count 17 is one more than the highest slot, 16.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // scrollContainer is slot 0, the root, and rightLayout is slot 1. Every other cast must
        // match the view type at its slot or this throws ClassCastException.
        super(bindingComponent, root
            , (ImageView) bindings[3]
            , (ImageView) bindings[14]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (RecyclerView) bindings[6]
            , (NestedScrollView) bindings[0]
            , (MediumBoldTextView) bindings[11]
            , (TextView) bindings[16]
            , (TextView) bindings[15]
            );
        // Clears the tags these two views were found by, now that the fields hold them.
        this.rightLayout.setTag(null);
        this.scrollContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Copy and clear under the lock, then apply outside it, so an invalidateAll during the
        // apply sets the flag again and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Bit 0x1 is the only flag tested. It is set on creation and by invalidateAll, so
        // selection is reapplied after each invalidation.
        if ((dirtyFlags & 0x1L) != 0) {

                BindingAdapterKt.isSelect(this.rightLayout, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
