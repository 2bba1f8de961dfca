package com.talrivel.yan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.common.frame.widget.MediumBoldTextView;
import com.common.frame.widget.NoPaddingTextView;
import com.talrivel.yan.bean.PayBean;

/**
 * Base for a row bound to a PayBean; holds the root layout and the price, discount and original
 * price views.
 */
public abstract class ItemVipBinding extends ViewDataBinding {

    @Bindable
    public PayBean mPay;
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MediumBoldTextView priceText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final NoPaddingTextView originalPriceText;

    /**
     * Each view is stored once; the fields are final and never reassigned after construction.
     */
    public ItemVipBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout, MediumBoldTextView priceText, TextView discountText
        , NoPaddingTextView originalPriceText) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.priceText = priceText;
        this.discountText = discountText;
        this.originalPriceText = originalPriceText;
    }

    /**
     * Set the data source
     * @param Pay [PayBean]
     */
    public abstract void setPay(@Nullable PayBean Pay);

}
