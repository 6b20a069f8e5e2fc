/*
 * Base binding for a text marker layout. Its constructor accepts the marker text and layout views
 * but passes only the binding component, root and field count to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telrilor.storedeliverydriver.widgets.MarkerLayout;

public abstract class AbstractTextMarkerBinding extends ViewDataBinding {

    public AbstractTextMarkerBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView markerText,
            LinearLayout markerLayout, MarkerLayout root) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
