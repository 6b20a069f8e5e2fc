package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Same as BottomBarAnimListener, but it clears menuAnimator; dispatchAnimationEnd still runs first, while menuAnimator is set.
 */
public class BottomBarAnimCleanup extends AnimatorListenerAdapter {

  public final BottomAppBar appBar;

  public BottomBarAnimCleanup(BottomAppBar appBar) {
    this.appBar = appBar;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    appBar.dispatchAnimationStart();
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    appBar.dispatchAnimationEnd();
    appBar.menuAnimator = null;
  }
}
