/*
 * Static helpers that adjust Android window and view layout: status bar color and icon style,
 * window size and position, and margins and alignment rules on a view's layout params. A
 * dp-to-pixel conversion is used for every size that the margin and window methods set, and a
 * depth-first walk lists a whole view tree. Each mutating method reads the current params, changes
 * them, and sets them back on the view or window so the change takes effect.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.ArrayList;

public final class LayoutUtil {

    /**
     * Set the color of the status bar. Does nothing when the color is 0.
     *
     * @param color color in the format 0xAARRGGBB
     */
    public static void setStatusBarColor(Activity context, int color) {
        Window window = context.getWindow();

        // Translucent status must be cleared and system bar backgrounds enabled for the window to
        // draw the given color behind the status bar.
        if (color != 0) {
            window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(
                    WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(color);
        }
    }

    public static void alignBottomCenter(LinearLayout bottomBar) {
        // Only RelativeLayout params understand these rules; a bar with any other params is left
        // untouched.
        if (bottomBar.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) bottomBar.getLayoutParams();
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            lp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            bottomBar.setLayoutParams(lp);
        }
    }

    public static int getStatusBarHeight(Context context) {
        // The value 50 is returned for a non-Activity context, or when the content view's top is
        // still 0.
        int statusBarHeight = 50;
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            int contentTop = activity.getWindow().findViewById(android.R.id.content).getTop();

            if (contentTop != 0) {
                int statusBarHeightId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
                // Subtracts the system status_bar_height dimension, or 25 px if that resource is
                // not found, from the content view's top; e.g. contentTop 80 and a 63 px dimension
                // give 17.
                int statusHeight = statusBarHeightId > 0 ? context.getResources().getDimensionPixelSize(statusBarHeightId) : 25;
                statusBarHeight = contentTop - statusHeight;
            }
        }
        return statusBarHeight;
    }

    public static void setBottomMargin(int bottomMargin, View view) {
        if (view == null) return;
        Context context = view.getContext();
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.bottomMargin = dpToPx(context, bottomMargin);
        // The top margin is zeroed so a value left by setTopMargin does not remain; the new
        // RelativeLayout params copy size and margins but start with no rules, so only
        // ALIGN_PARENT_BOTTOM applies.
        lp.topMargin = 0;
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(lp);
        rl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        view.setLayoutParams(rl);
    }

    public static void setTopMargin(int topMargin, View view) {
        if (view == null) return;
        Context context = view.getContext();

        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.topMargin = dpToPx(context, topMargin);
        // Mirror of setBottomMargin: the bottom margin is cleared and the rebuilt params are
        // pinned to the parent top.
        lp.bottomMargin = 0;
        RelativeLayout.LayoutParams rl = new RelativeLayout.LayoutParams(lp);
        rl.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        view.setLayoutParams(rl);
    }

    public static void alignHorizontalCenter(View view) {
        if (view == null) return;

        if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
            lp.addRule(RelativeLayout.CENTER_HORIZONTAL);
            view.setLayoutParams(lp);
        }
    }

    public static void setLeftMarginAligned(int leftMargin, View view) {
        if (view == null) return;

        // Unlike setLeftMargin, this keeps the existing params and their rules and adds left-edge
        // alignment, and only for RelativeLayout params.
        if (view.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) view.getLayoutParams();
            lp.leftMargin = LayoutUtil.dpToPx(view.getContext(), leftMargin);
            lp.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
            view.setLayoutParams(lp);
        }
    }

    public static void setLeftMargin(int leftMargin, TextView view) {
        if (view == null) return;
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.leftMargin = LayoutUtil.dpToPx(view.getContext(), leftMargin);
        view.setLayoutParams(lp);
    }

    public static void setRightMargin(int margin, TextView view) {
        if (view == null) return;
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.rightMargin = LayoutUtil.dpToPx(view.getContext(), margin);
        view.setLayoutParams(lp);
    }

    public static void setLightStatusBar(Activity context, boolean dark) {
        Window window = context.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // Setting visibility replaces all system UI flags: true gives dark status bar icons, while
        // false clears every flag, including any set elsewhere.
        if (dark) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        } else {
            window.getDecorView().setSystemUiVisibility(0);
        }
    }

    public static void setWindowLayout(Activity context, int wdpValue, int hdpValue, int xOffset, int yOffset, boolean bottomAlign) {
        Context appContext = context.getApplicationContext();
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        context.getWindow().getWindowManager().getDefaultDisplay().getMetrics(dm);
        lp.width = dpToPx(appContext, wdpValue);
        lp.height = dpToPx(appContext, hdpValue);
        // Width and height are given in dp and converted, while the x and y offsets are used as
        // raw pixels; with bottomAlign the y offset is ignored and gravity becomes BOTTOM,
        // replacing any earlier gravity.
        lp.x = xOffset;
        if (bottomAlign) {
            lp.gravity = Gravity.BOTTOM;
        } else lp.y = yOffset;
        context.getWindow().setAttributes(lp);
    }

    public static int dpToPx(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncation rounds positive values to the nearest pixel: 10 dp at
        // density 2.625 gives 26.25 + 0.5 = 26.75, which becomes 26.
        return (int) (dp * density + 0.5f);
    }

    public static ArrayList getAllChildren(View v) {
        ArrayList<View> result = new ArrayList<>();
        if (!(v instanceof ViewGroup)) {
            return result;
        }
        ViewGroup vg = (ViewGroup) v;
        // Pre-order walk: each child is added before its own descendants, so a parent always comes
        // before its subtree; a view that is not a ViewGroup yields an empty list.
        for (int i = 0; i < vg.getChildCount(); i++) {
            View child = vg.getChildAt(i);
            result.add(child);
            result.addAll(getAllChildren(child));
        }
        return result;
    }
}
