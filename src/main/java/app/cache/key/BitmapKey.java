/*
 * Cache key whose identity is its size and bounds rectangle; the bitmap, the flip flag and the
 * usage count are carried along but play no part in equality or hashing.
 */
package app.cache.key;

import android.graphics.Bitmap;
import android.graphics.RectF;

import java.util.Objects;

public final class BitmapKey {

    public final int width;

    public final int height;

    public final Bitmap bitmap;

    public final RectF bounds;

    public final boolean flipped;

    /**
     * This mutable counter is left out of equals and hashCode, so changing it never moves a key
     * within a hash map.
     */
    public int usageCount;

    public BitmapKey(int width, int height, Bitmap bitmap, RectF bounds, boolean flipped, int usageCount) {
        this.width = width;
        this.height = height;
        this.bitmap = bitmap;
        this.bounds = bounds;
        this.flipped = flipped;
        this.usageCount = usageCount;
    }

    /**
     * Two keys match only when both dimensions and all four bounds edges are exactly the same.
     */
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof BitmapKey)) {
            return false;
        }
        BitmapKey key = (BitmapKey) o;
        if (key.height != height) return false;
        if (key.width != width) return false;
        if (key.bounds.left != bounds.left) return false;
        if (key.bounds.right != bounds.right) return false;
        if (key.bounds.top != bounds.top) return false;
        if (key.bounds.bottom != bounds.bottom) return false;
        return true;
    }

    /**
     * Built from the same fields as equals, so equal keys hash alike.
     */
    @Override
    public final int hashCode() {
        return Objects.hash(width, height, bounds.left, bounds.right, bounds.top, bounds.bottom);
    }
}
