/*
 * Base binding for an expandable receiver list item. It holds the expand icon, the note list
 * container, the receiver check icon and the bound Receiver. ReceiverItemBinding3 stores the
 * receiver passed to setReceiver in mReceiver, and getReceiver returns it unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.telrilor.storedeliverydriver.models.Receiver;

public abstract class AbstractReceiverItemBinding extends ViewDataBinding {

    public final ImageView expandIcon;

    public final LinearLayout noteList;

    public final ImageView receiverCheck;

    public Receiver mReceiver;

    public AbstractReceiverItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView expandIcon,
            LinearLayout noteList, ImageView receiverCheck) {
        super(_bindingComponent, _root, _localFieldCount);
        this.expandIcon = expandIcon;
        this.noteList = noteList;
        this.receiverCheck = receiverCheck;
    }

    public abstract void setReceiver(Receiver receiver);

    public Receiver getReceiver() {
        return mReceiver;
    }
}
