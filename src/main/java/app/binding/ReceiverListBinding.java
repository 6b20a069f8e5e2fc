/*
 * Abstract binding for a receiver list screen. It keeps the close icon and the RecyclerView as
 * final fields and holds the current Receiver in mReceiver, which getReceiver returns and
 * subclasses set through setReceiver.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrilor.storedeliverydriver.models.Receiver;

public abstract class ReceiverListBinding extends ViewDataBinding {
    public final ImageView closeIcon;
    public final RecyclerView receiverList;
    public Receiver mReceiver;

    public ReceiverListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ImageView closeIcon, RecyclerView receiverList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.receiverList = receiverList;
    }

    public abstract void setReceiver(Receiver receiver);

    public Receiver getReceiver() {
        return mReceiver;
    }

}
