/*
 * Checks that BitmapKeys differing only in their last two arguments count as one HashMap key. The
 * second put replaces the first, so the map keeps one entry holding the later value.
 */
package app.cache.key

import android.graphics.RectF
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BitmapKeyTest {

    @Test
    fun equalKeysFindOneEntryInAHashMap() {
        val cache = HashMap<BitmapKey, String>()
        cache[BitmapKey(100, 50, null, RectF(0f, 0f, 1f, 1f), false, 0)] = "page"
        cache[BitmapKey(100, 50, null, RectF(0f, 0f, 1f, 1f), true, 3)] = "page again"
        assertEquals(1, cache.size)
        assertEquals("page again", cache[BitmapKey(100, 50, null, RectF(0f, 0f, 1f, 1f), false, 0)])
    }
}
