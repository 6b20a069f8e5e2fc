package ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import accessibility.FilterResultListener;

/**
 * Accessibility action that moves the sheet to the state fixed at construction.
 */
public class SheetAccessibilityActionListener implements FilterResultListener {

    public final BottomSheetBehavior behavior;
    public final int state;

    public SheetAccessibilityActionListener(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public boolean performAccessibilityAction(View view, FilterResultListener.Arguments viewCompat) {
        // The action always reports success, without checking that the state change took effect.
        behavior.A(state);
        return true;
    }

}
