/*
 * Resolves generated data binding classes for this module's 22 layouts. getDataBinder turns an
 * R.layout id into a local ordinal through INTERNAL_LAYOUT_ID_LOOKUP, checks that the root view's
 * tag names the same layout, and builds the matching binding; ids missing from the table yield
 * null. getLayoutId goes the other way, from a tag string to an R.layout id through
 * LayoutIdLookup, so the two tables and the switch must list the same layouts with identical tag
 * strings. collectDependencies returns four further mappers from other modules and libraries, and
 * convertBrIdToString names the single BR id this class knows.
 */
package com.telrilor.synergy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding.generated.ButtonListBinding;
import app.binding.generated.ConstraintBinding;
import app.binding.generated.ConstraintRootBinding;
import app.binding.generated.DetailLayoutBinding;
import app.binding.generated.FormLayoutBinding;
import app.binding.generated.FrameAltBinding;
import app.binding.generated.FrameBinding;
import app.binding.generated.FragmentRegisterStep2Binding;
import app.binding.generated.FragmentRegisterStep3Binding;
import app.binding.generated.HomeTabsBinding;
import app.binding.generated.IconLayoutBinding;
import app.binding.generated.IconTextBinding;
import app.binding.generated.LinearTextBinding;
import app.binding.generated.ListHeaderBinding;
import app.binding.generated.OrderListBinding;
import app.binding.generated.AppListBinding;
import app.binding.generated.RecyclerPairBinding;
import app.binding.generated.SearchLayoutBinding;
import app.binding.generated.TextImageBinding;
import app.binding.generated.TitledTextBinding;
import app.binding.generated.WebViewBinding;
import app.binding.generated.WebViewBinding2;

//@formatter:off
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Ordinals run from 1 to 22 with none at 0, because SparseIntArray.get returns 0 for a missing
     * key and getDataBinder reads 0 as a layout this mapper does not own; giving any layout
     * ordinal 0 would make its binding unreachable.
     */
    private static final int LAYOUT_ACTIVITYHOME = 1;

    private static final int LAYOUT_ACTIVITYLAUNCHER = 2;

    private static final int LAYOUT_ACTIVITYLOGINSYNERGY = 3;

    private static final int LAYOUT_ACTIVITYREGISTER = 4;

    private static final int LAYOUT_ACTIVITYSEARCHMYAPPS = 5;

    private static final int LAYOUT_ACTIVITYWEBVIEWSY = 6;

    private static final int LAYOUT_FRAGMENTCHAT = 7;

    private static final int LAYOUT_FRAGMENTHOMEPAGE = 8;

    private static final int LAYOUT_FRAGMENTMESSAGE = 9;

    private static final int LAYOUT_FRAGMENTMY = 10;

    private static final int LAYOUT_FRAGMENTPRIVACY = 11;

    private static final int LAYOUT_FRAGMENTREGISTERSTEP1 = 12;

    private static final int LAYOUT_FRAGMENTREGISTERSTEP2 = 13;

    private static final int LAYOUT_FRAGMENTREGISTERSTEP3 = 14;

    private static final int LAYOUT_FRAGMENTWEBVIEW = 15;

    private static final int LAYOUT_ITEMAPPLISTGROUP = 16;

    private static final int LAYOUT_ITEMMYAPPLIST = 17;

    private static final int LAYOUT_ITEMSEARCHMYAPP = 18;

    private static final int LAYOUT_MYAPPLISTACTIVITY = 19;

    private static final int LAYOUT_VIEWMYAPPLISTRECENTAPP = 20;

    private static final int LAYOUT_VIEWMYAPPLISTTITLE = 21;

    private static final int LAYOUT_VIEWMYAPPLISTTOP = 22;

    /**
     * Maps real R.layout ids to the local ordinals above. Sized for the 22 entries below; a new
     * layout needs an entry here, a constant, a switch case and a tag entry in LayoutIdLookup.
     * The layouts shared with the driver module (item_delivery_note_execute, view_target_reached,
     * view_task_overview, view_user_info) are left to the driver mapper, so each has one binding.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(22);

    static {
        // Keys are the resource ids, values the ordinals above; for example fragment_chat maps to
        // 7, which the switch then matches to a ConstraintBinding. Putting the same id twice would
        // keep only the later ordinal.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrilor.synergy.R.layout.activity_home, LAYOUT_ACTIVITYHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrilor.synergy.R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrilor.synergy.R.layout.activity_login_synergy, LAYOUT_ACTIVITYLOGINSYNERGY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrilor.synergy.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrilor.synergy.R.layout.activity_search_my_apps, LAYOUT_ACTIVITYSEARCHMYAPPS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrilor.synergy.R.layout.activity_web_view_sy, LAYOUT_ACTIVITYWEBVIEWSY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrilor.synergy.R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrilor.synergy.R.layout.fragment_home_page, LAYOUT_FRAGMENTHOMEPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrilor.synergy.R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrilor.synergy.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrilor.synergy.R.layout.fragment_privacy, LAYOUT_FRAGMENTPRIVACY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrilor.synergy.R.layout.fragment_register_step1, LAYOUT_FRAGMENTREGISTERSTEP1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrilor.synergy.R.layout.fragment_register_step2, LAYOUT_FRAGMENTREGISTERSTEP2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrilor.synergy.R.layout.fragment_register_step3, LAYOUT_FRAGMENTREGISTERSTEP3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrilor.synergy.R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrilor.synergy.R.layout.item_app_list_group, LAYOUT_ITEMAPPLISTGROUP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrilor.synergy.R.layout.item_my_app_list, LAYOUT_ITEMMYAPPLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrilor.synergy.R.layout.item_search_my_app, LAYOUT_ITEMSEARCHMYAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrilor.synergy.R.layout.my_app_list_activity, LAYOUT_MYAPPLISTACTIVITY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrilor.synergy.R.layout.view_my_app_list_recent_app, LAYOUT_VIEWMYAPPLISTRECENTAPP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrilor.synergy.R.layout.view_my_app_list_title, LAYOUT_VIEWMYAPPLISTTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.telrilor.synergy.R.layout.view_my_app_list_top, LAYOUT_VIEWMYAPPLISTTOP);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list with capacity for exactly the four mappers added below is built on every
        // call; this class keeps no reference to it.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.chad.library.DataBinderMapperImpl());
        result.add(new com.telrilor.library.DataBinderMapperImpl());
        result.add(new com.telrilor.storedeliverydriver.DataBinderMapperImpl());
        return result;
    }

    /**
     * Single-root lookup. For layoutId = R.layout.fragment_home_page the table gives 8, the root
     * tag must equal "layout/fragment_home_page_0", and an OrderListBinding is returned; an id not
     * in the table gives 0 and goes straight to the final null without reading any tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the id is known to belong here, so views of foreign
            // layouts are never inspected.
            final Object tag = view.getTag();
            if(tag == null) {
                // A registered layout whose root has no tag throws instead of returning null, so
                // such a view fails at once rather than silently getting no binding.
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYHOME: {
                    // The literal is the receiver of equals, so a tag that is not a String, or
                    // differs in any character, falls to the exception below; the same text must
                    // stay in LayoutIdLookup so getLayoutId agrees with this check.
                    if ("layout/activity_home_0".equals(tag)) {
                        return new HomeTabsBinding(bindingComponent, view);
                    }
                    // The message names the expected layout and echoes the tag actually found,
                    // such as a tag written for a different layout.
                    throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLAUNCHER: {
                    if ("layout/activity_launcher_0".equals(tag)) {
                        return new ConstraintRootBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYLOGINSYNERGY: {
                    if ("layout/activity_login_synergy_0".equals(tag)) {
                        return new FormLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login_synergy is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYREGISTER: {
                    if ("layout/activity_register_0".equals(tag)) {
                        return new DetailLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYSEARCHMYAPPS: {
                    if ("layout/activity_search_my_apps_0".equals(tag)) {
                        return new SearchLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search_my_apps is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYWEBVIEWSY: {
                    if ("layout/activity_web_view_sy_0".equals(tag)) {
                        return new FrameBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_web_view_sy is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTCHAT: {
                    if ("layout/fragment_chat_0".equals(tag)) {
                        return new ConstraintBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTHOMEPAGE: {
                    if ("layout/fragment_home_page_0".equals(tag)) {
                        return new OrderListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home_page is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMESSAGE: {
                    if ("layout/fragment_message_0".equals(tag)) {
                        return new FrameAltBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTMY: {
                    if ("layout/fragment_my_0".equals(tag)) {
                        return new TextImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTPRIVACY: {
                    if ("layout/fragment_privacy_0".equals(tag)) {
                        return new WebViewBinding2(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_privacy is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREGISTERSTEP1: {
                    if ("layout/fragment_register_step1_0".equals(tag)) {
                        return new ButtonListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_register_step1 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREGISTERSTEP2: {
                    if ("layout/fragment_register_step2_0".equals(tag)) {
                        return new FragmentRegisterStep2Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_register_step2 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTREGISTERSTEP3: {
                    if ("layout/fragment_register_step3_0".equals(tag)) {
                        return new FragmentRegisterStep3Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_register_step3 is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENTWEBVIEW: {
                    if ("layout/fragment_web_view_0".equals(tag)) {
                        return new WebViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMAPPLISTGROUP: {
                    if ("layout/item_app_list_group_0".equals(tag)) {
                        return new LinearTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_app_list_group is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMMYAPPLIST: {
                    if ("layout/item_my_app_list_0".equals(tag)) {
                        return new IconLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_my_app_list is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMSEARCHMYAPP: {
                    if ("layout/item_search_my_app_0".equals(tag)) {
                        return new IconTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_search_my_app is invalid. Received: " + tag);
                }
                case  LAYOUT_MYAPPLISTACTIVITY: {
                    if ("layout/my_app_list_activity_0".equals(tag)) {
                        return new AppListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for my_app_list_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWMYAPPLISTRECENTAPP: {
                    if ("layout/view_my_app_list_recent_app_0".equals(tag)) {
                        // RecyclerPairBinding is built from an array of roots, so the single view
                        // is wrapped in a one-element array; the View[] overload below passes the
                        // caller's array to the same constructor.
                        return new RecyclerPairBinding(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_my_app_list_recent_app is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWMYAPPLISTTITLE: {
                    if ("layout/view_my_app_list_title_0".equals(tag)) {
                        return new TitledTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for view_my_app_list_title is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWMYAPPLISTTOP: {
                    if ("layout/view_my_app_list_top_0".equals(tag)) {
                        // Same one-element wrapping as above, for the other binding here whose
                        // constructor takes a View array.
                        return new ListHeaderBinding(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException("The tag for view_my_app_list_top is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the table lookup gave 0: each ordinal from 1 to 22 has a case that
        // either returns a binding or throws.
        return null;
    }

    /**
     * Multi-root lookup for layouts inflated into several root views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
            int layoutId) {
        // Null or empty input returns null before any lookup, which also keeps the views[0] read
        // below in bounds.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first root's tag is checked; the other views in the array are passed on
            // without inspection.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Only the two array-based layouts have cases; for any of the other 20 registered ids
            // a non-null tag is still required, and the method then falls through to null.
            switch(localizedLayoutId) {
                case  LAYOUT_VIEWMYAPPLISTRECENTAPP: {
                    if ("layout/view_my_app_list_recent_app_0".equals(tag)) {
                        return new RecyclerPairBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for view_my_app_list_recent_app is invalid. Received: " + tag);
                }
                case  LAYOUT_VIEWMYAPPLISTTOP: {
                    if ("layout/view_my_app_list_top_0".equals(tag)) {
                        return new ListHeaderBinding(bindingComponent, views);
                    }
                    throw new IllegalArgumentException("The tag for view_my_app_list_top is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Reverse of the tag check above: a null tag returns 0 before touching the map, and a tag
     * absent from LayoutIdLookup also gives 0, the same value INTERNAL_LAYOUT_ID_LOOKUP uses for a
     * missing id.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutIdLookup.layoutNameToId.get(tag);
        // Testing for null before returning avoids unboxing a missing Integer, which would throw
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Only BR id 0 has a name here, giving "_all"; any other id gets null from SparseArray.get,
     * with no exception.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Nested holder whose table is built on first access to sKeys, that is, on the first
     * convertBrIdToString call, separately from the outer class's static tables.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(1);

        static {
            // Id 0 is the catch-all BR key, the only one this module defines.
            sKeys.put(0, "_all");
        }
    }

    /**
     * Public tag-to-id table read by getLayoutId; its keys are the strings the switch compares
     * against, and its values are exactly the R.layout ids used as keys in
     * INTERNAL_LAYOUT_ID_LOOKUP, so each tag resolved here also has an ordinal there.
     */
    public static class LayoutIdLookup {
        /**
         * With the default load factor of 0.75, capacity 22 rounds up to a table of 32 slots with
         * a resize threshold of 24, so all 22 entries fit without rehashing.
         */
        public static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(22);

        static {
            layoutNameToId.put("layout/activity_home_0", com.telrilor.synergy.R.layout.activity_home);
            layoutNameToId.put("layout/activity_launcher_0", com.telrilor.synergy.R.layout.activity_launcher);
            layoutNameToId.put("layout/activity_login_synergy_0", com.telrilor.synergy.R.layout.activity_login_synergy);
            layoutNameToId.put("layout/activity_register_0", com.telrilor.synergy.R.layout.activity_register);
            layoutNameToId.put("layout/activity_search_my_apps_0", com.telrilor.synergy.R.layout.activity_search_my_apps);
            layoutNameToId.put("layout/activity_web_view_sy_0", com.telrilor.synergy.R.layout.activity_web_view_sy);
            layoutNameToId.put("layout/fragment_chat_0", com.telrilor.synergy.R.layout.fragment_chat);
            layoutNameToId.put("layout/fragment_home_page_0", com.telrilor.synergy.R.layout.fragment_home_page);
            layoutNameToId.put("layout/fragment_message_0", com.telrilor.synergy.R.layout.fragment_message);
            layoutNameToId.put("layout/fragment_my_0", com.telrilor.synergy.R.layout.fragment_my);
            layoutNameToId.put("layout/fragment_privacy_0", com.telrilor.synergy.R.layout.fragment_privacy);
            layoutNameToId.put("layout/fragment_register_step1_0", com.telrilor.synergy.R.layout.fragment_register_step1);
            layoutNameToId.put("layout/fragment_register_step2_0", com.telrilor.synergy.R.layout.fragment_register_step2);
            layoutNameToId.put("layout/fragment_register_step3_0", com.telrilor.synergy.R.layout.fragment_register_step3);
            layoutNameToId.put("layout/fragment_web_view_0", com.telrilor.synergy.R.layout.fragment_web_view);
            layoutNameToId.put("layout/item_app_list_group_0", com.telrilor.synergy.R.layout.item_app_list_group);
            layoutNameToId.put("layout/item_my_app_list_0", com.telrilor.synergy.R.layout.item_my_app_list);
            layoutNameToId.put("layout/item_search_my_app_0", com.telrilor.synergy.R.layout.item_search_my_app);
            layoutNameToId.put("layout/my_app_list_activity_0", com.telrilor.synergy.R.layout.my_app_list_activity);
            layoutNameToId.put("layout/view_my_app_list_recent_app_0", com.telrilor.synergy.R.layout.view_my_app_list_recent_app);
            layoutNameToId.put("layout/view_my_app_list_title_0", com.telrilor.synergy.R.layout.view_my_app_list_title);
            layoutNameToId.put("layout/view_my_app_list_top_0", com.telrilor.synergy.R.layout.view_my_app_list_top);
        }
    }
}
//@formatter:on
