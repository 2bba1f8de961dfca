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
    public final String detail;

    public PrefetchErrorTask(
            UnicomAuth owner,
            QuickLoginPreMobileListener listener,
            String requestId,
            Exception error,
            String detail) {
        this.owner = owner;
        this.listener = listener;
        this.requestId = requestId;
        this.error = error;
        this.detail = detail;
    }

    @Override
    public final void run() {
        // The detail field goes to the reporter in the identifier slot, not as message text.
        final String uuid = this.detail;

        final QuickLoginPreMobileListener quickLoginPreMobileListener = this.listener;
        final String exposureId = this.requestId;
        final Exception e = this.error;

        if (quickLoginPreMobileListener != null) {
            final String detail = "联通 prefetchMobileNumber [error]" + e.getMessage();
            quickLoginPreMobileListener.onGetMobileNumberError(exposureId, detail);
        }
        ErrorReporter reporter = ErrorReporter.getInstance();
        final StringBuilder sb2 = new StringBuilder();
        sb2.append("联通 prefetchMobileNumber [error]");
        sb2.append(e.getMessage());
        // The code is fixed at -2 for every prefetch failure. The message repeats the text sent to
        // the listener.
        reporter.report("parseErr", "JSON_ENCRYPT_ERROR", "cuPrefetchMobileNumber", -2, sb2.toString(), uuid, "");
        final ErrorReporter current = ErrorReporter.getInstance();
        current.upload();
    }
}
