package com.netease.nis.quicklogin;

// Stand-in for NetEase quick login's entry point (io.github.yidun:quicklogin is not served). It picks the carrier
// from the SIM: China Mobile goes through the China Mobile SDK stand-in and its authorisation page
// com.netease.nis.quicklogin.ui.CmccLoginActivity (with the app layout "yd_quick_login_body"); China Unicom goes
// through the Unicom SDK stand-in and YDQuickLoginActivity; other SIMs get an error. The access token the
// listener gets is what the backend's one-click login (login/operator) takes.

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import com.cmic.gen.sdk.auth.GenAuthThemeConfig;
import com.cmic.gen.sdk.auth.GenAuthnHelper;
import com.cmic.gen.sdk.auth.GenTokenListener;
import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.netease.nis.quicklogin.ui.YDQuickLoginActivity;
import com.netease.nis.quicklogin.utils.LoginUiHelper;
import com.unicom.online.account.shield.ResultListener;
import com.unicom.online.account.shield.UniAccountHelper;

import org.json.JSONObject;

import java.util.Arrays;
import java.util.UUID;

public final class QuickLogin {

    private static final QuickLogin INSTANCE = new QuickLogin();

    private Context context;
    private String businessId;
    private UnifyUiConfig uiConfig;
    /** After a successful prefetch: the carrier ("cm" / "cu"), this attempt's token, the masked number. */
    private String operator;
    private String ydToken;
    private String maskNumber;
    private String unicomAccessCode;

    private QuickLogin() {
    }

    public static QuickLogin getInstance() {
        return INSTANCE;
    }

    public void init(Context context, String businessId) {
        this.context = context.getApplicationContext();
        this.businessId = businessId;
    }

    public void setUnifyUiConfig(UnifyUiConfig config) {
        uiConfig = config;
    }

    /** Asks the carrier for this SIM's masked number; needed before {@link #onePass}. */
    public void prefetchMobileNumber(final QuickLoginPreMobileListener listener) {
        final String token = UUID.randomUUID().toString().replace("-", "");
        operator = null;
        ydToken = token;
        final String carrier = carrier();
        if ("cm".equals(carrier)) {
            GenAuthnHelper.getInstance(context).getPhoneInfo(businessId, businessId, new GenTokenListener() {
                @Override
                public void onGetTokenComplete(int requestCode, JSONObject result) {
                    if (GenAuthnHelper.SUCCESS.equals(result.optString("resultCode"))) {
                        prefetched("cm", result.optString("securityphone"), null);
                        listener.onGetMobileNumberSuccess(token, maskNumber);
                    } else {
                        listener.onGetMobileNumberError(token, "移动 prefetchMobileNumber [error]" + result.optString("desc"));
                    }
                }
            });
        } else if ("cu".equals(carrier)) {
            UniAccountHelper.getInstance().init(context, businessId);
            UniAccountHelper.getInstance().cuGetTokenLoop(3, Iu4e28L_2.LlLI1 * 1000, new ResultListener() {
                @Override
                public void onResult(String result) {
                    JSONObject json = parse(result);
                    JSONObject data = json.optJSONObject("resultData");
                    if (json.optInt("resultCode") == UniAccountHelper.SUCCESS && data != null) {
                        prefetched("cu", data.optString("fakeMobile"), data.optString("accessCode"));
                        listener.onGetMobileNumberSuccess(token, maskNumber);
                    } else {
                        listener.onGetMobileNumberError(token, "联通 prefetchMobileNumber [error]" + json.optString("resultMsg"));
                    }
                }
            });
        } else {
            listener.onGetMobileNumberError(token, "不支持的运营商或未插入SIM卡");
        }
    }

    /** Opens the carrier's login page; its login button gives listener the access token. */
    public void onePass(final QuickLoginTokenListener listener) {
        if (operator == null) {
            listener.onGetTokenError(ydToken, -1, "请先成功调用 prefetchMobileNumber");
            return;
        }
        final String token = ydToken;
        LoginUiHelper helper = LoginUiHelper.getInstance();
        helper.uiConfig = uiConfig != null ? uiConfig : new UnifyUiConfig.Builder().build(context);
        helper.tokenListener = listener;
        helper.mobileNumber = maskNumber;
        if ("cm".equals(operator)) {
            GenAuthnHelper cmcc = GenAuthnHelper.getInstance(context);
            cmcc.setAuthThemeConfig(new GenAuthThemeConfig.Builder()
                    .setAuthLayoutResID(context.getResources().getIdentifier("yd_quick_login_body", "layout", context.getPackageName()))
                    .setAuthPageActivity("com.netease.nis.quicklogin.ui.CmccLoginActivity")
                    .build());
            cmcc.loginAuth(businessId, businessId, new GenTokenListener() {
                @Override
                public void onGetTokenComplete(int requestCode, JSONObject result) {
                    String code = result.optString("resultCode");
                    if (GenAuthnHelper.SUCCESS.equals(code)) listener.onGetTokenSuccess(token, result.optString("token"));
                    else if (GenAuthnHelper.USER_CANCEL.equals(code)) listener.onCancelGetToken();
                    else listener.onGetTokenError(token, parseInt(code), "移动 onePass [error]" + result.optString("desc"));
                }
            });
        } else {
            Intent intent = new Intent(context, YDQuickLoginActivity.class)
                    .putExtra("operatorType", operator)
                    .putExtra("ydToken", token)
                    .putExtra("maskNumber", maskNumber)
                    .putExtra("accessToken", unicomAccessCode)
                    .putExtra("appKey", businessId)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /** Closes the open login page. */
    public void quitActivity() {
        LoginUiHelper.LoginUiCallback page = LoginUiHelper.getInstance().uiCallback;
        if (page != null) page.finishActivity();
    }

    private void prefetched(String operator, String maskNumber, String unicomAccessCode) {
        this.operator = operator;
        this.maskNumber = maskNumber;
        this.unicomAccessCode = unicomAccessCode;
    }

    /** "cm" China Mobile, "cu" China Unicom, else null, from the SIM's MCC+MNC. */
    private String carrier() {
        TelephonyManager tm = context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String mccMnc = tm == null ? null : tm.getSimOperator();
        if (Arrays.asList("46000", "46002", "46004", "46007", "46008").contains(mccMnc)) return "cm";
        if (Arrays.asList("46001", "46006", "46009").contains(mccMnc)) return "cu";
        return null;
    }

    private static JSONObject parse(String json) {
        try {
            return new JSONObject(json);
        } catch (Exception e) {
            return new JSONObject();
        }
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
