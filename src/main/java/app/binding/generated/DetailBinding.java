/*
 * Base class for a detail layout that exposes an icon, two divider views and three step labels. A
 * subclass passes every view of the layout to the constructor in a fixed order. The constructor
 * keeps the icon, the two dividers and the first three trailing text views. Subclasses must keep
 * that argument order for each field to point at the intended view.
 */
package app.binding.generated;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

public abstract class DetailBinding extends ViewDataBinding {

    public final ImageView iconView;
    public final View topDivider;
    public final View bottomDivider;
    public final TextView step1;
    public final TextView step2;
    public final TextView step3;


    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable field ids a
     * subclass may use.
     */
    public DetailBinding(Object dataBindingComponent, View root, int localFieldCount
        , ConstraintLayout container
        , ImageView iconView
        , View topDivider
        , View bottomDivider
        , Guideline startGuideline
        , Guideline centerGuideline
        , Guideline endGuideline
        , FrameLayout defaultLayoutContainer
        , TextView textView
        , TextView textView2
        , TextView textView3
        , TextView textView4
        , TextView textView5
        , TextView textView6
        , TextView textView7
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        // The first three trailing text views are the three step labels.
        this.step1 = textView;
        this.step2 = textView2;
        this.step3 = textView3;
    }

}
