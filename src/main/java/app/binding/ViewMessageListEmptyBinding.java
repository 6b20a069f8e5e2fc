package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.telrilor.storedeliverydriver.R;

/**
 * View binding of the message list's empty view, layout view_message_list_empty.
 */
public final class ViewMessageListEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ViewMessageListEmptyBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMessageListEmptyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_message_list_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMessageListEmptyBinding bind(@NonNull View rootView) {
    return new ViewMessageListEmptyBinding((LinearLayout) rootView);
  }
}
