/*
 * Abstract binding that exposes phone, password and vCode EditTexts, three ImageViews
 * (accountClear, pwdClear, vCodeClear), a pwdVisible CheckBox and a result TextView. Its one
 * variable is a LoginViewModel kept in mViewModel. Subclasses set it through setViewModel, and
 * getViewModel reads it back directly.
 */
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

public abstract class SearchFormBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView accountClear;
    @NonNull
    public final EditText inputPhone;
    @NonNull
    public final EditText inputPwd;
    @NonNull
    public final EditText inputVCode;
    @NonNull
    public final ImageView pwdClear;
    @NonNull
    public final CheckBox pwdVisible;
    @NonNull
    public final TextView resultText;
    @NonNull
    public final ImageView vCodeClear;

    // variables
    @Nullable
    public LoginViewModel mViewModel;

    /**
     * Views are matched by position, so a subclass must pass them in this parameter order.
     * bindingComponent may be null here.
     */
    public SearchFormBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @Nullable final ImageView accountClear, @Nullable final EditText inputPhone, @Nullable final EditText inputPwd, @Nullable final EditText inputVCode, @Nullable final ImageView pwdClear, @Nullable final CheckBox pwdVisible, @Nullable final TextView resultText, @Nullable final ImageView vCodeClear) {
        super(bindingComponent, root, localFieldCount);
        this.accountClear = accountClear;
        this.inputPhone = inputPhone;
        this.inputPwd = inputPwd;
        this.inputVCode = inputVCode;
        this.pwdClear = pwdClear;
        this.pwdVisible = pwdVisible;
        this.resultText = resultText;
        this.vCodeClear = vCodeClear;
    }

    /**
     * getViewModel returns mViewModel as stored, so it reports the model only if the implementing
     * setter writes that field.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    public LoginViewModel getViewModel() {
        return mViewModel;
    }

}
