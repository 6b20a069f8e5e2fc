/*
 * Abstract ViewDataBinding base that holds no views of its own and only forwards its three
 * constructor arguments.
 */
package app.binding.generated;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBaseBinding extends ViewDataBinding {

    public ContainerBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent,root, localFieldCount
    );
    }
}
