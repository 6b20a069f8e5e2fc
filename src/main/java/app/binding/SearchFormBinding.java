package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.delivery.viewmodel.LoginViewModel;

/**
 * Base binding for the search form: holds the views and a LoginViewModel variable set by the
 * subclass.
 */
public abstract class SearchFormBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final EditText startInput;
    @NonNull
    public final EditText endInput;
    @NonNull
    public final EditText keywordInput;
    @NonNull
    public final ImageView clearIcon;
    @NonNull
    public final CheckBox selectBox;
    @NonNull
    public final TextView textResult;
    @NonNull
    public final ImageView arrowIcon;

    // variables
    @Nullable
    public LoginViewModel viewModel;

    public SearchFormBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @Nullable final ImageView searchIcon, @Nullable final EditText startInput, @Nullable final EditText endInput, @Nullable final EditText keywordInput, @Nullable final ImageView clearIcon, @Nullable final CheckBox selectBox, @Nullable final TextView textResult, @Nullable final ImageView arrowIcon) {
        super(bindingComponent, root, localFieldCount);
        this.searchIcon = searchIcon;
        this.startInput = startInput;
        this.endInput = endInput;
        this.keywordInput = keywordInput;
        this.clearIcon = clearIcon;
        this.selectBox = selectBox;
        this.textResult = textResult;
        this.arrowIcon = arrowIcon;
    }

    /**
     * Implementations store the model, mark their flags and request a rebind.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

}
