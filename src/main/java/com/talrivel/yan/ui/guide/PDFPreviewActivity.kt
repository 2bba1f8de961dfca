/*
 * Displays a PDF whose location arrives as the "url" intent extra. initView sets the title bar and
 * asks FileUtil.saveFileToLocal for a local copy; only when that callback yields a File does
 * initPDFView open it. The viewer scrolls vertically from page 0 with 20 spacing between pages and
 * double-tap enabled.
 */
package com.talrivel.yan.ui.guide

import android.graphics.Paint
import com.common.frame.base.BaseActivity
import com.common.frame.base.BaseViewModel
import com.common.frame.utils.FileUtil
import com.talrivel.yan.R
import com.talrivel.yan.databinding.ActivityPdfPreviewBinding
import java.io.File

class PDFPreviewActivity : BaseActivity<BaseViewModel, ActivityPdfPreviewBinding>() {
    /**
     * Read lazily on first access, after the intent is available; an extra that is not a String
     * becomes null.
     */
    private val url by lazy { intent.extras?.get("url") as? String }

    private fun initPDFView(file: File) {
        binding.pdfView.fromFile(file)
            .enableSwipe(true)
            .swipeHorizontal(false)
            .enableDoubletap(true)
            .defaultPage(0)
            .onDraw { _, _, _, _ -> }
            .onDrawAll { _, _, _, _ -> Paint() }
            .onLoad { }
            .onPageChange { _, _ -> }
            .onPageScroll { _, _ -> }
            .onError { it.printStackTrace() }
            .onPageError { _, t -> t.printStackTrace() }
            .onRender { _, _, _ -> }
            .onTap { false }
            .enableAnnotationRendering(false)
            .password(null)
            .scrollHandle(null)
            .enableAntialiasing(true)
            .spacing(20)
            .load()
    }

    override fun initView() {
        setWhiteTitleBar()
        FileUtil.saveFileToLocal(this, url ?: "") {
            // A null result from the save means the viewer is never loaded.
            if (it != null)
                initPDFView(it)
        }
    }

    override fun layoutId(): Int {
       return R.layout.activity_pdf_preview
    }

    override fun initData() {
    }

}
