/*
 * Shows a receiver's name and info in two text views. The name comes straight from the
 * receiverName variable, and the info comes from receiver.getReceiverInfo(). setReceiverName
 * raises dirty bit 0x1, setReceiver raises bit 0x2 and invalidateAll raises bit 0x4.
 * executeBindings tests a separate mask for each view, so a change to one variable rewrites only
 * its own text view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.telrilor.storedeliverydriver.R;
import com.telrilor.storedeliverydriver.models.Receiver;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ReceiverPanelBindingImpl extends ReceiverPanelBinding  {

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    static {
        // back and list_layout get slots 3 and 4 by id. Slots 0 to 2 (the root, name and info
        // views) come from the layout's binding tags.
        viewIdMap.put(R.id.back, 3);
        viewIdMap.put(R.id.list_layout, 4);
    }
    // views
    @NonNull
    public final TextView receiverNameView;
    @NonNull
    public final TextView receiverInfoView;

    public long dirtyFlags = -1L;

    public ReceiverPanelBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, viewIdMap));
    }

    private ReceiverPanelBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[3], (FrameLayout) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        // initialize components
        this.receiverNameView = (TextView) bindings[1];
        this.receiverNameView.setTag(null);
        this.receiverInfoView = (TextView) bindings[2];
        this.receiverInfoView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }



    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together keeps a setter call made during this pass for the
        // next one.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        final String receiverName = this.mReceiverName;
        final Receiver receiver = this.mReceiver;
        String receiverInfo = null;


        // Mask 6 means the receiver bit 0x2 or the full bit 0x4. With a null receiver, the info
        // text is set to null.
        if ((dirtyFlags & 6) != 0) {
            if (receiver != null) {
                receiverInfo = receiver.getReceiverInfo();
            }
        }
        // Mask 5 means the name bit 0x1 or the full bit 0x4. For example, after only setReceiver
        // the flags are 0x2, and 0x2 & 5 = 0, so the name text is left alone.
        if ((dirtyFlags & 5) != 0) {
            TextViewBindingAdapter.setText(this.receiverNameView, receiverName);
        }
        if ((dirtyFlags & 6) != 0) {
            TextViewBindingAdapter.setText(this.receiverInfoView, receiverInfo);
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
            // 0x4 matches both masks, so the first pass after construction writes both texts.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 5 and 2 match the ids the two setters pass to notifyPropertyChanged. Any other id
        // returns false.
        if (5 == variableId) {
            setReceiverName((String) variable);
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
    public void setReceiverName(@Nullable String receiverName) {
        // Writes the field, then raises bit 0x1, which only mask 5 tests, so only receiverNameView
        // is refreshed.
        this.mReceiverName = receiverName;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setReceiver(@Nullable Receiver receiver) {
        this.mReceiver = receiver;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

}
