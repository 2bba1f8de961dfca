package com.cmic.gen.sdk.view;

// Stand-in for China Mobile's one-click login authorisation page (the SDK is not served). Its content view is a
// RelativeLayout of: [0] the app's layout from GenAuthThemeConfig, [1] the masked number row, [2] the login
// button area (a RelativeLayout holding only the button; a click on the area logs in), [3] the terms row
// (a box that must be ticked). Login hands a token to the listener waiting in GenAuthnHelper and closes the page.

import android.app.Activity;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cmic.gen.sdk.auth.GenAuthnHelper;

public class GenLoginAuthActivity extends Activity {

    /** The brand line under the number on this page. */
    public static final CharSequence SLOGAN = "认证服务由中国移动提供";

    private CheckBox termsBox;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final GenAuthnHelper helper = GenAuthnHelper.getInstance(this);
        helper.onAuthPageShown(this);

        RelativeLayout root = new RelativeLayout(this);
        FrameLayout appLayout = new FrameLayout(this);
        int layout = helper.getAuthThemeConfig().getAuthLayoutResID();
        if (layout != 0) getLayoutInflater().inflate(layout, appLayout, true);
        root.addView(appLayout, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        LinearLayout numberRow = new LinearLayout(this);
        numberRow.setOrientation(LinearLayout.VERTICAL);
        numberRow.setGravity(Gravity.CENTER_HORIZONTAL);
        numberRow.setId(View.generateViewId());
        TextView number = new TextView(this);
        number.setText(helper.getSecurityPhone());
        number.setTextSize(24);
        TextView slogan = new TextView(this);
        slogan.setText(SLOGAN);
        numberRow.addView(number);
        numberRow.addView(slogan);
        RelativeLayout.LayoutParams numberParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        numberParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        numberParams.topMargin = dp(160);
        root.addView(numberRow, numberParams);

        final RelativeLayout loginArea = new RelativeLayout(this);
        Button login = new Button(this);
        login.setText("本机号码一键登录");
        login.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loginArea.performClick();
            }
        });
        loginArea.addView(login, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        loginArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!termsBox.isChecked()) {
                    Toast.makeText(GenLoginAuthActivity.this, "请先阅读并同意《中国移动认证服务条款》", Toast.LENGTH_SHORT).show();
                    return;
                }
                helper.onAuthPageLogin();
                finish();
            }
        });
        RelativeLayout.LayoutParams loginParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        loginParams.addRule(RelativeLayout.BELOW, numberRow.getId());
        loginParams.setMargins(dp(32), dp(40), dp(32), 0);
        root.addView(loginArea, loginParams);

        LinearLayout termsRow = new LinearLayout(this);
        LinearLayout boxHolder = new LinearLayout(this);
        termsBox = new CheckBox(this);
        boxHolder.addView(termsBox);
        termsRow.addView(boxHolder);
        TextView terms = new TextView(this);
        terms.setText("同意《中国移动认证服务条款》");
        termsRow.addView(terms);
        RelativeLayout.LayoutParams termsParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        termsParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        termsParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        termsParams.bottomMargin = dp(24);
        root.addView(termsRow, termsParams);

        setContentView(root);
    }

    @Override
    public void onBackPressed() {
        GenAuthnHelper.getInstance(this).onAuthPageCancel();
        super.onBackPressed();
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
