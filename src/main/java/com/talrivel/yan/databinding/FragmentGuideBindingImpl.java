/*
 * Binds the guide fragment layout to its views, and the layout has no binding expressions. The
 * constructor finds five views by id, plus the root, in a six-slot array and passes three of them
 * to the base binding. It then starts the dirty-flag cycle with invalidateAll. Since
 * executeBindings has nothing to write, each pass only clears mDirtyFlags, so hasPendingBindings
 * is true only between an invalidateAll and the next pass.
 */
package com.talrivel.yan.databinding;

import com.talrivel.yan.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.common.frame.widget.MediumBoldTextView;
import com.common.frame.widget.NoPaddingTextView;

public class FragmentGuideBindingImpl extends FragmentGuideBinding  {

    /**
     * Maps each layout id to its slot in the array that mapBindings fills. Slot 0 holds the root
     * NestedScrollView cast below, so ids start at 1 and the array length passed below is one more
     * than the highest slot, 6.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.noPaddingText, 1);
        sViewsWithIds.put(R.id.nextText, 2);
        sViewsWithIds.put(R.id.skipText, 3);
        sViewsWithIds.put(R.id.guideBoldText, 4);
        sViewsWithIds.put(R.id.recyclerView, 5);
    }

    public FragmentGuideBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 3 and 2 go to the base constructor in that parameter order, so changing a slot
        // number here means changing the matching cast.
        super(bindingComponent, root
            , (RecyclerView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // views with ids that the base binding does not keep
        MediumBoldTextView boldTextView = (MediumBoldTextView) bindings[4];
        NoPaddingTextView noPaddingTextView = (NoPaddingTextView) bindings[1];
        ((NestedScrollView) bindings[0]).setTag(null);
        // Tags the root with this binding so the binding can be found again from the view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the single bit 0x1 and asks for
        // a rebind, and the pass that follows resets it to zero.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
