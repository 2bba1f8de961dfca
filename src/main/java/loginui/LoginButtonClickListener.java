/*
 * Gates the quick-login button of CmccLoginActivity on the privacy checkbox. When it is checked,
 * the loading view is shown if configured, 4, 1 is reported, privacyState is marked checked and
 * the tap is forwarded to the operator's login layout. When it is unchecked, loading is hidden, 4,
 * 0 is reported and the configured LoginListener may handle the refusal. Otherwise a confirmation
 * dialog is shown whose confirm button ticks the box. If the protocol text view cannot be found, a
 * Toast replaces the dialog.
 */
package loginui;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.netease.nis.quicklogin.R;
import com.netease.nis.quicklogin.listener.LoginListener;
import com.netease.nis.quicklogin.ui.CmccLoginActivity;

import privacy.PrivacyTextHelper;

public final class LoginButtonClickListener implements View.OnClickListener {

    public final CmccLoginActivity activity;
    public final ViewGroup operatorLoginLayout;

    public LoginButtonClickListener(CmccLoginActivity activity, ViewGroup operatorLoginLayout) {
        this.activity = activity;
        this.operatorLoginLayout = operatorLoginLayout;
    }

    /**
     * If privacyCheckBox is checked the click is passed on to operatorLoginLayout; otherwise login is held back and the
     * user is asked to accept the privacy terms.
     */
    @Override
    public final void onClick(View view) {
        final TextView textView;
        if (this.activity.privacyCheckBox.isChecked()) {
            if (this.activity.uiConfig.getLoadingVisible() && this.activity.loadingView != null) {
                this.activity.loadingView.setVisibility(View.VISIBLE);
            }
            CmccLoginActivity.dispatchClickEvent(this.activity, 4, 1);
            // privacyState is optional; when present it is set to match the checkbox on every tap,
            // in both branches.
            if (this.activity.loginButton.privacyState != null) {
                this.activity.loginButton.privacyState.checked = true;
            }
            // The actual action runs in the click handler of the operator's login layout.
            this.operatorLoginLayout.performClick();
            return;
        }
        // Unchecked: the loading view, if any, is hidden and privacyState records
        // false.
        if (this.activity.loadingView != null) {
            this.activity.loadingView.setVisibility(View.GONE);
        }
        if (this.activity.loginButton.privacyState != null) {
            this.activity.loginButton.privacyState.checked = false;
        }
        CmccLoginActivity.dispatchClickEvent(this.activity, 4, 0);
        // The dialog path needs both views: yd_ll_protocol is looked up in the activity and
        // yd_tv_privacy inside it. If either is missing, textView stays null and only the Toast at
        // the end runs.
        LoginListener loginListener = this.activity.uiConfig.getLoginListener();
        LinearLayout linearLayout = (LinearLayout) this.activity.findViewById(R.id.yd_ll_protocol);
        if (linearLayout != null) {
            textView = (TextView) linearLayout.findViewById(R.id.yd_tv_privacy);
        } else {
            textView = null;
        }
        if (textView != null) {
            try {
                // A listener that returns true from onDisagreePrivacy takes over and no dialog is
                // built; a null listener or a false return falls through to the built-in dialog.
                if (loginListener == null || !loginListener.onDisagreePrivacy(textView, this.activity.loginButton)) {
                    // The message is the configured dialog text when it is non-empty; otherwise
                    // PrivacyTextHelper builds it from uiConfig with fixed leading and trailing
                    // strings, passing 0 and true.
                    Dialog dialog = new AlertDialog.Builder(this.activity).setMessage(TextUtils.isEmpty(this.activity.uiConfig.getPrivacyDialogText())
                            ? PrivacyTextHelper.buildPrivacyText(0, this.activity.uiConfig, "\u8bf7\u60a8\u4ed4\u7ec6\u9605\u8bfb",
                            "\uff0c\u70b9\u51fb\u201c\u786e\u8ba4\u201d\uff0c\u8868\u793a\u60a8\u5df2\u7ecf\u9605\u8bfb\u5e76\u540c\u610f\u4ee5\u4e0a\u534f\u8bae",
                            true) : this.activity.uiConfig.getPrivacyDialogText()).setPositiveButton("\u786e\u8ba4", new DialogInterface.OnClickListener() {
                        @Override
                        public final void onClick(DialogInterface dialogInterface, int which) {
                            // Confirming ticks the box, and when getPrivacyDialogAuto is set,
                            // clicks loginButton again so the flow continues without a second tap.
                            LoginButtonClickListener.this.activity.privacyCheckBox.setChecked(true);
                            if (dialogInterface != null) {
                                dialogInterface.dismiss();
                            }
                            if (LoginButtonClickListener.this.activity.uiConfig.getPrivacyDialogAuto()) {
                                LoginButtonClickListener.this.activity.loginButton.performClick();
                            }
                        }
                    }).setNegativeButton("\u53d6\u6d88", new PrivacyDialogCancelListener()).create();
                    // show() is skipped for a finishing activity, since a dialog cannot be
                    // attached to a window that is going away.
                    if (!this.activity.isFinishing()) {
                        dialog.show();
                    }
                    // The window comes from the created dialog, so the sizing and styling below
                    // run whether or not the dialog was shown.
                    Window window = dialog.getWindow();
                    WindowManager.LayoutParams attributes = window.getAttributes();
                    WindowManager windowManager = (WindowManager) this.activity.getSystemService(Context.WINDOW_SERVICE);
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                    int screenWidth = displayMetrics.widthPixels;
                    // The width is 95% of the screen width, e.g. 1080 px gives 1026 px.
                    attributes.width = (int) (screenWidth * 0.95d);
                    attributes.gravity = Gravity.CENTER;
                    // These attributes are applied after show(); then the message gets
                    // LinkMovementMethod so protocol links respond, and an sp size that
                    // falls back to 13 when the config gives 0.
                    window.setAttributes(attributes);
                    ((TextView) dialog.findViewById(android.R.id.message)).setMovementMethod(LinkMovementMethod.getInstance());
                    ((TextView) dialog.findViewById(android.R.id.message)).setTextSize(TypedValue.COMPLEX_UNIT_SP, this.activity.uiConfig.getPrivacyDialogTextSize() != 0.0f ? this.activity.uiConfig.getPrivacyDialogTextSize() : 13.0f);
                }
            } catch (Exception e) {
                // Any exception while building, showing or styling the dialog, including a missing
                // message view, is only printed, and the click ends there.
                e.printStackTrace();
            }
        } else {
            // A long Toast with yd_privacy_agree is shown when the protocol text view is absent;
            // the LoginListener is not consulted in this case.
            Toast.makeText(this.activity.getApplicationContext(), R.string.yd_privacy_agree, Toast.LENGTH_LONG).show();
        }
    }
}
