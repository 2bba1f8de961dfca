/*
 * Reads LogUtils output through ShadowLog. While the enabled flag is false, nothing is written. An
 * error call writes one ERROR entry with the caller's file location and numbered params. Long
 * content is cut into 4000-character pieces.
 */
package app.log

import android.util.Log
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class LogUtilsTest {

    /**
     * The flag is shared state, so it is reset after each test to keep a test that turned logging
     * on from leaking into the next.
     */
    @After
    fun disable() = LogUtils.enabled.set(false)

    @Test
    fun writesOnlyWhenEnabled() {
        LogUtils.error("T", "off")
        assertTrue(ShadowLog.getLogsForTag("T").isEmpty())

        LogUtils.enabled.set(true)
        LogUtils.error("T", "first", listOf(1))

        val entry = ShadowLog.getLogsForTag("T").single()
        assertEquals(Log.ERROR, entry.type)
        assertTrue(entry.msg, entry.msg.contains("(LogUtilsTest.kt:"))
        assertTrue(entry.msg, entry.msg.contains("params【0】 = first , params【1】 = \n{\n 1 ,"))
    }

    @Test
    fun longContentIsSplitInto4000CharPieces() {
        LogUtils.enabled.set(true)

        LogUtils.log(2, "L", "x".repeat(9500))

        val pieces = ShadowLog.getLogsForTag("L").map { it.msg.length }
        assertEquals(3, pieces.size)
        // 9500 characters split as 4000 + 4000 + 1500 give three pieces; only the first two
        // lengths are pinned.
        assertEquals(listOf(4000, 4000), pieces.take(2))
    }
}
