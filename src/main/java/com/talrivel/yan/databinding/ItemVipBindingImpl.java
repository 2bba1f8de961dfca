package com.talrivel.yan.databinding;

import com.talrivel.yan.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binds one PayBean to three text views. Bit 0x1 of mDirtyFlags marks a new pay and bit 0x2 marks
 * a full rebind.
 */
public class ItemVipBindingImpl extends ItemVipBinding  {

    public ItemVipBindingImpl(@NonNull View root, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The 4 is the number of bound views. mapBindings fills bindings[0..3], and the private
        // constructor casts them in that index order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemVipBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.common.frame.widget.MediumBoldTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.common.frame.widget.NoPaddingTextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        this.messageText.setTag(null);
        this.priceText.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        // The constructor ends with a full rebind, so the views are filled even if setPay is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR. It replaces the initial all-ones value
                // and leaves only the full-rebind bit set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 (pay) is accepted. Any other id returns false and changes nothing.
        if (BR.item == variableId) {
            setPay((com.talrivel.yan.bean.PayBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPay(@Nullable com.talrivel.yan.bean.PayBean Pay) {
        this.mPay = Pay;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A setPay that arrives during
            // binding then sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payName = null;
        java.lang.String payMoney = null;
        java.lang.String payMoneyText = null;
        com.talrivel.yan.bean.PayBean pay = mPay;
        java.lang.String payMessage = null;

        // The 0x3 mask covers both bits, so either a new pay or invalidateAll rewrites all three
        // views.
        if (((dirtyFlags & 0x3L) != 0)) {



                if (pay != null) {
                    // read pay.name
                    payName = pay.getName();
                    // read pay.money
                    payMoney = pay.getMoney();
                    // read pay.message
                    payMessage = pay.getMessage();
                }


                // read ("¥ ") + (pay.money)
                payMoneyText = ("¥ ") + (payMoney);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // message goes to messageText, the prefixed money to priceText and name to
            // nameText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, payMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, payMoneyText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, payName);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): pay
        flag 1 (0x2L): null
    flag mapping end*/
}
