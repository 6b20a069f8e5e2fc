/*
 * Maps each drawable resource name to a fixed int identifier, so code can refer to a drawable by a
 * named constant instead of a literal number. The class holds only static final int fields and
 * cannot be instantiated or subclassed. Most fields get their value in the declaration, which
 * makes them compile-time constants that the Java compiler copies into any class reading them. Six
 * fields are blank finals set by the static initializer, so readers fetch those from this class at
 * run time, after it has been initialized. There are no methods, and callers only read the fields.
 */
package lee.vioson.composecommon;

/**
 * The class is final and has a private constructor, so it only holds constants. The values rise
 * with the alphabetical order of the names as listed, and no two fields share a number, so each
 * value picks out exactly one name. Nothing in the class depends on that ordering.
 */
public final class R$drawable {
  /**
   * The initializer is a constant expression, so this field is a constant variable, as is every
   * field declared with an initializer here. A class that reads it embeds the number when that
   * class is compiled. Changing the value here does not reach that class until it is recompiled
   * too.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;

  /**
   * Values between neighbouring names often differ by one, as here (0x7f080009 then 0x7f08000A),
   * but the sequence is not contiguous. For example, 0x7f080057 is followed by 0x7f08005B, so a
   * value cannot be computed from its position in the list.
   */
  public static final int abc_action_bar_item_background_material = 0x7f08000A;

  public static final int abc_btn_borderless_material = 0x7f08000B;

  public static final int abc_btn_check_material = 0x7f08000C;

  public static final int abc_btn_check_material_anim = 0x7f08000D;

  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000E;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000F;

  public static final int abc_btn_colored_material = 0x7f080010;

  public static final int abc_btn_default_mtrl_shape = 0x7f080011;

  public static final int abc_btn_radio_material = 0x7f080012;

  public static final int abc_btn_radio_material_anim = 0x7f080013;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080014;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080015;

  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080016;

  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080017;

  public static final int abc_cab_background_internal_bg = 0x7f080018;

  public static final int abc_cab_background_top_material = 0x7f080019;

  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001A;

  public static final int abc_control_background_material = 0x7f08001B;

  public static final int abc_dialog_material_background = 0x7f08001C;

  public static final int abc_edit_text_material = 0x7f08001D;

  public static final int abc_ic_ab_back_material = 0x7f08001E;

  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001F;

  public static final int abc_ic_clear_material = 0x7f080020;

  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080021;

  public static final int abc_ic_go_search_api_material = 0x7f080022;

  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080023;

  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080024;

  public static final int abc_ic_menu_overflow_material = 0x7f080025;

  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080026;

  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080027;

  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080028;

  public static final int abc_ic_search_api_material = 0x7f080029;

  public static final int abc_ic_voice_search_api_material = 0x7f08002A;

  public static final int abc_item_background_holo_dark = 0x7f08002B;

  public static final int abc_item_background_holo_light = 0x7f08002C;

  public static final int abc_list_divider_material = 0x7f08002D;

  public static final int abc_list_divider_mtrl_alpha = 0x7f08002E;

  public static final int abc_list_focused_holo = 0x7f08002F;

  public static final int abc_list_longpressed_holo = 0x7f080030;

  public static final int abc_list_pressed_holo_dark = 0x7f080031;

  public static final int abc_list_pressed_holo_light = 0x7f080032;

  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080033;

  public static final int abc_list_selector_background_transition_holo_light = 0x7f080034;

  public static final int abc_list_selector_disabled_holo_dark = 0x7f080035;

  public static final int abc_list_selector_disabled_holo_light = 0x7f080036;

  public static final int abc_list_selector_holo_dark = 0x7f080037;

  public static final int abc_list_selector_holo_light = 0x7f080038;

  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080039;

  public static final int abc_popup_background_mtrl_mult = 0x7f08003A;

  public static final int abc_ratingbar_indicator_material = 0x7f08003B;

  public static final int abc_ratingbar_material = 0x7f08003C;

  public static final int abc_ratingbar_small_material = 0x7f08003D;

  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003E;

  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003F;

  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080040;

  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080041;

  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080042;

  public static final int abc_seekbar_thumb_material = 0x7f080043;

  public static final int abc_seekbar_tick_mark_material = 0x7f080044;

  public static final int abc_seekbar_track_material = 0x7f080045;

  public static final int abc_spinner_mtrl_am_alpha = 0x7f080046;

  public static final int abc_spinner_textfield_background_material = 0x7f080047;

  public static final int abc_star_black_48dp = 0x7f080048;

  public static final int abc_star_half_black_48dp = 0x7f080049;

  public static final int abc_switch_thumb_material = 0x7f08004A;

  public static final int abc_switch_track_mtrl_alpha = 0x7f08004B;

  public static final int abc_tab_indicator_material = 0x7f08004C;

  public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004D;

  public static final int abc_text_cursor_material = 0x7f08004E;

  public static final int abc_text_select_handle_left_mtrl = 0x7f08004F;

  public static final int abc_text_select_handle_middle_mtrl = 0x7f080050;

  public static final int abc_text_select_handle_right_mtrl = 0x7f080051;

  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080052;

  public static final int abc_textfield_default_mtrl_alpha = 0x7f080053;

  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080054;

  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080055;

  public static final int abc_textfield_search_material = 0x7f080056;

  public static final int abc_vector_test = 0x7f080057;

  public static final int avd_hide_password = 0x7f08005B;

  public static final int avd_show_password = 0x7f08005C;

  public static final int bg_black_alpha_round = 0x7f080061;

  public static final int bg_bottom_divider = 0x7f080064;

  public static final int bg_gray_round2 = 0x7f080075;

  public static final int bg_toast = 0x7f080088;

  public static final int bg_toast_with_icon = 0x7f080089;

  public static final int bg_white_round = 0x7f08008D;

  public static final int brvah_sample_footer_loading = 0x7f08008E;

  public static final int brvah_sample_footer_loading_progress = 0x7f08008F;

  public static final int btn_checkbox_checked_mtrl = 0x7f080091;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080092;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080093;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080094;

  public static final int btn_radio_off_mtrl = 0x7f080095;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080096;

  public static final int btn_radio_on_mtrl = 0x7f080097;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080098;

  /**
   * This field has no initializer, so it is a blank final and not a constant variable. It cannot
   * be used as a switch case label, and readers load it from this class at run time, which first
   * runs the static initializer. Its value 0x7f0800A2 still fits the sorted order, between
   * 0x7f080098 above and 0x7f0800A7 below.
   */
  public static final int common_ic_next;

  public static final int design_fab_background = 0x7f0800A7;

  public static final int design_ic_visibility = 0x7f0800A8;

  public static final int design_ic_visibility_off = 0x7f0800A9;

  public static final int design_password_eye = 0x7f0800AA;

  public static final int design_snackbar_background = 0x7f0800AB;

  /**
   * This field and the others down to ic_mtrl_chip_close_circle have initializers again, so they
   * are ordinary compile-time constants like the block before common_ic_next.
   */
  public static final int home_list_divider = 0x7f0800B1;

  public static final int ic_clock_black_24dp = 0x7f0800BF;

  public static final int ic_keyboard_black_24dp = 0x7f0800D2;

  public static final int ic_mip_home_icon_nosignal = 0x7f0800DB;

  public static final int ic_mip_home_icon_nosignal_close = 0x7f0800DC;

  public static final int ic_mtrl_checked_circle = 0x7f0800DE;

  public static final int ic_mtrl_chip_checked_black = 0x7f0800DF;

  public static final int ic_mtrl_chip_checked_circle = 0x7f0800E0;

  public static final int ic_mtrl_chip_close_circle = 0x7f0800E1;

  /**
   * Like common_ic_next, this field and the next four are blank finals. Java requires each to be
   * assigned exactly once in the static initializer before the class finishes initializing. If any
   * assignment is missing or duplicated, the class does not compile.
   */
  public static final int ic_syd_icon_down_white;

  public static final int ic_syd_icon_loading_white;

  public static final int icon_plan_delete;

  public static final int icon_pwd_close;

  public static final int icon_pwd_open;

  /**
   * Initializers resume here, so this and the fields that follow are constants inlined by readers.
   * Their numbering continues from icon_pwd_open: 0x7f08011E is followed by 0x7f080138.
   */
  public static final int lib_common_back_black = 0x7f080138;

  public static final int lib_maincolorbtn_shape = 0x7f080139;

  public static final int lib_no_net = 0x7f08013A;

  public static final int lib_replactimage = 0x7f08013B;

  public static final int lib_shap_dialogbg = 0x7f08013C;

  public static final int material_cursor_drawable = 0x7f08013F;

  public static final int material_ic_calendar_black_24dp = 0x7f080140;

  public static final int material_ic_clear_black_24dp = 0x7f080141;

  public static final int material_ic_edit_black_24dp = 0x7f080142;

  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080143;

  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f080144;

  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080145;

  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080146;

  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080147;

  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080148;

  public static final int mtrl_dialog_background = 0x7f08014C;

  public static final int mtrl_dropdown_arrow = 0x7f08014D;

  public static final int mtrl_ic_arrow_drop_down = 0x7f08014E;

  public static final int mtrl_ic_arrow_drop_up = 0x7f08014F;

  public static final int mtrl_ic_cancel = 0x7f080150;

  public static final int mtrl_ic_error = 0x7f080151;

  public static final int mtrl_navigation_bar_item_background = 0x7f080152;

  public static final int mtrl_popupmenu_background = 0x7f080153;

  public static final int mtrl_popupmenu_background_dark = 0x7f080154;

  public static final int mtrl_tabs_default_indicator = 0x7f080155;

  /**
   * Entries from here to the end still ascend by name, including the jump from 0x7f080163 to
   * 0x7f080184 between notify_panel_notification_icon_bg and sheet_dialog_bottom_selector.
   */
  public static final int navigation_empty_icon = 0x7f080157;

  public static final int notification_action_background = 0x7f080158;

  public static final int notification_bg = 0x7f080159;

  public static final int notification_bg_low = 0x7f08015A;

  public static final int notification_bg_low_normal = 0x7f08015B;

  public static final int notification_bg_low_pressed = 0x7f08015C;

  public static final int notification_bg_normal = 0x7f08015D;

  public static final int notification_bg_normal_pressed = 0x7f08015E;

  public static final int notification_icon_background = 0x7f08015F;

  public static final int notification_template_icon_bg = 0x7f080160;

  public static final int notification_template_icon_low_bg = 0x7f080161;

  public static final int notification_tile_bg = 0x7f080162;

  public static final int notify_panel_notification_icon_bg = 0x7f080163;

  public static final int sheet_dialog_bottom_selector = 0x7f080184;

  public static final int sheet_dialog_center_selector = 0x7f080185;

  public static final int sheet_dialog_singleton_selector = 0x7f080186;

  public static final int sheet_dialog_top_selector = 0x7f080187;

  public static final int success = 0x7f080193;

  public static final int test_custom_background = 0x7f080194;

  public static final int tooltip_frame_dark = 0x7f080196;

  public static final int tooltip_frame_light = 0x7f080197;

  /**
   * This is the last and largest value in the table. The static initializer below touches none of
   * the fields declared with initializers, so their values are fixed where they are declared.
   */
  public static final int weibosdk_empty_failed = 0x7f080198;

  static {
    // Assigns the six blank finals in the order they are declared. Deleting any one of these
    // assignments, or assigning a field twice, is a compile error. Each value sits where its name
    // falls in the sorted sequence. For example, icon_plan_delete's 0x7f080114 lies between
    // ic_syd_icon_loading_white's 0x7f0800F1 and icon_pwd_close's 0x7f08011D.
    common_ic_next = 0x7f0800A2;
    ic_syd_icon_down_white = 0x7f0800F0;
    ic_syd_icon_loading_white = 0x7f0800F1;
    icon_plan_delete = 0x7f080114;
    icon_pwd_close = 0x7f08011D;
    icon_pwd_open = 0x7f08011E;
  }

  /**
   * The constructor is private and empty, so no instance can be created outside this class, and
   * the fields are reached only through the class name.
   */
  private R$drawable() {
  }
}
