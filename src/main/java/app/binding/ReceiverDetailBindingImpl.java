/*
 * Fills a receiver detail row from a Receiver and a sender string. Each setter stores its value
 * and raises its own dirty bit, 0x1 for the sender and 0x2 for the receiver, and invalidateAll
 * raises 0x4. executeBindings takes and clears the flags under the lock, then refreshes only the
 * views that depend on the raised bits. The delivery sequence text is formatted from both the
 * receiver and the sender, while the address, marker line, next node and receiver info depend on
 * the receiver alone.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telrilor.storedeliverydriver.R;
import com.telrilor.storedeliverydriver.widgets.MarkerLayout;

import java.util.List;

public class ReceiverDetailBindingImpl extends ReceiverDetailBinding {

    /**
     * Slots 6 to 11 come from these ids; slots 0 to 5 are the views whose tags the constructor
     * clears.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.position, 6);
        viewIdMap.put(R.id.line, 7);
        viewIdMap.put(R.id.down_arrow, 8);
        viewIdMap.put(R.id.address_layout, 9);
        viewIdMap.put(R.id.next_status_layout, 10);
        viewIdMap.put(R.id.status_label, 11);
    }

    public long dirtyFlags = -1L;

    // views
    public final TextView nextNodeText;

    public ReceiverDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 12 is one past the highest slot, which is 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, viewIdMap));
    }

    private ReceiverDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Every cast must match the view type found at that slot in the inflated layout, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0
                , (TextView) bindings[3]
                , (LinearLayout) bindings[9]
                , (ImageView) bindings[8]
                , (View) bindings[7]
                , (MarkerLayout) bindings[5]
                , (LinearLayout) bindings[10]
                , (ImageView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[1]
                , (TextView) bindings[11]
        );
        this.address.setTag(null);
        this.line.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.nextNodeText = (TextView) bindings[4];
        this.nextNodeText.setTag(null);
        this.receiverInfoText.setTag(null);
        this.deliverySeqText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the initial all-ones value with 0x4, which falls inside both the 0x7 and 0x6
        // masks, so the first pass writes every view.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step means a setter called during a pass
        // leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int lineMReceiverMarkListSize = 0;
        boolean boolean1 = false;
        java.lang.String addressViewMReceiverReceiverAddress = null;
        java.lang.String nextNodeTextMDeliverySeqDeliverySeqStr = null;
        List<String> lineMReceiverMarkList = null;
        java.lang.String nextNodeTextMReceiverNextNode = null;
        java.lang.String receiverInfoTextMReceiverReceiverInfo = null;
        java.lang.String deliverySeqTextAndroidStringDeliverySeqAndSenderMDeliverySeqDeliverySeqStrMSender = null;
        java.lang.String mSender = this.mSender;
        com.telrilor.storedeliverydriver.models.Receiver mReceiver = this.mReceiver;
        int lineViewVISIBLEViewGONE = 0;

        // The mask 0x7 covers the sender, the receiver and full invalidation, because the
        // formatted sequence text needs both values; for example, setSender alone leaves 0x1, so
        // only this block and the deliverySeqText write below run.
        if ((dirtyFlags & 0x7L) != 0) {

            // deliverySeqStr is read even when only the sender changed, since the format takes
            // both arguments; with a null receiver or sender, null is passed as that argument.
            if (mReceiver != null) {
                // read mReceiver.deliverySeqStr
                nextNodeTextMDeliverySeqDeliverySeqStr = mReceiver.getDeliverySeqStr();
            }
            // read @string/deliverySeqAndSender(deliverySeqStr, mSender)
            deliverySeqTextAndroidStringDeliverySeqAndSenderMDeliverySeqDeliverySeqStrMSender = deliverySeqText.getResources().getString(R.string.deliverySeqAndSender, nextNodeTextMDeliverySeqDeliverySeqStr, mSender);
        }
        // The mask 0x6 covers receiver changes and full invalidation; a sender-only change skips
        // these reads and leaves the address, marker line, next node and receiver info as they
        // were.
        if ((dirtyFlags & 0x6L) != 0) {

            if (mReceiver != null) {
                // read mReceiver.markList
                lineMReceiverMarkList = mReceiver.getMarkList();
                // read mReceiver.receiverInfo
                receiverInfoTextMReceiverReceiverInfo = mReceiver.getReceiverInfo();
                // read mReceiver.nextNode
                nextNodeTextMReceiverNextNode = mReceiver.getNextNode();
                // read mReceiver.receiverAddress
                addressViewMReceiverReceiverAddress = mReceiver.getReceiverAddress();
            }


            // A null or empty markList gives size 0, which hides the line (8, View.GONE); a list
            // of 3 marks shows it (0, View.VISIBLE).
            if (lineMReceiverMarkList != null) {
                // read mReceiver.markList.size()
                lineMReceiverMarkListSize = lineMReceiverMarkList.size();
            }

            // read (mReceiver.markList.size()) > (0)
            boolean1 = (lineMReceiverMarkListSize) > (0);
            // read (mReceiver.markList.size()) > (0) ? View.VISIBLE : View.GONE
            lineViewVISIBLEViewGONE = (lineMReceiverMarkListSize) > (0) ? 0 : 8;
            if ((dirtyFlags & 0x6L) != 0) {
                if (boolean1) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.address, addressViewMReceiverReceiverAddress);
            this.line.setVisibility(lineViewVISIBLEViewGONE);
            // bindMarkers receives the list even when it is null, right after the visibility is
            // set.
            MarkerLayout.bindMarkers(this.line, lineMReceiverMarkList);
            TextViewBindingAdapter.setText(this.nextNodeText, nextNodeTextMReceiverNextNode);
            TextViewBindingAdapter.setText(this.receiverInfoText, receiverInfoTextMReceiverReceiverInfo);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Written on any of the three bits, matching the 0x7 block above.
            TextViewBindingAdapter.setText(this.deliverySeqText, deliverySeqTextAndroidStringDeliverySeqAndSenderMDeliverySeqDeliverySeqStrMSender);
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
            // Overwrites instead of ORing, since 0x4 alone already triggers both refresh blocks.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // The receiver is variable 2 and the sender is 5, the same ids the setters pass to
        // notifyPropertyChanged; any other id returns false and changes nothing.
        if (2 == variableId) {
            setReceiver((com.telrilor.storedeliverydriver.models.Receiver) variable);
        }
        else if (5 == variableId) {
            setSender((java.lang.String) variable);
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
        // The field is written before the flag is raised, so the scheduled rebind reads the new
        // receiver; bit 0x2 refreshes every receiver-dependent view and the sequence text.
        this.mReceiver = Receiver;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        requestRebind();
    }

    @Override
    public void setSender(java.lang.String Sender) {
        // Bit 0x1 refreshes only deliverySeqText, since no other view uses the sender.
        this.mSender = Sender;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
}
