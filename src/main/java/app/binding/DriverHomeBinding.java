package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelKt;

import com.telrilor.storedeliverydriver.R;
import com.telrilor.storedeliverydriver.models.DriverInfo;
import com.telrilor.storedeliverydriver.widgets.ItemView;

import app.event.BaseEvent;
import app.event.EventType;
import e9.ClickHandler;
import app.delivery.viewmodel.DriverViewModel;
import app.delivery.viewmodel.FileExportAltSuspend;
import app.delivery.viewmodel.FileExportSuspend;
import app.viewmodel2.BaseViewModel;
import org.greenrobot.eventbus.EventBus;

/**
 * Binding for the driver home layout, with two included sub-layouts and three clickable item rows.
 * Dirty bits: 0x1 stats sub-binding, 0x2 driver info sub-binding, 0x4 driverInfo, 0x8 viewModel,
 * 0x10 full invalidate.
 */
public class DriverHomeBinding
  extends DriverBinding
  implements ClickHandler.ClickListener
{
  public static final ViewDataBinding.IncludedLayouts includes;
  public final View.OnClickListener mCallback1;
  public final View.OnClickListener mCallback2;
  public final View.OnClickListener mCallback3;
  public long dirtyFlags = -1L;
  public final ItemView userInfoView;
  public final ItemView taskOverviewView;
  public final ItemView taskStatusView;
  
  static
  {
    ViewDataBinding.IncludedLayouts localincludes = new ViewDataBinding.IncludedLayouts(7);
    includes = localincludes;
    // Index 1 is the parent layout that holds both includes; the includes land in binding slots 5
    // and 6, which the constructor casts to their sub-binding types.
    localincludes.setIncludes(1, new String[] { "view_user_info", "view_task_overview" }, new int[] { 5, 6 }, new int[] { R.layout.view_user_info, R.layout.view_task_overview });
  }
  
  public DriverHomeBinding(DataBindingComponent paramComponent, View paramView)
  {
    this(paramComponent, paramView, ViewDataBinding.mapBindings(paramComponent, paramView, 7, includes, null));
  }
  
  private DriverHomeBinding(DataBindingComponent paramComponent, View paramView, Object[] paramArrayOfObject)
  {
    // Slot 6 holds the stats include and slot 5 the driver info include, so the order here must
    // match the includes table.
    super(paramComponent, paramView, 2, (SummaryBinding)paramArrayOfObject[6], (DriverInfoBinding)paramArrayOfObject[5]);
    ((FrameLayout)paramArrayOfObject[0]).setTag(null);
    ((LinearLayout)paramArrayOfObject[1]).setTag(null);
    this.userInfoView = (ItemView)paramArrayOfObject[2];
    this.userInfoView.setTag(null);
    this.taskOverviewView = (ItemView)paramArrayOfObject[3];
    this.taskOverviewView.setTag(null);
    this.taskStatusView = (ItemView)paramArrayOfObject[4];
    this.taskStatusView.setTag(null);
    // Linking each sub-binding to this one lets its changes reach onFieldChange here.
    ViewDataBinding localBinding = this.statsBinding;
    if (localBinding != null) {
      localBinding.mContainingBinding = this;
    }
    localBinding = this.driverInfoBinding;
    if (localBinding != null) {
      localBinding.mContainingBinding = this;
    }
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Each listener carries the id that onClick switches on: 1, 2 and 3 map to the user, overview
    // and status rows.
    this.mCallback2 = new ClickHandler(this, 2);
    this.mCallback3 = new ClickHandler(this, 3);
    this.mCallback1 = new ClickHandler(this, 1);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      // Flags are read and cleared under the lock so a setter running meanwhile sets fresh bits
      // for the next pass instead of losing them.
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    DriverInfo localDriverInfo = this.driverInfo;
    // 0x14 covers a driverInfo change (0x4) or a full invalidate (0x10).
    long l2 = l1 & 0x14;
    // Listeners are set only on a full invalidate because they are final and never change.
    if ((l1 & 0x10) != 0L)
    {
      this.userInfoView.setOnClickListener(this.mCallback1);
      this.taskOverviewView.setOnClickListener(this.mCallback2);
      this.taskStatusView.setOnClickListener(this.mCallback3);
    }
    if (l2 != 0L) {
      this.driverInfoBinding.setDriverInfo(localDriverInfo);
    }
    // Sub-bindings are always flushed, whatever the local flags, so their own pending changes run
    // in the same pass.
    this.driverInfoBinding.executePendingBindings();
    this.statsBinding.executePendingBindings();
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    // Pending work counts if this binding or either included binding is dirty.
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    if (this.driverInfoBinding.hasPendingBindings()) {
      return true;
    }
    if (this.statsBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void onClick(int paramInt, View paramView)
  {
    // A null viewModel makes every click a no-op.
    if (paramInt != 1)
    {
      if (paramInt != 2)
      {
        if (paramInt == 3)
        {
          DriverViewModel localViewModel = this.viewModel;
          if (localViewModel != null) {
            // The settings event is posted without touching the view model; the null check only
            // gates it.
            EventBus.getDefault().post(new BaseEvent(EventType.TO_SETTING, null, 2));
          }
        }
      }
      else
      {
        DriverViewModel localViewModel = this.viewModel;
        if (localViewModel != null) {
          BaseViewModel.launch(localViewModel, ViewModelKt.getViewModelScope(localViewModel), null, null, new FileExportSuspend(localViewModel, null), 3, null);
        }
      }
    }
    else
    {
      DriverViewModel localViewModel = this.viewModel;
      if (localViewModel != null) {
        BaseViewModel.launch(localViewModel, ViewModelKt.getViewModelScope(localViewModel), null, null, new FileExportAltSuspend(localViewModel, null), 3, null);
      }
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // 16 is bit 0x10, which rebinds the listeners and driverInfo on the next pass.
      this.dirtyFlags = 16L;
    }
    this.driverInfoBinding.invalidateAll();
    this.statsBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public void setDriverInfo(DriverInfo paramDriverInfo)
  {
    this.driverInfo = paramDriverInfo;
    synchronized (this)
    {
      this.dirtyFlags |= 0x4;
    }
    // 6 and 7 are the generated property ids for driverInfo and viewModel.
    notifyPropertyChanged(6);
    requestRebind();
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner paramLifecycleOwner)
  {
    // Lifecycle owner is passed down so included layouts observe the same lifecycle.
    super.setLifecycleOwner(paramLifecycleOwner);
    this.driverInfoBinding.setLifecycleOwner(paramLifecycleOwner);
    this.statsBinding.setLifecycleOwner(paramLifecycleOwner);
  }
  
  @Override
  public void setViewModel(DriverViewModel paramDriverViewModel)
  {
    this.viewModel = paramDriverViewModel;
    synchronized (this)
    {
      this.dirtyFlags |= 0x8;
    }
    notifyPropertyChanged(7);
    requestRebind();
  }
  
  @Override
  public boolean onFieldChange(int paramInt, Object paramObject, int paramInt1)
  {
    boolean bool1;
    // Local field id 0 is the stats include and 1 the driver info include; any other id is
    // ignored.
    if (paramInt != 0)
    {
      if (paramInt != 1) {
        return false;
      }
      bool1 = onChangeDriverInfoBinding((DriverInfoBinding)paramObject, paramInt1);
    }
    else
    {
      bool1 = onChangeStatsBinding((SummaryBinding)paramObject, paramInt1);
    }
    return bool1;
  }
  
  private boolean onChangeStatsBinding(SummaryBinding paramSummaryBinding, int paramInt)
  {
    // Only property id 0, the whole-object change, marks this dirty; other property ids return
    // false.
    if (paramInt == 0) {
      synchronized (this)
      {
        this.dirtyFlags |= 0x1;
        return true;
      }
    }
    return false;
  }
  
  private boolean onChangeDriverInfoBinding(DriverInfoBinding paramDriverInfoBinding, int paramInt)
  {
    if (paramInt == 0) {
      synchronized (this)
      {
        this.dirtyFlags |= 0x2;
        return true;
      }
    }
    return false;
  }
}
