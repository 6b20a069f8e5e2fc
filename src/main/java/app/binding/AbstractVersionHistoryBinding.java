/*
 * Base binding for one version history entry. VersionHistoryBinding's setVersionHistory assigns
 * the bound VersionHistory to mVersionHistory, which getVersionHistory returns. No views are
 * stored at this level.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telrilor.storedeliverydriver.models.VersionHistory;

public abstract class AbstractVersionHistoryBinding extends ViewDataBinding {

    public VersionHistory mVersionHistory;

    public AbstractVersionHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVersionHistory(VersionHistory versionHistory);

    public VersionHistory getVersionHistory() {
        return mVersionHistory;
    }
}
