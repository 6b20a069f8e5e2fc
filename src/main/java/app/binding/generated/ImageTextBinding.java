/*
 * Base class for an icon-title-icon row. It holds two icons, a title text and the ConstraintLayout
 * root, and stores each view passed by a subclass in the field of the same name.
 */
package app.binding.generated;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextBinding extends ViewDataBinding {

    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final ConstraintLayout rootLayout;
    public final TextView titleText;


    /**
     * leftIcon and rightIcon share a type, so swapping them at a call site still compiles but puts
     * each icon in the other's field.
     */
    public ImageTextBinding(Object dataBindingComponent, View root, int localFieldCount
        , ImageView leftIcon
        , ImageView rightIcon
        , ConstraintLayout rootLayout
        , TextView titleText
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
    }

}
