package app.binding;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the statistics options layout; it has no variables and only exposes views.
 */
public abstract class StatisticsOptionsBinding extends ViewDataBinding {

    // views
    @NonNull
    public final RadioButton radioByDay;
    @NonNull
    public final RadioButton radioByMonth;
    @NonNull
    public final RadioButton radioByYear;
    @NonNull
    public final TextView textTimeDeliveryRate;
    @NonNull
    public final TextView textTimeReceiptRate;

    /**
     * Radio buttons come first, then the two rate text views; callers must keep this order.
     */
    public StatisticsOptionsBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @Nullable final RadioButton radioByDay, @Nullable final RadioButton radioByMonth, @Nullable final RadioButton radioByYear, @Nullable final TextView textTimeDeliveryRate, @Nullable final TextView textTimeReceiptRate) {
        super(bindingComponent, root, localFieldCount);
        this.radioByDay = radioByDay;
        this.radioByMonth = radioByMonth;
        this.radioByYear = radioByYear;
        this.textTimeDeliveryRate = textTimeDeliveryRate;
        this.textTimeReceiptRate = textTimeReceiptRate;
    }

}
