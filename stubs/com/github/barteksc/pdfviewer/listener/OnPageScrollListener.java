// Stand-in for AndroidPdfViewer's OnPageScrollListener (com.github.barteksc.pdfviewer, not served).
package com.github.barteksc.pdfviewer.listener;

public interface OnPageScrollListener {
    void onPageScrolled(int page, float positionOffset);
}
