/*
 * Checks that throwWrapped throws a RuntimeException whose cause is an exception with the message
 * Failed.
 */
package com.talrivel.yan.ui.samples

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class DateGreetDemoTest {

    @Test
    fun throwWrappedWrapsTheFailure() {
        val error = assertThrows(RuntimeException::class.java) { DateGreetDemo().throwWrapped() }

        // The outer message equals the cause's toString: class name, a colon, then the text.
        assertEquals("java.lang.Exception: Failed", error.message)
        assertEquals("Failed", error.cause!!.message)
    }
}
