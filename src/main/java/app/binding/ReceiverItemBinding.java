/*
 * Abstract binding for a receiver list row. It stores the eight views its constructor receives as
 * final fields and holds the row's Receiver and sender string in public fields. setReceiver and
 * setSender are left for a subclass to implement.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telrilor.storedeliverydriver.models.Receiver;
import com.telrilor.storedeliverydriver.widgets.MarkerLayout;

/**
 * Keeps the row's text views, marker layout, position marker, line and down arrow.
 */
public abstract class ReceiverItemBinding extends ViewDataBinding {
    public final TextView placeInfoText;
    public final ImageView downArrow;
    /**
     * Typed as a plain View, unlike the arrow and position fields, which are ImageViews.
     */
    public final View line;
    public final MarkerLayout markerLayout;
    public final ImageView position;
    public final TextView recordStatusText;
    public final TextView receiverInfoText;
    public final TextView senderText;
    /**
     * Both start null; the getters return whatever the subclass setters last stored.
     */
    public Receiver mReceiver;
    public String mSender;

    /**
     * The views are assigned in parameter order, so swapping two arguments of the same type still
     * compiles but puts each view in the other's field.
     */
    public ReceiverItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView placeInfoText, ImageView downArrow, View line,
                                  MarkerLayout markerLayout, ImageView position,
                                  TextView recordStatusText, TextView receiverInfoText, TextView senderText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.placeInfoText = placeInfoText;
        this.downArrow = downArrow;
        this.line = line;
        this.markerLayout = markerLayout;
        this.position = position;
        this.recordStatusText = recordStatusText;
        this.receiverInfoText = receiverInfoText;
        this.senderText = senderText;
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
