/*
 * Loads an image URL into a row's single image view. setVariable stores the string in mImageUrl
 * and sets bit 0x1, invalidateAll sets 0x2, and each requests a rebind. executeBindings snapshots
 * and clears the flags under the lock and calls loadImg when either bit is set.
 */
package com.talrivel.yan.databinding;

import com.talrivel.yan.BR;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

public class ItemFindOtherBindingImpl extends ItemFindOtherBinding  {

    // dirty flag: 0x1 imageUrl, 0x2 static bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final ImageView viImg;

    public ItemFindOtherBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }
    private ItemFindOtherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 1 of the two-slot array from mapBindings; slot 0 is the root layout.
        this.viImg = (ImageView) bindings[1];
        this.viImg.setTag(null);
        setRootTag(root);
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
        // variable id 2 is the image url
        if (BR.item == variableId) {
            // The cast throws ClassCastException if a non-String is passed for this id; null
            // passes the cast.
            this.mImageUrl = (String) variable;
            synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock pairs with the OR in setVariable, so a URL set during the
            // pass is picked up by the next one.
            mDirtyFlags = 0;
        }
        java.lang.String imageUrl = mImageUrl;

        if ((dirtyFlags & 0x3L) != 0) {
                // Receives null when no URL has been set, for example on the first pass after
                // construction.
                com.common.frame.base.BindingAdapterKt.loadImg(this.viImg, imageUrl);
        }
    }
}
