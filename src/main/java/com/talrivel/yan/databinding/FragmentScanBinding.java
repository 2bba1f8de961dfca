/*
 * Base binding for the scan fragment; it keeps no views, and the count 0 passed up means it
 * observes no fields.
 */
package com.talrivel.yan.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentScanBinding extends ViewDataBinding {
    public FragmentScanBinding(Object _bindingComponent, View root) {
        super(_bindingComponent, root, 0);
    }
}
