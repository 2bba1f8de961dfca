package app.quicklogin.net;

import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;

import app.util.ErrorReporter;

/**
 * Reports a failed Unicom number prefetch. It notifies the listener if there is one, and it always
 * logs and uploads an error report.
 */
public final class PrefetchErrorTask implements Runnable{
    public final UnicomAuth owner;
    public final QuickLoginPreMobileListener listener;
    public final String requestId;
    public final Exception error;
    public final String result;

    public PrefetchErrorTask(
            UnicomAuth owner,
            QuickLoginPreMobileListener listener,
            String requestId,
            Exception error,
            String result) {
        this.owner = owner;
        this.listener = listener;
        this.requestId = requestId;
        this.error = error;
        this.result = result;
    }

    @Override
    public final void run() {
        final String message = "联通 prefetchMobileNumber [error]" + error.getMessage();
        if (listener != null) {
            listener.onGetMobileNumberError(requestId, message);
        }
        // The code is fixed at -2 for every prefetch failure. The message repeats the text sent to
        // the listener, and the result goes to the reporter in the identifier slot.
        ErrorReporter.getInstance().report("parseErr", "JSON_ENCRYPT_ERROR", "cuPrefetchMobileNumber", -2, message, result, "");
        ErrorReporter.getInstance().upload();
    }
}
