/*
 * Shows the current message of a MessageViewModel as a formatted time and a content text.
 * setViewModel stores the view model and sets dirty bit 0x2. executeBindings then reads its
 * message LiveData, registers it as local field 0, and copies the value's create time and content
 * into the two text views. Later LiveData changes arrive through onFieldChange, which sets bit 0x1
 * and returns true so another pass runs; bit 0x4 is the rebind-all mark from invalidateAll.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.delivery.viewmodel.MessageViewModel;

import com.telrilor.library.utils.DateTimeUtils;
import com.telrilor.storedeliverydriver.models.Message;

import java.util.Date;

public class MessageHeaderBindingImpl extends MessageHeaderBinding  {

    public final TextView timeText;
    public final TextView contentText;

    public MessageHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills three slots by binding tag: the root LinearLayout, the time text and
        // the content text; no ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }
    private MessageHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, used for the message LiveData.
        super(bindingComponent, root, 1
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.timeText = (TextView) bindings[1];
        this.timeText.setTag(null);
        this.contentText = (TextView) bindings[2];
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public void setViewModel(MessageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // property id of the viewModel variable
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (7 == variableId) {
            setViewModel((MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is only ever registered to the message LiveData in
                // executeBindings; any other id is not tracked.
                return onChangeViewModelMessage((androidx.lifecycle.MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMessage(androidx.lifecycle.MutableLiveData ViewModelMessage, int fieldId) {
        switch (fieldId) {
            // any property of the observed value changed
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                // Returning true tells the base class the change matters, so it requests a rebind
                // with bit 0x1 set.
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Date messageCreateTime = null;
        String formattedCreateTime = null;
        String messageMessageContent = null;
        LiveData<Message> viewModelMessage = null;
        MessageViewModel viewModel = mViewModel;
        Message message = null;

        // Mask 0x7 covers all three bits, so a new view model, a new message value or
        // invalidateAll each rebind both texts.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.message
                        viewModelMessage = viewModel.getMessage();
                    }

                    // Runs even when the view model or its LiveData is null, which drops any
                    // earlier registration; LiveData updates reach this binding only once a
                    // lifecycle owner has been set on it.
                    updateLiveDataRegistration(0, viewModelMessage);


                    if (viewModelMessage != null) {
                        // read viewModel.message.value
                        message = viewModelMessage.getValue();
                    }


                    if (message != null) {
                        // read message.createTime
                        messageCreateTime = message.getCreateTime();
                        // read message.messageContent
                        messageMessageContent = message.getMessageContent();
                    }


                    // read DateTimeUtils.formatDateTime(message.createTime, "yyyy-MM-dd HH:mm")
                    formattedCreateTime = DateTimeUtils.formatDateTime(messageCreateTime, "yyyy-MM-dd HH:mm");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, formattedCreateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentText, messageMessageContent);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.message
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
