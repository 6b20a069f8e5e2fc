/*
 * Abstract binding for a receiver panel that keeps the back ImageView and two variables, a name
 * string and a Receiver. Both getters read their fields directly.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrilor.storedeliverydriver.models.Receiver;

public abstract class ReceiverPanelBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView back;

    // variables
    @Nullable
    public String mReceiverName;
    @Nullable
    public Receiver mReceiver;

    public ReceiverPanelBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @Nullable final ImageView back, @Nullable final FrameLayout listLayout) {
        super(bindingComponent, root, localFieldCount);
        this.back = back;
    }

    /**
     * The getters return mReceiverName and mReceiver as stored, so they match only if the setters
     * write those fields, as ReceiverPanelBindingImpl does.
     */
    public abstract void setReceiverName(@Nullable String receiverName);

    public String getReceiverName() {
        return mReceiverName;
    }
    public abstract void setReceiver(@Nullable Receiver receiver);

    public Receiver getReceiver() {
        return mReceiver;
    }

}
