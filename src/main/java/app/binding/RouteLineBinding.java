/*
 * Base binding for a route line item with two variables, a RouteLine and a Boolean selected mark;
 * each getter returns the field that only the concrete setter assigns, and mSelected may be null.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telrilor.storedeliverydriver.models.RouteLine;

public abstract class RouteLineBinding extends ViewDataBinding {
  public RouteLine mRouteLine;

  public Boolean mSelected;

  public RouteLineBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSelected(Boolean selected);

  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setRouteLine(RouteLine routeLine);

  public RouteLine getRouteLine() {
    return mRouteLine;
  }
}
