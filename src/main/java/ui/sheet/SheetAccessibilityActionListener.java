/*
 * Performs an accessibility action by moving a bottom sheet to the fixed target state given at
 * construction.
 */
package ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.view.accessibility.AccessibilityViewCommand;

public class SheetAccessibilityActionListener implements AccessibilityViewCommand {

    public final BottomSheetBehavior behavior;
    public final int state;

    public SheetAccessibilityActionListener(BottomSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments viewCompat) {
        behavior.setState(state);
        // Returning true reports the action as handled.
        return true;
    }

}
