/*
 * Binds a FunctionItem to a row layout that holds an icon image and a title text view. setVariable
 * stores the item in the inherited mFunctionItem field, sets bit 0x1 of dirtyFlags and requests a
 * rebind. invalidateAll resets the flags to 0x2, which stands for the one-time styling, and also
 * requests a rebind. executeBindings takes and clears the flags under the object lock, then
 * applies the icon, the background and the title according to which bits were set.
 */
package com.talrivel.yan.databinding;

import com.talrivel.yan.BR;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrivel.yan.bean.FunctionItem;

public class ItemDetectionBindingImpl extends ItemDetectionBinding {
    // dirty flag: 0x1 functionItem, 0x2 static bindings
    public long dirtyFlags = -1;
    @NonNull
    public final TextView mboundView2;

    public ItemDetectionBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private ItemDetectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
        , (android.widget.ImageView) bindings[1]);
        this.iconImage.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Slot 2 of the three-slot array from mapBindings is the title view; slot 1 is the icon
        // handed to the superclass and slot 0 is the root layout.
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks the static styling dirty, so the first executeBindings paints the icon background
        // even if no item is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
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
                // OR keeps a pending 0x2 from invalidateAll: setting an item right after
                // construction gives 0x2 | 0x1 = 0x3, so the next pass does the title, icon and
                // background together.
                dirtyFlags |= 0x1L;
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
            // Copying and zeroing the flags under the lock means a setVariable that runs during
            // this pass marks 0x1 again for a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String functionItemTitle = null;
        FunctionItem functionItem = mFunctionItem;
        int functionItemIconId = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null item the title stays null and the icon id stays 0, and loadResImg
                // and setText receive those values.
                if (functionItem != null) {
                    // read functionItem.title
                    functionItemTitle = functionItem.getTitle();
                    // read functionItem.iconId
                    functionItemIconId = functionItem.getIconId();
                }

                com.common.frame.base.BindingAdapterKt.loadResImg(this.iconImage, functionItemIconId);
        }
        // Runs only after invalidateAll: setVariable never sets 0x2, so a plain item change (flags
        // 0x1) skips the background.
        if ((dirtyFlags & 0x2L) != 0) {
                com.common.frame.base.BindingAdapterKt.createGradientDrawable(this.iconImage, 10, "#162236", null, 0.0F);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, functionItemTitle);
        }
    }
}
