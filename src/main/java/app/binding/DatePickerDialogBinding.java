/*
 * Holds the date picker dialog's three views: the cancel and confirm text buttons and a
 * DatePickerView. bind finds each one by id under the given root, and builds the binding only when
 * all three are present, casting the root to LinearLayout. inflate first inflates
 * dialog_date_picker and then calls bind. The binding keeps no state beyond these final
 * references.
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
import com.telrilor.storedeliverydriver.widgets.DatePickerView;

/**
 * View binding of the date picker dialog, layout dialog_date_picker.
 */
public final class DatePickerDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final DatePickerView datePickerView;

  private DatePickerDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelButton, @NonNull TextView confirmButton, @NonNull DatePickerView datePickerView) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.datePickerView = datePickerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DatePickerDialogBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout parameters here; adding the view to it is left to the flag
    // below.
    View root = inflater.inflate(R.layout.dialog_date_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DatePickerDialogBinding bind(@NonNull View rootView) {
    // Lookups search below the given root, so the root must be the dialog_date_picker tree or an
    // ancestor holding these ids.
    TextView cancelButton = ViewBindings.findChildViewById(rootView, R.id.cancel_button);
    TextView confirmButton = ViewBindings.findChildViewById(rootView, R.id.confirm_button);
    DatePickerView datePickerView = ViewBindings.findChildViewById(rootView, R.id.datePickerView);
    // One missing id fails the whole bind; the constructor is private, so a caller never gets a
    // binding with a null view field.
    if (cancelButton == null || confirmButton == null || datePickerView == null) {
      throw new NullPointerException("Missing required view in dialog_date_picker");
    }
    // The root cast throws ClassCastException if the view passed in is not a LinearLayout.
    return new DatePickerDialogBinding((LinearLayout) rootView, cancelButton, confirmButton, datePickerView);
  }
}
