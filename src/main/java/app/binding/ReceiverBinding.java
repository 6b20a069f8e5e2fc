/*
 * Binds a Receiver and a separate delivery sequence string to a receiver row. Each setter sets its
 * own dirty bit, 0x2 for the receiver and 0x1 for the sequence, and requests a rebind.
 * executeBindings then updates only the views tied to the changed bits, with 0x4 standing for a
 * full rebind that both groups react to. Receiver data drives the marker layout's visibility and
 * markers plus two text views; the sequence string drives deliverySeqText alone.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telrilor.storedeliverydriver.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ReceiverBinding extends AbstractReceiverBinding {

    /**
     * The position icon, line and down arrow have no expressions and take slots 5 to 7, after the
     * root and the four bound views at 0 to 4.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.position, 5);
        viewIdMap.put(R.id.line, 6);
        viewIdMap.put(R.id.down_arrow, 7);
    }
    // views
    public final android.widget.TextView completeInfoText;

    public ReceiverBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Eight slots cover indexes 0 to 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdMap));
    }
    private ReceiverBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[6]
            , (com.telrilor.storedeliverydriver.widgets.MarkerLayout) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The bound views' tags are cleared after mapping, before the binding is stored on the
        // root.
        this.markerLayout.setTag(null);
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.completeInfoText = (android.widget.TextView) bindings[4];
        this.completeInfoText.setTag(null);
        this.receiverInfoText.setTag(null);
        this.deliverySeqText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls in both masks used in executeBindings, 0x6 and 0x5, so both view
                // groups are rewritten.
                mDirtyFlags = 0x4L;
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
            // Bit 0x2 is inside mask 0x6 but not 0x5, so a new receiver leaves the sequence text
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setDeliverySeq(java.lang.String DeliverySeq) {
        this.mDeliverySeq = DeliverySeq;
        synchronized(this) {
            // Bit 0x1 is inside mask 0x5 only, so a new sequence rewrites deliverySeqText and
            // nothing else.
            mDirtyFlags |= 0x1L;
        }
        // Property id 5 is the sequence and 2 the receiver, matching the ids in setVariable.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 2 and 5 are routed to their setters; any other id returns false.
        if (2 == variableId) {
            setReceiver((com.telrilor.storedeliverydriver.models.Receiver) variable);
        }
        else if (5 == variableId) {
            setDeliverySeq((java.lang.String) variable);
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
            // Taking and clearing the flags under the lock keeps a setter that runs mid-bind from
            // being dropped.
            mDirtyFlags = 0;
        }
        java.lang.String receiverReceiverInfo = null;
        java.lang.String deliverySeq = this.mDeliverySeq;
        com.telrilor.storedeliverydriver.models.Receiver Receiver = this.mReceiver;
        java.lang.String receiverCompleteInfo = null;
        java.util.List<java.lang.String> receiverMarkList = null;
        int receiverMarkListSize = 0;
        boolean hasMarks = false;
        int markerLayoutVisibility = 0;

        // Example: after setReceiver the flags are 0x2, and 0x2 & 0x6 = 2, so the receiver values
        // are read. After setDeliverySeq alone they are 0x1, and this block is skipped.
        if ((dirtyFlags & 0x6L) != 0) {


                // With a null receiver both strings and the mark list stay null.
                if (Receiver != null) {
                    // read receiver.receiverInfo
                    receiverReceiverInfo = Receiver.getReceiverInfo();
                    // read receiver.completeInfo
                    receiverCompleteInfo = Receiver.getCompleteInfo();
                    // read receiver.markList
                    receiverMarkList = Receiver.getMarkList();
                }


                // read receiver.markList.size(), 0 when there is no list
                receiverMarkListSize = ((receiverMarkList) != (null) ? receiverMarkList.size() : 0);

                // read receiver.markList.size() > 0
                hasMarks = (receiverMarkListSize) > (0);
            // The 0x10 and 0x8 bits record which side of the mark test held. They go only into the
            // local copy and nothing reads them later.
            if((dirtyFlags & 0x6L) != 0) {
                if(hasMarks) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read receiver.markList.size() > 0 ? View.VISIBLE : View.GONE
                markerLayoutVisibility = ((hasMarks) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null or empty mark list gives size 0 and hasMarks false, so the marker layout becomes
        // GONE; bindMarkers is still called with that list.
        if ((dirtyFlags & 0x6L) != 0) {

            this.markerLayout.setVisibility(markerLayoutVisibility);
            com.telrilor.storedeliverydriver.widgets.MarkerLayout.bindMarkers(this.markerLayout, receiverMarkList);
            TextViewBindingAdapter.setText(this.completeInfoText, receiverCompleteInfo);
            TextViewBindingAdapter.setText(this.receiverInfoText, receiverReceiverInfo);
        }
        // The sequence text updates on bit 0x1 or the full rebind 0x4. With 0x2 alone, 0x2 & 0x5 =
        // 0 and it is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.deliverySeqText, deliverySeq);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deliverySeq
        flag 1 (0x2L): receiver
        flag 2 (0x4L): null
        flag 3 (0x8L): receiver.markList.size() > 0 is false
        flag 4 (0x10L): receiver.markList.size() > 0 is true
    flag mapping end*/
}
