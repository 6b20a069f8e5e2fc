/*
 * Base class for the list screen binding. It exposes the RecyclerView, the header and plain title
 * rows, a search label and two included bindings, all stored from constructor arguments.
 */
package app.binding.generated;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final LinearLayout headerLayout;
    /**
     * Included binding for the title. The subclass registers it as a contained binding and
     * forwards invalidation and the lifecycle owner to it.
     */
    public final TextPairBaseBinding editTitle;
    /**
     * Second included binding, handled the same way as editTitle.
     */
    public final ListHeaderBaseBinding myAppListLayout;
    public final LinearLayout normalTitle;
    public final TextView search;


    public ListBinding(Object dataBindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , LinearLayout headerLayout
        , TextPairBaseBinding editTitle
        , ListHeaderBaseBinding myAppListLayout
        , LinearLayout normalTitle
        , TextView search
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.editTitle = editTitle;
        this.myAppListLayout = myAppListLayout;
        this.normalTitle = normalTitle;
        this.search = search;
    }

}
