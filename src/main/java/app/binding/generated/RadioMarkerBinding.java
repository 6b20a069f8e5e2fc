/*
 * Base class for bindings that carry a marker object in markerButton, which is typed Object so a
 * subclass can cast it to its own model. The first constructor takes three radio buttons and two
 * texts and stores the third radio button in markerButton. The second constructor takes two texts,
 * a layout and a MarkerLayout, and leaves markerButton at its default of null.
 */
package app.binding.generated;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.telrilor.storedeliverydriver.widgets.MarkerLayout;

public abstract class RadioMarkerBinding extends ViewDataBinding {

    public Object markerButton;


    public RadioMarkerBinding(Object dataBindingComponent, View root, int localFieldCount
        , RadioButton radioButton
        , RadioButton radioButton1
        , RadioButton radioButton2
        , TextView textView
        , TextView textView2
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.markerButton = radioButton2;
    }

    public RadioMarkerBinding(Object dataBindingComponent, View root, int localFieldCount
        , TextView textView
        , LinearLayout layout
        , MarkerLayout radioLayout
        , TextView textView2
    ) {
        super(dataBindingComponent, root, localFieldCount);
    }

}
