/*
 * Exercises a FactoryPools pool of size 1 with Items that carry their own PoolState. A released
 * object is handed out again without a new factory call. A release into a full pool returns false.
 */
package app.pool

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FactoryPoolsTest {

    /**
     * Poolable only asks for getPoolState; the pool sets and clears the inPool flag of the state
     * each Item keeps.
     */
    private class Item : FactoryPools.Poolable {
        private val state = PoolStates.PoolState()
        override fun getPoolState() = state
    }

    @Test
    fun releasedObjectIsHandedOutAgain() {
        var created = 0
        val pool = FactoryPools.createPool(1) { created++; Item() }

        val first = pool.acquire()!!
        assertTrue(pool.release(first))
        assertTrue(first.poolState.inPool)
        assertSame(first, pool.acquire())
        assertFalse(first.poolState.inPool)
        // One factory call covers both acquires, because the second is served from the pool.
        assertEquals(1, created)
    }

    @Test
    fun fullPoolRefusesButStillMarksInPool() {
        val pool = FactoryPools.createPool(1) { Item() }
        val a = pool.acquire()!!
        val b = pool.acquire()!!
        assertNotSame(a, b)

        assertTrue(pool.release(a))
        assertFalse(pool.release(b))
        // b was not kept, yet its inPool flag reads true, so inPool alone does not prove the pool
        // holds the object.
        assertTrue(b.poolState.inPool)
    }
}
