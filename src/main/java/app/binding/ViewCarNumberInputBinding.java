/*
 * Wraps the plate number field: a LinearLayout root holding an add-one FrameLayout and the
 * keyboard library's InputView. bind resolves both by id and throws when either is absent. inflate
 * inflates view_car_number_input under the given parent and, if asked, attaches it before calling
 * bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.parkingwang.keyboard.view.InputView;
import com.telrilor.storedeliverydriver.R;

/**
 * View binding of the plate number field, layout view_car_number_input.
 */
public final class ViewCarNumberInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout addOne;

  @NonNull
  public final InputView inputView;

  private ViewCarNumberInputBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout addOne, @NonNull InputView inputView) {
    this.rootView = rootView;
    this.addOne = addOne;
    this.inputView = inputView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarNumberInputBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating with false and adding afterwards means the view is added to the parent once, and
    // only when the caller asks.
    View root = inflater.inflate(R.layout.view_car_number_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCarNumberInputBinding bind(@NonNull View rootView) {
    FrameLayout addOne = ViewBindings.findChildViewById(rootView, R.id.add_one);
    InputView inputView = ViewBindings.findChildViewById(rootView, R.id.input_view);
    // Both views are required, so a layout missing either one is rejected when bind runs, not when
    // the field is first used.
    if (addOne == null || inputView == null) {
      throw new NullPointerException("Missing required view in view_car_number_input");
    }
    // The root is not looked up but cast, so a root that is not a LinearLayout throws
    // ClassCastException.
    return new ViewCarNumberInputBinding((LinearLayout) rootView, addOne, inputView);
  }
}
