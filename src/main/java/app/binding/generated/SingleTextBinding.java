/*
 * Base class that holds one TextView. It stores the view passed by the subclass after forwarding
 * the component, root and field count to ViewDataBinding.
 */
package app.binding.generated;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding extends ViewDataBinding {

    public final TextView textView;


    public SingleTextBinding(Object dataBindingComponent, View root, int localFieldCount
        , TextView textView
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.textView = textView;
    }

}
