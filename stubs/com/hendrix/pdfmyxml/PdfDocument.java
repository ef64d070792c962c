// Stand-in for pdfmyxml's PdfDocument: draws each page renderer's view onto an A4 page of a PDF
// file (android.graphics.pdf), off the main thread, with a progress dialog meanwhile.
package com.hendrix.pdfmyxml;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.hendrix.pdfmyxml.viewRenderer.AbstractViewRenderer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PdfDocument {
    // A4 in PDF points (1/72 inch).
    private static final int A4_SHORT = 595;
    private static final int A4_LONG = 842;

    public enum A4_MODE {
        PORTRAIT
    }

    public interface Callback {
        void onComplete(File file);

        void onError(Exception e);
    }

    private final Builder builder;

    private PdfDocument(Builder builder) {
        this.builder = builder;
    }

    public void createPdf(Context context) {
        ProgressDialog progress = new ProgressDialog(context);
        progress.setTitle(builder.progressTitle);
        progress.setMessage(context.getString(builder.progressMessage));
        progress.setIndeterminate(true);
        progress.setCancelable(false);
        progress.show();

        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Exception error = null;
            File file = new File(builder.saveDirectory, builder.filename + ".pdf");
            try {
                write(file);
            } catch (Exception e) {
                error = e;
            }
            Exception result = error;
            mainHandler.post(() -> {
                progress.dismiss();
                if (result == null) builder.callback.onComplete(file);
                else builder.callback.onError(result);
            });
        }).start();
    }

    private void write(File file) throws Exception {
        android.graphics.pdf.PdfDocument doc = new android.graphics.pdf.PdfDocument();
        try {
            int pageNo = 0;
            for (AbstractViewRenderer renderer : builder.pages) {
                View view = renderer.render(builder.renderWidth, builder.renderHeight);
                android.graphics.pdf.PdfDocument.Page page = doc.startPage(
                        new android.graphics.pdf.PdfDocument.PageInfo.Builder(A4_SHORT, A4_LONG, pageNo++).create());
                // The view is scaled to fit the page and centred on it.
                Canvas canvas = page.getCanvas();
                float scale = Math.min((float) A4_SHORT / builder.renderWidth, (float) A4_LONG / builder.renderHeight);
                canvas.translate((A4_SHORT - builder.renderWidth * scale) / 2, (A4_LONG - builder.renderHeight * scale) / 2);
                canvas.scale(scale, scale);
                view.draw(canvas);
                doc.finishPage(page);
            }
            builder.saveDirectory.mkdirs();
            try (OutputStream out = new FileOutputStream(file)) {
                doc.writeTo(out);
            }
        } finally {
            doc.close();
        }
    }

    public static class Builder {
        private final List<AbstractViewRenderer> pages = new ArrayList<>();
        private String filename;
        private File saveDirectory;
        private int progressTitle;
        private int progressMessage;
        private int renderWidth;
        private int renderHeight;
        private Callback callback;

        public Builder(Context context) {
        }

        public Builder addPage(AbstractViewRenderer page) {
            pages.add(page);
            return this;
        }

        public Builder filename(String filename) {
            this.filename = filename;
            return this;
        }

        public Builder saveDirectory(File saveDirectory) {
            this.saveDirectory = saveDirectory;
            return this;
        }

        /**
         * Pages are A4 in the given orientation.
         */
        public Builder orientation(A4_MODE orientation) {
            // The orientation is ignored and every page is A4 portrait, 595 by 842 points, while
            // pdfmyxml sizes its pages by the chosen mode, landscape included.
            return this;
        }

        public Builder progressTitle(int progressTitle) {
            this.progressTitle = progressTitle;
            return this;
        }

        public Builder progressMessage(int progressMessage) {
            this.progressMessage = progressMessage;
            return this;
        }

        public Builder renderWidth(int renderWidth) {
            this.renderWidth = renderWidth;
            return this;
        }

        public Builder renderHeight(int renderHeight) {
            this.renderHeight = renderHeight;
            return this;
        }

        public Builder listener(Callback callback) {
            this.callback = callback;
            return this;
        }

        public PdfDocument create() {
            return new PdfDocument(this);
        }
    }
}
