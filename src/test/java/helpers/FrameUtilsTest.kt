/*
 * Checks the text appendExceptionLabel adds after a RecyclerView error message: the view's own
 * description, followed by its adapter, layout manager and context.
 */
package helpers

import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class FrameUtilsTest {

    @Test
    fun appendExceptionLabelNamesAdapterLayoutAndContext() {
        // A bare view has no adapter or layout manager, so both print as null.
        val view = RecyclerView(RuntimeEnvironment.getApplication())

        val label = appendExceptionLabel(view, StringBuilder("Inconsistency detected."))

        assertTrue(label, label.startsWith("Inconsistency detected. androidx.recyclerview.widget.RecyclerView{"))
        assertTrue(label, label.contains(", adapter:null, layout:null, context:"))
    }
}
