package app.quicklogin.net;

import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;

import app.util.ErrorReporter;
import app.util.ParseUtil;

/**
 * Reports a failed Unicom token request to the listener if present. It always reports to the error
 * reporter, which then uploads.
 */
public final class TokenErrorTask implements Runnable{
    public final UnicomAuth owner;
    public final QuickLoginTokenListener listener;
    public final String requestId;
    public final String resultCode;
    public final String result;
    public final String detail;

    public TokenErrorTask(
            UnicomAuth owner,
            QuickLoginTokenListener listener,
            String requestId,
            String resultCode,
            String result,
            String detail) {
        this.owner = owner;
        this.listener = listener;
        this.requestId = requestId;
        this.resultCode = resultCode;
        this.result = result;
        this.detail = detail;
    }

    @Override
    public final void run() {
        // The result code is parsed as the error code, so the listener and the report get the same
        // numeric code. result becomes the report message, and detail the last report argument.
        final int errorCode = ParseUtil.toInt(resultCode);
        if (listener != null) {
            // The listener text comes from the owner's lastError, not from result.
            listener.onGetTokenError(requestId, errorCode, "联通 getToken [error]" + owner.lastError);
        }
        ErrorReporter.getInstance().report("apiErr", "RETURN_DATA_ERROR", "cuGetToken", errorCode, result, owner.appKey, detail);
        ErrorReporter.getInstance().upload();
    }
}
