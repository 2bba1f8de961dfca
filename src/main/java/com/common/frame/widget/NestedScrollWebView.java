/*
 * A WebView that acts as a nested-scrolling child, delegating every NestedScrollingChild call to a
 * NestedScrollingChildHelper. onTouchEvent starts a nested scroll on finger down. On each move it
 * offers the distance to the parent before and after the view's own scroll, and it stops on up,
 * cancel or a second pointer. lastTouchY and nestedOffsetY carry the finger position and the
 * parent's accumulated shift of this view across the events of one gesture.
 */
package com.common.frame.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;
import androidx.core.view.ViewCompat;

public class NestedScrollWebView extends WebView implements NestedScrollingChild {
    /**
     * Assigned in each constructor before setNestedScrollingEnabled is called, because that
     * override delegates to it.
     */
    public NestedScrollingChildHelper childHelper;
    public int lastTouchY;
    public int nestedOffsetY;
    /**
     * These output arrays are reused across events. Index 1 of scrollOffset receives the parent's
     * vertical window shift, and index 1 of scrollConsumed receives what the parent took before
     * this view scrolled.
     */
    public final int[] scrollOffset   =new int[2];
    public final int[] scrollConsumed =new int[2];

    public NestedScrollWebView(Context context) {
        super(context);
        this.childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    public NestedScrollWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // The WebView receives this copy on moves, shifted only by this event's parent offsets;
        // the original is shifted by the offset accumulated over the whole gesture.
        MotionEvent eventCopy = MotionEvent.obtain(motionEvent);
        int actionMasked = MotionEventCompat.getActionMasked(motionEvent);
        // A new gesture starts with no accumulated offset.
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            this.nestedOffsetY = 0;
        }
        int y = (int) motionEvent.getY();
        // Adds the accumulated shift so that coordinates stay steady while the parent moves the
        // view.
        motionEvent.offsetLocation(0.0f, this.nestedOffsetY);
        if (actionMasked != MotionEvent.ACTION_DOWN) {
            // deltaY is positive when the finger moves up.
            if (actionMasked == MotionEvent.ACTION_MOVE) {
                int deltaY = this.lastTouchY - y;
                if (dispatchNestedPreScroll(0, deltaY, this.scrollConsumed, this.scrollOffset)) {
                    // The parent takes its share first; for example, deltaY 30 with 12 consumed
                    // leaves 18 for this view.
                    deltaY -= this.scrollConsumed[1];
                    eventCopy.offsetLocation(0.0f, this.scrollOffset[1]);
                    this.nestedOffsetY += this.scrollOffset[1];
                }
                int scrollY = getScrollY();
                // Removes the window shift so the next move is measured in unshifted coordinates.
                this.lastTouchY = y - this.scrollOffset[1];
                // Own scroll stops at the top; e.g. scrollY 10, deltaY -30 gives newScrollY 0 and
                // unconsumedY = -30 - (0 - 10) = -20 left for the parent.
                int newScrollY = Math.max(0, scrollY + deltaY);
                int unconsumedY = deltaY - (newScrollY - scrollY);
                // Hands the leftover distance to the parent; any further window shift moves
                // lastTouchY, the copy and the running offset again.
                if (dispatchNestedScroll(0, newScrollY - unconsumedY, 0, unconsumedY, this.scrollOffset)) {
                    this.lastTouchY -= this.scrollOffset[1];
                    eventCopy.offsetLocation(0.0f, this.scrollOffset[1]);
                    this.nestedOffsetY += this.scrollOffset[1];
                }
                // When the parent consumed or shifted anything, the move does not reach the
                // WebView.
                if (this.scrollConsumed[1] != 0 || this.scrollOffset[1] != 0) {
                    return false;
                }
                boolean handled = super.onTouchEvent(eventCopy);
                eventCopy.recycle();
                return handled;
            } else if (actionMasked != MotionEvent.ACTION_UP && actionMasked != MotionEvent.ACTION_CANCEL
                    && actionMasked != MotionEvent.ACTION_POINTER_DOWN) {
                // Actions other than down, move, up, cancel and pointer-down return here without
                // reaching the WebView.
                return false;
            }
            // Up, cancel and a second pointer going down end the nested scroll, and the shifted
            // event still goes to the WebView.
            stopNestedScroll();
        }
        if (actionMasked == MotionEvent.ACTION_DOWN) {
            this.lastTouchY = y;
            startNestedScroll(ViewCompat.SCROLL_AXIS_HORIZONTAL | ViewCompat.SCROLL_AXIS_VERTICAL);
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public void setNestedScrollingEnabled(boolean enabled) {
        this.childHelper.setNestedScrollingEnabled(enabled);
    }

    @Override
    public final boolean isNestedScrollingEnabled() {
        return this.childHelper.isNestedScrollingEnabled();
    }

    @Override
    public final boolean startNestedScroll(int axes) {
        return this.childHelper.startNestedScroll(axes);
    }

    @Override
    public final void stopNestedScroll() {
        this.childHelper.stopNestedScroll();
    }

    @Override
    public final boolean hasNestedScrollingParent() {
        return this.childHelper.hasNestedScrollingParent();
    }

    @Override
    public final boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int[] offsetInWindow) {
        return this.childHelper.dispatchNestedScroll(dxConsumed, dyConsumed, dxUnconsumed, dyUnconsumed, offsetInWindow);
    }

    @Override
    public final boolean dispatchNestedPreScroll(int dx, int dy, int[] consumed, int[] offsetInWindow) {
        return this.childHelper.dispatchNestedPreScroll(dx, dy, consumed, offsetInWindow);
    }

    @Override
    public final boolean dispatchNestedPreFling(float velocityX, float velocityY) {
        return this.childHelper.dispatchNestedPreFling(velocityX, velocityY);
    }

    @Override
    public final boolean dispatchNestedFling(float velocityX, float velocityY, boolean consumed) {
        return this.childHelper.dispatchNestedFling(velocityX, velocityY, consumed);
    }
}
