/*
 * Handles the JSON result of a number prefetch. On success it stores resultData in the owner's
 * tokenJson and posts a CallbackTask carrying fakeMobile to the owner's handler. On failure it
 * builds one Exception, records its message in owner.lastError and posts a PrefetchErrorTask.
 */
package app.quicklogin.net;

import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.unicom.online.account.shield.ResultListener;
import com.unicom.online.account.shield.UniAccountHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of the Unicom number prefetch: keeps fakeMobile and accessCode in the owner's tokenJson
 * for onePass and hands the masked number to the listener on the main thread.
 */
public final class PrefetchCallback implements ResultListener {

    public final UnicomAuth owner;
    public final QuickLoginPreMobileListener listener;
    public final String exposureId;

    public PrefetchCallback(UnicomAuth owner, QuickLoginPreMobileListener listener, String exposureId) {
        this.owner = owner;
        this.listener = listener;
        this.exposureId = exposureId;
    }

    @Override
    public void onResult(String result) {
        // Holds one Exception for both failure paths, so the lastError and error-task code below
        // is written once.
        Exception error;
        try {
            JSONObject json = new JSONObject(result);
            JSONObject data = json.optJSONObject("resultData");
            if (json.optInt("resultCode") == UniAccountHelper.SUCCESS && data != null) {
                // The whole resultData object is kept as a string, and tokenJson is written before
                // the callback is posted.
                owner.tokenJson = data.toString();
                owner.handler.post(new CallbackTask(listener, exposureId, 0, data.optString("fakeMobile")));
                return;
            }
            // A failed or non-numeric resultCode, or a missing resultData, ends up here with
            // resultMsg as the message.
            error = new Exception(json.optString("resultMsg"));
        } catch (JSONException e) {
            error = e;
        }
        owner.lastError = error.getMessage();
        owner.handler.post(new PrefetchErrorTask(owner, listener, exposureId, error, result));
    }
}
