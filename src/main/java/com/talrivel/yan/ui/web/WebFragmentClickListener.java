package com.talrivel.yan.ui.web;

import android.view.View;

/**
 * actionId 0 routes to onPrimaryClick; every other value, negative included, routes to
 * onSecondaryClick.
 */
public final class WebFragmentClickListener implements View.OnClickListener {
    public final int actionId;
    public final WebFragment fragment;

    /**
     * Both targets are fixed at construction.
     */
    public WebFragmentClickListener(WebFragment webFragment, int i) {
        this.actionId = i;
        this.fragment = webFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        WebFragment webFragment = this.fragment;
        if (i != 0) {
            WebFragment.onErrorPageClick(webFragment, view);
        } else {
            WebFragment.onBackClick(webFragment, view);
        }
    }
}
