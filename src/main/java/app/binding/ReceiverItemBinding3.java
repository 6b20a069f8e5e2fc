/*
 * Binds a Receiver to an expandable receiver list item, writing its delivery sequence string,
 * sender and receiver info into three text views. The constructor maps seven view slots and hands
 * the check icon, expand icon and note list to the base class. It then clears tags on the bound
 * views, stores itself on the root and requests the first bind. setReceiver stores the receiver
 * and sets dirty bit 0x1. executeBindings takes and clears mDirtyFlags under a lock and rewrites
 * all three texts when bit 0x1 or the full-rebind bit 0x2 is set.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telrilor.storedeliverydriver.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ReceiverItemBinding3 extends AbstractReceiverItemBinding{

    /**
     * The check icon, expand icon and note list take slots 4 to 6; slots 1 to 3 hold the three
     * bound text views and 0 the root.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.receiver_check, 4);
        viewIdMap.put(R.id.expand_icon, 5);
        viewIdMap.put(R.id.note_list, 6);
    }
    // views
    public final android.widget.TextView deliverySeqText;
    public final android.widget.TextView senderText;
    public final android.widget.TextView receiverInfoText;

    public ReceiverItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots cover indexes 0 to 6.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }
    private ReceiverItemBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.deliverySeqText = (android.widget.TextView) bindings[1];
        this.deliverySeqText.setTag(null);
        this.senderText = (android.widget.TextView) bindings[2];
        this.senderText.setTag(null);
        this.receiverInfoText = (android.widget.TextView) bindings[3];
        this.receiverInfoText.setTag(null);
        // Storing the binding on the root under the dataBinding id lets it be found from the item
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 = 2, so a full invalidate rewrites all three texts.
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
    public void setReceiver(com.telrilor.storedeliverydriver.models.Receiver Receiver) {
        this.mReceiver = Receiver;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 2 identifies the receiver variable here and in setVariable.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids other than 2 return false without changing anything.
        if (2 == variableId) {
            setReceiver((com.telrilor.storedeliverydriver.models.Receiver) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so changes inside a Receiver appear only after
        // setReceiver or invalidateAll.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setReceiver call during this pass leaves bit 0x1
            // set for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String receiverDeliverySeqStr = null;
        com.telrilor.storedeliverydriver.models.Receiver Receiver = this.mReceiver;
        java.lang.String receiverSender = null;
        java.lang.String receiverInfo = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null receiver leaves all three strings null, so all three texts are set to
                // null.
                if (Receiver != null) {
                    // read receiver.sender
                    receiverSender = Receiver.getSender();
                    // read receiver.deliverySeqStr
                    receiverDeliverySeqStr = Receiver.getDeliverySeqStr();
                    // read receiver.receiverInfo
                    receiverInfo = Receiver.getReceiverInfo();
                }
        }
        // All three texts are rewritten together, since one bit covers the whole receiver.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.deliverySeqText, receiverDeliverySeqStr);
            TextViewBindingAdapter.setText(this.senderText, receiverSender);
            TextViewBindingAdapter.setText(this.receiverInfoText, receiverInfo);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): receiver
        flag 1 (0x2L): null
    flag mapping end*/
}
