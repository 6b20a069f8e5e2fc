package app.binding.generated;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrilor.library.widgets.LyfSearchView;

/**
 * Holds the title, list, search view and empty text of a search screen.
 */
public abstract class SearchBinding extends ViewDataBinding {

    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final LyfSearchView searchView;
    public final TextView emptyText;


    public SearchBinding(Object dataBindingComponent, View root, int localFieldCount
        , TextView titleText
        , RecyclerView listView
        , LyfSearchView searchView
        , TextView emptyText
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.titleText = titleText;
        // The constructor's listView parameter is stored as recyclerView.
        this.recyclerView = listView;
        this.searchView = searchView;
        this.emptyText = emptyText;
    }

}
