/*
 * Abstract binding that exposes the layout's PDFView from the barteksc pdfviewer library as a
 * non-null field, with zero observed local fields passed to the superclass.
 */
package com.talrivel.yan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPdfPreviewBinding extends ViewDataBinding {

    @NonNull
    public final com.github.barteksc.pdfviewer.PDFView pdfView;

    public ActivityPdfPreviewBinding(Object _bindingComponent, View _root, com.github.barteksc.pdfviewer.PDFView pdfView) {
        super(_bindingComponent, _root, 0);
        this.pdfView = pdfView;
    }

}
