/*
 * Abstract binding for the delivery note detail screen. The constructor keeps the phone, person
 * name and sign views as final fields and drops the others. The note itself lives in
 * mDeliveryNote, and subclasses must implement setDeliveryNote to store it and schedule a rebind.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telrilor.storedeliverydriver.models.DeliveryNote;
import com.telrilor.storedeliverydriver.widgets.MarkerLayout;

public abstract class DeliveryNoteDetailBinding extends ViewDataBinding {
    public final TextView phoneText;
    public final TextView personNameText;
    public final TextView signButton;
    /**
     * Written by the subclass setter and read by executeBindings; getDeliveryNote returns it
     * unchanged, so it is null until a note is set.
     */
    public DeliveryNote mDeliveryNote;

    public DeliveryNoteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        TextView dateLabel, LinearLayout detailLayout, MarkerLayout marker, TextView receiverAddressLabel, TextView phoneText, TextView receiverContactLabel, TextView personNameText, TextView receiverPersonLabel, TextView signButton, TextView statusLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.phoneText = phoneText;
        this.personNameText = personNameText;
        this.signButton = signButton;
    }

    public abstract void setDeliveryNote(DeliveryNote deliveryNote);

    public DeliveryNote getDeliveryNote() {
        return mDeliveryNote;
    }

}
