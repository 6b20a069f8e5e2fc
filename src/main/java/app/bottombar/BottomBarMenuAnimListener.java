package app.bottombar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.Menu;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

public class BottomBarMenuAnimListener extends AnimatorListenerAdapter {
  public boolean cancelled;

  public final BottomAppBar appBar;
  public final ActionMenuView menuView;
  public final int position;
  public final boolean animate;

  public BottomBarMenuAnimListener(
          BottomAppBar appBar, ActionMenuView menuView, int position, boolean animate) {
    this.appBar = appBar;
    this.menuView = menuView;
    this.position = position;
    this.animate = animate;
  }

  @Override
  public void onAnimationCancel(Animator animation) {
    // A cancelled animation skips the whole end step: no menu swap and no translation.
    cancelled = true;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    if (!cancelled) {
      // pendingMenuResId must be read before it is reset below, or the post-versus-run choice would always pick
      // run.
      final boolean menuAnimatingWithFab =
              appBar.pendingMenuResId != 0;
      final int menuRes = appBar.pendingMenuResId;
      if (menuRes != 0) {
        // Reset before inflateMenu runs, so a later end with no new value skips the swap.
        appBar.pendingMenuResId = 0;
        Menu menu = appBar.getMenu();
        menu.clear();
        appBar.inflateMenu(menuRes);
      }
      BottomBarMenuTranslate next = new BottomBarMenuTranslate(appBar, menuView, position, animate);
      if (menuAnimatingWithFab) {
        // The menu was just replaced, so translate on the next frame.
        menuView.post(next);
      } else {
        next.run();
      }
    }
  }
}
