package app.bottombar;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public class BottomBarTranslateListener extends FloatingActionButton.a_2 {
  public final BottomAppBar appBar;
  public final int index;

  public BottomBarTranslateListener(BottomAppBar appBar, int index) {
    this.appBar = appBar;
    this.index = index;
  }

  @Override
  public void a(FloatingActionButton fab) {
    // The X translation is applied before m is called, so the dispatcher starts from the new
    // position.
    fab.setTranslationX(appBar.A(index));

    fab.m(new AnimationEndDispatcher(appBar), true);
  }

  /**
   * Its only work is calling BottomAppBar.w when b fires for the fab.
   */
  private static class AnimationEndDispatcher extends FloatingActionButton.a_2 {
    BottomAppBar appBar;

    AnimationEndDispatcher(BottomAppBar appBar) {
      this.appBar = appBar;
    }

    @Override
    public void b(FloatingActionButton fab) {
      BottomAppBar.w(appBar);
    }
  }
}
