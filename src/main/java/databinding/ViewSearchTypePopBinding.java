/*
 * Gives typed access to the three RadioButtons of the search type popup, under a RadioGroup root.
 * inflate creates view_search_type_pop detached and adds it to the parent if asked. bind then
 * finds car_order, delivery and receiver, or throws.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telrilor.storedeliverydriver.R;

/**
 * View binding of the search type popup, layout view_search_type_pop.
 */
public final class ViewSearchTypePopBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton carOrder;

  @NonNull
  public final RadioButton delivery;

  @NonNull
  public final RadioButton receiver;

  private ViewSearchTypePopBinding(@NonNull RadioGroup rootView, @NonNull RadioButton carOrder, @NonNull RadioButton delivery, @NonNull RadioButton receiver) {
    this.rootView = rootView;
    this.carOrder = carOrder;
    this.delivery = delivery;
    this.receiver = receiver;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    // Returning the RadioGroup itself lets callers attach a checked-change listener without a
    // cast.
    return rootView;
  }

  @NonNull
  public static ViewSearchTypePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSearchTypePopBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_search_type_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSearchTypePopBinding bind(@NonNull View rootView) {
    RadioButton carOrder = ViewBindings.findChildViewById(rootView, R.id.car_order);
    RadioButton delivery = ViewBindings.findChildViewById(rootView, R.id.delivery);
    RadioButton receiver = ViewBindings.findChildViewById(rootView, R.id.receiver);
    // All three buttons must exist; a missing id throws NullPointerException naming the layout.
    if (carOrder == null || delivery == null || receiver == null) {
      throw new NullPointerException("Missing required view in view_search_type_pop");
    }
    // The cast expects the layout root to be a RadioGroup, otherwise ClassCastException is thrown.
    return new ViewSearchTypePopBinding((RadioGroup) rootView, carOrder, delivery, receiver);
  }
}
