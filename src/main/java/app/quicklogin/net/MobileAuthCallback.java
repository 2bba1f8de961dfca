/*
 * Turns the JSON result string of a number check into either a success dispatch or an error task,
 * and posts whichever it builds to the owner's handler. A success needs two things: a numeric
 * resultCode equal to UniAccountHelper.SUCCESS and a resultData object. Any other outcome,
 * including unparsable text, is recorded in owner.lastError before the error task is posted.
 */
package app.quicklogin.net;

import com.common.frame.base.DispatchRunnable;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.unicom.online.account.shield.ResultListener;
import com.unicom.online.account.shield.UniAccountHelper;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Answer of the Unicom number check: the access code, or the error, goes to the listener on the
 * main thread.
 */
public final class MobileAuthCallback implements ResultListener {

    public final UnicomAuth owner;
    public final QuickLoginTokenListener listener;
    public final String ydToken;

    public MobileAuthCallback(UnicomAuth owner, QuickLoginTokenListener listener, String ydToken) {
        this.owner = owner;
        this.listener = listener;
        this.ydToken = ydToken;
    }

    @Override
    public void onResult(String result) {
        // The code is kept as text so it can be handed to the error task, and it is set to the
        // empty string when parsing fails.
        String code;
        try {
            JSONObject json = new JSONObject(result);
            code = json.optString("resultCode");
            JSONObject data = json.optJSONObject("resultData");
            // A success code without a resultData object still takes the error path below.
            if (json.optInt("resultCode") == UniAccountHelper.SUCCESS && data != null) {
                owner.handler.post(new DispatchRunnable(listener, data, ydToken, 2));
                return;
            }
            owner.lastError = json.optString("resultMsg");
        } catch (JSONException e) {
            code = "";
            owner.lastError = e.getMessage();
        }
        owner.handler.post(new TokenErrorTask(owner, listener, ydToken, code, result, ydToken));
    }
}
