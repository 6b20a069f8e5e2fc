/*
 * Gives typed access to the refresh header's views. inflate builds home_refresher detached and
 * adds it to the parent if asked. bind then finds container, icon, state and lastTime and wraps
 * them, with the root typed as a LinearLayout.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telrilor.library.R;

/**
 * View binding of the library layout home_refresher, the pull-to-refresh header of the home page.
 */
public final class HomeRefresherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView state;

  @NonNull
  public final TextView lastTime;

  private HomeRefresherBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container, @NonNull ImageView icon, @NonNull TextView state, @NonNull TextView lastTime) {
    this.rootView = rootView;
    this.container = container;
    this.icon = icon;
    this.state = state;
    this.lastTime = lastTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRefresherBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root are ignored until the view is added
    // somewhere with its own layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRefresherBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_refresher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRefresherBinding bind(@NonNull View rootView) {
    LinearLayout container = ViewBindings.findChildViewById(rootView, R.id.container);
    ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
    TextView state = ViewBindings.findChildViewById(rootView, R.id.state);
    TextView lastTime = ViewBindings.findChildViewById(rootView, R.id.lastTime);
    // Every one of the four ids must exist; a missing one throws NullPointerException naming the
    // layout.
    if (container == null || icon == null || state == null || lastTime == null) {
      throw new NullPointerException("Missing required view in home_refresher");
    }
    // The cast expects the layout's root element to be a LinearLayout; any other root throws
    // ClassCastException here rather than later.
    return new HomeRefresherBinding((LinearLayout) rootView, container, icon, state, lastTime);
  }
}
