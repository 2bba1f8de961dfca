/*
 * Base class for fetching login tokens. Subclasses implement the two abstract request methods.
 * requestToken sends a GET through HttpUtil and passes the outcome to the notify hooks, along with
 * the caller's unchanged extra string and listener.
 */
package app.quicklogin.net;

import android.content.Context;

import com.netease.nis.basesdk.HttpUtil;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

public abstract class TokenFetcher {

    public abstract void requestMobileToken(String url, QuickLoginTokenListener listener);

    public abstract void requestPreMobile(String url, QuickLoginPreMobileListener listener);

    /**
     * Does nothing by default, so a subclass must override it for the listener to receive a
     * successful result.
     */
    public void notifyTokenSuccess(QuickLoginTokenListener listener, String result, String extra) {

    }

    /**
     * Also empty by default, so an error is dropped unless a subclass overrides this.
     */
    public void notifyTokenError(int code, String msg, String extra, QuickLoginTokenListener listener) {

    }

    // Performs the GET request over the mobile data network and forwards the outcome to the hooks above.
    public void requestToken(Context context, String url, final String extra, final QuickLoginTokenListener listener) {
        HttpUtil.doGetRequestByMobileNet(context, url, new HttpUtil.ResponseCallBack() {
            @Override
            public void onError(int code, String msg) {
                // Passes HttpUtil's code and message through unchanged.
                notifyTokenError(code, msg, extra, listener);
            }

            @Override
            public void onSuccess(String result) {
                notifyTokenSuccess(listener, result, extra);
            }
        });
    }
}
