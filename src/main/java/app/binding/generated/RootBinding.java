/*
 * Base binding with no view fields. It only forwards the component, the root view and the local
 * field count to ViewDataBinding.
 */
package app.binding.generated;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RootBinding extends ViewDataBinding {


    public RootBinding(Object dataBindingComponent, View root, int localFieldCount
    ) {
        super(dataBindingComponent, root, localFieldCount);
    }

}
