/*
 * Binds the VIP layout: a 17-slot array from mapBindings supplies the ten views the base class
 * stores, the two views found by tag have their tags cleared, and executeBindings applies the
 * layout's one expression. The single dirty bit 0x1 links the steps: invalidateAll sets it and
 * schedules a pass, and executeBindings takes and clears it before passing rightLayout and true to
 * BindingAdapterKt.isSelect.
 */
package com.talrivel.yan.databinding;

import com.talrivel.yan.R;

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
     * Slots 2 to 16 are found by id; slot 0, the NestedScrollView root, and slot 1, rightLayout,
     * are absent and so are found by their tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vipView2, 2);
        sViewsWithIds.put(R.id.bottomImage, 3);
        sViewsWithIds.put(R.id.vipView4, 4);
        sViewsWithIds.put(R.id.functionRecycler, 5);
        sViewsWithIds.put(R.id.linesRecycler, 6);
        sViewsWithIds.put(R.id.vipView7, 7);
        sViewsWithIds.put(R.id.vipView8, 8);
        sViewsWithIds.put(R.id.fuctionLayout, 9);
        sViewsWithIds.put(R.id.vipView10, 10);
        sViewsWithIds.put(R.id.vipTitleText, 11);
        sViewsWithIds.put(R.id.vipView12, 12);
        sViewsWithIds.put(R.id.vipView13, 13);
        sViewsWithIds.put(R.id.personalImage, 14);
        sViewsWithIds.put(R.id.vipIntroduction, 15);
        sViewsWithIds.put(R.id.tvLayoutPrice, 16);
    }

    public ActivityVipBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityVipBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // These are the tags slots 0 and 1 were found by, cleared now that the fields hold those
        // views.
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
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, then works outside it, so an invalidateAll
        // arriving during the pass sets the bit again for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Example: right after construction the flags are 0x1, so the first pass calls isSelect; a
        // second pass with no invalidation in between reads 0 and skips it.
        if ((dirtyFlags & 0x1L) != 0) {

                BindingAdapterKt.isSelect(this.rightLayout, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
