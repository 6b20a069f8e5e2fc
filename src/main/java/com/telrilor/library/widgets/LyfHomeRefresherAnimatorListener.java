/*
 * Forwards each ValueAnimator frame to one of two static methods of LyfHomeRefresherImpl, passing
 * the refresher and the animator. The method is chosen by the mode fixed at construction.
 */
package com.telrilor.library.widgets;

import android.animation.ValueAnimator;

public final class LyfHomeRefresherAnimatorListener implements ValueAnimator.AnimatorUpdateListener {

    public final int mode;

    public final LyfHomeRefresherImpl refresher;

    public LyfHomeRefresherAnimatorListener(LyfHomeRefresherImpl lyfHomeRefresherImpl, int mode) {
        this.mode = mode;
        this.refresher = lyfHomeRefresherImpl;
    }

    @Override // android.animation.ValueAnimator.AnimatorUpdateListener
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        // Only 0 selects updateHeightOnBackNormal; every other value, negative ones included, goes
        // to updateHeightOnCancel.
        switch (this.mode) {
            case 0:
                LyfHomeRefresherImpl.updateHeightOnBackNormal(this.refresher, valueAnimator);
                return;
            default:
                LyfHomeRefresherImpl.updateHeightOnCancel(this.refresher, valueAnimator);
                return;
        }
    }
}
