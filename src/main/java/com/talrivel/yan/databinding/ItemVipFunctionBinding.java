package com.talrivel.yan.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.talrivel.yan.bean.FunctionItem;

public abstract class ItemVipFunctionBinding extends ViewDataBinding {
  @Bindable
  public FunctionItem mItem;

  public ItemVipFunctionBinding(Object _bindingComponent, View _root) {
    // The 0 declares that this binding observes no local fields.
    super(_bindingComponent, _root, 0);
  }
}
