package loginui;

import android.text.TextUtils;
import android.widget.CompoundButton;

import com.netease.nis.quicklogin.ui.CmccLoginActivity;

public final class CmccCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    public final CmccLoginActivity activity;

    public CmccCheckedChangeListener(CmccLoginActivity cmccLoginActivity) {
        this.activity = cmccLoginActivity;
    }

    /**
     * Reports the state through IL1Iii (2, 1 when checked, 2, 0 when unchecked) and swaps the
     * background of I丨iL.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (z) {
            CmccLoginActivity.IL1Iii(this.activity, 2, 1);
            // A supplied Drawable takes precedence over an image name; with neither, the
            // background is left unchanged.
            if (this.activity.lIi丨I.getCheckedImageDrawable() != null) {
                this.activity.I丨iL.setBackground(this.activity.lIi丨I.getCheckedImageDrawable());
                return;
            } else if (!TextUtils.isEmpty(this.activity.lIi丨I.getCheckedImageName())) {
                // The image name is turned into a resource id by IL丨丨l.getDrawableId.
                this.activity.I丨iL.setBackgroundResource(this.activity.IL丨丨l.getDrawableId(this.activity.lIi丨I.getCheckedImageName()));
                return;
            } else {
                return;
            }
        }
        CmccLoginActivity.IL1Iii(this.activity, 2, 0);
        if (this.activity.lIi丨I.getUnCheckedImageNameDrawable() != null) {
            this.activity.I丨iL.setBackground(this.activity.lIi丨I.getUnCheckedImageNameDrawable());
        } else if (!TextUtils.isEmpty(this.activity.lIi丨I.getUnCheckedImageName())) {
            this.activity.I丨iL.setBackgroundResource(this.activity.IL丨丨l.getDrawableId(this.activity.lIi丨I.getUnCheckedImageName()));
        }
    }
}
