/*
 * Abstract binding for dialog_commom_tips that exposes two buttons, a close image, a content text
 * and a title text. It passes 0 to the superclass, so it tracks no observable fields.
 */
package com.common.frame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogCommomTipsBinding extends ViewDataBinding {

  @NonNull
  public final TextView btnLeft;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order here fixes which bindings slot each field receives in the implementation
   * class.
   */
  public DialogCommomTipsBinding(Object _bindingComponent, View _root,
      TextView btnLeft, TextView btnRight, ImageView closeButton, TextView contentText,
      TextView titleText) {
    super(_bindingComponent, _root, 0);
    this.btnLeft = btnLeft;
    this.btnRight = btnRight;
    this.closeButton = closeButton;
    this.contentText = contentText;
    this.titleText = titleText;
  }
}
