/*
 * Abstract binding for a receiver detail row. The constructor keeps six of its ten views as final
 * fields. The row's data lives in two public fields, mReceiver and mSender, which subclasses set
 * through setReceiver and setSender and read back during binding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telrilor.storedeliverydriver.models.Receiver;
import com.telrilor.storedeliverydriver.widgets.MarkerLayout;

public abstract class ReceiverDetailBinding extends ViewDataBinding {
    public final TextView address;

    public final LinearLayout addressLayout;
    public final View downArrow;
    public final MarkerLayout line;
    public final TextView receiverInfoText;
    public final TextView deliverySeqText;
    /**
     * Both fields stay null until their setters run; the getters return them unchanged.
     */
    public Receiver mReceiver;
    public String mSender;

    /**
     * arrowImage, nextStatusLayout, nextStatusImage and statusLabel are accepted but not kept.
     */
    public ReceiverDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView address, LinearLayout addressLayout, ImageView arrowImage, View downArrow, MarkerLayout line, LinearLayout nextStatusLayout, ImageView nextStatusImage, TextView receiverInfoText, TextView deliverySeqText, TextView statusLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.address = address;
        this.addressLayout = addressLayout;
        this.downArrow = downArrow;
        this.line = line;
        this.receiverInfoText = receiverInfoText;
        this.deliverySeqText = deliverySeqText;
    }

    public abstract void setReceiver(Receiver receiver);

    public Receiver getReceiver() {
        return mReceiver;
    }

    public abstract void setSender(String sender);

    public String getSender() {
        return mSender;
    }

}
