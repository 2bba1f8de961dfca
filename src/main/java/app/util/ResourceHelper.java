/*
 * Keeps one shared instance that holds the application context and resources, and resolves
 * drawable and anim resources by name in the application's package. A null name or null resources
 * yields 0 or null rather than a lookup.
 */
package app.util;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import com.netease.nis.basesdk.Logger;

/**
 * Looks up resources of the host application by name.
 */
public final class ResourceHelper {

    public static volatile ResourceHelper instance;

    public Context appContext = null;
    public Resources resources;

    public ResourceHelper(Context context) {
        if (context != null) appContext = context.getApplicationContext();
        if (context != null) this.resources = context.getResources();
        LayoutInflater.from(context);
    }

    public static ResourceHelper getInstance(Context context) {
        // A failed construction is logged and leaves instance null, so null is returned and the
        // next call tries again; once built, the instance is kept for all later calls, whatever
        // context they pass.
        if (instance == null) {
            try {
                instance = new ResourceHelper(context);
            } catch (Exception e) {
                Logger.e(e.getMessage());
            }
        }
        return instance;
    }

    public final int getDrawableId(String name) {
        if (resources == null || (name == null))
            return 0;
        return resources.getIdentifier(name, "drawable", appContext.getPackageName());
    }

    public final int getAnimId(String name) {
        if (resources == null || (name == null))
            return 0;
        return resources.getIdentifier(name, "anim", appContext.getPackageName());
    }

    public final Drawable getDrawable(String name) {
        Drawable drawable = null;
        if (resources != null && name != null) {
            int resId = resources.getIdentifier(name, "drawable", appContext.getPackageName());
            // getIdentifier returns 0 when no drawable has this name, so the result stays null.
            if (resId != 0)
                drawable = resources.getDrawable(resId);
        }
        return drawable;
    }
}
