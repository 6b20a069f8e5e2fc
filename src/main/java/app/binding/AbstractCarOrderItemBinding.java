/*
 * Base binding for a car order list item. It keeps the group check icon, the receiver layout view
 * and the bound CarOrder. CarOrderItemBinding3's setOrder writes the order to mOrder, and getOrder
 * reads it back unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.telrilor.storedeliverydriver.models.CarOrder;

public abstract class AbstractCarOrderItemBinding extends ViewDataBinding {

    public final ImageView groupCheck;

    public CarOrder mOrder;

    public final LinearLayout receiverLayout;

    public AbstractCarOrderItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView groupCheck, LinearLayout receiverLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.groupCheck = groupCheck;
        this.receiverLayout = receiverLayout;
    }

    public abstract void setOrder(CarOrder order);

    public CarOrder getOrder() {
        return mOrder;
    }
}
