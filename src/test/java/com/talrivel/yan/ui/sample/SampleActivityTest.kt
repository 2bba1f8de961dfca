/*
 * Checks that SampleActivity, which sets its content by a literal resource number, finds that
 * layout and shows a single FrameLayout as its root.
 */
package com.talrivel.yan.ui.sample

import android.view.ViewGroup
import android.widget.FrameLayout
import com.talrivel.yan.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SampleActivityTest {

    @Test
    fun showsTheLayoutItsNumberNames() {
        val activity = Robolectric.buildActivity(SampleActivity::class.java).setup().get()

        // setContentView(2131427511) must find the pinned layout rather than throw NotFoundException.
        assertEquals(2131427511, R.layout.activity_sample)
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        assertEquals(1, content.childCount)
        // The exact class is compared, so a subclass of FrameLayout would fail this check.
        assertEquals(FrameLayout::class.java, content.getChildAt(0).javaClass)
    }
}
