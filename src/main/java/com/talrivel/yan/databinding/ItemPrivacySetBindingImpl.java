/*
 * Shows one String in a row's text view. setVariable accepts the privacyTitle id, stores the value
 * in mText and sets bit 0x1, and invalidateAll sets 0x2; both request a rebind. executeBindings
 * snapshots and clears the flags under the lock and writes the text when either bit is set.
 */
package com.talrivel.yan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrivel.yan.BR;
import com.talrivel.yan.R;

public class ItemPrivacySetBindingImpl extends ItemPrivacySetBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Places the view with id line in slot 2 of the three-slot array from mapBindings; slot 1
        // becomes textView and slot 0 is the root.
        sViewsWithIds.put(R.id.line, 2);
    }
    // dirty flag: 0x1 text, 0x2 static bindings
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemPrivacySetBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemPrivacySetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (android.widget.TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.textView.setTag(null);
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
        // variable id 4 is the text
        if (BR.privacyTitle == variableId) {
            this.mText = (String) variable;
            synchronized(this) {
                // Setting the text before the first pass gives 0x2 | 0x1 = 0x3; both that and 0x1
                // alone pass the 0x3 mask below.
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.privacyTitle);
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
            // Clearing under the lock lets a text set during the pass mark 0x1 again for the next
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String text = mText;

        if ((dirtyFlags & 0x3L) != 0) {
                // Null text, as before any setVariable call, goes straight to setText.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, text);
        }
    }
}
