// The project's stand-in for the parkingwang vehicle keyboard (com.parkingwang.keyboard, not served
// by any registry): tells a ButtonProxy the number type each time the keyboard changes.
package keyboard;

public class ButtonStateListener implements OnKeyboardChangedListener {

    private final InputController controller;
    private final InputController.ButtonProxy proxy;

    public ButtonStateListener(InputController controller, InputController.ButtonProxy proxy) {
        this.controller = controller;
        this.proxy = proxy;
    }

    @Override
    public void onKeyboardChanged() {
        proxy.onStateChanged(controller.typeLocked);
    }
}
