/*
 * Runs one of two deferred callbacks, chosen by kind and fed from three untyped slots whose
 * meaning depends on kind. Kind 0 hands a token and mobile number to a prefetch listener; any
 * other kind completes a Retrofit call with either a response or a cancellation failure. The casts
 * in run trust the constructor caller to match slot types to kind, or a ClassCastException is
 * thrown.
 */
package app.quicklogin.net;

import android.text.TextUtils;

import com.netease.nis.quicklogin.listener.QuickLoginListener;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;

import java.io.IOException;

import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.ExecutorCallAdapterFactory.ExecutorCallbackCall;

public final class CallbackTask implements Runnable{
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    public CallbackTask(
            Object first,
            Object second,
            int kind,
            Object third) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                // Kind 0 expects a QuickLoginPreMobileListener in first, the token in second and
                // the number in third; a null listener makes the task do nothing.
                final QuickLoginListener listener = (QuickLoginListener)first;
                final String token = (String)second;
                final String mobileNumber = (String)third;
                if (listener != null) {
                    String msg;
                    // A null or empty number is swapped for a fixed text, so the listener never
                    // receives an empty number.
                    if (TextUtils.isEmpty(mobileNumber)) {
                        msg = "联通无法直接获取掩码";
                    }
                    else {
                        msg = mobileNumber;
                    }
                    ((QuickLoginPreMobileListener)listener).onGetMobileNumberSuccess(token, msg);
                    break;
                }
                break;
            }
            default: {
                // Other kinds expect the executor callback, the user callback and the response, in
                // that order.
                final ExecutorCallbackCall.ExecutorCallback executorCallback = (ExecutorCallbackCall.ExecutorCallback)first;
                final Callback callback = (Callback)second;
                final Response response = (Response)third;
                final ExecutorCallbackCall call = executorCallback.call;
                // Cancellation is checked when this runs, so a call canceled after its response
                // arrived still reports an IOException instead of the response.
                if (call.delegate.isCanceled()) {
                    callback.onFailure(call, new IOException("Canceled"));
                }
                else {
                    callback.onResponse(call, response);
                }
            }
        }
    }
}
