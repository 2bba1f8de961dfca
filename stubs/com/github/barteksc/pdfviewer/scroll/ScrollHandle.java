// Stand-in for AndroidPdfViewer's ScrollHandle (com.github.barteksc.pdfviewer, not served): only passed as null.
package com.github.barteksc.pdfviewer.scroll;

public interface ScrollHandle {
}
