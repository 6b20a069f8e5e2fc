package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the summary layout: a title, three radio buttons and five value texts.
 */
public abstract class SummaryBinding extends ViewDataBinding {

    // views
    @NonNull
    public final TextView titleView;
    @NonNull
    public final RadioButton radioButton1;
    @NonNull
    public final RadioButton radioButton2;
    @NonNull
    public final RadioButton radioButton3;
    @NonNull
    public final TextView textValue1;
    @NonNull
    public final TextView textValue2;
    @NonNull
    public final TextView textValue3;
    @NonNull
    public final TextView textValue4;
    @NonNull
    public final TextView textValue5;

    /**
     * The ll* layouts are accepted but not stored; the remaining views are kept in parameter
     * order.
     */
    public SummaryBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @Nullable final TextView titleView, @Nullable final LinearLayout llTitle, @Nullable final RadioButton radioButton1, @Nullable final RadioButton radioButton2, @Nullable final RadioButton radioButton3, @Nullable final TextView textValue1, @Nullable final LinearLayout llValue1, @Nullable final TextView textValue2, @Nullable final LinearLayout llValue2, @Nullable final TextView textValue3, @Nullable final LinearLayout llValue3, @Nullable final TextView textValue4, @Nullable final LinearLayout llValue4, @Nullable final TextView textValue5, @Nullable final LinearLayout llValue5) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.radioButton3 = radioButton3;
        this.textValue1 = textValue1;
        this.textValue2 = textValue2;
        this.textValue3 = textValue3;
        this.textValue4 = textValue4;
        this.textValue5 = textValue5;
    }

}
