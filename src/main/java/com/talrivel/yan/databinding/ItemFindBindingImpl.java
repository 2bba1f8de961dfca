/*
 * Shows a FunctionItem as a row with a title view, an icon image and a description text.
 * setVariable stores the item and sets bit 0x1, invalidateAll sets 0x2, and each requests a
 * rebind. executeBindings snapshots and clears the flags under the lock and, when either bit is
 * set, loads the icon resource and writes the title and description. No step here depends on 0x2
 * alone, so that bit only forces the first full pass.
 */
package com.talrivel.yan.databinding;

import com.talrivel.yan.BR;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.common.frame.widget.TextImageView;
import com.talrivel.yan.bean.FunctionItem;

public class ItemFindBindingImpl extends ItemFindBinding  {

    // dirty flag: 0x1 functionItem, 0x2 static bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final TextImageView titleTv;
    @NonNull
    public final ImageView viImg;
    @NonNull
    public final TextView viTv;

    public ItemFindBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemFindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);
        ((LinearLayout) bindings[0]).setTag(null);
        // Slots 1 to 3 of the four-slot array from mapBindings are the title, icon and description
        // views in that order; slot 0 is the root LinearLayout.
        this.titleTv = (TextImageView) bindings[1];
        this.titleTv.setTag(null);
        this.viImg = (ImageView) bindings[2];
        this.viImg.setTag(null);
        this.viTv = (TextView) bindings[3];
        this.viTv.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings fill all three views, with null text and icon id 0 if no
        // item is set yet.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        // variable id 2 is the function item
        if (BR.item == variableId) {
            this.mFunctionItem = (FunctionItem) variable;
            synchronized(this) {
                // OR keeps a pending 0x2; 0x2 | 0x1 = 0x3 still passes the 0x3 mask below.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.item);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot-and-clear under the lock, so a change made during the pass marks the flags
            // again for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String functionItemTitle = null;
        java.lang.String functionItemDesc = null;
        FunctionItem functionItem = mFunctionItem;
        int functionItemIconId = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                if (functionItem != null) {
                    // read functionItem.title
                    functionItemTitle = functionItem.getTitle();
                    // read functionItem.desc
                    functionItemDesc = functionItem.getDesc();
                    // read functionItem.iconId
                    functionItemIconId = functionItem.getIconId();
                }

                // Runs even for a null item, and then passes icon id 0.
                com.common.frame.base.BindingAdapterKt.loadResImg(this.viImg, functionItemIconId);
        }
        // Uses the same 0x3 test as the block above, so the texts and the icon are always
        // refreshed together.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, functionItemTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viTv, functionItemDesc);
        }
    }
}
