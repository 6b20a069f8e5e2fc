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

import app.delivery.ui.FilterChOrderFragment;

/**
 * Base binding for the filter form inside a MotionLayout, with a FilterChOrderFragment as its
 * variable.
 */
public abstract class MotionFormBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CheckBox checkBox1;
    @NonNull
    public final LinearLayout layout1;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final MotionLayout motionLayout;
    @NonNull
    public final CheckBox checkBox2;
    @NonNull
    public final LinearLayout layout2;
    @NonNull
    public final EditText inputText;
    @NonNull
    public final CheckBox checkBox3;
    @NonNull
    public final LinearLayout layout3;
    @NonNull
    public final LinearLayout layout4;
    @NonNull
    public final CheckBox checkBox4;
    @NonNull
    public final CheckBox checkBox5;
    @NonNull
    public final LinearLayout layout5;

    // variables
    @Nullable
    public FilterChOrderFragment viewModel;

    /**
     * Many parameters (textReceiver, ll_Receiver, textSelectAll, llClearSearch, flSelectAll,
     * flReceipted, flNotReceipted, containerReceiver, textDate) are accepted but not stored, so
     * only the fields below can be reached. A subclass must still pass all of them in this exact
     * order.
     */
    public MotionFormBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @Nullable final TextView textReceiver, @Nullable final LinearLayout ll_Receiver, @Nullable final CheckBox checkBox1, @Nullable final LinearLayout layout1, @Nullable final ImageView icon, @Nullable final MotionLayout motionLayout, @Nullable final CheckBox checkBox2, @Nullable final LinearLayout layout2, @Nullable final EditText inputText, @Nullable final CheckBox checkBox3, @Nullable final LinearLayout layout3, @Nullable final TextView textSelectAll, @Nullable final LinearLayout layout4, @Nullable final LinearLayout llClearSearch, @Nullable final FrameLayout flSelectAll, @Nullable final CheckBox checkBox4, @Nullable final FrameLayout flReceipted, @Nullable final CheckBox checkBox5, @Nullable final FrameLayout flNotReceipted, @Nullable final RelativeLayout containerReceiver, @Nullable final TextView textDate, @Nullable final LinearLayout layout5) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox1 = checkBox1;
        this.layout1 = layout1;
        this.icon = icon;
        this.motionLayout = motionLayout;
        this.checkBox2 = checkBox2;
        this.layout2 = layout2;
        this.inputText = inputText;
        this.checkBox3 = checkBox3;
        this.layout3 = layout3;
        this.layout4 = layout4;
        this.checkBox4 = checkBox4;
        this.checkBox5 = checkBox5;
        this.layout5 = layout5;
    }

    /**
     * Implementations store the fragment and request a rebind.
     */
    public abstract void setViewModel(@Nullable FilterChOrderFragment viewModel);

}
