/*
 * Lays out one horizontal row of keyboard keys. onMeasure derives a key height from the row width,
 * gives each general key a common width and each function key a width equal to that height,
 * records the first function key's index and the leftover width, then lets LinearLayout measure.
 * With no function keys the leftover becomes equal side padding. With function keys, onLayout
 * shifts those keys right by the leftover. keySpacing, keyCount and funcKeyCount must be set
 * before measuring.
 */
package app.keyboard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.parkingwang.vehiclekeyboard.R;

import model.KeyInfo;
import model.KeyType;

public final class KeyRowLayout extends LinearLayout {
    public int keySpacing;
    public int keyCount; // 单排的数量
    public int funcKeyCount; // 功能按键的数量
    public int extraSpace; // 额外间距
    public int firstFuncIndex; // 第一个功能键的下标
    /**
     * Read from the spacer drawable's intrinsic width and used in funcTotalWidth as the gap
     * between adjacent function keys.
     */
    public int funcKeyWidth; // 功能键之间的间隔宽度

    public KeyRowLayout(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        final Drawable space = ContextCompat.getDrawable(context, R.drawable.pwk_space_horizontal);
        funcKeyWidth = space.getIntrinsicWidth();
        setShowDividers(SHOW_DIVIDER_MIDDLE);
        setClipToPadding(false);
        setClipChildren(false);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Runs after the normal layout and moves funcKeyCount consecutive children, starting at
        // firstFuncIndex, right by extraSpace.
        for (int i = 0; i < funcKeyCount; i++) {
            View key = getChildAt(firstFuncIndex + i);
            ViewCompat.offsetLeftAndRight(key, extraSpace);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int childCount = getChildCount();
        // The height is 3/10 of the width left after 9 gaps, plus one gap, times 0.625; e.g. width
        // 1080 and spacing 10 give (990*3/10 + 10) * 0.625 = 191.
        final int keyHeight = (int)((keySpacing + ((width - (keySpacing * 9)) * 3 / 10 )) * 0.625f);
        // The division is done in int before conversion, e.g. (1080 - 90) / 10 = 99; a keyCount of
        // 0 would throw ArithmeticException.
        final float keyWidth = (width - (keyCount - 1) * keySpacing) / keyCount;
        int funcTotalWidth = 0;
        if (funcKeyCount > 0) {
            // The function block is each function key at keyHeight, one keySpacing before the
            // block and funcKeyWidth between keys; e.g. 2 keys at 191, spacing 10 and funcKeyWidth
            // 20 give 412.
            funcTotalWidth = (keyHeight * funcKeyCount) + keySpacing + (funcKeyWidth * (funcKeyCount - 1));
        }
        final int childCount2 = getChildCount() - funcKeyCount;
        // This is the width left for general keys after the function block and the gaps between
        // general keys.
        final float remainingWidth = width - funcTotalWidth - (keySpacing * (childCount2 - 1));
        float commonKeyWidth;
        // General keys shrink only when the default width does not fit; e.g. 600 left for 8 keys
        // against 8 * 99 = 792 gives 75 each.
        if (remainingWidth < keyWidth * childCount2) {
            commonKeyWidth = remainingWidth / childCount2;
        } else {
            commonKeyWidth = keyWidth;
        }
        // Reset on every measure pass before the first non-general key is looked for.
        firstFuncIndex = 0;
        int sumWidth = 0;
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            // Only KeyView children add to sumWidth; other children are skipped.
            if (view instanceof KeyView) {
                final KeyView keyView = (KeyView) view;
                final KeyInfo keyInfo = keyView.keyInfo;
                final LayoutParams lp = (LayoutParams) keyView.getLayoutParams();
                if (keyInfo.keyType == KeyType.GENERAL) {
                    lp.width = (int) commonKeyWidth;
                } else {
                    lp.width = keyHeight;
                    if (firstFuncIndex == 0) {
                        firstFuncIndex = i;
                    }
                }
                sumWidth += lp.width;
                sumWidth += keySpacing;
            }
        }
        // The loop adds one spacing too many, which is removed here; e.g. width 1085 with 10 keys
        // of 99 and spacing 10 gives sumWidth 1090 and extraSpace 1085 - 1080 = 5.
        extraSpace = width - (sumWidth - keySpacing);
        if (funcKeyCount > 0) {
            // Function keys take up the leftover through the onLayout offset, so the row gets no
            // padding.
            setPadding(0, 0, 0, 0);
        } else {
            final int sidePadding = extraSpace / 2;
            setPadding(sidePadding, getPaddingTop(), sidePadding, getPaddingBottom());
        }
        // LinearLayout measures using the lp.width values and padding set above.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
