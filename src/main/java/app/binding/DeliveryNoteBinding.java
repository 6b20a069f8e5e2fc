/*
 * Binds one delivery note row. It extends DeliveryNoteItemBinding, looks up the row's views, and
 * copies the note's number, delivery date and record status into three text views whenever a
 * rebind runs. setDeliveryNote stores the note in the inherited mDeliveryNote and raises dirty bit
 * 0x1, while invalidateAll raises 0x2. executeBindings treats either bit as a reason to refresh
 * all three texts, and a null note writes null to each of them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrilor.storedeliverydriver.R;
import com.telrilor.storedeliverydriver.models.DeliveryNote;
import com.telrilor.storedeliverydriver.widgets.MarkerLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DeliveryNoteBinding extends DeliveryNoteItemBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // Slots 4 to 6 are found by id. Slots 0 to 3 (the root and the number, date and status
        // views) come from the layout's binding tags, which gives 7 slots in all.
        viewIdMap.put(R.id.delivery_note, 4);
        viewIdMap.put(R.id.marker_layout, 5);
        viewIdMap.put(R.id.date_label, 6);
    }
    // views
    @NonNull
    public final TextView doNoView;
    @NonNull
    public final TextView deliveryDateView;
    @NonNull
    public final TextView recordStatusView;

    /**
     * Bit 0x1 marks a new note and 0x2 a full refresh. invalidateAll in the constructor overwrites
     * the -1 start value.
     */
    public long dirtyFlags = -1L;

    public DeliveryNoteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, viewIdMap));
    }

    private DeliveryNoteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slot 6 (date_label), slot 4 (delivery_note) and slot 5 (marker_layout) in the
        // base constructor's parameter order.
        super(bindingComponent, root, 0, (TextView) bindings[6], (LinearLayout) bindings[4], (MarkerLayout) bindings[5]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // initialize components
        this.doNoView = (TextView) bindings[1];
        this.doNoView.setTag(null);
        this.deliveryDateView = (TextView) bindings[2];
        this.deliveryDateView.setTag(null);
        this.recordStatusView = (TextView) bindings[3];
        this.recordStatusView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and reset together under the lock, so a setDeliveryNote call made during
        // this pass is kept for the next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final DeliveryNote deliveryNote = this.mDeliveryNote;
        String doNoString = null;
        String deliveryDateStr = null;
        String recordStatusNam = null;


        // Mask 3 covers both bits. For example, the flags are 0x1 after setDeliveryNote, and 0x1 &
        // 3 = 1, so the note is read again.
        if ((dirtyFlags & 3) != 0) {
            if (deliveryNote != null) {
                doNoString = deliveryNote.getDoNo();
                deliveryDateStr = deliveryNote.getDeliveryDateStr();
                recordStatusNam = deliveryNote.getRecordStatus();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.doNoView, doNoString);
            TextViewBindingAdapter.setText(this.deliveryDateView, deliveryDateStr);
            TextViewBindingAdapter.setText(this.recordStatusView, recordStatusNam);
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
            // Sets only bit 0x2, which mask 3 in executeBindings still matches, so all three texts
            // are rewritten.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 4 matches the id that setDeliveryNote passes to notifyPropertyChanged. Any other id
        // returns false, so the caller knows it was not used.
        if (4 == variableId) {
            setDeliveryNote((DeliveryNote) variable);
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
    public void setDeliveryNote(@Nullable DeliveryNote deliveryNote) {
        // Writes the inherited field, raises bit 0x1 under the lock, notifies listeners of
        // property 4 and schedules executeBindings.
        this.mDeliveryNote = deliveryNote;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

}
