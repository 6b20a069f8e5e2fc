/*
 * Base binding for a receiver row. It holds the line, marker, receiver info and delivery sequence
 * views from its constructor, and two bound values: a Receiver and a separate delivery sequence
 * string. ReceiverBinding implements both setters, each storing its value in the matching field
 * that the getters return, so the two values can be set in either order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telrilor.storedeliverydriver.models.Receiver;
import com.telrilor.storedeliverydriver.widgets.MarkerLayout;

public abstract class AbstractReceiverBinding extends ViewDataBinding {

    public final View lineView;

    public final MarkerLayout markerLayout;

    public final TextView receiverInfoText;

    public final TextView deliverySeqText;

    /**
     * Null until setDeliverySeq is called; kept apart from the Receiver so each can change alone.
     */
    public String mDeliverySeq;

    public Receiver mReceiver;

    public AbstractReceiverBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView downArrow,
            View lineView, MarkerLayout markerLayout, ImageView position, TextView receiverInfoText,
            TextView deliverySeqText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineView = lineView;
        this.markerLayout = markerLayout;
        this.receiverInfoText = receiverInfoText;
        this.deliverySeqText = deliverySeqText;
    }

    public abstract void setReceiver(Receiver receiver);

    public Receiver getReceiver() {
        return mReceiver;
    }

    public abstract void setDeliverySeq(String deliverySeq);

    public String getDeliverySeq() {
        return mDeliverySeq;
    }
}
