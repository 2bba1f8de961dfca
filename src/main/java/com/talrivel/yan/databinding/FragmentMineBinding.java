/*
 * Declares the views and the view-model slot that the mine screen's binding fills in. The subclass
 * finds each view by slot and passes it through this constructor, and it stores the MineViewModel
 * through setVariable. The count 5 given to the base class reserves five observed-field slots,
 * which the subclass uses as local field ids 0 to 4.
 */
package com.talrivel.yan.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.common.frame.widget.MediumBoldTextView;
import com.talrivel.yan.ui.mine.MineViewModel;

public abstract class FragmentMineBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout actionsLayout;
    @NonNull
    public final ConstraintLayout loggedInInfoLayout;
    @NonNull
    public final ConstraintLayout loggedInLayout;
    @NonNull
    public final ImageView headImageView;
    @NonNull
    public final ImageView memberIcon;
    @NonNull
    public final TextView loginButton;
    @NonNull
    public final TextView memberButton;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView userNameText;

    @NonNull
    public final MediumBoldTextView vipTipsText;
    /**
     * Written by the subclass's setVariable and read once at the start of each executeBindings
     * pass, so it may be null until a view model is set.
     */
    @Bindable
    public MineViewModel viewModel;
    /**
     * The parameter order differs from the field order above, since recyclerView comes before
     * memberButton and loginButton. The subclass's casts follow this parameter order, not the
     * field order.
     */
    public FragmentMineBinding(Object _bindingComponent, View root
        , ConstraintLayout actionsLayout, ConstraintLayout loggedInInfoLayout, ConstraintLayout loggedInLayout, ImageView headImageView
        , ImageView memberIcon, RecyclerView recyclerView, TextView memberButton, TextView loginButton, TextView userNameText, MediumBoldTextView vipTipsText
    ) {
        super(_bindingComponent, root, 5);
        this.actionsLayout = actionsLayout;
        this.loggedInInfoLayout = loggedInInfoLayout;
        this.loggedInLayout = loggedInLayout;
        this.headImageView = headImageView;
        this.memberIcon = memberIcon;
        this.recyclerView = recyclerView;
        this.memberButton = memberButton;
        this.loginButton = loginButton;
        this.userNameText = userNameText;
        this.vipTipsText = vipTipsText;
    }
}
