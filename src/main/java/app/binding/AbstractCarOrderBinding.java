/*
 * Base binding for a car order layout. It holds the marker layout, the "more" icon, label and
 * layout, and the receiver layout views given to its constructor, plus the bound CarOrder. The
 * subclass CarOrderBinding4 implements setOrder by storing the order in mOrder, which getOrder
 * returns.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telrilor.storedeliverydriver.models.CarOrder;
import com.telrilor.storedeliverydriver.widgets.MarkerLayout;

public abstract class AbstractCarOrderBinding extends ViewDataBinding {

    public final LinearLayout receiverLayout;

    public final MarkerLayout markerLayout;

    public final ImageView moreIcon;

    public final TextView moreLabel;

    public final LinearLayout moreLayout;

    /**
     * Stays null until a subclass setOrder assigns it; getOrder returns it as is.
     */
    public CarOrder mOrder;

    public AbstractCarOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout carOrderLayout,
            MarkerLayout markerLayout, ImageView moreIcon, TextView moreLabel, LinearLayout moreLayout,
            LinearLayout receiverLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.markerLayout = markerLayout;
        this.moreIcon = moreIcon;
        this.moreLabel = moreLabel;
        this.moreLayout = moreLayout;
        this.receiverLayout = receiverLayout;
    }

    public abstract void setOrder(CarOrder order);

    public CarOrder getOrder() {
        return mOrder;
    }
}
