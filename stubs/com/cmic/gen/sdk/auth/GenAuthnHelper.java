package com.cmic.gen.sdk.auth;

// Stand-in for China Mobile's one-click login SDK (not served). It reads this phone's own number from the SIM
// (TelephonyManager: a China Mobile SIM operator and a line-1 number), shows it masked, and on the
// authorisation page's login button hands out a token from the operator gateway stand-in (backend.OperatorToken).

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import backend.OperatorToken;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.List;

public final class GenAuthnHelper {

    public static final String SUCCESS = "0";
    public static final String NO_SIM = "2";
    public static final String NO_PERMISSION = "3";
    public static final String USER_CANCEL = "1";

    public static final List<String> CHINA_MOBILE = Arrays.asList("46000", "46002", "46004", "46007", "46008");
    private static GenAuthnHelper instance;

    private final Context context;
    private GenAuthThemeConfig themeConfig = new GenAuthThemeConfig.Builder().build();
    private int requestCode;
    private int pendingCode;
    private GenTokenListener pending;
    private String phone;
    private WeakReference<Activity> page = new WeakReference<>(null);

    private GenAuthnHelper(Context context) {
        this.context = context.getApplicationContext();
    }

    /** One per application (a test host starts a new application for each test). */
    public static synchronized GenAuthnHelper getInstance(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) instance = new GenAuthnHelper(context);
        return instance;
    }

    public void setAuthThemeConfig(GenAuthThemeConfig config) {
        themeConfig = config;
    }

    public GenAuthThemeConfig getAuthThemeConfig() {
        return themeConfig;
    }

    /** Answers the masked number of this China Mobile SIM as "securityphone". */
    public void getPhoneInfo(String appId, String appKey, GenTokenListener listener) {
        int code = ++requestCode;
        JSONObject result = readSim();
        if (SUCCESS.equals(result.optString("resultCode"))) {
            put(result, "securityphone", OperatorToken.mask(result.optString("phone")));
            result.remove("phone");
        }
        listener.onGetTokenComplete(code, result);
    }

    /** Opens the authorisation page; its login button answers listener with a "token". */
    public void loginAuth(String appId, String appKey, GenTokenListener listener) {
        int code = ++requestCode;
        JSONObject sim = readSim();
        if (!SUCCESS.equals(sim.optString("resultCode"))) {
            listener.onGetTokenComplete(code, sim);
            return;
        }
        phone = sim.optString("phone");
        pending = listener;
        pendingCode = code;
        Intent intent = new Intent().setClassName(context, themeConfig.getAuthPageActivity()).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public void quitAuthActivity() {
        Activity activity = page.get();
        if (activity != null) activity.finish();
    }

    // ---- used by the authorisation page ----

    public void onAuthPageShown(Activity activity) {
        page = new WeakReference<>(activity);
    }

    public String getSecurityPhone() {
        return OperatorToken.mask(phone);
    }

    /** Login pressed on the page: the waiting listener gets a token for this SIM's number. */
    public void onAuthPageLogin() {
        JSONObject result = result(SUCCESS, "true");
        put(result, "token", OperatorToken.issue("cm", phone));
        put(result, "securityphone", OperatorToken.mask(phone));
        answer(result);
    }

    public void onAuthPageCancel() {
        answer(result(USER_CANCEL, "用户取消登录"));
    }

    private void answer(JSONObject result) {
        GenTokenListener listener = pending;
        pending = null;
        if (listener != null) listener.onGetTokenComplete(pendingCode, result);
    }

    private JSONObject readSim() {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null || !CHINA_MOBILE.contains(tm.getSimOperator())) return result(NO_SIM, "未识别到中国移动SIM卡");
        String number;
        try {
            number = tm.getLine1Number();
        } catch (SecurityException e) {
            return result(NO_PERMISSION, "未授权读取本机号码");
        }
        number = number == null ? "" : number.replaceAll("[^0-9]", "").replaceFirst("^86(?=1\\d{10}$)", "");
        if (!number.matches("1\\d{10}")) return result(NO_SIM, "无法读取本机号码");
        JSONObject result = result(SUCCESS, "true");
        put(result, "phone", number);
        return result;
    }

    private static JSONObject result(String code, String desc) {
        JSONObject result = new JSONObject();
        put(result, "resultCode", code);
        put(result, "desc", desc);
        return result;
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
