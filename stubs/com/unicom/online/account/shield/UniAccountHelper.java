package com.unicom.online.account.shield;

// Stand-in for China Unicom's one-click login SDK (not served). It reads this phone's own number from the SIM
// (TelephonyManager: a China Unicom SIM operator and a line-1 number) and answers, on the caller's thread, with
// the masked number and a token from the operator gateway stand-in (backend.OperatorToken).

import android.content.Context;
import android.telephony.TelephonyManager;

import backend.OperatorToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Arrays;
import java.util.List;

public final class UniAccountHelper {

    public static final int SUCCESS = 0;
    public static final int FAILURE = 1;

    public static final List<String> CHINA_UNICOM = Arrays.asList("46001", "46006", "46009");
    private static final UniAccountHelper INSTANCE = new UniAccountHelper();

    private Context context;

    private UniAccountHelper() {
    }

    public static UniAccountHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String appSecret) {
        this.context = context.getApplicationContext();
    }

    /** Prefetch, tried up to tries times: resultData {fakeMobile, accessCode}. */
    public void cuGetTokenLoop(int tries, int timeoutMillis, ResultListener listener) {
        String phone = null;
        for (int i = 0; phone == null && i < Math.max(1, tries); i++) phone = simNumber();
        if (phone == null) {
            listener.onResult(answer(FAILURE, failure(), null));
            return;
        }
        JSONObject data = new JSONObject();
        put(data, "fakeMobile", OperatorToken.mask(phone));
        put(data, "accessCode", OperatorToken.issue("cu", phone));
        listener.onResult(answer(SUCCESS, "成功", data));
    }

    /** Verifies this SIM's number: resultData {accessCode}. */
    public void cuMobileAuth(int timeoutMillis, ResultListener listener) {
        String phone = simNumber();
        if (phone == null) {
            listener.onResult(answer(FAILURE, failure(), null));
            return;
        }
        JSONObject data = new JSONObject();
        put(data, "accessCode", OperatorToken.issue("cu", phone));
        listener.onResult(answer(SUCCESS, "成功", data));
    }

    /** This stand-in keeps no prefetch cache: every call reads the SIM and issues a new token. */
    public void clearCache() {
    }

    private String simNumber() {
        if (context == null) return null;
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null || !CHINA_UNICOM.contains(tm.getSimOperator())) return null;
        try {
            String number = tm.getLine1Number();
            number = number == null ? "" : number.replaceAll("[^0-9]", "").replaceFirst("^86(?=1\\d{10}$)", "");
            return number.matches("1\\d{10}") ? number : null;
        } catch (SecurityException e) {
            return null;
        }
    }

    private String failure() {
        return context == null ? "未初始化" : "未识别到中国联通SIM卡或无法读取本机号码";
    }

    private static String answer(int code, String msg, JSONObject data) {
        JSONObject json = new JSONObject();
        put(json, "resultCode", code);
        put(json, "resultMsg", msg);
        if (data != null) put(json, "resultData", data);
        return json.toString();
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
