/*
 * Binding for a layout whose root view is a PDFView. The single mapped slot becomes pdfView, the
 * root is tagged with this binding, and invalidateAll marks it dirty. With no variables,
 * executeBindings only clears the flag.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import com.github.barteksc.pdfviewer.PDFView;

public class PdfBinding
  extends PdfViewBinding
{
  public long dirtyFlags = -1L;
  
  public PdfBinding(DataBindingComponent paramComponent, View paramView)
  {
    // Slot 0 is the root, so pdfView and paramView are the same view.
    super(paramComponent, paramView, 0, (PDFView)ViewDataBinding.mapBindings(paramComponent, paramView, 1, null, null)[0]);
    this.pdfView.setTag(null);
    paramView.setTag(R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    synchronized (this)
    {
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return true;
  }

  
  @Override
  public boolean onFieldChange(int paramInt, Object paramObject, int paramInt1)
  {
    return false;
  }
}
