/*
 * Runs one of four deferred actions, chosen by kind, using three stored values. Kind 0 adjusts a
 * TextView's text size. Kind 1 shows an ad in a ViewGroup. Kind 2 passes a quick-login token to a
 * listener. Every other kind reports a failure to a Retrofit Callback. Each case casts first,
 * second and third to the types it needs.
 */
package com.common.frame.base;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.talrivel.yan.ad.AdManager;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import java.io.Serializable;

import org.json.JSONObject;

import retrofit2.Callback;
import retrofit2.ExecutorCallAdapterFactory.ExecutorCallbackCall;

import util.AccessCodes;

/** Type-dispatched runnable. */
public final class DispatchRunnable implements Runnable {

  public final int kind;
  public final Serializable third;
  public final Object first;
  public final Object second;

  /**
   * Takes a String third. The field is typed Serializable so that it can also hold a Throwable for
   * the failure case.
   */
  public DispatchRunnable(int kind, String third, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.third = third;
    this.second = second;
  }

  /**
   * Same fields as the other constructor, with the parameters in a different order.
   */
  public DispatchRunnable(Object first, Object second, Serializable third, int kind) {
    this.kind = kind;
    this.first = first;
    this.second = second;
    this.third = third;
  }

  @Override
  public final void run() {
    switch (kind) {
      case 0:
        BindingAdapterKt.runAdjustTextSize(
            (Integer) first, (TextView) second, (String) third);
        break;
      case 1:
        AdManager.showAd((ViewGroup) first, (String) third,
            (Activity) second);
        break;
      case 2:
        {
          QuickLoginTokenListener listener = (QuickLoginTokenListener) first;
          String token = (String) third;
          JSONObject response = (JSONObject) second;
          // A null listener skips the call. The response's toString is converted by AccessCodes
          // before it is passed on.
          if (listener != null) {
            listener.onGetTokenSuccess(token, AccessCodes.toAccessCode(response.toString()));
          }
          break;
        }
      default:
        {
          ExecutorCallbackCall.ExecutorCallback executorCallback = (ExecutorCallbackCall.ExecutorCallback) first;
          Callback callback = (Callback) second;
          Throwable t = (Throwable) third;
          // The failing call is read from the ExecutorCallback's call field, not from second.
          callback.onFailure(executorCallback.call, t);
        }
    }
  }
}
