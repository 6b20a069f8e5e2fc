/*
 * Abstract binding holder that keeps a final reference to a PDFView, which a subclass passes in
 * after mapping the layout.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.barteksc.pdfviewer.PDFView;

public abstract class PdfViewBinding
  extends ViewDataBinding
{
  public final PDFView pdfView;
  
  public PdfViewBinding(Object paramObject, View paramView, int paramInt, PDFView paramPDFView)
  {
    super(paramObject, paramView, paramInt);
    this.pdfView = paramPDFView;
  }
}
