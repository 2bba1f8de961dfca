/*
 * Declares the binding for the guide screen, exposing a BannerViewPager and the guideText
 * TextView; the 0 passed to ViewDataBinding means no observable fields are watched. Both views are
 * supplied by the implementing subclass.
 */
package com.talrivel.yan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zhpan.bannerview.BannerViewPager;

public abstract class ActivityGuideBinding extends ViewDataBinding {
    @NonNull
    public final BannerViewPager bannerViewPager;
    @NonNull
    public final TextView guideText;
    
    public ActivityGuideBinding(final Object bindingComponent, final View root,
        final BannerViewPager bannerViewPager, final TextView guideText) {
        super(bindingComponent, root, 0);
        this.bannerViewPager = bannerViewPager;
        this.guideText = guideText;
    }
}
