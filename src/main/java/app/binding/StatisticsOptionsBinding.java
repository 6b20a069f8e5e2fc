/*
 * Abstract binding with no variables that exposes three RadioButtons and two TextViews as public
 * final fields. The constructor passes bindingComponent and localFieldCount to ViewDataBinding and
 * stores the views in the order given.
 */
package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class StatisticsOptionsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RadioButton firstToggle;
    @NonNull
    public final RadioButton secondToggle;
    @NonNull
    public final RadioButton thirdToggle;
    @NonNull
    public final TextView textTimeDeliveryRate;
    @NonNull
    public final TextView textTimeReceiptRate;

    /**
     * Parameters are matched by position. StatisticsOptionsBindingImpl passes slots 1 to 5 in
     * exactly this order.
     */
    public StatisticsOptionsBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @Nullable final RadioButton firstToggle, @Nullable final RadioButton secondToggle, @Nullable final RadioButton thirdToggle, @Nullable final TextView textTimeDeliveryRate, @Nullable final TextView textTimeReceiptRate) {
        super(bindingComponent, root, localFieldCount);
        this.firstToggle = firstToggle;
        this.secondToggle = secondToggle;
        this.thirdToggle = thirdToggle;
        this.textTimeDeliveryRate = textTimeDeliveryRate;
        this.textTimeReceiptRate = textTimeReceiptRate;
    }

}
