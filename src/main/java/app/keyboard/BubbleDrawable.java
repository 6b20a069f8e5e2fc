/*
 * Draws the key-press bubble as a background drawable with a centred label, sized to the
 * background's intrinsic size. KeyView sets text and the text size, then draws this above a
 * pressed key. Alpha applies to both the background and the text, while a color filter applies
 * only to the text.
 */
package app.keyboard;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.parkingwang.vehiclekeyboard.R;

public class BubbleDrawable extends Drawable {

    public final Drawable background;
    public final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    public final float cnTextSize;
    public final float enTextSize;
    public String text;

    public BubbleDrawable(Context context) {
        Resources res = context.getResources();
        background = ContextCompat.getDrawable(context, R.drawable.pwk_key_bubble_bg);
        // setBounds is overridden to forward the bounds to background, so background must be
        // assigned before this call.
        setBounds(0, 0, background.getIntrinsicWidth(), background.getIntrinsicHeight());
        cnTextSize = res.getDimensionPixelSize(R.dimen.pwk_keyboard_bubble_cn_text_size);
        enTextSize = res.getDimensionPixelSize(R.dimen.pwk_keyboard_bubble_en_text_size);
        textPaint.setColor(ContextCompat.getColor(context, R.color.pwk_key_pressed_bubble_text));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        // Shifts the origin down by a fraction of the height before drawing the background; the
        // text position below is measured from this shifted origin.
        canvas.translate(0, getIntrinsicHeight() * 0.12711865f);
        background.draw(canvas);

        // 居中绘制
        final float fh = getIntrinsicHeight() * 0.34745762f;
        // ff is the midpoint of ascent (negative) and descent relative to the baseline, so fh - ff
        // puts the glyphs' vertical centre at fh. For example, ascent -30 and descent 8 give ff =
        // -11, so the baseline sits 11 below fh.
        final float ff = (textPaint.ascent() + textPaint.descent()) / 2;

        // text must be non-null here; KeyView.setText fills it. The x value uses integer division
        // of the width.
        canvas.drawText(text, getIntrinsicWidth() / 2, fh - ff, textPaint);

        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        background.setAlpha(alpha);
        textPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        textPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.UNKNOWN;
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // Keeps the background aligned with this drawable's bounds.
        background.setBounds(left, top, right, bottom);
    }

    @Override
    public int getIntrinsicWidth() {
        return background.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return background.getIntrinsicHeight();
    }
}
