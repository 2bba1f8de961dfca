package com.netease.nis.quicklogin;

// Stand-in for NetEase quick login's entry point (io.github.yidun:quicklogin is not served). It picks the carrier
// from the SIM: China Mobile goes through the China Mobile SDK stand-in and its authorisation page
// com.netease.nis.quicklogin.ui.CmccLoginActivity (with the app layout "yd_quick_login"); China Unicom goes
// through the SDK's own Unicom support (app.quicklogin.net.UnicomAuth) and YDQuickLoginActivity; other SIMs get
// an error. The access token the
// listener gets is what the backend's one-click login (login/operator) takes.

import android.content.Context;
import android.telephony.TelephonyManager;

import app.quicklogin.net.UnicomAuth;

import com.cmic.gen.sdk.auth.GenAuthThemeConfig;
import com.cmic.gen.sdk.auth.GenAuthnHelper;
import com.cmic.gen.sdk.auth.GenTokenListener;
import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.netease.nis.quicklogin.utils.LoginUiHelper;
import com.unicom.online.account.shield.UniAccountHelper;

import org.json.JSONObject;

import java.util.UUID;

public final class QuickLogin {

    private static final QuickLogin INSTANCE = new QuickLogin();

    private Context context;
    private String businessId;
    private UnifyUiConfig uiConfig;
    /** After a prefetch: the carrier ("cm" / "cu"; China Mobile only on success), this attempt's token, the masked number. */
    private String operator;
    private String ydToken;
    private String maskNumber;
    private UnicomAuth unicomAuth;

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
                        operator = "cm";
                        maskNumber = result.optString("securityphone");
                        listener.onGetMobileNumberSuccess(token, maskNumber);
                    } else {
                        listener.onGetMobileNumberError(token, "移动 prefetchMobileNumber [error]" + result.optString("desc"));
                    }
                }
            });
        } else if ("cu".equals(carrier)) {
            operator = "cu";
            unicomAuth = new UnicomAuth(context, businessId, businessId);
            unicomAuth.requestPreMobile(token, listener);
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
                    .setAuthLayoutResID(context.getResources().getIdentifier("yd_quick_login", "layout", context.getPackageName()))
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
            unicomAuth.requestMobileToken(token, listener);
        }
    }

    /** Closes the open login page. */
    public void quitActivity() {
        LoginUiHelper.LoginUiCallback page = LoginUiHelper.getInstance().uiCallback;
        if (page != null) page.finishActivity();
    }

    /** "cm" China Mobile, "cu" China Unicom, else null, from the SIM's MCC+MNC. */
    private String carrier() {
        TelephonyManager tm = context == null ? null : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        String mccMnc = tm == null ? null : tm.getSimOperator();
        if (GenAuthnHelper.CHINA_MOBILE.contains(mccMnc)) return "cm";
        if (UniAccountHelper.CHINA_UNICOM.contains(mccMnc)) return "cu";
        return null;
    }

    private static int parseInt(String s) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return -1;
        }
    }
}
