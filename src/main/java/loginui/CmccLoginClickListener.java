package loginui;

import android.view.View;

import com.netease.nis.quicklogin.ui.CmccLoginActivity;

public final class CmccLoginClickListener implements View.OnClickListener {

    public final CmccLoginActivity activity;

    public CmccLoginClickListener(CmccLoginActivity cmccLoginActivity) {
        this.activity = cmccLoginActivity;
    }

    @Override
    public final void onClick(View view) {
        // Only reports the click through dispatchClickEvent with 1, 0; nothing else happens here.
        CmccLoginActivity.dispatchClickEvent(this.activity, 1, 0);
    }
}
