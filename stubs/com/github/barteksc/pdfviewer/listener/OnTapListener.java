// Stand-in for AndroidPdfViewer's OnTapListener (com.github.barteksc.pdfviewer, not served).
package com.github.barteksc.pdfviewer.listener;

import android.view.MotionEvent;

public interface OnTapListener {
    boolean onTap(MotionEvent e);
}
