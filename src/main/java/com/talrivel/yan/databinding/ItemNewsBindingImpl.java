/*
 * Fills a news row from a NewsBean: the cover image from img, viewText from view and titleText
 * from title. It also sets fixed createGradientDrawable backgrounds, with constant arguments, on
 * the root layout and the badge. setVariable stores the bean and sets bit 0x1, invalidateAll sets
 * 0x2, and both request a rebind. executeBindings snapshots and clears the flags under the lock,
 * applies the data when either bit is set, and applies the backgrounds only when 0x2 is set.
 */
package com.talrivel.yan.databinding;

import com.talrivel.yan.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.talrivel.yan.bean.NewsBean;

public class ItemNewsBindingImpl extends ItemNewsBinding  {

    // dirty flag: 0x1 news, 0x2 static bindings
    public long mDirtyFlags = 0xffffffffffffffffL;
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemNewsBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemNewsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as 1 to the cover, 3 to viewText, 4 to badgeText and 2 to titleText; slot 0 is
        // the root, kept as mboundView0 for its background.
        super(bindingComponent, root
            , (com.common.frame.widget.CornerImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.coverImage.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewText.setTag(null);
        this.badgeText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Marks 0x2 so the first pass paints both backgrounds and fills the data views, even
        // before any bean is set.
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
        // variable id 2 is the news item
        if (BR.item == variableId) {
            this.mNews = (NewsBean) variable;
            synchronized(this) {
                // OR keeps a pending 0x2; 0x2 | 0x1 = 0x3 runs every block, while 0x1 alone skips
                // the backgrounds.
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
            // Snapshot-and-clear under the lock, so a bean set during the pass leads to another
            // pass.
            mDirtyFlags = 0;
        }
        java.lang.String newsView = null;
        java.lang.String newsTitle = null;
        java.lang.String newsImg = null;
        NewsBean news = mNews;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null bean leaves all three strings null, and loadImg and setText receive null.
                if (news != null) {
                    // read news.view
                    newsView = news.getView();
                    // read news.title
                    newsTitle = news.getTitle();
                    // read news.img
                    newsImg = news.getImg();
                }

                com.common.frame.base.BindingAdapterKt.loadImg(this.coverImage, newsImg);
        }
        // badgeText only gets this background; no bean field is bound to its text.
        if ((dirtyFlags & 0x2L) != 0) {
            com.common.frame.base.BindingAdapterKt.createGradientDrawable(this.mboundView0, 10, "#162236", null, 0.0F);
            com.common.frame.base.BindingAdapterKt.createGradientDrawable(this.badgeText, 12, "#2C4CE6", null, 0.0F);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewText, newsView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, newsTitle);
        }
    }
}
