/*
 * Abstract ViewDataBinding base that keeps the Button and RecyclerView passed in by a subclass as
 * public final fields. The root and local field count go on to ViewDataBinding.
 */
package app.binding.generated;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBaseBinding extends ViewDataBinding {

    public final Button button;
    public final RecyclerView recycler;

    public ButtonListBaseBinding(Object bindingComponent, View root, int localFieldCount,
        Button button, RecyclerView recycler) {
        super(bindingComponent,root, localFieldCount
    );
            this.button = button;
            this.recycler = recycler;
    }
}
