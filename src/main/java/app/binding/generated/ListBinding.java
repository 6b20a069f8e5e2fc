package app.binding.generated;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a list with header and footer layouts and two included bindings; the includes are
 * bindings, not views.
 */
public abstract class ListBinding extends ViewDataBinding {

    public final RecyclerView recyclerView;
    public final LinearLayout headerLayout;
    public final TextPairBaseBinding topInclude;
    public final ListHeaderBaseBinding bottomInclude;
    public final LinearLayout footerLayout;
    public final TextView textView2;


    public ListBinding(Object dataBindingComponent, View root, int localFieldCount
        , RecyclerView recyclerView
        , LinearLayout headerLayout
        , TextPairBaseBinding topInclude
        , ListHeaderBaseBinding bottomInclude
        , LinearLayout footerLayout
        , TextView textView2
    ) {
        super(dataBindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.headerLayout = headerLayout;
        this.topInclude = topInclude;
        this.bottomInclude = bottomInclude;
        this.footerLayout = footerLayout;
        this.textView2 = textView2;
    }

}
