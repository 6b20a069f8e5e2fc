/*
 * Binds one Message to a list row. setMessage stores it, sets dirty bit 0x1 and asks for a rebind,
 * and executeBindings writes the formatted create time, the content text and the unread marker's
 * visibility. Bit 0x2 is the rebind-all mark from invalidateAll, which the constructor calls so a
 * new row gets a binding pass. Dirty flags are read and cleared under a lock on the binding, and
 * the view work then happens outside it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.telrilor.library.utils.DateTimeUtils;
import com.telrilor.storedeliverydriver.R;
import com.telrilor.storedeliverydriver.models.Message;

import java.util.Date;

public class MessageItemBindingImpl extends MessageItemBinding  {

    /**
     * The icon and more views are found by id and placed in slots 4 and 5; slots 0 to 3 hold the
     * root, content, time and marker views found by binding tag.
     */
    public static final SparseIntArray idToIndex;
    static {
                idToIndex = new SparseIntArray();
                idToIndex.put(R.id.icon, 4);
                idToIndex.put(R.id.more, 5);
                                    }
    public final TextView timeText;

    public MessageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, idToIndex));
    }
    private MessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: icon, content, more and marker, which is
        // why slots 4, 1, 5 and 3 are passed in that sequence.
        super(bindingComponent, root, 0
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            , (ImageView) bindings[5]
            , (View) bindings[3]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.timeText = (TextView) bindings[2];
        this.timeText.setTag(null);
        // The base class already holds these two views, so their tags are cleared through its
        // fields.
        this.contentText.setTag(null);
        this.unreadMarker.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setMessage(Message Message) {
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // property id of the message variable
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (4 == variableId) {
            setMessage((Message) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String messageContent = null;
        boolean messageUnRead = false;
        Date messageCreateTime = null;
        String formattedCreateTime = null;
        int unreadVisibility = 0;
        Message message = mMessage;

        // Mask 0x3 means either a new message or invalidateAll; with a null message, content and
        // date stay null and messageUnRead stays false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (message != null) {
                    // read message.messageContent
                    messageContent = message.getMessageContent();
                    // read message.unRead
                    messageUnRead = message.getUnRead();
                    // read message.createTime
                    messageCreateTime = message.getCreateTime();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(messageUnRead) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read DateTimeUtils.formatDateTime(message.createTime, "yyyy-MM-dd HH:mm")
                formattedCreateTime = DateTimeUtils.formatDateTime(messageCreateTime, "yyyy-MM-dd HH:mm");
                // read message.unRead ? View.VISIBLE : View.GONE
                unreadVisibility = (messageUnRead) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, formattedCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, messageContent);
            this.unreadMarker.setVisibility(unreadVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): message
        flag 1 (0x2L): null
    flag mapping end*/
}
