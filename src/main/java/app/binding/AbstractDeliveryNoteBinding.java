/*
 * Base binding for a delivery note row. It keeps only the bound DeliveryNote in mDeliveryNote,
 * which DeliveryNoteBinding3's setDeliveryNote assigns and getDeliveryNote returns. The root view
 * and field count are passed up to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.telrilor.storedeliverydriver.models.DeliveryNote;
import com.telrilor.storedeliverydriver.widgets.MarkerLayout;

public abstract class AbstractDeliveryNoteBinding extends ViewDataBinding {

    public DeliveryNote mDeliveryNote;

    public AbstractDeliveryNoteBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout deliveryNoteLayout,
            MarkerLayout markerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setDeliveryNote(DeliveryNote deliveryNote);

    public DeliveryNote getDeliveryNote() {
        return mDeliveryNote;
    }
}
