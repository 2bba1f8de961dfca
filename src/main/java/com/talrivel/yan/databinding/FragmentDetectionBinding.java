/*
 * Exposes the detection fragment's top and bottom layouts and its list as final fields set once in
 * the constructor.
 */
package com.talrivel.yan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class FragmentDetectionBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final RecyclerView listRecycler;

    /**
     * topLayout and bottomLayout share a type, so passing them swapped would compile; the subclass
     * passes slots 3 then 4.
     */
    public FragmentDetectionBinding(Object _bindingComponent, View _root
        , LinearLayout topLayout, LinearLayout bottomLayout, RecyclerView listRecycler
    ) {
        super(_bindingComponent, _root, 0
        );
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.listRecycler = listRecycler;
    }
}
