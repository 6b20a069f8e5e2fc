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
 * View binding of the order lists' filter header, layout filter_header.
 */
public final class FilterHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView filterLabel;

  @NonNull
  public final TextView hasFilter;

  private FilterHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView filterLabel, @NonNull TextView hasFilter) {
    this.rootView = rootView;
    this.filterLabel = filterLabel;
    this.hasFilter = hasFilter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FilterHeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.filter_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FilterHeaderBinding bind(@NonNull View rootView) {
    TextView filterLabel = ViewBindings.findChildViewById(rootView, R.id.filter_label);
    TextView hasFilter = ViewBindings.findChildViewById(rootView, R.id.has_filter);
    if (filterLabel == null || hasFilter == null) {
      throw new NullPointerException("Missing required view in filter_header");
    }
    return new FilterHeaderBinding((LinearLayout) rootView, filterLabel, hasFilter);
  }
}
