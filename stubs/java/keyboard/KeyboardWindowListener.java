// The project's stand-in for the parkingwang vehicle keyboard (com.parkingwang.keyboard, not served
// by any registry): a selected cell shows the keyboard in the window.
package keyboard;

import android.view.Window;

import com.parkingwang.keyboard.view.InputView;

public class KeyboardWindowListener implements InputView.OnFieldViewSelectedListener {

    private final PopupKeyboard popupKeyboard;
    private final Window window;

    public KeyboardWindowListener(PopupKeyboard popupKeyboard, Window window) {
        this.popupKeyboard = popupKeyboard;
        this.window = window;
    }

    @Override
    public void onSelectedAt(int index) {
        popupKeyboard.show(window);
    }
}
