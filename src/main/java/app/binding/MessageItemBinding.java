/*
 * Base binding for one message row that exposes the content text and an unread marker view and
 * holds one Message variable; getMessage returns mMessage, which only the concrete setMessage
 * assigns.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telrilor.storedeliverydriver.models.Message;

public abstract class MessageItemBinding extends ViewDataBinding {
    public final TextView contentText;
    public final View unreadMarker;
    public Message mMessage;

    public MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView contentText, ImageView more, View unreadMarker) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.unreadMarker = unreadMarker;
    }

    public abstract void setMessage(Message message);

    public Message getMessage() {
        return mMessage;
    }
}
