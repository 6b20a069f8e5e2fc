/*
 * Base for a data-binding class that exposes seven views of a car-order layout as final fields and
 * holds two bound variables, a CarOrder and a PendingOrderViewModel. The constructor forwards the
 * first three arguments to ViewDataBinding and stores the views. A concrete subclass supplies the
 * two setters, which must write mCarOrder and mViewModel for the getters to return them.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.delivery.viewmodel.PendingOrderViewModel;

import com.telrilor.storedeliverydriver.models.CarOrder;
import com.telrilor.storedeliverydriver.widgets.MarkerLayout;

public abstract class CarOrderBinding2 extends ViewDataBinding {
  public final LinearLayout carOrderLayout;

  public final MarkerLayout markerLayout;

  public final ImageView ivAllIcon;

  public final TextView txtAll;

  public final LinearLayout moreLayout;

  public final TextView planLoadDateTv;

  public final LinearLayout receiversLayout;

  /**
   * Last car order handed to setCarOrder; it stays null until a subclass setter assigns it, and
   * getCarOrder only reads it back.
   */
  public CarOrder mCarOrder;

  public PendingOrderViewModel mViewModel;

  public CarOrderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                             LinearLayout carOrderLayout, MarkerLayout markerLayout, ImageView ivAllIcon,
                             TextView txtAll, LinearLayout moreLayout, TextView planLoadDateTv,
                             LinearLayout receiversLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carOrderLayout = carOrderLayout;
    this.markerLayout = markerLayout;
    this.ivAllIcon = ivAllIcon;
    this.txtAll = txtAll;
    this.moreLayout = moreLayout;
    this.planLoadDateTv = planLoadDateTv;
    this.receiversLayout = receiversLayout;
  }

  public abstract void setCarOrder(CarOrder carOrder);

  public CarOrder getCarOrder() {
    return mCarOrder;
  }

  public abstract void setViewModel(PendingOrderViewModel viewModel);

  public PendingOrderViewModel getViewModel() {
    return mViewModel;
  }
}
