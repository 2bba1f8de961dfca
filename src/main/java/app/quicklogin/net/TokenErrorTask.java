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
    public final String responseBody;
    public final String info;
    public final String detail;

    public TokenErrorTask(
            UnicomAuth owner,
            QuickLoginTokenListener listener,
            String requestId,
            String responseBody,
            String info,
            String detail) {
        this.owner = owner;
        this.listener = listener;
        this.requestId = requestId;
        this.responseBody = responseBody;
        this.info = info;
        this.detail = detail;
    }

    @Override
    public final void run() {
        final String body = this.info;
        final String uuid = this.detail;
        // info becomes the report message, and detail becomes the last report argument.
        final String detail = body;

        final UnicomAuth auth = this.owner;
        final QuickLoginTokenListener quickLoginTokenListener = this.listener;
        final String exposureId = this.requestId;
        final String response = this.responseBody;

        if (quickLoginTokenListener != null) {
            // The response body is parsed as the error code, so the listener and the report get
            // the same numeric code.
            final int errorCode = ParseUtil.toInt(response);
            // The listener text comes from the owner's lastError, not from info.
            final String detail2 = "联通 getToken [error]" + auth.lastError;
            quickLoginTokenListener.onGetTokenError(exposureId, errorCode, detail2);
        }
        final int errorCode2 = ParseUtil.toInt(response);
        final String detail3 = detail;
        final String appKey = auth.appKey;
        final String s = uuid;
        final ErrorReporter reporter = ErrorReporter.getInstance();
        reporter.report("apiErr", "RETURN_DATA_ERROR", "cuGetToken", errorCode2, detail3, appKey, s);
        final ErrorReporter current = ErrorReporter.getInstance();
        current.upload();
    }
}
