/*
 * Declares the binding for a screen with two RecyclerViews, firstList and secondList; the 0 passed
 * to ViewDataBinding means no observable fields are watched. The subclass supplies both lists.
 */
package com.talrivel.yan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityHowFindBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView firstList;
    @NonNull
    public final RecyclerView secondList;
    
    public ActivityHowFindBinding(final Object bindingComponent, final View root,
        final RecyclerView firstList, final RecyclerView secondList) {
        super(bindingComponent, root, 0);
        this.firstList = firstList;
        this.secondList = secondList;
    }
}
