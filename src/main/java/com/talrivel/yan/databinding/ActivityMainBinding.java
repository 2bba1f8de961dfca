/*
 * Abstract binding for the main screen's layout that holds its RecyclerView and ViewPager2 as
 * non-null fields. The constructor passes zero as the local field count, so no observables are
 * watched.
 */
package com.talrivel.yan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ViewPager2 viewPager;

    public ActivityMainBinding(Object _bindingComponent, View _root, RecyclerView recyclerView, ViewPager2 viewPager) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
    }

}
