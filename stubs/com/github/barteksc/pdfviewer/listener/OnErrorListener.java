// Stand-in for AndroidPdfViewer's OnErrorListener (com.github.barteksc.pdfviewer, not served).
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
