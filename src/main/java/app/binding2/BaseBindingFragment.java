/*
 * Abstract base for a list-screen binding that holds a frame container, a RecyclerView, a loading
 * view and a swipe-refresh layout. These final fields are set once in the constructor;
 * FragmentBaseListBinding fills them from its mapped views.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.telrilor.library.widgets.LoadingView;

public abstract class BaseBindingFragment extends ViewDataBinding {

  public final FrameLayout container;

  public final RecyclerView list;

  public final LoadingView loadingView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; the subclass passes 0 because it observes
   * no fields.
   */
  public BaseBindingFragment(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, RecyclerView list, LoadingView loadingView,
      SwipeRefreshLayout swipeRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.list = list;
    this.loadingView = loadingView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

}
