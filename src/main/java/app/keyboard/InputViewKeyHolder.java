package app.keyboard;

import com.parkingwang.keyboard.view.InputView;

/**
 * The key holder of an InputView: the parent constructor looks up the keys in inputView.
 */
public class InputViewKeyHolder extends NumberKeyHolder {

    public final InputView inputView;

    public InputViewKeyHolder(InputView inputView) {
        super(inputView);
        this.inputView = inputView;
    }

}
