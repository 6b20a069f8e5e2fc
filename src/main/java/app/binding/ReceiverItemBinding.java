package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telrilor.storedeliverydriver.models.Receiver;
import com.telrilor.storedeliverydriver.widgets.MarkerLayout;

/**
 * Keeps the row's text views, down arrow and marker line; both image views passed in are dropped.
 */
public abstract class ReceiverItemBinding extends ViewDataBinding {
    public final TextView addressText;
    public final View downArrow;
    public final MarkerLayout line;
    public final TextView nextNodeText;
    public final TextView receiverInfoText;
    public final TextView deliverySeqText;
    public Receiver mReceiver;
    public String mSender;

    /**
     * Order of the view arguments is positional and must match what a subclass passes.
     */
    public ReceiverItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  TextView addressText, ImageView arrowImage, View downArrow,
                                  MarkerLayout line, ImageView statusImage,
                                  TextView nextNodeText, TextView receiverInfoText, TextView deliverySeqText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.downArrow = downArrow;
        this.line = line;
        this.nextNodeText = nextNodeText;
        this.receiverInfoText = receiverInfoText;
        this.deliverySeqText = deliverySeqText;
    }

    public abstract void setReceiver(Receiver receiver);

    public abstract void setSender(String sender);

}
