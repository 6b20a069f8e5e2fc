/*
 * Abstract binding that keeps the register form's views as public final fields. A subclass
 * supplies the views and passes the count of observed local fields on to the ViewDataBinding
 * constructor.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base binding of register step 2 (fragment_register_step2): the form list, the next button and
 * the commodity part with the agreement box and its submit button.
 */
public abstract class FragmentRegisterBinding extends ViewDataBinding {

    public final LinearLayout CommodityList;
    public final Button btNext;
    public final Button btPost;
    public final RecyclerView rvRegisterContent;
    public final CheckBox agreementCheckBox;
    public final TextView tvAgreement;

    public FragmentRegisterBinding(Object bindingComponent, View root, int localFieldCount,
        LinearLayout CommodityList, Button btNext, Button btPost, RecyclerView rvRegisterContent,
        CheckBox agreementCheckBox, TextView tvAgreement) {
        // bindingComponent and localFieldCount go straight to ViewDataBinding, which tracks that
        // many observable variables. The fields below are assigned once and never change.
        super(bindingComponent, root, localFieldCount);
        this.CommodityList = CommodityList;
        this.btNext = btNext;
        this.btPost = btPost;
        this.rvRegisterContent = rvRegisterContent;
        this.agreementCheckBox = agreementCheckBox;
        this.tvAgreement = tvAgreement;
    }
}
