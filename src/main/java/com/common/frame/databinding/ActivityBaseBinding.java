/*
 * Abstract binding for activity_base that exposes its ConstraintLayout root as rootLayout. It
 * passes 0 to the superclass, so it has no observable fields to track.
 */
package com.common.frame.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBaseBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout rootLayout;

  public ActivityBaseBinding(Object _bindingComponent, View _root,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, 0);
    this.rootLayout = rootLayout;
  }
}
