/*
 * Abstract base that takes three TextViews but keeps only the second, titleAction, as a field; the
 * first and third are not stored.
 */
package app.binding.generated;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairBaseBinding extends ViewDataBinding {

    public final TextView titleAction;

    public TextPairBaseBinding(Object bindingComponent, View root, int localFieldCount,
        TextView firstText, TextView titleAction,
        TextView thirdText) {
        super(bindingComponent,root, localFieldCount
    );
            this.titleAction = titleAction;
    }
}
