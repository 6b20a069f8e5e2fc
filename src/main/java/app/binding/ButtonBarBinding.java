/*
 * Abstract data-binding base for a button-bar layout, extending ViewDataBinding with two
 * constructors that differ only in the view types they accept; both hand just the component, root
 * and local field count to the superclass and keep none of the views.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ButtonBarBinding extends ViewDataBinding {

    /**
     * Chosen when the caller passes a TextView and two ImageViews.
     */
    public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               TextView packageCountLabel,ImageView closeIcon,ImageView scanIcon) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public ButtonBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               Button button, RelativeLayout buttonLayout, FrameLayout listContainer) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
