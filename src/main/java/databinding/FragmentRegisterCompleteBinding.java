/*
 * Abstract binding that holds the two views of the completion screen. A subclass supplies them
 * through the constructor, which passes the binding component, root and field count on to
 * ViewDataBinding.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding of register step 3 (fragment_register_step3): the new account and the button that
 * copies it.
 */
public abstract class FragmentRegisterCompleteBinding extends ViewDataBinding {

    public final Button btNext;
    public final TextView tvAccountNo;

    public FragmentRegisterCompleteBinding(Object bindingComponent, View root, int localFieldCount,
        Button btNext, TextView tvAccountNo) {
        super(bindingComponent, root, localFieldCount);
        this.btNext = btNext;
        this.tvAccountNo = tvAccountNo;
    }
}
