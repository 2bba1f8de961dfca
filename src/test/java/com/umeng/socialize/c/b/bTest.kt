/*
 * The test expects b.a().b() to give an empty file inside a folder named umeng_cache, named by 32
 * lowercase hex digits plus .jpg. It then expects b.a().a to read bytes written to that file back
 * unchanged, and to give an empty array for a file that does not exist.
 */
package com.umeng.socialize.c.b

import com.umeng.socialize.UMShareAPI
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class bTest {

    @Test
    fun cacheFileIsCreatedEmptyAndReadBack() {
        UMShareAPI.get(RuntimeEnvironment.getApplication())

        val file = b.a().b()

        assertEquals("umeng_cache", file.parentFile!!.name)
        assertTrue(file.name, file.name.matches(Regex("[0-9a-f]{32}\\.jpg")))
        assertEquals(0L, file.length())
        file.writeBytes(byteArrayOf(1, 2, 3))
        assertArrayEquals(byteArrayOf(1, 2, 3), b.a().a(file))
        assertEquals(0, b.a().a(File(file.parentFile, "missing.jpg")).size)
    }
}
