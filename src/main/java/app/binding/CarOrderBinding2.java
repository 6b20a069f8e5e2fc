package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.delivery.viewmodel.CarOrderViewModel;

import com.telrilor.storedeliverydriver.models.CarOrder;
import com.telrilor.storedeliverydriver.widgets.MarkerLayout;

/**
 * Binding for a car-order layout that takes both an order and a view model.
 */
public abstract class CarOrderBinding2 extends ViewDataBinding {
  public final LinearLayout carOrderLayout;

  public final MarkerLayout fileLayout;

  public final ImageView icon;

  public final TextView orderKey;

  public final LinearLayout qrCodeLayout;

  public final TextView scanQrCodeHint;

  public final LinearLayout voucherCode;

  public CarOrder mCarOrder;

  public CarOrderViewModel mViewModel;

  /**
   * Each view parameter is assigned to the field with the same name, so the order of the arguments
   * must follow the order of the parameters.
   */
  public CarOrderBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                             LinearLayout carOrderLayout, MarkerLayout fileLayout, ImageView icon,
                             TextView orderKey, LinearLayout qrCodeLayout, TextView scanQrCodeHint,
                             LinearLayout voucherCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.carOrderLayout = carOrderLayout;
    this.fileLayout = fileLayout;
    this.icon = icon;
    this.orderKey = orderKey;
    this.qrCodeLayout = qrCodeLayout;
    this.scanQrCodeHint = scanQrCodeHint;
    this.voucherCode = voucherCode;
  }

  /**
   * Subclasses rebind when the order changes.
   */
  public abstract void setCarOrder(CarOrder carOrder);

  /**
   * Subclasses rebind when the view model changes.
   */
  public abstract void setViewModel(CarOrderViewModel viewModel);
}
