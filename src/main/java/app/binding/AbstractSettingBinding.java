/*
 * Base binding for the settings screen. It keeps the update item view and the SettingActivity
 * whose methods the screen's click listeners call. SettingBinding's setActivity stores the
 * activity in mActivity, and getActivity returns it.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telrilor.storedeliverydriver.activities.SettingActivity;
import com.telrilor.storedeliverydriver.widgets.ItemView;

public abstract class AbstractSettingBinding extends ViewDataBinding {

    public final ItemView updateItem;

    public SettingActivity mActivity;

    public AbstractSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, ItemView updateItem) {
        super(_bindingComponent, _root, _localFieldCount);
        this.updateItem = updateItem;
    }

    public abstract void setActivity(SettingActivity activity);

    public SettingActivity getActivity() {
        return mActivity;
    }
}
