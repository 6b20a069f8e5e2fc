/*
 * Base binding that exposes a single SwitchView as a final field and holds no bound variables.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.github.iielse.switchbutton.SwitchView;

public abstract class SwitchBinding extends ViewDataBinding {
    public final SwitchView switchView;

    public SwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, SwitchView switchView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchView = switchView;
    }
}
