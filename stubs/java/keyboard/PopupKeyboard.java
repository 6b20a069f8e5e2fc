// The project's stand-in for the parkingwang vehicle keyboard (com.parkingwang.keyboard, not served
// by any registry): the keyboard shown at the bottom of a window's content.
package keyboard;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

public class PopupKeyboard {

    private final KeyboardView keyboardView;
    private InputController inputController;

    public PopupKeyboard(Context context) {
        keyboardView = new KeyboardView(context);
    }

    public KeyboardView getKeyboardView() {
        return keyboardView;
    }

    public InputController getInputController() {
        return inputController;
    }

    public void setInputController(InputController inputController) {
        this.inputController = inputController;
    }

    public InputController getController() {
        // This stub has no attach(), so a controller exists only after setInputController; in the
        // library attach(InputView, Activity) creates it.
        if (inputController == null) {
            throw new IllegalStateException("Try attach() first");
        }
        return inputController;
    }

    public void show(Window window) {
        FrameLayout content = window.getDecorView().findViewById(android.R.id.content);
        if (keyboardView.getParent() != content) {
            dismiss(window);
            content.addView(keyboardView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
    }

    public void dismiss(Activity activity) {
        dismiss(activity.getWindow());
    }

    public void dismiss(Window window) {
        if (keyboardView.getParent() instanceof ViewGroup) {
            ((ViewGroup) keyboardView.getParent()).removeView(keyboardView);
        }
    }
}
