/*
 * Abstract base for the empty-state binding: it passes the counts to ViewDataBinding and accepts
 * the image and text views without storing them.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyViewBinding extends ViewDataBinding {

  public EmptyViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgEmpty, TextView tvEmptyNoti) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
