/*
 * Abstract binding holder for a delivery note row: it keeps the note check ImageView as a final
 * field and the bound DeliveryNote in mNote, which subclasses set through setNote.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.telrilor.storedeliverydriver.models.DeliveryNote;

public abstract class DeliveryNoteBinding2
  extends ViewDataBinding
{
  public DeliveryNote mNote;
  public final ImageView noteCheck;
  
  public DeliveryNoteBinding2(Object paramObject, View paramView, int paramInt, ImageView paramImageView)
  {
    super(paramObject, paramView, paramInt);
    this.noteCheck = paramImageView;
  }
  
  public abstract void setNote(DeliveryNote paramDeliveryNote);

  public DeliveryNote getNote() {
    return mNote;
  }
}
