package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Same as BottomBarAnimListener, but it clears a0; w still runs first, while a0 is set.
 */
public class BottomBarAnimCleanup extends AnimatorListenerAdapter {

  public final BottomAppBar appBar;

  public BottomBarAnimCleanup(BottomAppBar appBar) {
    this.appBar = appBar;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    appBar.e0++;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    BottomAppBar.w(appBar);
    appBar.a0 = null;
  }
}
