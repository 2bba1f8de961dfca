/*
 * A single click listener class shared by several screens: the type number chosen at construction
 * selects which handler runs and what the stored target is cast to.
 */
package com.common.frame.widget;

import android.view.View;

import com.talrivel.yan.ui.guide.GuideActivity;
import com.talrivel.yan.ui.vip.VipActivity;
import com.talrivel.yan.ui.web.WebActivity;
import com.talrivel.yan.widget.AgreementDialog;

public final class ClickRouter implements View.OnClickListener {
    public final int    type;
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Types 1 to 4 each call one static handler. Any other value, negative ones included,
        // reaches the disagree handler, and a target of the wrong type for its case throws
        // ClassCastException.
        switch (this.type) {
            case 0:  SlidingTabLayout slidingTabLayout = (SlidingTabLayout) this.target;
                        // This is -1 when the clicked view is not a direct child of the tab
                        // container, and then no tab changes.
                        int indexOfChild = slidingTabLayout.tabsContainer.indexOfChild(view);
                        if (indexOfChild != -1) {
                            slidingTabLayout.setCurrentTab(indexOfChild);
                            return;
                        }
                        return;
            case 1:     TipsDialog.onCancelClick((TipsDialog) this.target, view); return;
            case 2:     GuideActivity.onNextClick((GuideActivity) this.target, view); return;
            case 3:     VipActivity.onWechatPayClick((VipActivity) this.target, view); return;
            case 4:     WebActivity.onErrorPageClick((WebActivity) this.target, view); return;
            default:     AgreementDialog.onDisagreeClick((AgreementDialog) this.target, view); return;
        }
    }

    public ClickRouter(int type, Object target) {
        this.type = type;
        this.target = target;
    }
}
