// Stand-in for AndroidPdfViewer's PDFView (com.github.barteksc.pdfviewer; only a fork on native PDFium is served, which cannot load under Robolectric): reads the page count, renders nothing, draws a blank page.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.barteksc.pdfviewer.listener.OnDrawListener;
import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.github.barteksc.pdfviewer.listener.OnPageChangeListener;
import com.github.barteksc.pdfviewer.listener.OnPageErrorListener;
import com.github.barteksc.pdfviewer.listener.OnPageScrollListener;
import com.github.barteksc.pdfviewer.listener.OnRenderListener;
import com.github.barteksc.pdfviewer.listener.OnTapListener;
import com.github.barteksc.pdfviewer.scroll.ScrollHandle;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.DataFormatException;
import java.util.zip.Inflater;

public class PDFView extends View {

    /** A page object's dictionary: /Type /Page (not /Pages). */
    private static final Pattern PAGE = Pattern.compile("/Type\\s*/Page(?![A-Za-z0-9])");
    /** An object's dictionary up to the start of its stream data. */
    private static final Pattern STREAM = Pattern.compile("(?s)\\bobj\\b(.*?)>>\\s*stream\\r?\\n");

    private final Paint pagePaint = new Paint();
    private final Paint borderPaint = new Paint();
    private int pageCount;
    private int spacing;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pagePaint.setColor(Color.WHITE);
        borderPaint.setColor(Color.LTGRAY);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(1f);
    }

    public int getPageCount() {
        return pageCount;
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    /**
     * Loading runs synchronously on the caller's thread, so onLoad or onError fires before
     * Configurator.load() returns; AndroidPdfViewer instead decodes the document in a background
     * task and reports afterwards.
     */
    private void load(Configurator configurator) {
        try {
            pageCount = countPages(configurator.file);
            spacing = configurator.spacing;
            invalidate();
            if (configurator.onLoadCompleteListener != null) {
                configurator.onLoadCompleteListener.loadComplete(pageCount);
            }
        } catch (IOException e) {
            pageCount = 0;
            invalidate();
            if (configurator.onErrorListener != null) {
                configurator.onErrorListener.onError(e);
            }
        }
    }

    /**
     * Draws one blank white page with a grey border, inset by spacing, whatever the page count;
     * the library renders each page's content through PDFium and lays the pages out one after
     * another.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        if (pageCount == 0) {
            return;
        }
        float left = spacing, top = spacing;
        float right = getWidth() - spacing, bottom = getHeight() - spacing;
        canvas.drawRect(left, top, right, bottom, pagePaint);
        canvas.drawRect(left, top, right, bottom, borderPaint);
    }

    /** Counts the page objects, including those packed into compressed object streams (PDF 1.5+). */
    static int countPages(File file) throws IOException {
        String text = new String(Files.readAllBytes(file.toPath()), StandardCharsets.ISO_8859_1);
        int header = text.indexOf("%PDF-");
        if (header < 0 || header > 1024) {
            throw new IOException("Not a PDF file: " + file);
        }
        int pages = count(text);
        Matcher stream = STREAM.matcher(text);
        int from = 0;
        while (stream.find(from)) {
            int end = text.indexOf("endstream", stream.end());
            if (end < 0) {
                break;
            }
            String dictionary = stream.group(1);
            // Only object streams with a FlateDecode filter are inflated and searched, so page
            // objects packed under any other filter go uncounted; PDFium reads the page tree
            // instead.
            if (dictionary.contains("/ObjStm") && dictionary.contains("/FlateDecode")) {
                pages += count(inflate(text.substring(stream.end(), end).getBytes(StandardCharsets.ISO_8859_1)));
            }
            from = end;
        }
        if (pages == 0) {
            throw new IOException("No pages in PDF file: " + file);
        }
        return pages;
    }

    private static int count(String text) {
        int n = 0;
        Matcher page = PAGE.matcher(text);
        while (page.find()) {
            n++;
        }
        return n;
    }

    private static String inflate(byte[] data) throws IOException {
        Inflater inflater = new Inflater();
        inflater.setInput(data);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            while (!inflater.finished()) {
                int n = inflater.inflate(buffer);
                if (n == 0 && (inflater.needsInput() || inflater.needsDictionary())) {
                    break;
                }
                out.write(buffer, 0, n);
            }
        } catch (DataFormatException e) {
            throw new IOException("Broken object stream", e);
        } finally {
            inflater.end();
        }
        return out.toString(StandardCharsets.ISO_8859_1.name());
    }

    /**
     * Only spacing and the onLoad and onError listeners are ever read in this stub; the other
     * settings and listeners are kept but have no effect, unlike the library, where they shape
     * display, opening and callbacks.
     */
    public class Configurator {
        private final File file;
        private boolean enableSwipe = true;
        private boolean swipeHorizontal;
        private boolean enableDoubletap = true;
        private int defaultPage;
        private OnDrawListener onDrawListener;
        private OnDrawListener onDrawAllListener;
        private OnLoadCompleteListener onLoadCompleteListener;
        private OnPageChangeListener onPageChangeListener;
        private OnPageScrollListener onPageScrollListener;
        private OnErrorListener onErrorListener;
        private OnPageErrorListener onPageErrorListener;
        private OnRenderListener onRenderListener;
        private OnTapListener onTapListener;
        private boolean annotationRendering;
        private String password;
        private ScrollHandle scrollHandle;
        private boolean antialiasing = true;
        private int spacing;

        private Configurator(File file) {
            this.file = file;
        }

        public Configurator enableSwipe(boolean enableSwipe) {
            this.enableSwipe = enableSwipe;
            return this;
        }

        public Configurator swipeHorizontal(boolean swipeHorizontal) {
            this.swipeHorizontal = swipeHorizontal;
            return this;
        }

        public Configurator enableDoubletap(boolean enableDoubletap) {
            this.enableDoubletap = enableDoubletap;
            return this;
        }

        public Configurator defaultPage(int defaultPage) {
            this.defaultPage = defaultPage;
            return this;
        }

        public Configurator onDraw(OnDrawListener onDrawListener) {
            this.onDrawListener = onDrawListener;
            return this;
        }

        public Configurator onDrawAll(OnDrawListener onDrawAllListener) {
            this.onDrawAllListener = onDrawAllListener;
            return this;
        }

        public Configurator onLoad(OnLoadCompleteListener onLoadCompleteListener) {
            this.onLoadCompleteListener = onLoadCompleteListener;
            return this;
        }

        public Configurator onPageChange(OnPageChangeListener onPageChangeListener) {
            this.onPageChangeListener = onPageChangeListener;
            return this;
        }

        public Configurator onPageScroll(OnPageScrollListener onPageScrollListener) {
            this.onPageScrollListener = onPageScrollListener;
            return this;
        }

        public Configurator onError(OnErrorListener onErrorListener) {
            this.onErrorListener = onErrorListener;
            return this;
        }

        public Configurator onPageError(OnPageErrorListener onPageErrorListener) {
            this.onPageErrorListener = onPageErrorListener;
            return this;
        }

        public Configurator onRender(OnRenderListener onRenderListener) {
            this.onRenderListener = onRenderListener;
            return this;
        }

        public Configurator onTap(OnTapListener onTapListener) {
            this.onTapListener = onTapListener;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean annotationRendering) {
            this.annotationRendering = annotationRendering;
            return this;
        }

        public Configurator password(String password) {
            this.password = password;
            return this;
        }

        public Configurator scrollHandle(ScrollHandle scrollHandle) {
            this.scrollHandle = scrollHandle;
            return this;
        }

        public Configurator enableAntialiasing(boolean antialiasing) {
            this.antialiasing = antialiasing;
            return this;
        }

        public Configurator spacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        /** Opens the file and reports its page count to onLoad, or the failure to onError. */
        public void load() {
            PDFView.this.load(this);
        }
    }
}
