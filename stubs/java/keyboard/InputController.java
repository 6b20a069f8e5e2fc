// The project's stand-in for the parkingwang vehicle keyboard (com.parkingwang.keyboard, not served
// by any registry): binds a KeyboardView to an InputView: key presses fill the selected cell, and a
// selected cell shows its keys.
package keyboard;

import android.view.View;

import com.parkingwang.keyboard.view.InputView;

import java.util.LinkedHashSet;
import java.util.Set;

public class InputController {

    public final KeyboardView keyboardView;
    public final InputView inputView;
    public final Set<OnInputChangedListener> inputChangedListeners = new LinkedHashSet<>(4);
    public ControllerKeyHandler keyHandler;
    /** Locked on the new-energy type: the 8th cell shows. */
    public boolean typeLocked;
    /** Lets a number with D or F in its third place switch to the new-energy type by itself. */
    public boolean typeSwitchEnabled = true;
    /** Checks the number before locking on the new-energy type. */
    public boolean verifyEnabled = true;

    public InputController(KeyboardView keyboardView, InputView inputView) {
        this.keyboardView = keyboardView;
        this.inputView = inputView;
        inputView.addOnFieldViewSelectedListener(index -> keyboardView.update(inputView.getNumber(), index));
        keyboardView.stateListeners.add(new OnKeyboardChangedListener() {
            @Override
            public void onTextKey(String text) {
                inputView.updateSelectedCharAndSelectNext(text);
                if (typeSwitchEnabled && !typeLocked && isNewEnergy(inputView.getNumber())) {
                    tryLockNewEnergyType(true);
                }
                notifyChanged();
            }

            @Override
            public void onDeleteKey() {
                inputView.removeLastCharOfNumber();
                notifyChanged();
            }

            @Override
            public void onConfirmKey() {
                for (OnInputChangedListener listener : listeners()) {
                    listener.onCompleted(inputView.getNumber(), false);
                }
            }
        });
    }

    public void tryLockNewEnergyType(boolean toLock) {
        if (toLock == typeLocked) {
            return;
        }
        final String number = inputView.getNumber();
        if (toLock && verifyEnabled && number.length() >= 3 && !isNewEnergy(number)) {
            message("不是新能源车牌");
            return;
        }
        typeLocked = toLock;
        if (toLock) {
            inputView.fieldViewGroup.showLastKey();
        } else {
            inputView.fieldViewGroup.hideLastKey();
        }
        message(toLock ? "已切换为新能源车牌" : "已切换为普通车牌");
        inputView.performLastPendingFieldView();
    }

    private static boolean isNewEnergy(String number) {
        return number.length() >= 3 && (number.charAt(2) == 'D' || number.charAt(2) == 'F');
    }

    private void message(String text) {
        if (keyHandler != null) {
            keyHandler.onMessage(text);
        }
    }

    private void notifyChanged() {
        final String number = inputView.getNumber();
        final boolean completed = inputView.isCompleted();
        for (OnInputChangedListener listener : listeners()) {
            listener.onChanged(number, completed);
        }
        if (completed) {
            for (OnInputChangedListener listener : listeners()) {
                listener.onCompleted(number, true);
            }
        }
    }

    private OnInputChangedListener[] listeners() {
        return inputChangedListeners.toArray(new OnInputChangedListener[0]);
    }

    /** A button that follows the number type: onStateChanged(true) while locked on new energy. */
    public abstract static class ButtonProxy {

        public final View view;

        public ButtonProxy(View view) {
            this.view = view;
        }

        public abstract void onStateChanged(boolean locked);
    }
}
