package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.telrilor.storedeliverydriver.models.DeliveryNote;

/**
 * Base for delivery note rows, holding the note and its check icon.
 */
public abstract class DeliveryNoteBinding2
  extends ViewDataBinding
{
  public DeliveryNote note;
  public final ImageView checkIcon;
  
  public DeliveryNoteBinding2(Object paramObject, View paramView, int paramInt, ImageView paramImageView)
  {
    super(paramObject, paramView, paramInt);
    this.checkIcon = paramImageView;
  }
  
  public abstract void setNote(DeliveryNote paramDeliveryNote);
}
