/*
 * Checks that LifecycleManager tells a new listener the current state when it is added, then
 * passes on each later change.
 */
package lifecycle

import com.bumptech.glide.manager.LifecycleListener
import org.junit.Assert.assertEquals
import org.junit.Test

class LifecycleManagerTest {

    private class Recorder(private val events: MutableList<String>, private val name: String) : LifecycleListener {
        override fun onStart() { events += "$name start" }
        override fun onStop() { events += "$name stop" }
        override fun onDestroy() { events += "$name destroy" }
    }

    @Test
    fun newListenerHearsTheCurrentStateThenEveryChange() {
        val events = mutableListOf<String>()
        val manager = LifecycleManager()
        val a = Recorder(events, "a")
        manager.addListener(a)
        manager.onStart()
        val b = Recorder(events, "b")
        manager.addListener(b)
        manager.onDestroy()

        // a, added before start, first hears stop and then start; b, added after start, hears
        // start at once. The destroy events are compared as a set, so their order is not checked,
        // and both listeners must still be registered afterwards.
        assertEquals(listOf("a stop", "a start", "b start"), events.take(3))
        assertEquals(setOf("a destroy", "b destroy"), events.drop(3).toSet())
        assertEquals(setOf(a, b), manager.listeners)
    }
}
