/*
 * Wraps the empty view of the order lists: a LinearLayout root with an empty-message text, a redo
 * text and a pull-to-refresh hint. bind looks all three up by id and refuses the view if any is
 * missing. inflate first inflates empty_view and then hands the new root to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telrilor.storedeliverydriver.R;

/**
 * View binding of the order lists' empty view, layout empty_view.
 */
public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView redo;

  @NonNull
  public final TextView tvPullRefresh;

  private EmptyViewBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyText, @NonNull TextView redo, @NonNull TextView tvPullRefresh) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.redo = redo;
    this.tvPullRefresh = tvPullRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    // A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyViewBinding bind(@NonNull View rootView) {
    TextView emptyText = ViewBindings.findChildViewById(rootView, R.id.empty_text);
    TextView redo = ViewBindings.findChildViewById(rootView, R.id.redo);
    TextView tvPullRefresh = ViewBindings.findChildViewById(rootView, R.id.tv_pull_refresh);
    // All three views are required; the check runs after every lookup, so one message covers any
    // missing id.
    if (emptyText == null || redo == null || tvPullRefresh == null) {
      throw new NullPointerException("Missing required view in empty_view");
    }
    // The root is not looked up but cast, so it must be a LinearLayout.
    return new EmptyViewBinding((LinearLayout) rootView, emptyText, redo, tvPullRefresh);
  }
}
