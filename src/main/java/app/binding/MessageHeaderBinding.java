/*
 * Base binding for a message header that holds one MessageViewModel variable; getViewModel returns
 * mViewModel, which only the concrete setViewModel assigns.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.delivery.viewmodel.MessageViewModel;

public abstract class MessageHeaderBinding extends ViewDataBinding {
  public MessageViewModel mViewModel;

  public MessageHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(MessageViewModel viewModel);

  public MessageViewModel getViewModel() {
    return mViewModel;
  }
}
