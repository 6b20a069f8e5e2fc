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
 * View binding of the order lists' empty view (layout empty_view): pull-to-refresh hint, the
 * no-match text and the "redo filter" button.
 */
public final class EmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPullRefresh;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView redo;

  private EmptyViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPullRefresh, @NonNull TextView emptyText, @NonNull TextView redo) {
    this.rootView = rootView;
    this.tvPullRefresh = tvPullRefresh;
    this.emptyText = emptyText;
    this.redo = redo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    TextView tvPullRefresh = ViewBindings.findChildViewById(root, R.id.tv_pull_refresh);
    TextView emptyText = ViewBindings.findChildViewById(root, R.id.empty_text);
    TextView redo = ViewBindings.findChildViewById(root, R.id.redo);
    if (tvPullRefresh == null || emptyText == null || redo == null) {
      throw new NullPointerException("Missing required view in empty_view");
    }
    return new EmptyViewBinding((LinearLayout) root, tvPullRefresh, emptyText, redo);
  }
}
