/*
 * Base binding for a news row: keeps the bindable NewsBean in mNews and final references to the
 * cover image, viewText, badgeText and titleText views. It tells ViewDataBinding it observes no
 * fields.
 */
package com.talrivel.yan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.common.frame.widget.CornerImageView;
import com.talrivel.yan.bean.NewsBean;

public abstract class ItemNewsBinding extends ViewDataBinding {

    @Bindable
    public NewsBean mNews;
    @NonNull
    public final CornerImageView coverImage;

    @NonNull
    public final TextView viewText;

    @NonNull
    public final TextView badgeText;

    @NonNull
    public final TextView titleText;

    public ItemNewsBinding(Object _bindingComponent, View _root
        , CornerImageView coverImage, TextView viewText, TextView badgeText, TextView titleText) {
        super(_bindingComponent, _root, 0);
        this.coverImage = coverImage;
        this.viewText = viewText;
        this.badgeText = badgeText;
        this.titleText = titleText;
    }

}
