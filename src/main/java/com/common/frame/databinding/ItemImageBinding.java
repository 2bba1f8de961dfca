/*
 * Abstract binding for item_image that exposes one ImageView as image. It passes 0 to the
 * superclass, so it tracks no observable fields.
 */
package com.common.frame.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImageBinding extends ViewDataBinding {

  @NonNull
  public final ImageView image;

  public ItemImageBinding(Object _bindingComponent, View _root, ImageView image) {
    super(_bindingComponent, _root, 0);
    this.image = image;
  }
}
