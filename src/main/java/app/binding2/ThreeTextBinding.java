/*
 * View binding that holds a RelativeLayout root, three text views and a frame container; getRoot
 * returns the root.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class ThreeTextBinding implements ViewBinding {
  public final RelativeLayout rootView;

  public final TextView primaryText;

  public final TextView secondaryText;

  public final TextView tertiaryText;

  public final FrameLayout container;

  /**
   * The last argument, layoutObtainView, is accepted but kept in no field.
   */
  public ThreeTextBinding(RelativeLayout rootView, TextView primaryText,
      TextView secondaryText, TextView tertiaryText, FrameLayout container,
      RelativeLayout layoutObtainView) {
    this.rootView = rootView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
    this.tertiaryText = tertiaryText;
    this.container = container;
  }

  @Override
  public View getRoot() {
    return rootView;
  }
}
