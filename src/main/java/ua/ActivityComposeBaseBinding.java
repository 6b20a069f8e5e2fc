/*
 * Holds typed references to the three views of the base Compose screen layout. inflate builds the
 * view tree and hands it to bind, which looks each child up by id and wraps them in one instance.
 * The instance then exposes the views as final fields, and getRoot returns the inflated root for
 * the activity to set as its content.
 */
package ua;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrilor.library.R;
import com.telrilor.library.widgets.CommonTitle;
import com.telrilor.library.widgets.LoadingView;

/**
 * View binding of activity_compose_base: the title bar, the Compose content and the loading view
 * of the Compose screens' BaseActivity.
 */
public final class ActivityComposeBaseBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CommonTitle commonTitle;

  @NonNull
  public final ComposeView rootContainer;

  @NonNull
  public final LoadingView loadingView;

  private ActivityComposeBaseBinding(@NonNull View rootView, @NonNull CommonTitle commonTitle,
      @NonNull ComposeView rootContainer, @NonNull LoadingView loadingView) {
    this.rootView = rootView;
    this.commonTitle = commonTitle;
    this.rootContainer = rootContainer;
    this.loadingView = loadingView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComposeBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and attachToRoot false, so the root's layout params from the XML are
    // not applied and the caller attaches the returned root itself.
    return bind(inflater.inflate(R.layout.activity_compose_base, null, false));
  }

  @NonNull
  public static ActivityComposeBaseBinding bind(@NonNull View rootView) {
    CommonTitle commonTitle = ViewBindings.findChildViewById(rootView, R.id.common_title);
    ComposeView rootContainer = ViewBindings.findChildViewById(rootView, R.id.root_container);
    LoadingView loadingView = ViewBindings.findChildViewById(rootView, R.id.loading_view);
    // All three lookups must succeed. A layout lacking any of these ids fails here at once, rather
    // than later when a field is first used.
    if (commonTitle == null || rootContainer == null || loadingView == null) {
      throw new NullPointerException("Missing required view in activity_compose_base");
    }
    return new ActivityComposeBaseBinding(rootView, commonTitle, rootContainer, loadingView);
  }
}
