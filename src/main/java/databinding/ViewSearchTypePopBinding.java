package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telrilor.storedeliverydriver.R;

/**
 * View binding of view_search_type_pop, the keyword-type pop-up (car order / receiver / delivery
 * note).
 */
public final class ViewSearchTypePopBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final RadioButton carOrder;

  @NonNull
  public final RadioButton receiver;

  @NonNull
  public final RadioButton delivery;

  private ViewSearchTypePopBinding(@NonNull RadioGroup rootView, @NonNull RadioButton carOrder, @NonNull RadioButton receiver, @NonNull RadioButton delivery) {
    this.rootView = rootView;
    this.carOrder = carOrder;
    this.receiver = receiver;
    this.delivery = delivery;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSearchTypePopBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.view_search_type_pop, null, false);
    RadioButton carOrder = ViewBindings.findChildViewById(root, R.id.car_order);
    RadioButton receiver = ViewBindings.findChildViewById(root, R.id.receiver);
    RadioButton delivery = ViewBindings.findChildViewById(root, R.id.delivery);
    if (carOrder == null || receiver == null || delivery == null) {
      throw new NullPointerException("Missing required view in view_search_type_pop");
    }
    return new ViewSearchTypePopBinding((RadioGroup) root, carOrder, receiver, delivery);
  }
}
