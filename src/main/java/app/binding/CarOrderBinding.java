package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.telrilor.storedeliverydriver.models.CarOrder;
import com.telrilor.storedeliverydriver.widgets.MarkerLayout;

/**
 * Base binding for a car order item, exposing its views and one CarOrder variable.
 */
public abstract class CarOrderBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout carOrderLayout;
    @NonNull
    public final MarkerLayout markerLayout;
    @NonNull
    public final ImageView moreIcon;
    @NonNull
    public final TextView moreLabel;
    @NonNull
    public final LinearLayout moreLayout;
    @NonNull
    public final LinearLayout receiverLayout;
    @NonNull
    public final ImageView scanBtn;
    @NonNull
    public final TextView shippingPointText;
    @NonNull
    public final TextView wharfText;

    // variables
    @Nullable
    public CarOrder carOrder;

    /**
     * Views are stored in parameter order; a subclass must pass them in exactly this order.
     */
    public CarOrderBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @Nullable final LinearLayout carOrderLayout, @Nullable final MarkerLayout markerLayout, @Nullable final ImageView moreIcon, @Nullable final TextView moreLabel, @Nullable final LinearLayout moreLayout, @Nullable final LinearLayout receiverLayout, @Nullable final ImageView scanBtn, @Nullable final TextView shippingPointText, @Nullable final TextView wharfText) {
        super(bindingComponent, root, localFieldCount);
        this.carOrderLayout = carOrderLayout;
        this.markerLayout = markerLayout;
        this.moreIcon = moreIcon;
        this.moreLabel = moreLabel;
        this.moreLayout = moreLayout;
        this.receiverLayout = receiverLayout;
        this.scanBtn = scanBtn;
        this.shippingPointText = shippingPointText;
        this.wharfText = wharfText;
    }

    /**
     * Implementations store the order and request a rebind.
     */
    public abstract void setCarOrder(@Nullable CarOrder carOrder);

}
