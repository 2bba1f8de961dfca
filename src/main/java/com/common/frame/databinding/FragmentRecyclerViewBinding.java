/*
 * Abstract binding whose sole constructor forwards the component and root view upward.
 */
package com.common.frame.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FragmentRecyclerViewBinding extends ViewDataBinding {

  protected FragmentRecyclerViewBinding(Object _bindingComponent, View _root) {
    // The 0 asks ViewDataBinding to observe no local fields.
    super(_bindingComponent, _root, 0);
  }
}
