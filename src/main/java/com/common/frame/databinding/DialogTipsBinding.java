/*
 * Abstract binding for dialog_tips that exposes cancel and open buttons, a close container and a
 * content text. It passes 0 to the superclass, so it tracks no observable fields.
 */
package com.common.frame.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTipsBinding extends ViewDataBinding {

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final RelativeLayout closeLayout;

  @NonNull
  public final TextView openButton;

  @NonNull
  public final TextView contentText;

  /**
   * The parameter order decides which bindings slot fills each field in the implementation class.
   */
  public DialogTipsBinding(Object _bindingComponent, View _root,
      TextView cancelButton, RelativeLayout closeLayout, TextView openButton,
      TextView contentText) {
    super(_bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.closeLayout = closeLayout;
    this.openButton = openButton;
    this.contentText = contentText;
  }
}
