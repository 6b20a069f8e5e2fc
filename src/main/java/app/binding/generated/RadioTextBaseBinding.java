/*
 * Abstract base whose constructor takes fifteen views: six TextViews, six LinearLayouts and three
 * RadioButtons. It forwards only bindingComponent, root and localFieldCount to ViewDataBinding and
 * stores none of the views, so subclasses get no fields for them.
 */
package app.binding.generated;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class RadioTextBaseBinding extends ViewDataBinding {

    public RadioTextBaseBinding(Object bindingComponent, View root, int localFieldCount,
        TextView textView, LinearLayout linearLayout, RadioButton radioButton,
        RadioButton radioButton2, RadioButton radioButton3, TextView textView2,
        LinearLayout linearLayout2, TextView textView3, LinearLayout linearLayout3,
        TextView textView4, LinearLayout linearLayout4, TextView textView5,
        LinearLayout linearLayout5, TextView textView6, LinearLayout linearLayout6) {
        super(bindingComponent,root, localFieldCount
    );
    }
}
