package helpers

import org.junit.Assert.assertEquals
import org.junit.Test

class CollectionUtilsTest {

    @Test
    fun joinMaskPicksDefaultsBitByBit() {
        val values = listOf(1, 2)

        assertEquals("1, 2", values.joinWithDefaults(null, null, null, null, 63))
        // Without bit 8 the limit is 0, so only prefix, the "null" truncation text and postfix remain.
        assertEquals("<null>", values.joinWithDefaults("-", "<", ">", null, 0))
        assertEquals("<1-2>", values.joinWithDefaults("-", "<", ">", null, 8))
    }
}
