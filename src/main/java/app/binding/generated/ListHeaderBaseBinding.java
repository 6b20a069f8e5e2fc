package app.binding.generated;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base for the list header layout: the normal row with its avatars and edit button, and the edit
 * row with its tips and app list.
 */
public abstract class ListHeaderBaseBinding extends ViewDataBinding {

    public final LinearLayout avatarRow;
    public final TextView editBtn;
    public final TextView editTips;
    public final RecyclerView recyclerView;
    public final LinearLayout editLayout;
    public final ConstraintLayout normalLayout;

    /**
     * The callers must pass views in this parameter order, because the fields are assigned
     * positionally.
     */
    public ListHeaderBaseBinding(Object bindingComponent, View root, int localFieldCount,
        LinearLayout avatarRow, TextView editBtn,
        TextView editTips, RecyclerView recyclerView,
        LinearLayout editLayout, ConstraintLayout normalLayout) {
        super(bindingComponent,root, localFieldCount
    );
            this.avatarRow = avatarRow;
            this.editBtn = editBtn;
            this.editTips = editTips;
            this.recyclerView = recyclerView;
            this.editLayout = editLayout;
            this.normalLayout = normalLayout;
    }
}
