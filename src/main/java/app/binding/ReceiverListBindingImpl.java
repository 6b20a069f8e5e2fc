/*
 * Shows a Receiver's sender and receiver info above a list. The public constructor gathers five
 * views through mapBindings; the private one passes the close icon and RecyclerView to the base
 * class and keeps the two text views itself. setReceiver raises bit 0x1 and invalidateAll raises
 * bit 0x2, and executeBindings refreshes both texts when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telrilor.storedeliverydriver.R;

public class ReceiverListBindingImpl extends ReceiverListBinding {

    /**
     * Slots 3 and 4; slots 0 to 2 are the LinearLayout and the two text views whose tags the
     * constructor clears.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.close, 3);
        viewIdMap.put(R.id.list, 4);
    }

    public long dirtyFlags = -1L;

    // views
    public final TextView senderText;
    public final TextView receiverInfoText;

    public ReceiverListBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 is one past the highest slot, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ReceiverListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (RecyclerView) bindings[4]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        this.senderText = (TextView) bindings[1];
        this.senderText.setTag(null);
        this.receiverInfoText = (TextView) bindings[2];
        this.receiverInfoText.setTag(null);
        // Registers this binding on the root view under the library's dataBinding tag.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Changes the flags from all ones to 0x2 and schedules the first pass, which still fills
        // both texts.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step, so a setReceiver call during the
        // pass is kept for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.String senderTextMReceiverSender = null;
        java.lang.String receiverInfoTextMReceiverReceiverInfo1 = null;
        com.telrilor.storedeliverydriver.models.Receiver mReceiver = this.mReceiver;

        if ((dirtyFlags & 0x3L) != 0) {

            // A null receiver leaves both strings null, so both views get null text.
            if (mReceiver != null) {
                // read mReceiver.sender
                senderTextMReceiverSender = mReceiver.getSender();
                // read mReceiver.receiverInfo
                receiverInfoTextMReceiverReceiverInfo1 = mReceiver.getReceiverInfo();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.senderText, senderTextMReceiverSender);
            TextViewBindingAdapter.setText(this.receiverInfoText, receiverInfoTextMReceiverReceiverInfo1);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 2 is the only variable accepted; other ids return false and change nothing.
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
        return false;
    }

    @Override
    public void setReceiver(com.telrilor.storedeliverydriver.models.Receiver Receiver) {
        // The field is written before the flag is raised, so the scheduled rebind sees the new
        // receiver.
        this.mReceiver = Receiver;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }
}
