// The project's stand-in for the parkingwang vehicle keyboard (com.parkingwang.keyboard, not served
// by any registry): the row of plate cells. The cells are built in code; app.keyboard's
// InputViewKeyHolder (the library's field group) looks them up by their number_0..7 ids.
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.parkingwang.vehiclekeyboard.R;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Set;

import app.keyboard.InputViewKeyHolder;

public class InputView extends LinearLayout {

    public static final String KEY_INIT_NUMBER = "pwk.keyboard.key:init.number";

    public final HashMap<String, Object> keyMap = new HashMap<>();
    public final InputViewKeyHolder fieldViewGroup;
    private final Set<OnFieldViewSelectedListener> onFieldViewSelectedListeners = new LinkedHashSet<>(4);

    public InputView(Context context) {
        this(context, null);
    }

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        final int[] ids = {R.id.number_0, R.id.number_1, R.id.number_2, R.id.number_3,
                R.id.number_4, R.id.number_5, R.id.number_6, R.id.number_7};
        final float dp = getResources().getDisplayMetrics().density;
        for (int id : ids) {
            TextView cell = new TextView(context);
            cell.setId(id);
            cell.setGravity(Gravity.CENTER);
            cell.setTextSize(18);
            cell.setTextColor(Color.BLACK);
            cell.setMinHeight((int) (44 * dp));
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke((int) dp, Color.LTGRAY);
            cell.setBackground(border);
            cell.setOnClickListener(v -> onFieldClick((TextView) v));
            addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        }
        fieldViewGroup = new InputViewKeyHolder(this);
        fieldViewGroup.hideLastKey();
    }

    public InputView addOnFieldViewSelectedListener(OnFieldViewSelectedListener listener) {
        onFieldViewSelectedListeners.add(listener);
        return this;
    }

    public String getNumber() {
        return fieldViewGroup.getText2();
    }

    public boolean isCompleted() {
        for (TextView key : fieldViewGroup.getVisibleKeys()) {
            if (TextUtils.isEmpty(key.getText())) {
                return false;
            }
        }
        return true;
    }

    /** Puts text into the selected cell and selects the next one. */
    public void updateSelectedCharAndSelectNext(String text) {
        TextView[] keys = fieldViewGroup.getVisibleKeys();
        for (int i = 0; i < keys.length; i++) {
            if (keys[i].isSelected()) {
                keys[i].setText(text);
                performFieldView(keys[Math.min(keys.length - 1, i + 1)]);
                return;
            }
        }
    }

    /** Clears the last filled cell and selects it. */
    public void removeLastCharOfNumber() {
        TextView last = fieldViewGroup.getLastFilledKey();
        if (last != null) {
            last.setText(null);
            performFieldView(last);
        }
    }

    /** Selects the cell after the last filled one, or the first cell when all are empty. */
    public void performLastPendingFieldView() {
        TextView[] keys = fieldViewGroup.getVisibleKeys();
        TextView last = fieldViewGroup.getLastFilledKey();
        int index = 0;
        for (int i = 0; last != null && i < keys.length; i++) {
            if (keys[i] == last) {
                index = Math.min(keys.length - 1, i + 1);
            }
        }
        performFieldView(keys[index]);
    }

    private void performFieldView(TextView target) {
        setFieldViewSelected(target);
        onFieldClick(target);
    }

    // Cells are filled left to right: only a filled cell or the first empty one can be selected.
    private void onFieldClick(TextView field) {
        TextView[] keys = fieldViewGroup.getVisibleKeys();
        int index = -1;
        for (int i = 0; i < keys.length; i++) {
            if (keys[i] == field) {
                index = i;
            }
        }
        if (index < 0 || index > getNumber().length()) {
            return;
        }
        setFieldViewSelected(field);
        for (OnFieldViewSelectedListener listener
                : onFieldViewSelectedListeners.toArray(new OnFieldViewSelectedListener[0])) {
            listener.onSelectedAt(index);
        }
    }

    private void setFieldViewSelected(TextView target) {
        final float dp = getResources().getDisplayMetrics().density;
        for (TextView key : fieldViewGroup.keys) {
            key.setSelected(key == target);
            ((GradientDrawable) key.getBackground()).setStroke((int) (key == target ? 2 * dp : dp),
                    key == target ? Color.rgb(0x41, 0x8A, 0xF9) : Color.LTGRAY);
        }
    }

    public interface OnFieldViewSelectedListener {

        void onSelectedAt(int index);
    }
}
