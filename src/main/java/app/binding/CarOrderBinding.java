/*
 * Abstract binding for a car-order row that holds final references to the row's views and one
 * bindable CarOrder in mCarOrder. CarOrderBindingImpl finds the views in the inflated layout and
 * passes them to the constructor. getCarOrder reads mCarOrder directly, so it reports the order
 * only if the subclass's setCarOrder stores it there, as CarOrderBindingImpl does.
 */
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

public abstract class CarOrderBinding extends ViewDataBinding {

    // views
    @NonNull
    public final LinearLayout carOrderLayout;
    @NonNull
    public final MarkerLayout markerLayout;
    @NonNull
    public final ImageView scanIcon;
    @NonNull
    public final TextView receiverText;
    @NonNull
    public final LinearLayout moreLayout;
    @NonNull
    public final LinearLayout receiverContainer;
    @NonNull
    public final ImageView scanBtn;
    @NonNull
    public final TextView shippingPoint;
    @NonNull
    public final TextView wharf;

    // variables
    @Nullable
    public CarOrder mCarOrder;

    /**
     * Stores each view reference as given. localFieldCount goes to ViewDataBinding, where it sizes
     * the table of observed fields; CarOrderBindingImpl passes 0.
     */
    public CarOrderBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @Nullable final LinearLayout carOrderLayout, @Nullable final MarkerLayout markerLayout, @Nullable final ImageView scanIcon, @Nullable final TextView receiverText, @Nullable final LinearLayout moreLayout, @Nullable final LinearLayout receiverContainer, @Nullable final ImageView scanBtn, @Nullable final TextView shippingPoint, @Nullable final TextView wharf) {
        super(bindingComponent, root, localFieldCount);
        this.carOrderLayout = carOrderLayout;
        this.markerLayout = markerLayout;
        this.scanIcon = scanIcon;
        this.receiverText = receiverText;
        this.moreLayout = moreLayout;
        this.receiverContainer = receiverContainer;
        this.scanBtn = scanBtn;
        this.shippingPoint = shippingPoint;
        this.wharf = wharf;
    }

    /**
     * Implementations store the order and schedule a rebind. Null is accepted, and in
     * CarOrderBindingImpl it sets every bound text to null.
     */
    public abstract void setCarOrder(@Nullable CarOrder carOrder);

    public CarOrder getCarOrder() {
        return mCarOrder;
    }

}
