/*
 * Stores references to the summary layout's views for callers. It declares no binding variable, so
 * nothing in this class writes to them.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the task overview: three radio buttons and the six order counts.
 */
public abstract class SummaryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView orderExceptional;
    @NonNull
    public final RadioButton radioButton1;
    @NonNull
    public final RadioButton radioButton2;
    @NonNull
    public final RadioButton radioButton3;
    @NonNull
    public final TextView orderCompleted;
    @NonNull
    public final TextView orderInTransit;
    @NonNull
    public final TextView orderArrived;
    @NonNull
    public final TextView orderAccept;
    @NonNull
    public final TextView orderExpedited;

    /**
     * Parameters are matched by position, and from orderCompleted onward they alternate between
     * count TextViews and LinearLayouts. bindingComponent and localFieldCount go to
     * ViewDataBinding, and each count view and radio button is stored in its field.
     */
    public SummaryBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @Nullable final TextView orderExceptional, @Nullable final LinearLayout llTitle, @Nullable final RadioButton radioButton1, @Nullable final RadioButton radioButton2, @Nullable final RadioButton radioButton3, @Nullable final TextView orderCompleted, @Nullable final LinearLayout llValue1, @Nullable final TextView orderInTransit, @Nullable final LinearLayout llValue2, @Nullable final TextView orderArrived, @Nullable final LinearLayout llValue3, @Nullable final TextView orderAccept, @Nullable final LinearLayout llValue4, @Nullable final TextView orderExpedited, @Nullable final LinearLayout llValue5) {
        super(bindingComponent, root, localFieldCount);
        this.orderExceptional = orderExceptional;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.orderCompleted = orderCompleted;
        this.orderInTransit = orderInTransit;
        this.orderArrived = orderArrived;
        this.orderAccept = orderAccept;
        this.orderExpedited = orderExpedited;
    }

}
