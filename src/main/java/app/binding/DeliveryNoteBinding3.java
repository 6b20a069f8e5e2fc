/*
 * Binds a DeliveryNote to a note row whose only bound view shows the note's doNo. The layout's
 * views are mapped into a four-slot array, and the root ConstraintLayout and the text lose their
 * tags. The binding is then stored on the root before the first full bind is requested.
 * setDeliveryNote stores the note and sets dirty bit 0x1. executeBindings snapshots and clears
 * mDirtyFlags under a lock and writes the text when bit 0x1 or the full-rebind bit 0x2 is set.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telrilor.storedeliverydriver.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class DeliveryNoteBinding3 extends AbstractDeliveryNoteBinding {

    /**
     * The note container and marker layout take slots 2 and 3; slot 0 is the root and slot 1 the
     * doNo text.
     */
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(R.id.delivery_note, 2);
        viewIdMap.put(R.id.marker_layout, 3);
    }
    // views
    public final android.widget.TextView doNoText;

    public DeliveryNoteBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Size 4 covers slots 0 to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }
    private DeliveryNoteBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (com.telrilor.storedeliverydriver.widgets.MarkerLayout) bindings[3]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        this.doNoText = (android.widget.TextView) bindings[1];
        this.doNoText.setTag(null);
        // Storing the binding on the root under the dataBinding id lets it be looked up from the
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 outright replaces any pending 0x1. That is harmless, because 0x2 &
                // 0x3 = 2 alone makes executeBindings reread the note.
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
    public void setDeliveryNote(com.telrilor.storedeliverydriver.models.DeliveryNote DeliveryNote) {
        this.mDeliveryNote = DeliveryNote;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 4 here is the note variable; setVariable checks the same number.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 4 is handled; any other id returns false.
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
        // No observable fields are registered, so edits inside a note need a new setDeliveryNote
        // or invalidateAll to appear.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a setter racing with the bind sets bits for
            // the following pass.
            mDirtyFlags = 0;
        }
        java.lang.String deliveryNoteDoNo = null;
        com.telrilor.storedeliverydriver.models.DeliveryNote DeliveryNote = this.mDeliveryNote;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null note leaves doNo null, which sets the text to null.
                if (DeliveryNote != null) {
                    // read deliveryNote.doNo
                    deliveryNoteDoNo = DeliveryNote.getDoNo();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.doNoText, deliveryNoteDoNo);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deliveryNote
        flag 1 (0x2L): null
    flag mapping end*/
}
