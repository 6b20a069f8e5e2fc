/*
 * Binds a list screen that embeds two included layouts, a title pair and a list header, next to a
 * RecyclerView, a header row, a plain title row and a search label. The constructor finds the
 * views through mapBindings using the static includes and viewIds tables. It hands the typed views
 * to ListBinding, registers both includes as contained bindings and marks everything dirty. Change
 * callbacks from the includes set bits in dirtyFlags, and hasPendingBindings reports those bits or
 * any include that is still pending. All reads and writes of dirtyFlags happen under the binding's
 * own lock.
 */
package app.binding.generated;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class AppListBinding extends ListBinding  {

    /**
     * Slot 0, the root, is described as holding two included layouts. The 6 is the total slot
     * count and matches the count passed to mapBindings.
     */
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray viewIds;
    static {
        // The includes go into slots 1 and 2 with their layout ids. The constructor casts slot 1
        // to TextPairBaseBinding and slot 2 to ListHeaderBaseBinding, so both arrays must keep
        // this order.
        includes.setIncludes(0, new String[]{"view_my_app_list_title", "view_my_app_list_top"}, new int[]{1, 2}, new int[]{2131493088, 2131493089});
        // Views found by id fill slots 3, 4 and 5. The constructor reads these as the plain title
        // row, the search label and the RecyclerView.
        viewIds = new SparseIntArray();
        viewIds.put(2131296739, 3);
        viewIds.put(2131296841, 4);
        viewIds.put(2131296343, 5);
    }
    /**
     * Bit 0x1 marks a change in the top include, 0x2 a change in the bottom include and 0x4 a full
     * invalidation. The field starts as -1 (all bits set) until the constructor's invalidateAll
     * replaces it with 4.
     */
    public long dirtyFlags = -1L;

    public AppListBinding(androidx.databinding.DataBindingComponent i, View root) {
        this(i, root, mapBindings(i, root, 6, includes, viewIds));
    }

    private AppListBinding(androidx.databinding.DataBindingComponent i, View root, Object[] bindings) {
        // A local field count of 2 reserves field ids 0 and 1, the two ids onFieldChange
        // dispatches on for the includes.
        super(i, root, 2 
                , (RecyclerView) bindings[5] 
                , (LinearLayout) bindings[0] 
                , (TextPairBaseBinding) bindings[1] 
                , (ListHeaderBaseBinding) bindings[2] 
                , (LinearLayout) bindings[3] 
                , (TextView) bindings[4] 
                );
        // The header layout is slot 0, the root, so this clears the root's plain tag. The keyed
        // dataBinding tag set below is stored separately.
        this.headerLayout.setTag(null);
        // Registering each include lets it reach this binding as its container when it requests a
        // rebind.
        setContainedBinding(this.editTitle);
        setContainedBinding(this.myAppListLayout);
        // Storing the binding on the root under the dataBinding key lets it be looked up from the
        // view later.
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 4, invalidates both includes and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        // Includes are flushed after the own flag is cleared; they track their own pending state.
        // executePendingBindings on a contained binding would hand back to this one and rebind
        // on every frame.
        executeBindingsOn(editTitle);
        executeBindingsOn(myAppListLayout);
    }

    /**
     * Checks the binding's own bits under the lock first, then asks each include outside the lock.
     * A pending include alone is enough to return true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (editTitle.hasPendingBindings()) {
            return true;
        }
        if (myAppListLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any partial bits with the full-invalidation bit 4 before cascading to the
            // includes.
            this.dirtyFlags = 4L;
        }
        editTitle.invalidateAll();
        myAppListLayout.invalidateAll();
        requestRebind();
    }

    /**
     * Accepts every variable id, stores nothing and reports it as handled.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    /**
     * Field id 0 is the top include and field id 1 the bottom include; any other id reports no
     * change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int i) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopInclude((TextPairBaseBinding) object, i);
            case 1 :
                return onChangeBottomInclude((ListHeaderBaseBinding) object, i);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeTopInclude(TextPairBaseBinding topBinding0, int i) {
        // Only property id 0 sets bit 0x1 and returns true. Any other property id leaves the flags
        // alone and returns false.
        switch (i) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x1;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Follows the same pattern as the top include, but sets bit 0x2.
     */
    private boolean onChangeBottomInclude(ListHeaderBaseBinding bottomBinding1, int i) {
        switch (i) {
            case 0: {
                synchronized (this) {
                        dirtyFlags |= 0x2;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both includes so that they observe with the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        editTitle.setLifecycleOwner(lifecycleOwner);
        myAppListLayout.setLifecycleOwner(lifecycleOwner);
    }

}
