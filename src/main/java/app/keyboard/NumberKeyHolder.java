/*
 * Manages eight text slots of a number input, looked up by fixed ids inside the given view. Slots
 * 0 to 6 are always treated as visible. Only slot 7 can be hidden or shown, and both operations
 * clear its text. getVisibleKeys, getLastFilledKey and getText2 all work on the visible list, so a
 * hidden last slot is left out of the text.
 */
package app.keyboard;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.parkingwang.vehiclekeyboard.R;

import java.util.ArrayList;

/**
 * 处理LPN范围[0 - 7]所对应的数字插槽逻辑
 */
public abstract class NumberKeyHolder {

    public final TextView[] keys;

    public NumberKeyHolder(View inputView) {
        // Size 8 matches the id array; if any id is missing from the view, findViewById gives null
        // and setTag throws.
        keys = new TextView[8];
        final int[] ids = new int[]{R.id.number_0,
                R.id.number_1, R.id.number_2, R.id.number_3,
                R.id.number_4, R.id.number_5, R.id.number_6, R.id.number_7
        };
        for (int i = 0; i < 8; i++) {
            keys[i] = inputView.findViewById(ids[i]);
            // The tag records the slot index, e.g. slot 3 gets "[RAW.idx:3]".
            keys[i].setTag("[RAW.idx:" + i + "]");
        }
        // Slot 7 starts visible; if it was already visible, it keeps its text.
        showLastKey();
    }

    /**
     * 设置隐藏LPN的最后一个KEY
     */
    public boolean hideLastKey() {
        // Returns false when slot 7 is already GONE or INVISIBLE, and true only when this call
        // hides it.
        if (keys[7].getVisibility() != View.VISIBLE) {
            return false;
        }
        keys[7].setVisibility(View.GONE);
        keys[7].setText(null); // 清空此KEY的文字
        return true;
    }

    /**
     * 设置显示LPN的最后一个KEY
     */
    public boolean showLastKey() {
        // 检查可视性
        if (keys[7].getVisibility() == View.VISIBLE) {
            return false;
        }
        // Shows slot 7 from either GONE or INVISIBLE and returns true; it returns false only when
        // the slot was already VISIBLE.
        keys[7].setVisibility(View.VISIBLE);
        keys[7].setText(null); // 清空此KEY的文字
        return true;
    }

    /**
     * 返回当前可见的数字键
     */
    public TextView[] getVisibleKeys() {
        ArrayList<TextView> visibleKeys = new ArrayList<>(8);
        final int lastPos = keys.length - 1;
        for (int i = 0; i < keys.length; i++) {
            final TextView key = keys[i];
            // Only the last slot is filtered; earlier slots are added even if they are hidden.
            if (i == lastPos) {
                if (key.getVisibility() == View.VISIBLE) {
                    visibleKeys.add(key);
                }
            } else {
                visibleKeys.add(key);
            }
        }
        // The result has 8 entries when slot 7 is visible, otherwise 7.
        return visibleKeys.toArray(new TextView[visibleKeys.size()]);
    }

    public TextView getLastFilledKey() {
        final TextView[] visibleKeys = getVisibleKeys();
        // Scans from the right and returns the rightmost slot with text, e.g. slot 2 when slots 0
        // to 2 are filled; returns null when every visible slot is empty.
        for (int i = visibleKeys.length - 1; i >= 0; i--) {
            final TextView key = visibleKeys[i];
            if (!TextUtils.isEmpty(key.getText())) {
                return key;
            }
        }
        return null;
    }


    public String getText2() {
        StringBuilder sb = new StringBuilder();
        TextView[] visibleKeys = getVisibleKeys();
        for (TextView key : visibleKeys) {
            // Visible slots are joined left to right; e.g. texts A, B, empty and 1 give "AB1".
            CharSequence s = key.getText();
            sb.append(s);
        }
        return sb.toString();
    }

}
