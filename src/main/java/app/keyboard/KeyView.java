/*
 * A keyboard key shown as centred text. For a delete key it also draws a delete icon, and for a
 * pressed general key it draws a BubbleDrawable above itself; keyInfo decides which applies.
 * onTouchEvent sets pressed only when touchFeedback is on and the view is enabled, and clears it
 * on up, cancel or a move outside the key. setText copies the label into the bubble and picks its
 * text size. The bubble is drawn at negative y, outside the key, where KeyRowLayout's disabled
 * child clipping leaves it visible.
 */
package app.keyboard;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.parkingwang.vehiclekeyboard.R;

import java.util.regex.Matcher;

import model.KeyInfo;
import model.KeyType;
import text.Patterns;

public final class KeyView extends TextView {

    public final BubbleDrawable bubble;
    public Drawable deleteIcon; // 删除键图标
    public ColorStateList okTint;
    public KeyInfo keyInfo;
    /**
     * Unless this is true, touches never set pressed, so the bubble never shows.
     */
    public boolean touchFeedback;
    public boolean pressed = false;

    public KeyView(Context context) {
        super(context, null);
        setPadding(0, 0, 0, 0);
        setGravity(Gravity.CENTER);
        bubble = new BubbleDrawable(context);
        okTint = ContextCompat.getColorStateList(getContext(), R.color.pwk_keyboard_key_ok_tint_color);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Nothing beyond the text is drawn until keyInfo is set.
        if (keyInfo == null) {
            return;
        }
        if (keyInfo.keyType == KeyType.FUNC_DELETE) {
            // The icon is loaded on the first delete-key draw and reused; its bounds start at 0,0
            // so the translate below centres it.
            if (deleteIcon == null) {
                deleteIcon = ContextCompat.getDrawable(getContext(), R.drawable.pwk_key_delete);
                deleteIcon.setBounds(0, 0, deleteIcon.getIntrinsicWidth(), deleteIcon.getIntrinsicHeight());
            }
            canvas.save();
            // Integer division centres the icon; e.g. a 120x100 key with a 48x40 icon gives an
            // offset of (36, 30).
            canvas.translate((getWidth() - deleteIcon.getIntrinsicWidth()) / 2, (getHeight() - deleteIcon.getIntrinsicHeight()) / 2);
            deleteIcon.draw(canvas);
            canvas.restore();
        } else if (keyInfo.keyType == KeyType.GENERAL && pressed) {
            canvas.save();
            // Centres the bubble horizontally and lifts it by its full height, so its bottom edge
            // meets the key's top edge.
            canvas.translate((getWidth() - bubble.getIntrinsicWidth()) / 2, -bubble.getIntrinsicHeight());
            bubble.draw(canvas);
            canvas.restore();
        }
    }

    /***
     * Tracks the pressed state that shows the bubble.
     * @param touchEvent The touch event to handle.
     * @return True if event handled.
     */
    @Override
    public boolean onTouchEvent(MotionEvent touchEvent) {

        // When feedback is off or the view is disabled, the event goes straight to TextView.
        if (touchFeedback && isEnabled()) {
            switch (touchEvent.getActionMasked()) {
                case MotionEvent.ACTION_DOWN: {
                    pressed = true;
                    break;
                }
                case MotionEvent.ACTION_MOVE: {
                    final int actionIndex = touchEvent.getActionIndex();
                    final float x = touchEvent.getX(actionIndex);
                    final float y = touchEvent.getY(actionIndex);
                    // 1. 如果按下了按键
                    // 1.1 并且已经划到了按键外边
                    if (pressed && (x < 0 || x > getWidth() || y < 0 || y > getHeight())) {
                        // Leaving the key ends the bubble for the rest of the gesture, because
                        // only ACTION_DOWN sets pressed again.
                        pressed = false;
                        invalidate();
                    }
                    break;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    pressed = false;
                    invalidate();
                    break;
            }
            // Redraws on every event while pressed, including the down event, so the bubble
            // appears at once.
            if (pressed) {
                invalidate();
            }
        }
        // The result comes from TextView, so this tracking never consumes an event on its own.
        return super.onTouchEvent(touchEvent);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // setText can run from the TextView constructor before bubble is assigned; the check
        // avoids a NullPointerException then.
        if (bubble != null) {
            // A null label becomes the string "null" here.
            bubble.text = String.valueOf(text);
            final Matcher matcher = Patterns.CHINESE.matcher(bubble.text);
            // A match anywhere in the label selects cnTextSize; a label with no match gets
            // enTextSize.
            if (!matcher.find()) {
                bubble.textPaint.setTextSize(bubble.enTextSize);
            } else {
                bubble.textPaint.setTextSize(bubble.cnTextSize);
            }
        }
    }
}
