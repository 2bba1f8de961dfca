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
 * Base for a row bound to a PayBean; holds the root layout and the message, price and name views.
 */
public abstract class ItemVipBinding extends ViewDataBinding {

    @Bindable
    public PayBean mPay;
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MediumBoldTextView messageText;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final NoPaddingTextView nameText;

    /**
     * Each view is stored once; the fields are final and never reassigned after construction.
     */
    public ItemVipBinding(Object _bindingComponent, View _root
        , ConstraintLayout rootLayout, MediumBoldTextView messageText, TextView priceText
        , NoPaddingTextView nameText) {
        super(_bindingComponent, _root, 0);
        this.rootLayout = rootLayout;
        this.messageText = messageText;
        this.priceText = priceText;
        this.nameText = nameText;
    }

    /**
     * Set the data source
     * @param Pay [PayBean]
     */
    public abstract void setPay(@Nullable PayBean Pay);

}
