/*
 * Maps this module's three data-binding layouts to their binding classes for the data binding
 * runtime. getDataBinder goes from a layout id to a binding: it first translates the id to a small
 * local number, then checks the root view's tag. getLayoutId goes the other way, from tag text to
 * layout id. collectDependencies adds the base adapters mapper as a dependency.
 */
package com.telrilor.library;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.binding2.ActivityBaseBinding;
import app.binding2.EmptyViewBaseBinding;
import app.binding2.FragmentBaseListBinding;

/**
 * The library module's mapper: the base activity, the base list fragment and its empty view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * getDataBinder treats as a layout not in this table.
   */
  private static final int LAYOUT_ACTIVITYBASE = 1;

  private static final int LAYOUT_EMPTYVIEWBASE = 2;

  private static final int LAYOUT_FRAGMENTBASELIST = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  private static final HashMap<String, Integer> LAYOUT_NAME_TO_ID = new HashMap<String, Integer>(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view_base, LAYOUT_EMPTYVIEWBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base_list, LAYOUT_FRAGMENTBASELIST);
    LAYOUT_NAME_TO_ID.put("layout/activity_base_0", R.layout.activity_base);
    LAYOUT_NAME_TO_ID.put("layout/empty_view_base_0", R.layout.empty_view_base);
    LAYOUT_NAME_TO_ID.put("layout/fragment_base_list_0", R.layout.fragment_base_list);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A layout id not in the table reads as 0 here and falls through to return null.
    if (localizedLayoutId > 0) {
      // The root tag must be exactly "layout/<name>_0" for the matching layout; a missing tag
      // throws RuntimeException, and any other text throws IllegalArgumentException.
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case LAYOUT_EMPTYVIEWBASE: {
          if ("layout/empty_view_base_0".equals(tag)) {
            return new EmptyViewBaseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_view_base is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTBASELIST: {
          if ("layout/fragment_base_list_0".equals(tag)) {
            return new FragmentBaseListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_list is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This mapper builds no binding from several root views, so this form always returns null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags both give 0, the value that stands for no layout.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LAYOUT_NAME_TO_ID.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Always null, because this mapper keeps no names for binding variable ids.
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
