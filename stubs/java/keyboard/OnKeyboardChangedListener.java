// The project's stand-in for the parkingwang vehicle keyboard (com.parkingwang.keyboard, not served
// by any registry): what a KeyboardView reports: key presses and each new set of keys.
package keyboard;

public interface OnKeyboardChangedListener {

    default void onTextKey(String text) {
    }

    default void onDeleteKey() {
    }

    default void onConfirmKey() {
    }

    default void onKeyboardChanged() {
    }
}
