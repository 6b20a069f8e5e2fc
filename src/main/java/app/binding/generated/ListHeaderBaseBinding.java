package app.binding.generated;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the list header layout. Of the two LinearLayouts passed in, only the first is stored,
 * and the second argument is dropped.
 */
public abstract class ListHeaderBaseBinding extends ViewDataBinding {

    public final LinearLayout listContainer;
    public final TextView firstText;
    public final TextView secondText;
    public final RecyclerView recycler;
    public final ConstraintLayout constraintLayout;

    /**
     * The callers must pass views in this parameter order, because the fields are assigned
     * positionally.
     */
    public ListHeaderBaseBinding(Object bindingComponent, View root, int localFieldCount,
        LinearLayout listContainer, TextView firstText,
        TextView secondText, RecyclerView recycler,
        LinearLayout linearLayout, ConstraintLayout constraintLayout) {
        super(bindingComponent,root, localFieldCount
    );
            this.listContainer = listContainer;
            this.firstText = firstText;
            this.secondText = secondText;
            this.recycler = recycler;
            // The linearLayout parameter is never stored, so the view passed there cannot be
            // reached through this base.
            this.constraintLayout = constraintLayout;
    }
}
