/*
 * Binds a VersionHistory entry to a row with two text views, its creation time and its update
 * information. The constructor maps three tagged slots without an id map, clears their tags,
 * stores the binding on the root and requests a full bind. setVersionHistory stores the entry and
 * sets dirty bit 0x1. executeBindings snapshots and clears mDirtyFlags under a lock and rewrites
 * both texts when bit 0x1 or the full-rebind bit 0x2 is set.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class VersionHistoryBinding extends AbstractVersionHistoryBinding {

    // views
    public final android.widget.TextView createTimeText;
    public final android.widget.TextView updateInfoText;

    public VersionHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0, the creation time at 1 and the update info at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }
    private VersionHistoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        this.createTimeText = (android.widget.TextView) bindings[1];
        this.createTimeText.setTag(null);
        this.updateInfoText = (android.widget.TextView) bindings[2];
        this.updateInfoText.setTag(null);
        // Storing the binding on the root under the library's dataBinding id lets it be found from
        // the view.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 & 0x3 = 2, so a full invalidate rewrites both texts.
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
    public void setVersionHistory(com.telrilor.storedeliverydriver.models.VersionHistory VersionHistory) {
        this.mVersionHistory = VersionHistory;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 2 is the version history variable, the same number setVariable checks.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Other ids return false and leave the binding unchanged.
        if (2 == variableId) {
            setVersionHistory((com.telrilor.storedeliverydriver.models.VersionHistory) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside the entry need a new setVersionHistory
        // or invalidateAll to appear.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock lets a setter racing with this bind queue another pass.
            mDirtyFlags = 0;
        }
        java.lang.String versionHistoryUpdateInfo = null;
        com.telrilor.storedeliverydriver.models.VersionHistory VersionHistory = this.mVersionHistory;
        java.lang.String versionHistoryCreateTime = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null entry leaves both strings null, so both texts are set to null.
                if (VersionHistory != null) {
                    // read versionHistory.updateInfo
                    versionHistoryUpdateInfo = VersionHistory.getUpdateInfo();
                    // read versionHistory.createTime
                    versionHistoryCreateTime = VersionHistory.getCreateTime();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.createTimeText, versionHistoryCreateTime);
            TextViewBindingAdapter.setText(this.updateInfoText, versionHistoryUpdateInfo);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): versionHistory
        flag 1 (0x2L): null
    flag mapping end*/
}
