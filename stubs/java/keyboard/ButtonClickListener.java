// The project's stand-in for the parkingwang vehicle keyboard (com.parkingwang.keyboard, not served
// by any registry): a click switches between the normal and the new-energy number type.
package keyboard;

import android.view.View;

public class ButtonClickListener implements View.OnClickListener {

    private final InputController controller;

    public ButtonClickListener(InputController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(View v) {
        controller.tryLockNewEnergyType(!controller.typeLocked);
    }
}
