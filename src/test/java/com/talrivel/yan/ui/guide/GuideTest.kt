/*
 * Covers the guide content that comes from the server's app info. This includes the guide tab's
 * article list and its PDF preview, a non-PDF file reaching the viewer's error path, the
 * how-to-find and camera-album image lists, and the first-launch route from splash through the
 * guide to main. loadAppInfo fills appInfo through SplashViewModel before any screen that reads it
 * is built. awaitImages forces layout until each row shows a loaded picture. The last test relies
 * on isFirstStart being true at its start and on the first pass clearing it.
 */
package com.talrivel.yan.ui.guide

import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.talrivel.yan.TestBackend
import com.talrivel.yan.awaitMain
import com.talrivel.yan.constant.appInfo
import com.talrivel.yan.constant.isFirstStart
import com.talrivel.yan.databinding.ItemNewsBinding
import com.talrivel.yan.ui.main.MainActivity
import com.talrivel.yan.ui.splash.SplashActivity
import com.talrivel.yan.ui.splash.SplashViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.io.PrintStream

@RunWith(RobolectricTestRunner::class)
class GuideTest {

    private fun loadAppInfo() {
        TestBackend.server
        // A non-empty zhinan list marks that the app info response has been stored.
        SplashViewModel().getAppInfo()
        awaitMain { appInfo.dataDictionary.zhinan.isNotEmpty() }
    }

    /** Waits until every row's image view got a picture from the server. */
    private fun awaitImages(list: RecyclerView, count: Int) {
        awaitMain {
            // The list is measured and laid out again on each poll, so the RecyclerView has a size
            // and binds its rows. The 1080 by 4000 area is large enough for the expected rows.
            list.measure(0, 0); list.layout(0, 0, 1080, 4000)
            // Both the row count and a drawable in every row are required, since images load
            // asynchronously after the rows are bound.
            list.childCount == count && (0 until count).all {
                list.getChildAt(it).findImage()?.drawable != null
            }
        }
    }

    /**
     * Searches the view tree depth-first for the first ImageView. It returns null when there is
     * none, which keeps awaitImages waiting.
     */
    private fun android.view.View.findImage(): ImageView? =
        if (this is ImageView) this else (this as? android.view.ViewGroup)?.let { g ->
            (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).findImage() }
        }

    @Test
    fun guideTabListsServerArticlesAndOpensThePdf() {
        loadAppInfo()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Position 2 of the bottom list opens the guide tab, which is held as fragments[2].
        main.binding.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = main.fragments[2] as GuideFragment
        val list = fragment.binding.guideRecycler
        // Two rows are expected from the server's guide articles.
        awaitImages(list, 2)
        val first = DataBindingUtil.getBinding<ItemNewsBinding>(list.getChildAt(0))!!
        assertEquals("入住酒店如何排查隐藏摄像头", first.titleText.text.toString())
        assertEquals("1024", first.viewText.text.toString())

        list.getChildAt(0).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PDFPreviewActivity::class.java.name, intent.component!!.className)
        // Only the path suffix is checked, because the host comes from the test server's base URL.
        assertTrue(intent.getStringExtra("url")!!.endsWith("files/guide.pdf"))

        val pdf = Robolectric.buildActivity(PDFPreviewActivity::class.java, intent).setup().get()
        // A positive page count shows the PDF was downloaded and parsed.
        awaitMain { pdf.binding.pdfView.pageCount > 0 }
    }

    @Test
    fun aFileThatIsNoPdfReachesOnError() {
        TestBackend.server
        val err = ByteArrayOutputStream()
        val old = System.err
        // The failure is detected through the message written to standard error, so stderr is
        // redirected into a buffer. Autoflush makes each write visible at once.
        System.setErr(PrintStream(err, true))
        try {
            // The URL points at an HTML file on the test server, so the viewer receives bytes that
            // are not a PDF.
            val intent = Intent().putExtra("url", System.getProperty("yan.baseUrl") + "files/agreement.html")
            val pdf = Robolectric.buildActivity(PDFPreviewActivity::class.java, intent).setup().get()
            awaitMain { err.toString().contains("Not a PDF") }
            // After the error, no pages are loaded.
            assertEquals(0, pdf.binding.pdfView.pageCount)
        } finally {
            // The finally block restores stderr even when a wait or an assert fails.
            System.setErr(old)
        }
    }

    @Test
    fun howFindShowsTheTipsAndTheServerImages() {
        loadAppInfo()
        val activity = Robolectric.buildActivity(HowFindActivity::class.java).setup().get()
        // The first list's count is fixed at 6 here, while the second list waits for one image per
        // entry in czimgs.
        assertEquals(6, activity.binding.firstList.adapter!!.itemCount)
        awaitImages(activity.binding.secondList, appInfo.dataDictionary.czimgs.size)
    }

    @Test
    fun cameraAlbumShowsTheServerImages() {
        loadAppInfo()
        val activity = Robolectric.buildActivity(CameraAlbumActivity::class.java).setup().get()
        // Three rows are expected from the server's album images.
        awaitImages(activity.binding.recyclerView, 3)
    }

    @Test
    fun firstLaunchGoesThroughTheGuideToMainLaterOnesStraightToMain() {
        // Passes only on a fresh app state, where the first-start flag is still set.
        assertTrue(isFirstStart)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.jump()
        val toGuide = shadowOf(splash).nextStartedActivity
        assertEquals(GuideActivity::class.java.name, toGuide.component!!.className)

        val guide = Robolectric.buildActivity(GuideActivity::class.java, toGuide).setup().get()
        // Each tap on guideText moves the pager one page, so after tap n it shows item n, ending
        // on item 3.
        repeat(3) {
            guide.binding.guideText.performClick()
            assertEquals(it + 1, guide.binding.bannerViewPager.currentItem)
        }
        assertFalse(guide.isFinishing)
        // A fourth tap, made on the last page, opens MainActivity and finishes the guide instead
        // of paging.
        guide.binding.guideText.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(guide).nextStartedActivity.component!!.className)
        assertTrue(guide.isFinishing)

        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The second splash goes straight to main, which shows that the first-launch flag was
        // cleared along the way.
        again.jump()
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }
}
