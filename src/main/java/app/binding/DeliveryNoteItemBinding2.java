/*
 * Shows the value of a DeliveryNote's getDoNo in a row's TextView. setNote (variable id 2) stores
 * the note and raises dirty bit 0x1, and invalidateAll raises 0x2. executeBindings clears the
 * flags under the lock and writes the text whenever either bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrilor.storedeliverydriver.R;
import com.telrilor.storedeliverydriver.models.DeliveryNote;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DeliveryNoteItemBinding2
  extends DeliveryNoteBinding2
{
  public static final SparseIntArray viewIds = new SparseIntArray();
  public long dirtyFlags = -1L;
  public final TextView doNoView;
  
  static
  {
    // Only the check image has an id entry, in slot 2; mapBindings finds the TextView in slot 1
    // without one.
    viewIds.put(R.id.note_check, 2);
  }
  
  public DeliveryNoteItemBinding2(DataBindingComponent paramComponent, View paramView)
  {
    // Three slots: the root, the TextView and the check image.
    this(paramComponent, paramView, ViewDataBinding.mapBindings(paramComponent, paramView, 3, null, viewIds));
  }
  
  private DeliveryNoteItemBinding2(DataBindingComponent paramComponent, View paramView, Object[] paramArrayOfObject)
  {
    super(paramComponent, paramView, 0, (ImageView)paramArrayOfObject[2]);
    ((LinearLayout)paramArrayOfObject[0]).setTag(null);
    this.doNoView = (TextView)paramArrayOfObject[1];
    this.doNoView.setTag(null);
    paramView.setTag(androidx.databinding.library.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public void executeBindings()
  {
    long l;
    synchronized (this)
    {
      l = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    String str = null;
    DeliveryNote localDeliveryNote = this.mNote;
    // A null note leaves str null, so the TextView is still set, to null, instead of being
    // skipped.
    if (((l & 0x3) != 0L) && (localDeliveryNote != null)) {
      str = localDeliveryNote.getDoNo();
    }
    if ((l & 0x3) != 0L) {
      TextViewBindingAdapter.setText(this.doNoView, str);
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
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  public void setNote(DeliveryNote paramDeliveryNote)
  {
    this.mNote = paramDeliveryNote;
    synchronized (this)
    {
      this.dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(2);
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (2 == variableId) {
      setNote((DeliveryNote) variable);
    }
    else {
      // Any id other than 2 is rejected by returning false.
      variableSet = false;
    }
    return variableSet;
  }

  
  @Override
  public boolean onFieldChange(int paramInt, Object paramObject, int paramInt1)
  {
    return false;
  }
}
