/*
 * Base binding for a detection list item that holds one icon view and a bindable FunctionItem; the
 * count 0 passed up means no observable fields are watched.
 */
package com.talrivel.yan.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talrivel.yan.bean.FunctionItem;

public abstract class ItemDetectionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @Bindable
    public FunctionItem mFunctionItem;
    public ItemDetectionBinding(Object _bindingComponent, View root
        , ImageView iconImage
    ) {
        super(_bindingComponent, root, 0);
        this.iconImage = iconImage;
    }
}
