package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.delivery.ui.SearchViewModel;

/**
 * Binding base for a search screen that has an input, a result list and an empty-state text.
 */
public abstract class SearchListBinding extends ViewDataBinding {
    public final ImageView iconView;
    public final TextView titleText;
    public final EditText searchInput;
    public final RecyclerView resultList;
    public final TextView emptyText;

    /**
     * Set only through setViewModel, which subclasses implement.
     */
    public SearchViewModel mViewModel;

    /**
     * The views must arrive in the order of the parameters, because each one is assigned to the
     * field with the same name.
     */
    public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView titleText, EditText searchInput, RecyclerView resultList, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.titleText = titleText;
        this.searchInput = searchInput;
        this.resultList = resultList;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(SearchViewModel viewModel);
}
