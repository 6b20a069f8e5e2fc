/*
 * Abstract base for a screen binding that exposes a title bar, a loading view, a relative
 * container and a constraint container as final fields. ActivityBaseBinding fills them from its
 * mapped views.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.telrilor.library.widgets.CommonTitle;
import com.telrilor.library.widgets.LoadingView;

public abstract class TitleLoadingBinding extends ViewDataBinding {

  public final CommonTitle commonTitle;

  public final LoadingView loadingView;

  public final RelativeLayout rootContainer;

  public final ConstraintLayout constraintContainer;

  /**
   * Arguments are stored as given; ActivityBaseBinding passes its slot-0 root view as
   * constraintContainer.
   */
  public TitleLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonTitle commonTitle, LoadingView loadingView, RelativeLayout rootContainer,
      ConstraintLayout constraintContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonTitle = commonTitle;
    this.loadingView = loadingView;
    this.rootContainer = rootContainer;
    this.constraintContainer = constraintContainer;
  }

}
