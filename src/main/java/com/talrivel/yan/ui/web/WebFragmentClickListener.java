/*
 * Routes a view click to one of two static WebFragment handlers chosen by an action id fixed at
 * construction, passing along the stored fragment and the clicked view.
 */
package com.talrivel.yan.ui.web;

import android.view.View;

/**
 * actionId 0 routes to onBackClick; every other value, negative included, routes to
 * onErrorPageClick.
 */
public final class WebFragmentClickListener implements View.OnClickListener {
    /**
     * Final, so the route a listener takes cannot change after construction.
     */
    public final int actionId;
    public final WebFragment fragment;

    public WebFragmentClickListener(WebFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        if (actionId != 0) {
            WebFragment.onErrorPageClick(fragment, view);
        } else {
            WebFragment.onBackClick(fragment, view);
        }
    }
}
