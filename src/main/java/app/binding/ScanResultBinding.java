/*
 * Abstract binding holder for the scan result screen: it keeps final references to a remark
 * EditText and two TextViews, and holds the ScanResultActivity variable in mScanResult, which
 * subclasses store through setScanResult.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telrilor.storedeliverydriver.activities.ScanResultActivity;

public abstract class ScanResultBinding
  extends ViewDataBinding
{
  public final EditText inputRemark;
  public ScanResultActivity mScanResult;
  public final TextView titleView;
  public final TextView infoView;
  
  public ScanResultBinding(Object paramObject, View paramView, int paramInt, EditText paramEditText, TextView paramTextView1, TextView paramTextView2)
  {
    super(paramObject, paramView, paramInt);
    this.inputRemark = paramEditText;
    // Argument order matters: the first TextView becomes titleView and the second becomes
    // infoView.
    this.titleView = paramTextView1;
    this.infoView = paramTextView2;
  }
  
  public abstract void setScanResult(ScanResultActivity paramScanResultActivity);

  public ScanResultActivity getScanResult() {
    return mScanResult;
  }
}
