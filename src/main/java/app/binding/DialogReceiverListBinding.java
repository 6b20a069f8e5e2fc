package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.telrilor.storedeliverydriver.R;

/**
 * View binding of the receiver list dialog, layout dialog_receiver_list.
 */
public final class DialogReceiverListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final FrameLayout frameLayout;

  private DialogReceiverListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView close, @NonNull FrameLayout frameLayout) {
    this.rootView = rootView;
    this.close = close;
    this.frameLayout = frameLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiverListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_receiver_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiverListBinding bind(@NonNull View rootView) {
    ImageView close = ViewBindings.findChildViewById(rootView, R.id.close);
    FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, R.id.frame_layout);
    if (close == null || frameLayout == null) {
      throw new NullPointerException("Missing required view in dialog_receiver_list");
    }
    return new DialogReceiverListBinding((ConstraintLayout) rootView, close, frameLayout);
  }
}
