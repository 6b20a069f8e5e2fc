package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Each animation start is dispatched, which adds one to animatingModeChangeCounter; the end always calls dispatchAnimationEnd before
 * modeAnimator is cleared.
 */
public class BottomBarAnimListener extends AnimatorListenerAdapter {
  public final BottomAppBar appBar;

  public BottomBarAnimListener(BottomAppBar appBar) {
    this.appBar = appBar;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    appBar.dispatchAnimationStart();
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    appBar.dispatchAnimationEnd();
    appBar.modeAnimator = null;
  }
}
