// The project's stand-in for android-pdf-viewer (com.github.barteksc.pdfviewer): its pages are drawn
// by a native PDF renderer (pdfium), which can't run under Robolectric. This view shows the first
// page through android.graphics.pdf.PdfRenderer, or the file name where no renderer works (as under
// Robolectric).
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.AttributeSet;
import android.view.View;

import java.io.File;

public class PDFView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap page;
    private String name = "";

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(16 * getResources().getDisplayMetrics().density);
    }

    /**
     * Only a Uri source exists, and its Configurator has only load; the library's also takes
     * options and callbacks such as defaultPage and onLoad.
     */
    public Configurator fromUri(Uri uri) {
        return new Configurator(uri);
    }

    private void load(Uri uri) {
        name = String.valueOf(uri.getLastPathSegment());
        page = null;
        try (ParcelFileDescriptor fd = "file".equals(uri.getScheme())
                ? ParcelFileDescriptor.open(new File(uri.getPath()), ParcelFileDescriptor.MODE_READ_ONLY)
                : getContext().getContentResolver().openFileDescriptor(uri, "r");
             PdfRenderer renderer = new PdfRenderer(fd);
             PdfRenderer.Page first = renderer.openPage(0)) {
            Bitmap bitmap = Bitmap.createBitmap(first.getWidth(), first.getHeight(), Bitmap.Config.ARGB_8888);
            bitmap.eraseColor(Color.WHITE);
            first.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY);
            page = bitmap;
        } catch (Throwable e) {
            page = null;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (page != null) {
            int w = getWidth();
            canvas.drawBitmap(page, null, new Rect(0, 0, w, w * page.getHeight() / page.getWidth()), null);
        } else {
            canvas.drawText(name, paint.getTextSize(), paint.getTextSize() * 2, paint);
        }
    }

    public class Configurator {

        private final Uri uri;

        private Configurator(Uri uri) {
            this.uri = uri;
        }

        public void load() {
            PDFView.this.load(uri);
        }
    }
}
