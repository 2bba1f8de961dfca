package loginui;

import android.view.View;

import com.netease.nis.quicklogin.ui.YDQuickLoginActivity;

public final class YdCancelClickListener implements View.OnClickListener {

    public final YDQuickLoginActivity activity;

    public YdCancelClickListener(YDQuickLoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Calls I丨L with 3, 0, notifies ILL only when it is set, then always finishes the activity.
     */
    @Override
    public final void onClick(View view) {
        YDQuickLoginActivity.I丨L(this.activity, 3, 0);
        if (this.activity.ILL != null) {
            this.activity.ILL.onCancelGetToken();
        }
        this.activity.finish();
    }
}
