/*
 * Binds a delivery note row whose three text views show a note's number, delivery date and next
 * node. The note is read from the inherited markerButton field, cast to DeliveryNote. The
 * constructor maps eight slots, passes the four id-mapped views to RadioMarkerBinding, keeps slots
 * 1 to 3 as its own text fields and invalidates. executeBindings takes and clears dirtyFlags under
 * the lock, then writes the three strings only when a bit in the 0x3 mask was set.
 */
package app.binding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.library.R;

import com.telrilor.storedeliverydriver.models.DeliveryNote;
import com.telrilor.storedeliverydriver.widgets.MarkerLayout;

public class DeliveryNoteBinding extends RadioMarkerBinding  {

    /**
     * Filled by the static block below. Each key is a view id and each value the slot (4 to 7)
     * that the constructor passes on to the superclass.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * invalidateAll sets only bit 0x2, and executeBindings tests against the mask 0x3.
     */
    public long dirtyFlags = -1L;
    public final TextView doNoText;
    public final TextView deliveryDateText;
    public final TextView nextNodeText;

    public DeliveryNoteBinding(androidx.databinding.DataBindingComponent i, View root) {
        this(i, root, mapBindings(i, root, 8, null, viewIds));
    }

    private DeliveryNoteBinding(androidx.databinding.DataBindingComponent i, View root, Object[] bindings) {
        super(i, root, 0 
                , (TextView) bindings[6] 
                , (LinearLayout) bindings[4] 
                , (MarkerLayout) bindings[5] 
                , (TextView) bindings[7] 
                );
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.doNoText = (TextView) bindings[1];
        // Each text view's plain tag is cleared once the view has been taken from its slot.
        this.doNoText.setTag(null);
        this.deliveryDateText = (TextView) bindings[2];
        this.deliveryDateText.setTag(null);
        this.nextNodeText = (TextView) bindings[3];
        this.nextNodeText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    static {
        viewIds.put(2131296468, 4);
        viewIds.put(2131296648, 5);
        viewIds.put(2131296460, 6);
        viewIds.put(2131296905, 7);
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // markerButton is typed Object. When it is null, all three strings stay null and are still
        // written if a tracked bit is set.
        DeliveryNote note = (DeliveryNote) markerButton;
        String doNo = null;
        // For example, after invalidateAll flags is 2 and 2 & 3 = 2, so the texts are refreshed. A
        // flags value of 0 writes nothing.
        long changed = flags & 0x3L;
        String deliveryDateStr;
        String nextNode;
        // The note's getters are called only when something changed and a note is present.
        if (changed != 0 && note != null) {
            nextNode = note.getNextNode();
            doNo = note.getDoNo();
            deliveryDateStr = note.getDeliveryDateStr();
        } else {
            nextNode = null;
            deliveryDateStr = null;
        }
        if (changed != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.doNoText, doNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deliveryDateText, deliveryDateStr);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nextNodeText, nextNode);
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
            // Bit 2 falls inside the 0x3 mask that executeBindings tests, so a full invalidation
            // rebinds all three texts.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    /**
     * No variable is stored here; the note reaches this binding only through markerButton.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i) {
        return false;
    }

}
