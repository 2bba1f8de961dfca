/*
 * Binds the permission-request dialog: mapBindings fills three slots, and the constructor stores
 * the content and title views and clears the tags used for lookup. Its one expression passes the
 * title and true to BindingAdapterKt.setFakeBoldText on each pass that finds the dirty bit set.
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

public class DialogPermissionRequestBindingImpl extends DialogPermissionRequestBinding {

    /**
     * Only slot 2 is found by id. Slot 1, titleText, is found by its tag, and slot 0 is the
     * root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.permRequestContentText, 2);
    }

    public DialogPermissionRequestBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // Three is the slot count: the root, the tagged title and the id-mapped content text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private DialogPermissionRequestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clears the tag titleText was found by, now that the field holds it.
        this.titleText.setTag(null);
        setRootTag(root);
        // Leaves the flag at 0x1 and requests a pass, so the title call runs after construction
        // without any caller setting a variable.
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
        // Takes and clears the flags in one locked step; the adapter call then runs unlocked, and
        // an invalidateAll arriving meanwhile sets the bit again for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: flags of 0x1 after construction make the call once; a later pass with flags 0
        // does not repeat it.
        if ((dirtyFlags & 0x1L) != 0) {

                BindingAdapterKt.setFakeBoldText(this.titleText, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
