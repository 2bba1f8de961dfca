package loginui;

import android.view.View;

import com.netease.nis.quicklogin.ui.YDQuickLoginActivity;

public final class YdCancelClickListener implements View.OnClickListener {

    public final YDQuickLoginActivity activity;

    public YdCancelClickListener(YDQuickLoginActivity activity) {
        this.activity = activity;
    }

    /**
     * Calls dispatchClickEvent with 3, 0, notifies tokenListener only when it is set, then always finishes the activity.
     */
    @Override
    public final void onClick(View view) {
        YDQuickLoginActivity.dispatchClickEvent(this.activity, 3, 0);
        if (this.activity.tokenListener != null) {
            this.activity.tokenListener.onCancelGetToken();
        }
        this.activity.finish();
    }
}
