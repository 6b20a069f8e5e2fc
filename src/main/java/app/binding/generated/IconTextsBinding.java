/*
 * Base class that holds a title, an icon, a subtitle and a value view for an icon-with-texts
 * layout. A subclass passes the views in, and the constructor stores them.
 */
package app.binding.generated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class IconTextsBinding extends ViewDataBinding {

    public final TextView titleText;
    public final ImageView iconView;
    public final TextView subtitleText;
    public final TextView valueText;


    /**
     * The three TextView parameters map in order to titleText, subtitleText and valueText, so
     * callers must pass them in that order.
     */
    public IconTextsBinding(Object dataBindingComponent, View root, int localFieldCount
        , TextView textView
        , ImageView iconView
        , TextView textView2
        , TextView textView3
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.titleText = textView;
        this.iconView = iconView;
        this.subtitleText = textView2;
        this.valueText = textView3;
    }

}
