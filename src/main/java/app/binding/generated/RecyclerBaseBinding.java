/*
 * Abstract base with one mutable public Object field, recycler. The field stays null or receives a
 * RecyclerView, depending on which constructor a subclass calls.
 */
package app.binding.generated;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    // Holds the bound RecyclerView, or the bound DriverInfo in DriverInfoBinding.
    public Object recycler;

    /**
     * Leaves recycler null; DriverInfoBinding uses this form.
     */
    public RecyclerBaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent,root, localFieldCount
    );
    }

    public RecyclerBaseBinding(Object bindingComponent, View root, int localFieldCount,
        RecyclerView recycler) {
        super(bindingComponent,root, localFieldCount
    );
                this.recycler = recycler;
    }
}
