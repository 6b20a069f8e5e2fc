/*
 * Maps this module's layout resources to their data binding classes for the androidx data binding
 * framework. getDataBinder turns a layout resource id into a local number from 1 to 45 through
 * layoutIds. It then checks the root view's tag against the expected "layout/<name>_0" string and
 * builds the matching binding, throwing when the tag is absent or differs. getLayoutId goes the
 * other way, turning such a tag string back into a resource id through InnerLayoutIdLookup, and
 * convertBrIdToString reads the single entry of InnerBrLookup. collectDependencies names three
 * further mappers, and the static tables are filled once at class load and only read afterwards by
 * these methods.
 */
package com.telrilor.storedeliverydriver;

import app.binding.ButtonBarBindingImpl;
import app.binding.CarOrderBinding4;
import app.binding.CarOrderBindingImpl;
import app.binding.CarOrderItemBinding;
import app.binding.CarOrderItemBinding2;
import app.binding.CarOrderItemBinding3;
import app.binding.CheckBoxBindingImpl;
import app.binding.DeliveryNoteBinding;
import app.binding.DeliveryNoteBinding3;
import app.binding.DeliveryNoteDetailBindingImpl;
import app.binding.DeliveryNoteItemBinding2;
import app.binding.ReceiverListBindingImpl;
import app.binding.DriverHomeBinding;
import app.binding.DriverInfoBindingImpl;
import app.binding.FilterDialogBinding;
import app.binding.FilterDialogBinding2;
import app.binding.AddressPagerBinding;
import app.binding.FrameBindingImpl;
import app.binding.FrameBindingImpl2;
import app.binding.ItemBinding;
import app.binding.LoginActivityBinding;
import app.binding.MainBindingImpl;
import app.binding.MapBindingImpl;
import app.binding.MessageHeaderBindingImpl;
import app.binding.MessageItemBindingImpl;
import app.binding.OrderStatsBindingImpl;
import app.binding.PdfBinding;
import app.binding.PhotoViewBinding;
import app.binding.ReceiverBinding;
import app.binding.ReceiverDetailBindingImpl;
import app.binding.ReceiverItemBinding2;
import app.binding.ReceiverItemBinding3;
import app.binding.ReceiverPanelBindingImpl;
import app.binding.RouteLineBinding2;
import app.binding.ScanResultBinding2;
import app.binding.SettingBinding;
import app.binding.SimpleFrameBindingImpl;
import app.binding.StatisticsOptionsBindingImpl;
import app.binding.SwitchBinding2;
import app.binding.TabLayoutBinding;
import app.binding.TabPagerBindingImpl;
import app.binding.TransportAreaItemBinding;
import app.binding.VersionHistoryBinding;
import app.binding.ViewDeliveryNoteBinding;
import app.binding.ActivityWebViewBinding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * layoutIds, the switch in getDataBinder and InnerLayoutIdLookup all list the same 45 layouts, so
 * they must change together. A layout missing from layoutIds makes getDataBinder return null for
 * it, and a missing key makes getLayoutId return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps each R.layout resource id to a local number from 1 to 45, which getDataBinder uses as its
   * switch key. Zero means "not handled here" because SparseIntArray.get returns 0 for a missing
   * key, which is why numbering starts at 1. The capacity of 45 matches the entry count below.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(45);

  static {
    // Local numbers follow the alphabetical order of the layout names. Each number must equal the
    // case label that builds that layout's binding; for example activity_capture is 1, and case 1
    // builds FrameBindingImpl.
    layoutIds.put(R.layout.activity_capture, 1);
    layoutIds.put(R.layout.activity_fragment_container, 2);
    layoutIds.put(R.layout.activity_login, 3);
    layoutIds.put(R.layout.activity_main, 4);
    layoutIds.put(R.layout.activity_map, 5);
    layoutIds.put(R.layout.activity_message_detail, 6);
    layoutIds.put(R.layout.activity_message_list, 7);
    layoutIds.put(R.layout.activity_notification_option, 8);
    layoutIds.put(R.layout.activity_pdf_view, 9);
    layoutIds.put(R.layout.activity_photo_view, 10);
    layoutIds.put(R.layout.activity_scan_result, 11);
    layoutIds.put(R.layout.activity_setting, 12);
    layoutIds.put(R.layout.activity_version_detail, 13);
    layoutIds.put(R.layout.activity_web_view, 14);
    layoutIds.put(R.layout.dialog_delivery_note_info, 15);
    layoutIds.put(R.layout.fragment_change_hands_order, 16);
    layoutIds.put(R.layout.fragment_delivery_note_info, 17);
    layoutIds.put(R.layout.fragment_filter_ch_order, 18);
    layoutIds.put(R.layout.fragment_filter_order, 19);
    layoutIds.put(R.layout.fragment_home, 20);
    layoutIds.put(R.layout.fragment_mine, 21);
    layoutIds.put(R.layout.fragment_order, 22);
    layoutIds.put(R.layout.fragment_receiver_info, 23);
    layoutIds.put(R.layout.fragment_select_area, 24);
    layoutIds.put(R.layout.item_change_hands_order, 25);
    layoutIds.put(R.layout.item_completion_order, 26);
    layoutIds.put(R.layout.item_delivery_note_completion, 27);
    layoutIds.put(R.layout.item_delivery_note_execute, 28);
    layoutIds.put(R.layout.item_delivery_note_place, 29);
    layoutIds.put(R.layout.item_execute_car_order, 30);
    layoutIds.put(R.layout.item_filter_label, 31);
    layoutIds.put(R.layout.item_message_list, 32);
    layoutIds.put(R.layout.item_place_car_order, 33);
    layoutIds.put(R.layout.item_route_line_list, 34);
    layoutIds.put(R.layout.item_transport_list, 35);
    layoutIds.put(R.layout.item_version_history, 36);
    layoutIds.put(R.layout.view_change_hands_order_note, 37);
    layoutIds.put(R.layout.view_change_hands_order_receiver, 38);
    layoutIds.put(R.layout.view_completion_order_receiver, 39);
    layoutIds.put(R.layout.view_delivery_note, 40);
    layoutIds.put(R.layout.view_execute_order_receiver, 41);
    layoutIds.put(R.layout.view_place_order_receiver, 42);
    layoutIds.put(R.layout.view_target_reached, 43);
    layoutIds.put(R.layout.view_task_overview, 44);
    // 45 is the highest local number, so a new layout would take 46 and need a matching case 46
    // and a new InnerLayoutIdLookup key.
    layoutIds.put(R.layout.view_user_info, 45);
  }

  /**
   * Lists three other mappers for the framework to consult alongside this one: the base adapters
   * mapper from androidx data binding, and the mappers in com.chad.library and
   * com.telrilor.library. Each call builds a fresh list holding new mapper instances, and the
   * capacity of 3 equals the number of adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.telrilor.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a root view inflated from layoutId. It translates layoutId to a local
   * number and returns null when that number is 0, meaning the layout is not in the table.
   * Otherwise it requires a non-null tag and matches it against the one expected string for that
   * layout. For example, R.layout.activity_map gives 5, and the tag "layout/activity_map_0" yields
   * a new MapBindingImpl. Any other tag, such as "layout/activity_map_1", throws
   * IllegalArgumentException naming activity_map.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // The view is inspected only after this check passes. A view from a layout this mapper does
    // not own is therefore never read, even if it has no tag, and the method falls through to
    // return null.
    if(localizedLayoutId > 0) {
      // The root view's tag identifies the layout variant, and each case below accepts only the
      // string ending in _0.
      final Object tag = view.getTag();
      // A missing tag fails here with RuntimeException. Without this check, equals on the expected
      // literal would return false and the case would throw IllegalArgumentException with
      // "Received: null".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern. It calls equals on the literal, so the call works even for
      // unusual tag objects, and it returns a new binding built from component and view on a
      // match. Otherwise it throws IllegalArgumentException carrying the layout name and the
      // received tag. No case falls through, so each of 1 to 45 ends in a return or a throw.
      switch(localizedLayoutId) {
        // Binding class names do not follow layout names, so the class built for a layout can be
        // found only here. For example, activity_capture builds FrameBindingImpl, while
        // activity_message_list in case 7 builds FrameBindingImpl2.
        case  1: {
          if ("layout/activity_capture_0".equals(tag)) {
            return new FrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_capture is invalid. Received: " + tag);
        }
        case  2: {
          if ("layout/activity_fragment_container_0".equals(tag)) {
            return new SimpleFrameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_fragment_container is invalid. Received: " + tag);
        }
        case  3: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // activity_main is bound by TabPagerBindingImpl, whereas MainBindingImpl belongs to
        // fragment_home in case 20.
        case  4: {
          if ("layout/activity_main_0".equals(tag)) {
            return new TabPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  5: {
          if ("layout/activity_map_0".equals(tag)) {
            return new MapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map is invalid. Received: " + tag);
        }
        case  6: {
          if ("layout/activity_message_detail_0".equals(tag)) {
            return new MessageHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        }
        case  7: {
          if ("layout/activity_message_list_0".equals(tag)) {
            return new FrameBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
        }
        case  8: {
          if ("layout/activity_notification_option_0".equals(tag)) {
            return new SwitchBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notification_option is invalid. Received: " + tag);
        }
        case  9: {
          if ("layout/activity_pdf_view_0".equals(tag)) {
            return new PdfBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pdf_view is invalid. Received: " + tag);
        }
        case  10: {
          if ("layout/activity_photo_view_0".equals(tag)) {
            return new PhotoViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_photo_view is invalid. Received: " + tag);
        }
        case  11: {
          if ("layout/activity_scan_result_0".equals(tag)) {
            return new ScanResultBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan_result is invalid. Received: " + tag);
        }
        case  12: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new SettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  13: {
          if ("layout/activity_version_detail_0".equals(tag)) {
            return new VersionHistoryBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_version_detail is invalid. Received: " + tag);
        }
        case  14: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        // Layouts with the dialog_, fragment_, item_ and view_ prefixes start here and run through
        // case 45, in the same order as in layoutIds.
        case  15: {
          if ("layout/dialog_delivery_note_info_0".equals(tag)) {
            return new ReceiverListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delivery_note_info is invalid. Received: " + tag);
        }
        case  16: {
          if ("layout/fragment_change_hands_order_0".equals(tag)) {
            return new ButtonBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_hands_order is invalid. Received: " + tag);
        }
        case  17: {
          if ("layout/fragment_delivery_note_info_0".equals(tag)) {
            return new ReceiverPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_delivery_note_info is invalid. Received: " + tag);
        }
        case  18: {
          if ("layout/fragment_filter_ch_order_0".equals(tag)) {
            return new FilterDialogBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_ch_order is invalid. Received: " + tag);
        }
        case  19: {
          if ("layout/fragment_filter_order_0".equals(tag)) {
            return new FilterDialogBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_filter_order is invalid. Received: " + tag);
        }
        case  20: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new MainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  21: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new DriverHomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  22: {
          if ("layout/fragment_order_0".equals(tag)) {
            return new TabLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
        }
        // fragment_receiver_info builds CarOrderItemBinding2, one of three similarly named
        // classes. Case 33 builds CarOrderItemBinding and case 25 builds CarOrderItemBinding3, so
        // find the class by case number rather than by name.
        case  23: {
          if ("layout/fragment_receiver_info_0".equals(tag)) {
            return new CarOrderItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receiver_info is invalid. Received: " + tag);
        }
        case  24: {
          if ("layout/fragment_select_area_0".equals(tag)) {
            return new AddressPagerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_area is invalid. Received: " + tag);
        }
        case  25: {
          if ("layout/item_change_hands_order_0".equals(tag)) {
            return new CarOrderItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_change_hands_order is invalid. Received: " + tag);
        }
        case  26: {
          if ("layout/item_completion_order_0".equals(tag)) {
            return new CarOrderBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for item_completion_order is invalid. Received: " + tag);
        }
        case  27: {
          if ("layout/item_delivery_note_completion_0".equals(tag)) {
            return new DeliveryNoteBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_note_completion is invalid. Received: " + tag);
        }
        case  28: {
          if ("layout/item_delivery_note_execute_0".equals(tag)) {
            return new DeliveryNoteDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_note_execute is invalid. Received: " + tag);
        }
        case  29: {
          if ("layout/item_delivery_note_place_0".equals(tag)) {
            return new DeliveryNoteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_delivery_note_place is invalid. Received: " + tag);
        }
        case  30: {
          if ("layout/item_execute_car_order_0".equals(tag)) {
            return new CarOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_execute_car_order is invalid. Received: " + tag);
        }
        case  31: {
          if ("layout/item_filter_label_0".equals(tag)) {
            return new CheckBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_filter_label is invalid. Received: " + tag);
        }
        case  32: {
          if ("layout/item_message_list_0".equals(tag)) {
            return new MessageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_list is invalid. Received: " + tag);
        }
        case  33: {
          if ("layout/item_place_car_order_0".equals(tag)) {
            return new CarOrderItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_place_car_order is invalid. Received: " + tag);
        }
        case  34: {
          if ("layout/item_route_line_list_0".equals(tag)) {
            return new RouteLineBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_route_line_list is invalid. Received: " + tag);
        }
        case  35: {
          if ("layout/item_transport_list_0".equals(tag)) {
            return new TransportAreaItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_transport_list is invalid. Received: " + tag);
        }
        case  36: {
          if ("layout/item_version_history_0".equals(tag)) {
            return new ItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_version_history is invalid. Received: " + tag);
        }
        case  37: {
          if ("layout/view_change_hands_order_note_0".equals(tag)) {
            return new DeliveryNoteItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_change_hands_order_note is invalid. Received: " + tag);
        }
        case  38: {
          if ("layout/view_change_hands_order_receiver_0".equals(tag)) {
            return new ReceiverItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for view_change_hands_order_receiver is invalid. Received: " + tag);
        }
        case  39: {
          if ("layout/view_completion_order_receiver_0".equals(tag)) {
            return new ReceiverBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_completion_order_receiver is invalid. Received: " + tag);
        }
        case  40: {
          if ("layout/view_delivery_note_0".equals(tag)) {
            return new ViewDeliveryNoteBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_delivery_note is invalid. Received: " + tag);
        }
        case  41: {
          if ("layout/view_execute_order_receiver_0".equals(tag)) {
            return new ReceiverDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_execute_order_receiver is invalid. Received: " + tag);
        }
        case  42: {
          if ("layout/view_place_order_receiver_0".equals(tag)) {
            return new ReceiverItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for view_place_order_receiver is invalid. Received: " + tag);
        }
        case  43: {
          if ("layout/view_target_reached_0".equals(tag)) {
            return new StatisticsOptionsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_target_reached is invalid. Received: " + tag);
        }
        case  44: {
          if ("layout/view_task_overview_0".equals(tag)) {
            return new OrderStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_task_overview is invalid. Received: " + tag);
        }
        // This is the last case. layoutIds never yields a local number above 45, so the switch
        // needs no default.
        case  45: {
          if ("layout/view_user_info_0".equals(tag)) {
            return new DriverInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_user_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId, because every local number from 1 to
    // 45 returns or throws above. A null result means this mapper does not handle the layout.
    return null;
  }

  /**
   * Handles layouts whose inflation yields several root views. None of the 45 layouts here is
   * resolved this way, so the method returns null whenever it does not throw. A null or empty
   * array returns null before any lookup. For a known layoutId the first view must still carry a
   * tag, or RuntimeException is thrown.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is checked, and the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Looks up a layout resource id from a root view tag. It returns 0 for a null tag and for any
   * string not among the 45 keys. For example, "layout/activity_login_0" gives
   * R.layout.activity_login, while "layout/activity_login_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key. Testing for null before unboxing avoids a
    // NullPointerException and turns that case into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored in InnerBrLookup for a local id. Only id 0 has an entry, so 0 returns
   * "_all" and every other id returns null, because SparseArray.get gives null for an absent key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Backs convertBrIdToString; its capacity of 1 matches its single entry.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Backs getLayoutId by mapping each expected tag string to its layout resource id. Its keys are
   * the same literals the switch in getDataBinder compares against, so any tag accepted there is
   * also found here. The map is public and static, and its capacity of 45 matches the entries
   * below.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(45);

    static {
      // Each key is "layout/" plus the layout name plus "_0". Each value is that layout's R.layout
      // id, the same id used as a key in layoutIds.
      sKeys.put("layout/activity_capture_0", R.layout.activity_capture);
      sKeys.put("layout/activity_fragment_container_0", R.layout.activity_fragment_container);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_map_0", R.layout.activity_map);
      sKeys.put("layout/activity_message_detail_0", R.layout.activity_message_detail);
      sKeys.put("layout/activity_message_list_0", R.layout.activity_message_list);
      sKeys.put("layout/activity_notification_option_0", R.layout.activity_notification_option);
      sKeys.put("layout/activity_pdf_view_0", R.layout.activity_pdf_view);
      sKeys.put("layout/activity_photo_view_0", R.layout.activity_photo_view);
      sKeys.put("layout/activity_scan_result_0", R.layout.activity_scan_result);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_version_detail_0", R.layout.activity_version_detail);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/dialog_delivery_note_info_0", R.layout.dialog_delivery_note_info);
      sKeys.put("layout/fragment_change_hands_order_0", R.layout.fragment_change_hands_order);
      sKeys.put("layout/fragment_delivery_note_info_0", R.layout.fragment_delivery_note_info);
      sKeys.put("layout/fragment_filter_ch_order_0", R.layout.fragment_filter_ch_order);
      sKeys.put("layout/fragment_filter_order_0", R.layout.fragment_filter_order);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_order_0", R.layout.fragment_order);
      sKeys.put("layout/fragment_receiver_info_0", R.layout.fragment_receiver_info);
      sKeys.put("layout/fragment_select_area_0", R.layout.fragment_select_area);
      sKeys.put("layout/item_change_hands_order_0", R.layout.item_change_hands_order);
      sKeys.put("layout/item_completion_order_0", R.layout.item_completion_order);
      sKeys.put("layout/item_delivery_note_completion_0", R.layout.item_delivery_note_completion);
      sKeys.put("layout/item_delivery_note_execute_0", R.layout.item_delivery_note_execute);
      sKeys.put("layout/item_delivery_note_place_0", R.layout.item_delivery_note_place);
      sKeys.put("layout/item_execute_car_order_0", R.layout.item_execute_car_order);
      sKeys.put("layout/item_filter_label_0", R.layout.item_filter_label);
      sKeys.put("layout/item_message_list_0", R.layout.item_message_list);
      sKeys.put("layout/item_place_car_order_0", R.layout.item_place_car_order);
      sKeys.put("layout/item_route_line_list_0", R.layout.item_route_line_list);
      sKeys.put("layout/item_transport_list_0", R.layout.item_transport_list);
      sKeys.put("layout/item_version_history_0", R.layout.item_version_history);
      sKeys.put("layout/view_change_hands_order_note_0", R.layout.view_change_hands_order_note);
      sKeys.put("layout/view_change_hands_order_receiver_0", R.layout.view_change_hands_order_receiver);
      sKeys.put("layout/view_completion_order_receiver_0", R.layout.view_completion_order_receiver);
      sKeys.put("layout/view_delivery_note_0", R.layout.view_delivery_note);
      sKeys.put("layout/view_execute_order_receiver_0", R.layout.view_execute_order_receiver);
      sKeys.put("layout/view_place_order_receiver_0", R.layout.view_place_order_receiver);
      sKeys.put("layout/view_target_reached_0", R.layout.view_target_reached);
      sKeys.put("layout/view_task_overview_0", R.layout.view_task_overview);
      // This last key pairs with local number 45 and with case 45 in getDataBinder.
      sKeys.put("layout/view_user_info_0", R.layout.view_user_info);
    }
  }
}
