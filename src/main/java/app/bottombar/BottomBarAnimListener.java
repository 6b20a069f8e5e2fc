package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * Each animation start adds one to e0; the end always calls w before W is cleared.
 */
public class BottomBarAnimListener extends AnimatorListenerAdapter {
  public final BottomAppBar appBar;

  public BottomBarAnimListener(BottomAppBar appBar) {
    this.appBar = appBar;
  }

  @Override
  public void onAnimationStart(Animator animation) {
    appBar.e0++;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    BottomAppBar.w(appBar);
    appBar.W = null;
  }
}
