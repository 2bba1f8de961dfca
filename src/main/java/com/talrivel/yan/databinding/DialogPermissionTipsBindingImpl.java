/*
 * Binds the permission-tips dialog: a six-slot array gives four text views by id and the hint text
 * and root by tag, and the constructor clears both tags once the fields hold them. Each pass that
 * finds bit 0x1 set passes hintText and true to BindingAdapterKt.setFakeBoldText; invalidateAll
 * sets that bit and requests the pass.
 */
package com.talrivel.yan.databinding;

import com.talrivel.yan.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.common.frame.base.BindingAdapterKt;

public class DialogPermissionTipsBindingImpl extends DialogPermissionTipsBinding {

    /**
     * Slots 0 and 1 are absent because the root and hintText are located by tag instead.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.contentText, 2);
        sViewsWithIds.put(R.id.messageText, 3);
        sViewsWithIds.put(R.id.permTipsTitleText, 4);
        sViewsWithIds.put(R.id.permTipsCancelText, 5);
    }

    public DialogPermissionTipsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private DialogPermissionTipsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // hintText came from slot 1 by its tag; the tag is cleared now that the field holds the
        // view.
        this.hintText.setTag(null);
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
        long dirtyFlags = 0;
        // Snapshots and resets the flags under the lock and works outside it, so a concurrent
        // invalidateAll is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x1 exists; after construction it is set, so the first pass makes the call, and
        // a later pass reading 0 skips it.
        if ((dirtyFlags & 0x1L) != 0) {

                BindingAdapterKt.setFakeBoldText(this.hintText, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
