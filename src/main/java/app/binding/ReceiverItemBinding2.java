/*
 * Binds a receiver list row from two variables, a sender string and a Receiver. The receiver fills
 * the place, receiver-info and record-status texts and the marker row, while the sender fills only
 * senderText. Each setter raises its own dirty bit (sender 0x1, receiver 0x2) and invalidateAll
 * raises 0x4, so executeBindings refreshes only the views whose source changed. The record status
 * is shown through a formatted string resource, and the marker row is hidden whenever the receiver
 * has no marks.
 */
package app.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrilor.storedeliverydriver.R;
import com.telrilor.storedeliverydriver.models.Receiver;
import com.telrilor.storedeliverydriver.widgets.MarkerLayout;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ReceiverItemBinding2 extends ReceiverItemBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 6 to 8 are found by id. Slots 0 to 5 come from the layout's binding tags, which
        // gives the 9 slots requested from mapBindings.
        viewIdMap.put(R.id.position, 6);
        viewIdMap.put(R.id.line, 7);
        viewIdMap.put(R.id.down_arrow, 8);
    }

    /**
     * The bit meanings are 0x1 for sender, 0x2 for receiver and 0x4 for a full refresh. The
     * constructor's invalidateAll overwrites the -1 start value.
     */
    public long dirtyFlags = -1L;

    public ReceiverItemBinding2(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, viewIdMap));
    }

    private ReceiverItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[4], (ImageView) bindings[8], (View) bindings[7],
                (MarkerLayout) bindings[3], (ImageView) bindings[6], (TextView) bindings[2], (TextView) bindings[1],
                (TextView) bindings[5]);
        // initialize components
        this.placeInfoText.setTag(null);
        this.markerLayout.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.receiverInfoText.setTag(null);
        this.senderText.setTag(null);
        this.recordStatusText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together under the lock keeps a setter call made
            // during this pass for the next one.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final String sender = this.mSender;
        final Receiver receiver = this.mReceiver;
        String placeInfo = null;
        String receiverInfo = null;
        String recordStatus = null;
        String recordStatusLabel = null;
        boolean markListNotEmpty = false;
        int markListVisibility = 0;
        List<String> markList = null;


        // Mask 6 means the receiver bit 0x2 or the full-refresh bit 0x4. A sender-only change has
        // flags 0x1, and 0x1 & 6 = 0, so the receiver views are left untouched.
        if ((dirtyFlags & 6) != 0) {
            if (receiver != null) {
                receiverInfo = receiver.getReceiverInfo();
                recordStatus = receiver.getRecordStatus();
                placeInfo = receiver.getPlaceInfo();
                markList = receiver.getMarkList();
            }
            // The label is formatted from R.string.recordStatus with recordStatus as its argument.
            // This also runs when receiver is null, in which case the argument is null.
            Resources resources = this.recordStatusText.getResources();
            recordStatusLabel = resources.getString(R.string.recordStatus, recordStatus);


            // A null list counts as size 0, so null or empty gives false. A list of 2 marks gives
            // 2 > 0, which is true.
            markListNotEmpty = (markList != null ? markList.size() : 0) > 0;
            if ((dirtyFlags & 6) != 0) {
                dirtyFlags |= markListNotEmpty ? 0x10L : 0x8L;
            }

            // the marker row is hidden when there are no marks
            markListVisibility = markListNotEmpty ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.placeInfoText, placeInfo);
            this.markerLayout.setVisibility(markListVisibility);
            MarkerLayout.bindMarkers(this.markerLayout, markList);
            TextViewBindingAdapter.setText(this.receiverInfoText, receiverInfo);
            TextViewBindingAdapter.setText(this.recordStatusText, recordStatusLabel);
        }
        // Mask 5 means the sender bit 0x1 or the full bit 0x4. A receiver-only change gives 0x2 &
        // 5 = 0, so senderText is not rewritten.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.senderText, sender);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 alone matches both mask 6 and mask 5, so every view is refreshed.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 5 and 2 are the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (5 == variableId) {
            setSender((String) variable);
        }
        else if (2 == variableId) {
            setReceiver((Receiver) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false ;
    }


    @Override
    public void setSender(@Nullable String sender) {
        // Writes the field, then raises bit 0x1 under the lock before notifying property 5 and
        // scheduling the rebind.
        this.mSender = sender;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setReceiver(@Nullable Receiver receiver) {
        // Writes the field, then raises bit 0x2, which only mask 6 tests, so only the
        // receiver-driven views are refreshed.
        this.mReceiver = receiver;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

}
