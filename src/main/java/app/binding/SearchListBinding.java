/*
 * Base binding for a filter search list that exposes an icon, a title, an input field, a
 * RecyclerView and a date text, and holds one variable of type FilterDialogFragment2 under the
 * name viewModel. The constructor only stores the views; getViewModel returns mViewModel, which
 * only the concrete setViewModel assigns.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.delivery.ui.FilterDialogFragment2;

public abstract class SearchListBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final TextView tvFilterTitle;
    public final EditText etFilterInput;
    public final RecyclerView list;
    public final TextView tvFilterDate;

    public FilterDialogFragment2 mViewModel;

    public SearchListBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivIcon, TextView tvFilterTitle, EditText etFilterInput, RecyclerView list, TextView tvFilterDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.tvFilterTitle = tvFilterTitle;
        this.etFilterInput = etFilterInput;
        this.list = list;
        this.tvFilterDate = tvFilterDate;
    }

    public abstract void setViewModel(FilterDialogFragment2 viewModel);

    public FilterDialogFragment2 getViewModel() {
        return mViewModel;
    }
}
