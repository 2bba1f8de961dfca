package com.common.frame.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

import androidx.core.view.MotionEventCompat;
import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingChildHelper;

public class NestedScrollWebView extends WebView implements NestedScrollingChild {
    public NestedScrollingChildHelper childHelper;
    public int lastTouchY;
    public int nestedOffsetY;
    public final int[] scrollOffset   =new int[2];
    public final int[] scrollConsumed =new int[2];

    public NestedScrollWebView(Context context) {
        super(context);
        this.childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    public NestedScrollWebView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    public NestedScrollWebView(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
        this.childHelper = new NestedScrollingChildHelper(this);
        setNestedScrollingEnabled(true);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        // The copy is taken before the offset below, and only move events pass it to WebView.
        MotionEvent obtain = MotionEvent.obtain(motionEvent);
        int actionMasked = MotionEventCompat.getActionMasked(motionEvent);
        // 0 is ACTION_DOWN: a new gesture starts with no accumulated offset.
        if (actionMasked == 0) {
            this.nestedOffsetY = 0;
        }
        // Read before the offset so y stays in raw view coordinates.
        int y = (int) motionEvent.getY();
        // Shifts by how far parents have moved this view during the gesture, keeping positions in
        // one frame.
        motionEvent.offsetLocation(0.0f, (float) this.nestedOffsetY);
        if (actionMasked != 0) {
            // 2 is ACTION_MOVE; i is positive when the finger moves up.
            if (actionMasked == 2) {
                int i = this.lastTouchY - y;
                // The parent may consume part of the delta first; only the rest is left for the
                // WebView.
                if (dispatchNestedPreScroll(0, i, this.scrollConsumed, this.scrollOffset)) {
                    i -= this.scrollConsumed[1];
                    obtain.offsetLocation(0.0f, (float) this.scrollOffset[1]);
                    this.nestedOffsetY += this.scrollOffset[1];
                }
                int scrollY = getScrollY();
                // Subtracting the view's own movement keeps the next delta from counting that
                // shift as finger motion.
                this.lastTouchY = y - this.scrollOffset[1];
                // Own scroll stops at the top; e.g. scrollY 10, i -30 gives max 0 and i2 = -30 -
                // (0 - 10) = -20 left for the parent.
                int max = Math.max(0, scrollY + i);
                int i2 = i - (max - scrollY);
                if (dispatchNestedScroll(0, max - i2, 0, i2, this.scrollOffset)) {
                    this.lastTouchY -= this.scrollOffset[1];
                    obtain.offsetLocation(0.0f, (float) this.scrollOffset[1]);
                    this.nestedOffsetY += this.scrollOffset[1];
                }
                // If the parent consumed or moved the view, WebView does not get this move, so
                // content doesn't scroll twice.
                if (this.scrollConsumed[1] != 0 || this.scrollOffset[1] != 0) {
                    return false;
                }
                boolean handled = super.onTouchEvent(obtain);
                obtain.recycle();
                return handled;
            } else if (actionMasked != 1 && actionMasked != 3 && actionMasked != 5) {
                return false;
            }
            stopNestedScroll();
        }
        if (actionMasked == 0) {
            this.lastTouchY = y;
            // 3 requests both axes (horizontal 1 | vertical 2).
            startNestedScroll(3);
        }
        return super.onTouchEvent(motionEvent);
    }

    @Override
    public void setNestedScrollingEnabled(boolean z) {
        // childHelper must already exist; each constructor creates it before calling this.
        this.childHelper.setNestedScrollingEnabled(z);
    }

    @Override
    public final boolean isNestedScrollingEnabled() {
        return this.childHelper.isNestedScrollingEnabled();
    }

    @Override
    public final boolean startNestedScroll(int i) {
        return this.childHelper.startNestedScroll(i);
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
    public final boolean dispatchNestedScroll(int i, int i2, int i3, int i4, int[] iArr) {
        return this.childHelper.dispatchNestedScroll(i, i2, i3, i4, iArr);
    }

    @Override
    public final boolean dispatchNestedPreScroll(int i, int i2, int[] iArr, int[] iArr2) {
        return this.childHelper.dispatchNestedPreScroll(i, i2, iArr, iArr2);
    }

    @Override
    public final boolean dispatchNestedPreFling(float f, float f2) {
        return this.childHelper.dispatchNestedPreFling(f, f2);
    }

    @Override
    public final boolean dispatchNestedFling(float f, float f2, boolean z) {
        return this.childHelper.dispatchNestedFling(f, f2, z);
    }
}
