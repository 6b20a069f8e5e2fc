/*
 * Feeds each frame of a value animation into the bottom sheet's shape drawable as its
 * interpolation amount.
 */
package ui.sheet;

import android.animation.ValueAnimator;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.shape.MaterialShapeDrawable;

public class SheetAnimationListener implements ValueAnimator.AnimatorUpdateListener {

    public final BottomSheetBehavior behavior;

    public SheetAnimationListener(BottomSheetBehavior behavior) {
        this.behavior = behavior;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The cast assumes the animator produces float values; any other value type throws
        // ClassCastException.
        float fraction = (float) valueAnimator.getAnimatedValue();
        MaterialShapeDrawable listener = behavior.materialShapeDrawable;
        // The sheet may have no shape drawable, and in that case the update is skipped.
        if (listener != null) {
            listener.setInterpolation(fraction);
        }
    }

}
