/*
 * Binds the driver home screen: a root FrameLayout around a LinearLayout that holds three
 * clickable ItemView rows and two included layouts, a user info view and a task overview.
 * DriverInfo and a FileExportViewModel arrive through setDriverInfo and setViewModel (variable ids
 * 6 and 7). executeBindings forwards the driver info to the included user info binding, attaches
 * the click listeners on a full invalidation and then runs both included bindings. Clicks return
 * through _internalCallbackOnClick, which reads the view model at click time. The dirty bits are
 * 0x1 and 0x2 for changes in the two included bindings, 0x4 for driver info, 0x8 for the view
 * model and 0x10 for invalidateAll.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.telrilor.storedeliverydriver.R;
import com.telrilor.storedeliverydriver.models.DriverInfo;
import com.telrilor.storedeliverydriver.widgets.ItemView;

import app.event.BaseEvent;
import app.event.EventType;
import com.telrilor.storedeliverydriver.generated.callback.OnClickListener;
import app.delivery.viewmodel.FileExportViewModel;
import org.greenrobot.eventbus.EventBus;

public class DriverHomeBinding
  extends DriverBinding
  implements OnClickListener.Listener
{
  public static final ViewDataBinding.IncludedLayouts includes;
  public final View.OnClickListener mCallback1;
  public final View.OnClickListener mCallback2;
  public final View.OnClickListener mCallback3;
  public long dirtyFlags = -1L;
  public final ItemView mboundView2;
  public final ItemView mboundView3;
  public final ItemView mboundView4;
  
  static
  {
    ViewDataBinding.IncludedLayouts localincludes = new ViewDataBinding.IncludedLayouts(7);
    includes = localincludes;
    // Inside slot 1, view_user_info fills slot 5 and view_task_overview fills slot 6.
    localincludes.setIncludes(1, new String[] { "view_user_info", "view_task_overview" }, new int[] { 5, 6 }, new int[] { R.layout.view_user_info, R.layout.view_task_overview });
  }
  
  public DriverHomeBinding(DataBindingComponent paramComponent, View paramView)
  {
    // Seven slots: the root, the row container, three rows and the two included bindings. The
    // includes table is used in place of a view-id table.
    this(paramComponent, paramView, ViewDataBinding.mapBindings(paramComponent, paramView, 7, includes, null));
  }
  
  private DriverHomeBinding(DataBindingComponent paramComponent, View paramView, Object[] paramArrayOfObject)
  {
    // 2 is the count of observed fields; onFieldChange tells the two included bindings apart by
    // field index 0 and 1.
    super(paramComponent, paramView, 2, (SummaryBinding)paramArrayOfObject[6], (DriverInfoBinding)paramArrayOfObject[5]);
    ((FrameLayout)paramArrayOfObject[0]).setTag(null);
    ((LinearLayout)paramArrayOfObject[1]).setTag(null);
    this.mboundView2 = (ItemView)paramArrayOfObject[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (ItemView)paramArrayOfObject[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (ItemView)paramArrayOfObject[4];
    this.mboundView4.setTag(null);
    // The included bindings are registered as contained so that their rebind requests are routed
    // through this binding.
    setContainedBinding(this.statsBinding);
    setContainedBinding(this.userInfoView);
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Each listener carries the id that _internalCallbackOnClick switches on: 1, 2 and 3 map to the
    // user, overview and status rows.
    this.mCallback2 = new OnClickListener(this, 2);
    this.mCallback3 = new OnClickListener(this, 3);
    this.mCallback1 = new OnClickListener(this, 1);
    // invalidateAll runs last, after the listeners exist, so the first full pass can attach them.
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long l1;
    synchronized (this)
    {
      l1 = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    DriverInfo localDriverInfo = this.mDriverInfo;
    // 0x14 joins the driver info bit and the invalidateAll bit, so the included view receives the
    // DriverInfo after setDriverInfo or after a full invalidation.
    long l2 = l1 & 0x14;
    // Listeners are attached only on a full invalidation; they never need to be replaced, because
    // each one calls back into this binding.
    if ((l1 & 0x10) != 0L)
    {
      this.mboundView2.setOnClickListener(this.mCallback1);
      this.mboundView3.setOnClickListener(this.mCallback2);
      this.mboundView4.setOnClickListener(this.mCallback3);
    }
    if (l2 != 0L) {
      this.userInfoView.setDriverInfo(localDriverInfo);
    }
    // Both included bindings are executed on every pass, whatever this binding's own flags are.
    executeBindingsOn(this.userInfoView);
    executeBindingsOn(this.statsBinding);
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    // This binding's own flags are checked under the lock and the included bindings outside it;
    // pending work in any of them makes the result true.
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }
    if (this.userInfoView.hasPendingBindings()) {
      return true;
    }
    if (this.statsBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }
  
  @Override
  public final void _internalCallbackOnClick(int paramInt, View paramView)
  {
    // Id 1 calls exportPdfAlt, id 2 calls exportPdf, and id 3 posts a TO_SETTING event on the
    // default EventBus. Each does nothing while the view model is null, including id 3, which
    // never otherwise uses it.
    if (paramInt != 1)
    {
      if (paramInt != 2)
      {
        if (paramInt == 3)
        {
          FileExportViewModel localViewModel = this.mViewModel;
          if (localViewModel != null) {
            EventBus.getDefault().post(new BaseEvent(EventType.TO_SETTING));
          }
        }
      }
      else
      {
        FileExportViewModel localViewModel = this.mViewModel;
        if (localViewModel != null) {
          localViewModel.exportPdf();
        }
      }
    }
    else
    {
      FileExportViewModel localViewModel = this.mViewModel;
      if (localViewModel != null) {
        localViewModel.exportPdfAlt();
      }
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 16L;
    }
    // The included bindings are invalidated too, so a full refresh reaches every view.
    this.userInfoView.invalidateAll();
    this.statsBinding.invalidateAll();
    requestRebind();
  }
  
  @Override
  public void setDriverInfo(DriverInfo paramDriverInfo)
  {
    this.mDriverInfo = paramDriverInfo;
    synchronized (this)
    {
      this.dirtyFlags |= 0x4;
    }
    // 6 is the driver info variable id that setVariable also matches.
    notifyPropertyChanged(6);
    requestRebind();
  }
  
  @Override
  public void setLifecycleOwner(LifecycleOwner paramLifecycleOwner)
  {
    super.setLifecycleOwner(paramLifecycleOwner);
    this.userInfoView.setLifecycleOwner(paramLifecycleOwner);
    this.statsBinding.setLifecycleOwner(paramLifecycleOwner);
  }
  
  @Override
  public void setViewModel(FileExportViewModel paramFileExportViewModel)
  {
    this.mViewModel = paramFileExportViewModel;
    synchronized (this)
    {
      // executeBindings never tests bit 0x8; clicks read mViewModel when they happen, so a new
      // view model takes effect without writing any view.
      this.dirtyFlags |= 0x8;
    }
    notifyPropertyChanged(7);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (6 == variableId) {
      setDriverInfo((DriverInfo) variable);
    }
    else if (7 == variableId) {
      setViewModel((FileExportViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  
  @Override
  public boolean onFieldChange(int paramInt, Object paramObject, int paramInt1)
  {
    boolean bool1;
    // Local field 0 is the stats binding and field 1 the driver info binding; any other index
    // reports no change.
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
    // Only field id 0 counts as a change and sets bit 0x1; any other field id returns false.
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
    // Same rule as for the stats binding, but it sets bit 0x2.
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
