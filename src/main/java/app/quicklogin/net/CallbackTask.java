package app.quicklogin.net;

import android.text.TextUtils;

import com.netease.nis.quicklogin.listener.QuickLoginListener;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;

import java.io.IOException;

import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Lu4e281u4e281u4e28I_2;

/**
 * Runs one of two deliveries chosen by kind. The three Object slots are cast to different types
 * for each kind.
 */
public final class CallbackTask implements Runnable{
    public final int kind;

    public final Object first;

    public final Object second;

    public final Object third;

    /**
     * The argument order is first, second, kind, third, which differs from the field order.
     */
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
        final Object secondValue;
        final Object firstValue;
        final Object thirdValue;
        secondValue = this.second;
        firstValue = this.first;
        thirdValue = this.third;
        switch (this.kind) {
            case 0: {
                // Kind 0 expects a listener that is a QuickLoginPreMobileListener. A null listener
                // skips delivery.
                final QuickLoginListener listener = (QuickLoginListener)firstValue;
                final String token = (String)secondValue;
                final String mobileNumber = (String)thirdValue;
                if (listener != null) {
                    String msg;
                    // A null or empty mask is replaced by a fixed message, so the listener never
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
                final Lu4e281u4e281u4e28I_2.IL1Iii.IL1Iii enqueueCallback = (Lu4e281u4e281u4e28I_2.IL1Iii.IL1Iii)firstValue;
                final Callback callback = (Callback)secondValue;
                final Response response = (Response)thirdValue;
                final retrofit2.Lu4e281u4e281u4e28I_2.IL1Iii handle = enqueueCallback.this$0;
                // If the call was canceled before this runs, the callback gets onFailure with an
                // IOException instead of the response.
                if (handle.ILil.isCanceled()) {
                    callback.onFailure(handle, new IOException("Canceled"));
                }
                else {
                    callback.onResponse(handle, response);
                }
            }
        }
    }
}
