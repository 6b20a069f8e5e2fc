package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BottomBarTranslateListener extends FloatingActionButton.OnVisibilityChangedListener {
  public final BottomAppBar appBar;
  public final int index;

  public BottomBarTranslateListener(BottomAppBar appBar, int index) {
    this.appBar = appBar;
    this.index = index;
  }

  @Override
  public void onHidden(FloatingActionButton fab) {
    // The X translation is applied before show is called, so the dispatcher starts from the new
    // position.
    fab.setTranslationX(appBar.getFabTranslationX(index));

    fab.show(new AnimationEndDispatcher(appBar), true);
  }

  /**
   * Its only work is calling BottomAppBar.dispatchAnimationEnd when onShown fires for the fab.
   */
  private static class AnimationEndDispatcher extends FloatingActionButton.OnVisibilityChangedListener {
    BottomAppBar appBar;

    AnimationEndDispatcher(BottomAppBar appBar) {
      this.appBar = appBar;
    }

    @Override
    public void onShown(FloatingActionButton fab) {
      appBar.dispatchAnimationEnd();
    }
  }
}
