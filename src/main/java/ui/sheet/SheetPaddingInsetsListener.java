/*
 * Applies window insets to a bottom sheet view, records the top, bottom and gesture insets on the
 * behavior, and adds the enabled insets to the view's padding.
 */
package ui.sheet;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import androidx.core.view.WindowInsetsCompat;

import com.google.android.material.internal.ViewUtils;

public class SheetPaddingInsetsListener implements ViewUtils.OnApplyWindowInsetsListener {
    public final BottomSheetBehavior behavior;
    /**
     * When true, the bottom gesture inset is stored and the peek height is recomputed.
     */
    public final boolean consumeTop;

    public SheetPaddingInsetsListener(BottomSheetBehavior behavior, boolean consumeTop) {
        this.behavior = behavior;
        this.consumeTop = consumeTop;
    }

    @Override
    public WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets,
            ViewUtils.RelativePadding relativePadding) {
        behavior.insetTop = insets.getSystemWindowInsetTop();
        // Holds whether the layout is right-to-left, which decides whether the left side uses the
        // end padding or the start padding.
        final boolean paddingBottomSystemWindowInsets = ViewUtils.isLayoutRtl(view);
        int bottomPadding = view.getPaddingBottom();
        int leftPadding = view.getPaddingLeft();
        int rightPadding = view.getPaddingRight();
        if (behavior.paddingBottomSystemWindowInsets) {
            behavior.insetBottom = insets.getSystemWindowInsetBottom();
            // Padding is the original relative padding plus the inset. For example, an original
            // bottom of 16 and an inset of 48 give 64, so repeated calls do not keep adding up.
            bottomPadding = relativePadding.bottom + behavior.insetBottom;
        }
        if (behavior.paddingLeftSystemWindowInsets) {
            leftPadding = (paddingBottomSystemWindowInsets ? relativePadding.end : relativePadding.start)
                    + insets.getSystemWindowInsetLeft();
        }
        if (behavior.paddingRightSystemWindowInsets) {
            rightPadding = (paddingBottomSystemWindowInsets ? relativePadding.start : relativePadding.end)
                    + insets.getSystemWindowInsetRight();
        }
        // The top padding is left as it is; the top inset is only stored on the behavior.
        view.setPadding(leftPadding, view.getPaddingTop(), rightPadding, bottomPadding);
        if (consumeTop) {
            behavior.gestureInsetBottom = insets.getMandatorySystemGestureInsets().bottom;
        }
        // The peek height is recomputed only when a bottom or gesture inset may have changed.
        if (behavior.paddingBottomSystemWindowInsets || consumeTop) {
            behavior.updatePeekHeight(false);
        }
        // The insets are passed on unchanged, so child views still receive them.
        return insets;
    }
}
