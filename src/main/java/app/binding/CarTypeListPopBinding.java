/*
 * Holds the popup's FrameLayout root and its RecyclerView list. inflate builds the view tree and
 * passes it to bind, which looks the list up by id and fails at once when the layout lacks it.
 * Callers then reach the list through the public field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telrilor.storedeliverydriver.R;

/**
 * View binding of the car type popup, layout car_type_list_pop.
 */
public final class CarTypeListPopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView list;

  private CarTypeListPopBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CarTypeListPopBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here; whether the view is added to it is left to
    // the flag, and a true flag with a null parent fails on addView.
    View root = inflater.inflate(R.layout.car_type_list_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CarTypeListPopBinding bind(@NonNull View rootView) {
    RecyclerView list = ViewBindings.findChildViewById(rootView, R.id.list);
    // findChildViewById returns null when no child has the id, and that null becomes an exception
    // naming the layout.
    if (list == null) {
      throw new NullPointerException("Missing required view in car_type_list_pop");
    }
    return new CarTypeListPopBinding((FrameLayout) rootView, list);
  }
}
