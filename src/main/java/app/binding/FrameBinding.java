/*
 * Abstract binding that holds one FrameLayout; FrameBindingImpl passes layoutVariant 0,
 * SimpleFrameBindingImpl passes 1, and the constructor treats both the same way.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
    public final FrameLayout frameLayout;

    public FrameBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout frameLayout, int layoutVariant) {
        // 各布局变体的初始化相同
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
    }

}
