/*
 * Base binding for a driver screen that joins two nested bindings, a SummaryBinding for statistics
 * and a DriverInfoBinding for the user info view, with two variables, a FileExportViewModel and a
 * DriverInfo. The getters only return the m-fields, so they reflect whatever the concrete setters
 * last stored.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import app.delivery.viewmodel.FileExportViewModel;

import com.telrilor.storedeliverydriver.models.DriverInfo;

public abstract class DriverBinding extends ViewDataBinding {
  public FileExportViewModel mViewModel;

  public DriverInfo mDriverInfo;

  public final SummaryBinding statsBinding;

  public final DriverInfoBinding userInfoView;

  /**
   * Both nested bindings are built by the caller and passed in; this class only keeps the
   * references.
   */
  public DriverBinding(Object _bindingComponent, View _root, int _localFieldCount,
                          SummaryBinding statsBinding, DriverInfoBinding userInfoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statsBinding = statsBinding;
    this.userInfoView = userInfoView;
  }

  /**
   * The subclass is expected to pass driverInfo down to userInfoView.
   */
  public abstract void setDriverInfo(DriverInfo driverInfo);

  public DriverInfo getDriverInfo() {
    return mDriverInfo;
  }

  public abstract void setViewModel(FileExportViewModel viewModel);

  public FileExportViewModel getViewModel() {
    return mViewModel;
  }
}
