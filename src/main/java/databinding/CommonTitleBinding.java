/*
 * Holds typed references to the four views of common_title. inflate creates the layout detached,
 * adds it to the parent if asked, and hands the root to bind. bind looks up each id and throws
 * straight away if any view is absent.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telrilor.library.R;

/**
 * View binding of the library layout common_title, which CommonTitle inflates into itself.
 */
public final class CommonTitleBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView backIv;

  @NonNull
  public final TextView commonContentTv;

  @NonNull
  public final TextView commonRightTv;

  @NonNull
  public final LinearLayout commonRightView;

  private CommonTitleBinding(@NonNull View rootView, @NonNull TextView backIv,
      @NonNull TextView commonContentTv, @NonNull TextView commonRightTv,
      @NonNull LinearLayout commonRightView) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.commonContentTv = commonContentTv;
    this.commonRightTv = commonRightTv;
    this.commonRightView = commonRightView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonTitleBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching and then adding by hand keeps the returned root as the layout's
    // own view rather than the parent, which bind needs. When attachToParent is true, parent must
    // not be null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.common_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonTitleBinding bind(@NonNull View rootView) {
    TextView backIv = ViewBindings.findChildViewById(rootView, R.id.back_iv);
    TextView commonContentTv = ViewBindings.findChildViewById(rootView, R.id.common_content_tv);
    TextView commonRightTv = ViewBindings.findChildViewById(rootView, R.id.common_right_tv);
    LinearLayout commonRightView = ViewBindings.findChildViewById(rootView, R.id.common_right_view);
    // A layout missing any of these ids throws here, so callers never get a null field behind the
    // @NonNull annotations.
    if (backIv == null || commonContentTv == null || commonRightTv == null || commonRightView == null) {
      throw new NullPointerException("Missing required view in common_title");
    }
    return new CommonTitleBinding(rootView, backIv, commonContentTv, commonRightTv, commonRightView);
  }
}
