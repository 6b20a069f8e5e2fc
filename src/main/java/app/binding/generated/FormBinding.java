package app.binding.generated;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Holds form views; two image views and a text view passed in are not stored.
 */
public abstract class FormBinding extends ViewDataBinding {

    public final Button button;
    public final EditText firstEdit;
    public final EditText secondEdit;
    public final TextView titleText;
    public final ImageView imageView2;
    public final TextView subtitleText;
    public final TextView textView2;


    public FormBinding(Object dataBindingComponent, View root, int localFieldCount
        , Button button
        , EditText firstEdit
        , EditText secondEdit
        , TextView titleText
        , ImageView imageView
        , ImageView imageView2
        , TextView subtitleText
        , TextView textView2
        , TextView textView3
    ) {
        // The first and last text view and imageView are accepted only to match the subclass call.
        super(dataBindingComponent, root, localFieldCount);
        this.button = button;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.titleText = titleText;
        // Only the second image view is kept as imageView2.
        this.imageView2 = imageView2;
        this.subtitleText = subtitleText;
        this.textView2 = textView2;
    }

}
