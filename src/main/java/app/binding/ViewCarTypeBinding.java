/*
 * Wraps the car type field: a LinearLayout with an icon ImageView and a label TextView. The
 * constructor is private, so the static inflate and bind are the only way to get an instance, and
 * every binding has passed the null checks in bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telrilor.storedeliverydriver.R;

/**
 * View binding of the car type field, layout view_car_type.
 */
public final class ViewCarTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  private ViewCarTypeBinding(@NonNull LinearLayout rootView, @NonNull ImageView icon, @NonNull TextView text) {
    this.rootView = rootView;
    this.icon = icon;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarTypeBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_car_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarTypeBinding bind(@NonNull View rootView) {
    ImageView icon = ViewBindings.findChildViewById(rootView, R.id.icon);
    TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
    // A missing icon or text id raises NullPointerException naming the layout.
    if (icon == null || text == null) {
      throw new NullPointerException("Missing required view in view_car_type");
    }
    // The root itself is not looked up; it is the view passed in, cast to LinearLayout.
    return new ViewCarTypeBinding((LinearLayout) rootView, icon, text);
  }
}
