/*
 * Builds the guide binding by locating its views once through mapBindings and viewIdMap, then
 * handing the banner pager and guide text to the abstract binding in index order. No variables
 * exist, so dirtyFlags only marks a pending rebind that invalidateAll sets and executeBindings
 * clears.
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

import com.zhpan.bannerview.BannerViewPager;

public class ActivityGuideBindingImpl extends ActivityGuideBinding {
    
    @Nullable
    public static final SparseIntArray viewIdMap;
    public long dirtyFlags = -1L;
    
    static {
        viewIdMap = new SparseIntArray();
        // The view with id banner fills index 1 and becomes bannerViewPager; guideText takes index
        // 2, and the root sits at 0.
        viewIdMap.put(R.id.banner, 1);
        viewIdMap.put(R.id.guideText, 2);
    }
    
    public ActivityGuideBindingImpl(@NonNull final View root,
        @Nullable final DataBindingComponent bindingComponent) {
        // Asks for 3 slots to hold the root plus the two mapped views at indexes 1 and 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    
    private ActivityGuideBindingImpl(final DataBindingComponent bindingComponent, final View root,
        final Object[] bindings) {
        super(bindingComponent, root,
            (BannerViewPager) bindings[1],
            (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the single dirty flag and schedules a rebind, so the new binding starts with work
        // pending.
        invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            ActivityGuideBindingImpl.this.dirtyFlags = 0;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0)
                return true;
        }
        return false;
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    public final boolean setVariable(final int variableId, @Nullable final Object variable) {
        return true;
    }
    
}
