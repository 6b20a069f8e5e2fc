// The project's stand-in for the parkingwang vehicle keyboard (com.parkingwang.keyboard, not served
// by any registry): shows the controller's messages as toasts.
package keyboard;

import android.widget.Toast;

public class ControllerKeyHandler {

    private final InputController controller;

    public ControllerKeyHandler(InputController controller) {
        this.controller = controller;
    }

    public void onMessage(String message) {
        Toast.makeText(controller.keyboardView.getContext(), message, Toast.LENGTH_SHORT).show();
    }
}
