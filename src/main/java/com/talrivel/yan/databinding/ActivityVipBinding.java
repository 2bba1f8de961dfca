/*
 * Declares the views the VIP screen's binding exposes as non-null final fields set once in the
 * constructor. Subclasses pick each view from a slot array and pass them in the constructor's
 * parameter order, which differs from the field order.
 */
package com.talrivel.yan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.frame.widget.MediumBoldTextView;

abstract public class ActivityVipBinding extends ViewDataBinding {

    @NonNull
    public final ImageView bottomImage;
    @NonNull
    public final LinearLayout fuctionLayout;
    @NonNull
    public final RecyclerView functionRecycler;
    @NonNull
    public final RecyclerView linesRecycler;
    @NonNull
    public final ImageView personalImage;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final MediumBoldTextView payButton;
    @NonNull
    public final TextView tvLayoutPrice;
    @NonNull
    public final TextView vipIntroduction;
    @NonNull
    public final LinearLayout rightLayout;

    /**
     * Parameter order here, not field order, is the contract: the two ImageViews, two
     * LinearLayouts, two RecyclerViews and two TextViews share types pairwise, so swapping two of
     * a kind at the call site still compiles but binds the wrong view.
     */
    public ActivityVipBinding(Object _bindingComponent, View _root
        , ImageView bottomImage, ImageView personalImage, LinearLayout fuctionLayout, LinearLayout rightLayout, RecyclerView functionRecycler, RecyclerView linesRecycler
        , NestedScrollView scrollContainer, MediumBoldTextView payButton, TextView tvLayoutPrice
        , TextView vipIntroduction
    ) {
        // The 0 is the number of locally observed fields.
        super(_bindingComponent, _root, 0
        );
        this.bottomImage = bottomImage;
        this.fuctionLayout = fuctionLayout;
        this.functionRecycler = functionRecycler;
        this.linesRecycler = linesRecycler;
        this.personalImage = personalImage;
        this.scrollContainer = scrollContainer;
        this.payButton = payButton;
        this.tvLayoutPrice = tvLayoutPrice;
        this.vipIntroduction = vipIntroduction;
        this.rightLayout = rightLayout;
    }
}
