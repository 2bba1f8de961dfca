/*
 * Reads the look and the token listener from the shared LoginUiHelper singleton, falling back to a
 * default UnifyUiConfig from its Builder, builds the page in code, then puts a PageCallback into
 * that helper so other code can close the page or read and set its privacy box; the callback is
 * set only after privacyBox exists.
 */
package com.netease.nis.quicklogin.ui;

// Stand-in for NetEase quick login's own login page for China Unicom numbers (io.github.yidun:quicklogin is not
// served). Extras: operatorType, ydToken, maskNumber, accessToken, appKey. It shows the masked number, a privacy
// box and a login button; login (box ticked) hands accessToken to the token listener and closes the page.

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nis.quicklogin.helper.UnifyUiConfig;
import com.netease.nis.quicklogin.listener.LoginListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.netease.nis.quicklogin.utils.LoginUiHelper;

import java.lang.ref.WeakReference;

public class YDQuickLoginActivity extends Activity {

    /** The token listener of this login. */
    public QuickLoginTokenListener tokenListener;
    private UnifyUiConfig uiConfig;
    private CheckBox privacyBox;

    /** Reports a click (viewType, code) to the app's ClickEventListener, as CmccLoginActivity does. */
    public static void dispatchClickEvent(YDQuickLoginActivity activity, int viewType, int code) {
        if (activity.uiConfig != null && activity.uiConfig.getClickEventListener() != null) {
            activity.uiConfig.getClickEventListener().onClick(viewType, code);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LoginUiHelper helper = LoginUiHelper.getInstance();
        uiConfig = helper.uiConfig != null ? helper.uiConfig : new UnifyUiConfig.Builder().build(this);
        tokenListener = helper.tokenListener;
        final String ydToken = getIntent().getStringExtra("ydToken");
        final String accessToken = getIntent().getStringExtra("accessToken");

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        TextView back = new TextView(this);
        back.setText("‹ " + (TextUtils.isEmpty(uiConfig.getNavTitle()) ? "一键登录" : uiConfig.getNavTitle()));
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
        root.addView(back);

        TextView number = new TextView(this);
        number.setText(getIntent().getStringExtra("maskNumber"));
        number.setTextSize(24);
        number.setPadding(0, pad * 4, 0, 0);
        root.addView(number);
        TextView slogan = new TextView(this);
        slogan.setText("认证服务由中国联通提供");
        root.addView(slogan);

        final Button login = new Button(this);
        login.setText(TextUtils.isEmpty(uiConfig.getLoginBtnText()) ? "本机号码一键登录" : uiConfig.getLoginBtnText());
        root.addView(login);

        privacyBox = new CheckBox(this);
        privacyBox.setText("我已阅读并同意《联通统一认证服务条款》");
        privacyBox.setChecked(uiConfig.isPrivacyState());
        privacyBox.setVisibility(uiConfig.isHidePrivacyCheckBox() ? View.GONE : View.VISIBLE);
        privacyBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                dispatchClickEvent(YDQuickLoginActivity.this, 2, isChecked ? 1 : 0);
            }
        });
        root.addView(privacyBox);

        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A hidden privacy box counts as accepted, so login goes through even when the box
                // was left unticked.
                boolean agreed = privacyBox.isChecked() || uiConfig.isHidePrivacyCheckBox();
                dispatchClickEvent(YDQuickLoginActivity.this, 4, agreed ? 1 : 0);
                if (!agreed) {
                    LoginListener loginListener = uiConfig.getLoginListener();
                    if (loginListener == null || !loginListener.onDisagreePrivacy(privacyBox, login)) {
                        Toast.makeText(YDQuickLoginActivity.this, "请先阅读并同意服务条款", Toast.LENGTH_SHORT).show();
                    }
                    return;
                }
                if (tokenListener != null) tokenListener.onGetTokenSuccess(ydToken, accessToken);
                finish();
            }
        });

        helper.uiCallback = new PageCallback(this);
        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        if (uiConfig.getBackPressedAvailable()) cancel();
    }

    private void cancel() {
        dispatchClickEvent(this, 3, 0);
        if (tokenListener != null) tokenListener.onCancelGetToken();
        finish();
    }

    private static final class PageCallback implements LoginUiHelper.LoginUiCallback {
        private final WeakReference<YDQuickLoginActivity> page;

        PageCallback(YDQuickLoginActivity activity) {
            page = new WeakReference<>(activity);
        }

        @Override
        public void finishActivity() {
            if (page.get() != null) page.get().finish();
        }

        @Override
        public boolean isPrivacyChecked() {
            // Once the page has been collected this answers true, while finishActivity and
            // setPrivacyChecked do nothing.
            return page.get() == null || page.get().privacyBox.isChecked();
        }

        @Override
        public void setPrivacyChecked(boolean checked) {
            if (page.get() != null) page.get().privacyBox.setChecked(checked);
        }

        @Override
        public void removeCustomView(int location, View view) {
            // this page shows no custom views
        }
    }
}
