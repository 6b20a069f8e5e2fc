/*
 * Gives a subclass one place to hand over the controls it has located. The constructor receives
 * the view references by position and copies each one that has a public final field. The stored
 * controls pair checkbox fields with layout fields for city, district, province and transport
 * area, next to route, input text, icon and motion layout references. getViewModel reads
 * mViewModel straight from the field, so it reflects whatever the subclass's setViewModel last
 * stored.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.databinding.ViewDataBinding;

import app.delivery.ui.FilterDialogFragment;

/**
 * Base binding for the filter form inside a MotionLayout, with a FilterDialogFragment as its
 * variable.
 */
public abstract class MotionFormBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CheckBox cityCb;
    @NonNull
    public final LinearLayout cityLayout;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final MotionLayout motionLayout;
    @NonNull
    public final CheckBox districtCb;
    @NonNull
    public final LinearLayout districtLayout;
    @NonNull
    public final EditText inputText;
    @NonNull
    public final CheckBox provinceCb;
    @NonNull
    public final LinearLayout provinceLayout;
    @NonNull
    public final LinearLayout routeLayout;
    @NonNull
    public final CheckBox selectRouteCb;
    @NonNull
    public final CheckBox selectTransportAreaCb;
    @NonNull
    public final LinearLayout transportAreaLayout;

    // variables
    @Nullable
    public FilterDialogFragment mViewModel;

    public MotionFormBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount, @Nullable final TextView textReceiver, @Nullable final LinearLayout ll_Receiver, @Nullable final CheckBox cityCb, @Nullable final LinearLayout cityLayout, @Nullable final ImageView icon, @Nullable final MotionLayout motionLayout, @Nullable final CheckBox districtCb, @Nullable final LinearLayout districtLayout, @Nullable final EditText inputText, @Nullable final CheckBox provinceCb, @Nullable final LinearLayout provinceLayout, @Nullable final TextView textSelectAll, @Nullable final LinearLayout routeLayout, @Nullable final LinearLayout llClearSearch, @Nullable final FrameLayout flSelectAll, @Nullable final CheckBox selectRouteCb, @Nullable final FrameLayout flReceipted, @Nullable final CheckBox selectTransportAreaCb, @Nullable final FrameLayout flNotReceipted, @Nullable final RelativeLayout containerReceiver, @Nullable final TextView textDate, @Nullable final LinearLayout transportAreaLayout) {
        super(bindingComponent, root, localFieldCount);
        this.cityCb = cityCb;
        this.cityLayout = cityLayout;
        this.icon = icon;
        this.motionLayout = motionLayout;
        this.districtCb = districtCb;
        this.districtLayout = districtLayout;
        this.inputText = inputText;
        this.provinceCb = provinceCb;
        this.provinceLayout = provinceLayout;
        this.routeLayout = routeLayout;
        this.selectRouteCb = selectRouteCb;
        this.selectTransportAreaCb = selectTransportAreaCb;
        this.transportAreaLayout = transportAreaLayout;
    }

    /**
     * Implementations decide how a FilterDialogFragment, or null, is kept and shown. getViewModel
     * reports the value only if the implementation writes it to mViewModel.
     */
    public abstract void setViewModel(@Nullable FilterDialogFragment viewModel);

    /**
     * Returns the field without any check, so it is null until something assigns mViewModel.
     */
    public FilterDialogFragment getViewModel() {
        return mViewModel;
    }

}
