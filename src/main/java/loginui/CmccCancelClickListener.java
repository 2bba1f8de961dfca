package loginui;

import android.view.View;

import com.netease.nis.quicklogin.ui.CmccLoginActivity;

public final class CmccCancelClickListener implements View.OnClickListener {

    public final CmccLoginActivity activity;

    /**
     * The same cancel flow, but the listener is the static loginTokenListener, shared by all instances; finish
     * always runs.
     */
    @Override
    public final void onClick(View view) {
        CmccLoginActivity.dispatchClickEvent(this.activity, 3, 0);
        if (CmccLoginActivity.loginTokenListener != null) {
            CmccLoginActivity.loginTokenListener.onCancelGetToken();
        }
        this.activity.finish();
    }

    public CmccCancelClickListener(CmccLoginActivity activity) {
        this.activity = activity;
    }
}
