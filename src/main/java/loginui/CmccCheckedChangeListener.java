/*
 * Keeps the privacy checkbox's background in step with its checked state and reports each toggle.
 * It reads the activity's uiConfig for the checked or unchecked image and applies it to
 * privacyCheckBox.
 */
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
     * Reports the state through dispatchClickEvent (2, 1 when checked, 2, 0 when unchecked) and swaps the
     * background of privacyCheckBox.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            CmccLoginActivity.dispatchClickEvent(this.activity, 2, 1);
            // A Drawable from uiConfig takes priority over an image name, and when neither is set
            // the background is left as it is.
            if (this.activity.uiConfig.getCheckedImageDrawable() != null) {
                this.activity.privacyCheckBox.setBackground(this.activity.uiConfig.getCheckedImageDrawable());
                return;
            } else if (!TextUtils.isEmpty(this.activity.uiConfig.getCheckedImageName())) {
                // The image name is turned into a resource id by resourceHelper.getDrawableId.
                this.activity.privacyCheckBox.setBackgroundResource(this.activity.resourceHelper.getDrawableId(this.activity.uiConfig.getCheckedImageName()));
                return;
            } else {
                return;
            }
        }
        // Reached only for the unchecked state, because every checked branch returns; the same
        // drawable-before-name order applies here.
        CmccLoginActivity.dispatchClickEvent(this.activity, 2, 0);
        if (this.activity.uiConfig.getUnCheckedImageNameDrawable() != null) {
            this.activity.privacyCheckBox.setBackground(this.activity.uiConfig.getUnCheckedImageNameDrawable());
        } else if (!TextUtils.isEmpty(this.activity.uiConfig.getUnCheckedImageName())) {
            this.activity.privacyCheckBox.setBackgroundResource(this.activity.resourceHelper.getDrawableId(this.activity.uiConfig.getUnCheckedImageName()));
        }
    }
}
