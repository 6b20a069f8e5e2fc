package app.keyboard;

import com.parkingwang.keyboard.view.InputView;

/**
 * The only subclass the parent's cast accepts; any other subclass throws ClassCastException.
 */
public class InputViewKeyHolder extends NumberKeyHolder {

    public final InputView inputView;

    public InputViewKeyHolder(InputView inputView) {
        // The parent constructor already looks up keys through inputView.
        this.inputView = inputView;
        super();
    }

}
