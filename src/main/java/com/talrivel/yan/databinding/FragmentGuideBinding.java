/*
 * Exposes the guide fragment's recycler and its skip and next text views as final fields.
 */
package com.talrivel.yan.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

abstract public class FragmentGuideBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView guideRecycler;
    @NonNull
    public final TextView nextText;
    @NonNull
    public final TextView skipText;

    /**
     * skipText comes before nextText here, the reverse of the field order; both are TextViews, so
     * a swapped call still compiles.
     */
    public FragmentGuideBinding(Object _bindingComponent, View _root
        , RecyclerView guideRecycler, TextView skipText, TextView nextText
    ) {
        super(_bindingComponent, _root, 0
        );
        this.guideRecycler = guideRecycler;
        this.skipText = skipText;
        this.nextText = nextText;
    }
}
