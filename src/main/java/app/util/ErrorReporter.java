package app.util;

import android.os.Build;

import com.netease.nis.basesdk.Logger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps one shared error report of the quick-login pages and sends it with upload(). Each report
 * overwrites the fields of the previous one.
 */
public final class ErrorReporter {

    private static final ErrorReporter INSTANCE = new ErrorReporter();

    public final ReportInfo reportInfo = new ReportInfo();

    public static ErrorReporter getInstance() {
        return INSTANCE;
    }

    /**
     * Fills the report: errorName and api tell what failed where, requestId and response the
     * request it belongs to.
     */
    public void report(String errorType, String errorName, String api, int code, String message,
                       String requestId, String response) {
        reportInfo.version = "3.4.3";
        reportInfo.timestamp = String.valueOf(System.currentTimeMillis());
        reportInfo.model = Build.MODEL;
        reportInfo.osVersion = Build.VERSION.RELEASE;
        reportInfo.errorType = errorType;
        ReportInfo.ErrorDetail detail = reportInfo.errorDetail;
        detail.code = code;
        detail.message = message;
        detail.requestId = requestId;
        detail.requestParams = api;
        detail.response = response;
        detail.detail = errorName;
    }

    /**
     * Sends the current report. There is no collection server here, so it goes to the SDK log.
     */
    public void upload() {
        ReportInfo.ErrorDetail d = reportInfo.errorDetail;
        try {
            JSONObject detail = new JSONObject().put("code", d.code).put("message", d.message)
                    .put("requestId", d.requestId).put("requestParams", d.requestParams)
                    .put("response", d.response).put("detail", d.detail);
            Logger.e(new JSONObject().put("version", reportInfo.version).put("timestamp", reportInfo.timestamp)
                    .put("model", reportInfo.model).put("osVersion", reportInfo.osVersion)
                    .put("errorType", reportInfo.errorType).put("errorDetail", detail).toString());
        } catch (JSONException e) {
            Logger.e(e.getMessage());
        }
    }

    public static final class ReportInfo {
        public String version, timestamp, model, osVersion, errorType;
        public final ErrorDetail errorDetail = new ErrorDetail();

        public static final class ErrorDetail {
            public int code;
            public String message, requestId, requestParams, response, detail;
        }
    }
}
