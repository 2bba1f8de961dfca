/*
 * Sends a view click to one of three static handlers, chosen by kind. Kind 0 goes to BaseActivity,
 * 1 goes to VipActivity, and every other value goes to AgreementDialog. target must be of the type
 * that its kind casts to.
 */
package com.common.frame.base;

import android.view.View;

import com.talrivel.yan.ui.vip.VipActivity;
import com.talrivel.yan.widget.AgreementDialog;

/** Delegating click listener. */
public final class DelegatingClickListener implements View.OnClickListener {

  public final int kind;
  public final Object target;

  public DelegatingClickListener(int kind, Object target) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void onClick(View v) {
    // A target that does not match its kind fails with ClassCastException when the view is
    // clicked, not when the listener is built.
    switch (kind) {
      case 0:
        BaseActivity.handleClick((BaseActivity) target, v);
        break;
      case 1:
        VipActivity.onAlipayClick((VipActivity) target, v);
        break;
      default:
        AgreementDialog.onAgreeClick((AgreementDialog) target, v);
    }
  }
}
