package ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import compat.WindowInsetsData;

import viewutils.ViewInsetsHelper;

/**
 * Pads the sheet view by the system window insets on the sides the behavior enables.
 */
public class SheetPaddingInsetsListener implements ViewInsetsHelper.InsetsListener {
    public final BottomSheetBehavior behavior;
    public final boolean consumeTop;

    public SheetPaddingInsetsListener(BottomSheetBehavior behavior, boolean consumeTop) {
        this.behavior = behavior;
        this.consumeTop = consumeTop;
    }

    @Override
    public WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets,
            ViewInsetsHelper.RelativePadding relativePadding) {
        // The top inset is stored whatever the flags are.
        behavior.r = insets.getTopInset();
        // On right-to-left layouts start and end swap sides, so the left edge takes the relative
        // end padding.
        final boolean paddingBottomSystemWindowInsets = ViewInsetsHelper.isRtl(view);
        int bottomPadding = view.getPaddingBottom();
        int leftPadding = view.getPaddingLeft();
        int rightPadding = view.getPaddingRight();
        if (behavior.m) {
            behavior.q = insets.getBottomInset();
            // Base padding from relativePadding is used, not the current padding, so repeated
            // inset passes never add the inset twice.
            bottomPadding = relativePadding.bottom + behavior.q;
        }
        if (behavior.n) {
            leftPadding = (paddingBottomSystemWindowInsets ? relativePadding.end : relativePadding.start)
                    + insets.getLeftInset();
        }
        if (behavior.o) {
            rightPadding = (paddingBottomSystemWindowInsets ? relativePadding.start : relativePadding.end)
                    + insets.getRightInset();
        }
        // Top padding is kept as it is; only the bottom, left and right are recomputed.
        view.setPadding(leftPadding, view.getPaddingTop(), rightPadding, bottomPadding);
        if (consumeTop) {
            behavior.k = insets.impl.getGestureInsets().bottom;
        }
        // The behavior is updated only when an inset it depends on may have changed.
        if (behavior.m || consumeTop) {
            behavior.J(false);
        }
        // Insets are passed on unconsumed so child views still receive them.
        return insets;
    }
}
