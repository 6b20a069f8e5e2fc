package app.bottombar;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.bottomappbar.BottomAppBar;

/**
 * This runnable applies the menu's horizontal translation.
 */
public class BottomBarMenuTranslate implements Runnable {
  public final BottomAppBar appBar;
  public final ActionMenuView menuView;
  public final int position;
  public final boolean animate;

  public BottomBarMenuTranslate(
          BottomAppBar appBar, ActionMenuView menuView, int position, boolean animate) {
    this.appBar = appBar;
    this.menuView = menuView;
    this.position = position;
    this.animate = animate;
  }

  @Override
  public void run() {
    // The offset comes from getActionMenuViewTranslationX when this runs, not when it is built, so a posted run sees the
    // replaced menu.
    menuView.setTranslationX(appBar.getActionMenuViewTranslationX(menuView, position, animate));
  }
}
