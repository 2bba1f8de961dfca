/*
 * Adapts the UniAccountHelper SDK to TokenFetcher. The constructor initializes the SDK singleton
 * once per instance, and later requests go through it. Prefetch and authentication pass this
 * object to PrefetchCallback and MobileAuthCallback along with the caller's listener.
 * requestMobileToken reads tokenJson and lastError and opens YDQuickLoginActivity with the stored
 * masked number and access code. Neither field is assigned in this class, so their values depend
 * on whoever sets them first.
 */
package app.quicklogin.net;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.netease.nis.basesdk.Logger;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.netease.nis.quicklogin.ui.YDQuickLoginActivity;
import com.unicom.online.account.shield.UniAccountHelper;

import org.json.JSONObject;

public final class UnicomAuth extends TokenFetcher {

    public final String appKey;

    public final Context appContext;

    public final Handler handler;

    public String tokenJson;

    public String lastError;

    public UnicomAuth(Context context, String appId, String appSecret) {
        this.handler = new Handler(Looper.getMainLooper());
        // The application context outlives any activity passed in, and requestMobileToken later
        // starts the activity from it.
        this.appContext = context.getApplicationContext();
        this.appKey = appId;
        // Only the secret goes to the SDK; the id is kept as appKey for the activity intent and
        // error reports.
        UniAccountHelper.getInstance().init(this.appContext, appSecret);
    }

    @Override
    public final void requestPreMobile(final String exposureId, final QuickLoginPreMobileListener callback) {
        // Timeouts are configured in seconds and converted to milliseconds, for example 5 becomes
        // 5000.
        UniAccountHelper.getInstance().cuGetTokenLoop(
                3,
                com.netease.nis.quicklogin.QuickLoginTimeouts.prefetchSeconds * 1000,
                new PrefetchCallback(this, callback, exposureId));
    }

    @Override
    public final void requestToken(final Context context, final String exposureId, final String info, final QuickLoginTokenListener callback) {
        // The SDK cache is cleared before every authentication request, so each call begins
        // without a cached result.
        UniAccountHelper.getInstance().clearCache();
        UniAccountHelper.getInstance().cuMobileAuth(
                com.netease.nis.quicklogin.QuickLoginTimeouts.tokenSeconds * 1000,
                new MobileAuthCallback(this, callback, info));
    }

    @Override
    public final void requestMobileToken(final String exposureId, QuickLoginTokenListener tokenListener) {
        final Context context = this.appContext;
        // One-pass needs a stored tokenJson holding fakeMobile and accessCode. A missing key
        // throws; the error is logged and, like a missing token, reaches the listener as -6.
        if (tokenJson != null) {
            try {
                JSONObject jsonObject = new JSONObject(tokenJson);
                String fakeMobile = jsonObject.getString("fakeMobile");
                String accessCode = jsonObject.getString("accessCode");
                // The activity receives the operator tag, the exposure id, the masked number, the
                // access code and the app key as string extras.
                Intent intent = new Intent(context, YDQuickLoginActivity.class);
                intent.putExtra("operatorType", "cu");
                intent.putExtra("ydToken", exposureId);
                intent.putExtra("maskNumber", fakeMobile);
                intent.putExtra("accessToken", accessCode);
                intent.putExtra("appKey", appKey);
                // Required when starting an activity from a non-Activity context.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            } catch (Exception e) {
                Logger.e(e.getMessage());
                if (tokenListener != null) {
                    tokenListener.onGetTokenError(exposureId, -6, "联通 onePass [error]" + e.getMessage());
                }
            }
        } else if (tokenListener != null) {
            // With no stored token, the last recorded error text is passed on, and it may be null.
            tokenListener.onGetTokenError(exposureId, -6, "联通 onePass [error]" + lastError);
        }
    }

}
