// The project's stand-in for the parkingwang vehicle keyboard (com.parkingwang.keyboard, not served
// by any registry): the keyboard, rows of app.keyboard.KeyView in app.keyboard.KeyRowLayout.
package keyboard;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.LinearLayout;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import app.keyboard.KeyRowLayout;
import app.keyboard.KeyView;
import model.KeyInfo;
import model.KeyType;

public class KeyboardView extends LinearLayout {

    public final Set<OnKeyboardChangedListener> stateListeners = new LinkedHashSet<>();
    private final KeyboardEngine keyboardEngine = new KeyboardEngine();

    public KeyboardView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setBackgroundColor(Color.rgb(0xD6, 0xD9, 0xDE));
        setClickable(true);
        final int pad = dp(6);
        setPadding(pad, pad, pad, pad);
    }

    public KeyboardEngine getKeyboardEngine() {
        return keyboardEngine;
    }

    /** Shows the keys for the plate position index. */
    public void update(String number, int index) {
        removeAllViews();
        final int spacing = dp(4);
        // number is never read; the keys come from keyboardEngine.keysFor(index) alone, whereas
        // the library's engine also uses the number typed so far to choose the keys.
        for (List<KeyInfo> keys : keyboardEngine.keysFor(index)) {
            KeyRowLayout row = new KeyRowLayout(getContext());
            GradientDrawable gap = new GradientDrawable();
            gap.setSize(spacing, 1);
            row.setDividerDrawable(gap);
            row.keySpacing = spacing;
            row.keyCount = 10;
            for (KeyInfo key : keys) {
                KeyView view = new KeyView(getContext());
                view.keyInfo = key;
                view.touchFeedback = true;
                view.setText(key.text);
                view.setTextColor(Color.BLACK);
                GradientDrawable background = new GradientDrawable();
                background.setColor(key.keyType == KeyType.GENERAL
                        ? Color.WHITE : Color.rgb(0xAD, 0xB3, 0xBC));
                background.setCornerRadius(dp(4));
                view.setBackground(background);
                view.setOnClickListener(v -> onKey(key));
                if (key.keyType != KeyType.GENERAL) {
                    row.funcKeyCount++;
                }
                row.addView(view, new LayoutParams(0, dp(44)));
            }
            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            lp.topMargin = getChildCount() == 0 ? 0 : spacing;
            addView(row, lp);
        }
        for (OnKeyboardChangedListener listener : listeners()) {
            listener.onKeyboardChanged();
        }
    }

    private void onKey(KeyInfo key) {
        for (OnKeyboardChangedListener listener : listeners()) {
            if (key.keyType == KeyType.FUNC_DELETE) {
                listener.onDeleteKey();
            } else if (key.keyType == KeyType.FUNC_OK) {
                listener.onConfirmKey();
            } else {
                listener.onTextKey(key.text);
            }
        }
    }

    private OnKeyboardChangedListener[] listeners() {
        return stateListeners.toArray(new OnKeyboardChangedListener[0]);
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density);
    }
}
