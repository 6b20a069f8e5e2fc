/*
 * Binds a DeliveryNote's fields into the detail layout's text views. The public constructor
 * gathers 15 views with mapBindings; the private one hands ten of them to the base class, keeps
 * four more as fields, clears their tags and triggers a first bind. setDeliveryNote or setVariable
 * stores the note, raises bit 0x1 and asks for a rebind, while invalidateAll raises bit 0x2.
 * executeBindings takes and clears the flags under the lock, then, if either bit is set, reads six
 * getters from the note and writes the results into six text views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.telrilor.storedeliverydriver.R;
import com.telrilor.storedeliverydriver.widgets.MarkerLayout;

public class DeliveryNoteDetailBindingImpl extends DeliveryNoteDetailBinding {

    /**
     * Slots 7 to 14 come from these ids; slots 0 to 6 are not listed here, and they are the views
     * whose tags the constructor clears.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.delivery_note, 7);
        viewIdMap.put(R.id.marker_layout, 8);
        viewIdMap.put(R.id.date_label, 9);
        viewIdMap.put(R.id.status_label, 10);
        viewIdMap.put(R.id.receiver_person_label, 11);
        viewIdMap.put(R.id.receiver_contact_label, 12);
        viewIdMap.put(R.id.receiver_address_label, 13);
        viewIdMap.put(R.id.sign_btn, 14);
    }

    /**
     * All bits are set at the start, so a bind counts as pending until executeBindings runs once.
     */
    public long dirtyFlags = -1L;

    // views
    public final TextView doNoText;
    public final TextView deliveryDateText;
    public final TextView nextNodeText;
    public final TextView addressText;

    public DeliveryNoteDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is one past the highest slot, which is 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, viewIdMap));
    }

    private DeliveryNoteDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type found at that slot, or construction fails with
        // ClassCastException; for example, slot 8 must be a MarkerLayout.
        super(bindingComponent, root, 0
                , (TextView) bindings[9]
                , (LinearLayout) bindings[7]
                , (MarkerLayout) bindings[8]
                , (TextView) bindings[13]
                , (TextView) bindings[5]
                , (TextView) bindings[12]
                , (TextView) bindings[4]
                , (TextView) bindings[11]
                , (TextView) bindings[14]
                , (TextView) bindings[10]
        );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.doNoText = (TextView) bindings[1];
        this.doNoText.setTag(null);
        this.deliveryDateText = (TextView) bindings[2];
        this.deliveryDateText.setTag(null);
        this.nextNodeText = (TextView) bindings[3];
        this.nextNodeText.setTag(null);
        this.addressText = (TextView) bindings[6];
        this.addressText.setTag(null);
        // phoneText and personNameText were assigned by the superclass constructor from slots 5
        // and 4, so their tags are cleared here through the inherited fields.
        this.phoneText.setTag(null);
        this.personNameText.setTag(null);
        // Stores this binding on the root under the library's dataBinding tag, so the view leads
        // back to its binding.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // Replaces the all-ones start value with 0x2, so the first executeBindings still passes
        // the 0x3 test and writes every text view.
        invalidateAll();
    }


    @Override
    public void executeBindings() {
        // The shared flags are copied and reset in one locked step, so a setter that runs during
        // binding raises its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        java.lang.String doNoTextMDeliveryNoteDoNo = null;
        java.lang.String deliveryDateTextMDeliveryNoteDeliveryDateStr = null;
        java.lang.String nextNodeTextMDeliveryNoteNextNode = null;
        java.lang.String addressTextMDeliveryNoteAddress = null;
        java.lang.String phoneTextMDeliveryNotePhone = null;
        java.lang.String personNameTextMDeliveryNotePersonName = null;
        com.telrilor.storedeliverydriver.models.DeliveryNote mDeliveryNote = this.mDeliveryNote;

        // Bit 0x1 comes from setDeliveryNote and 0x2 from invalidateAll, and either one refreshes
        // all six values; for example, after construction (0x2) and setDeliveryNote (0x3), a
        // single pass reads every getter.
        if ((dirtyFlags & 0x3L) != 0) {

            // With no note, the six strings stay null and the views below receive null text.
            if (mDeliveryNote != null) {
                // read mDeliveryNote.nextNode
                nextNodeTextMDeliveryNoteNextNode = mDeliveryNote.getNextNode();
                // read mDeliveryNote.deliveryDateStr
                deliveryDateTextMDeliveryNoteDeliveryDateStr = mDeliveryNote.getDeliveryDateStr();
                // read mDeliveryNote.phone
                phoneTextMDeliveryNotePhone = mDeliveryNote.getPhone();
                // read mDeliveryNote.personName
                personNameTextMDeliveryNotePersonName = mDeliveryNote.getPersonName();
                // read mDeliveryNote.address
                addressTextMDeliveryNoteAddress = mDeliveryNote.getAddress();
                // read mDeliveryNote.doNo
                doNoTextMDeliveryNoteDoNo = mDeliveryNote.getDoNo();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.doNoText, doNoTextMDeliveryNoteDoNo);
            TextViewBindingAdapter.setText(this.deliveryDateText, deliveryDateTextMDeliveryNoteDeliveryDateStr);
            TextViewBindingAdapter.setText(this.nextNodeText, nextNodeTextMDeliveryNoteNextNode);
            TextViewBindingAdapter.setText(this.addressText, addressTextMDeliveryNoteAddress);
            TextViewBindingAdapter.setText(this.phoneText, phoneTextMDeliveryNotePhone);
            TextViewBindingAdapter.setText(this.personNameText, personNameTextMDeliveryNotePersonName);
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
            // Overwrites rather than ORs, because 0x2 already triggers everything that 0x1 does.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 4 is the only variable this binding accepts, and it is the id setDeliveryNote reports
        // through notifyPropertyChanged; any other id returns false and changes nothing.
        if (4 == variableId) {
            setDeliveryNote((com.telrilor.storedeliverydriver.models.DeliveryNote) variable);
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
    public void setDeliveryNote(com.telrilor.storedeliverydriver.models.DeliveryNote DeliveryNote) {
        // The field is assigned before the flag is raised, so the rebind scheduled below reads the
        // new note; passing null blanks all six texts on the next bind.
        this.mDeliveryNote = DeliveryNote;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        requestRebind();
    }
}
