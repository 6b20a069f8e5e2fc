/*
 * Abstract binding whose only view reference is the checkbox. It declares no bound variables, so
 * it just stores that view for callers.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CheckBoxBinding extends ViewDataBinding {

    // views
    @NonNull
    public final CheckBox checkBox;

    public CheckBoxBinding(@NonNull Object bindingComponent, @NonNull View root, int localFieldCount, @Nullable final CheckBox checkBox) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
    }

}
