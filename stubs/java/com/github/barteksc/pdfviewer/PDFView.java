// Stand-in for AndroidPdfViewer's PDFView: hands rendering on to PdfBox-Android (its PDFRenderer draws with android.graphics), one image per page in a vertical scroll; a file it cannot open leaves the view empty.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.github.barteksc.pdfviewer.scroll.DefaultScrollHandle;
import com.github.barteksc.pdfviewer.util.FitPolicy;
import com.tom_roush.pdfbox.android.PDFBoxResourceLoader;
import com.tom_roush.pdfbox.pdmodel.PDDocument;
import com.tom_roush.pdfbox.rendering.PDFRenderer;

import java.io.File;

public class PDFView extends ScrollView {
    private final LinearLayout pages;

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pages = new LinearLayout(context);
        pages.setOrientation(LinearLayout.VERTICAL);
        addView(pages);
    }

    public Configurator fromFile(File file) {
        return new Configurator(file);
    }

    public class Configurator {
        private final File file;
        private int defaultPage, spacing;

        Configurator(File file) {
            this.file = file;
        }

        public Configurator defaultPage(int page) {
            defaultPage = page;
            return this;
        }

        public Configurator enableAnnotationRendering(boolean enable) {
            // The annotation flag, scroll handle and fit policy are ignored in this stub, and each
            // page is always scaled to the view width.
            return this;
        }

        public Configurator scrollHandle(DefaultScrollHandle handle) {
            return this;
        }

        public Configurator spacing(int dp) {
            spacing = (int) (dp * getResources().getDisplayMetrics().density);
            return this;
        }

        public Configurator pageFitPolicy(FitPolicy policy) {
            return this;
        }

        /**
         * This stub renders every page on the calling thread before load returns, whereas the
         * library decodes pages in the background.
         */
        public void load() {
            pages.removeAllViews();
            int width = Math.max(getWidth(), getResources().getDisplayMetrics().widthPixels);
            PDFBoxResourceLoader.init(getContext());
            try (PDDocument doc = PDDocument.load(file)) {
                PDFRenderer renderer = new PDFRenderer(doc);
                for (int i = 0; i < doc.getNumberOfPages(); i++) {
                    Bitmap bm = renderer.renderImage(i, width / doc.getPage(i).getMediaBox().getWidth());
                    ImageView iv = new ImageView(getContext());
                    iv.setAdjustViewBounds(true);
                    iv.setImageBitmap(bm);
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    lp.bottomMargin = spacing;
                    pages.addView(iv, lp);
                }
            } catch (Exception | LinkageError e) {
                Log.w("PDFView", "cannot render " + file, e);
            }
            final int page = defaultPage;
            post(() -> {
                if (page > 0 && page < pages.getChildCount()) scrollTo(0, pages.getChildAt(page).getTop());
            });
        }
    }
}
