/*
 * Gives subclasses one constructor that forwards the component, root and field count to
 * ViewDataBinding. It then stores the four views in the fields of the same name, so a subclass
 * only decides which view goes where.
 */
package app.binding.generated;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.telrilor.library.widgets.LyfSearchView;

/**
 * Holds the keyword label, list, search view and tips text of a search screen.
 */
public abstract class SearchBinding extends ViewDataBinding {

    public final TextView keyWord;
    public final RecyclerView list;
    public final LyfSearchView searchView;
    public final TextView tips;


    /**
     * keyWord and tips are both TextViews, placed first and last, so swapping them still compiles
     * but exchanges the two fields.
     */
    public SearchBinding(Object dataBindingComponent, View root, int localFieldCount
        , TextView keyWord
        , RecyclerView list
        , LyfSearchView searchView
        , TextView tips
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.keyWord = keyWord;
        this.list = list;
        this.searchView = searchView;
        this.tips = tips;
    }

}
