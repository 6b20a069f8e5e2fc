/*
 * Abstract binding for a delivery note list row. The constructor accepts three row views but
 * passes only the component, root and field count to ViewDataBinding. The note is held in
 * mDeliveryNote, which subclasses set through setDeliveryNote.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telrilor.storedeliverydriver.models.DeliveryNote;
import com.telrilor.storedeliverydriver.widgets.MarkerLayout;

public abstract class DeliveryNoteItemBinding extends ViewDataBinding {
    public DeliveryNote mDeliveryNote;

    public DeliveryNoteItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView nameText, LinearLayout itemLayout, MarkerLayout marker) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDeliveryNote(DeliveryNote deliveryNote);

    public DeliveryNote getDeliveryNote() {
        return mDeliveryNote;
    }

}
