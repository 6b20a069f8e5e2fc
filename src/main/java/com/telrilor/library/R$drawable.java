/*
 * Holds integer ID constants for drawable resources, one public static final int field per name,
 * in a class that cannot be instantiated or extended. Every value has 0x7f08 as its upper 16 bits,
 * and each value is larger than the one above it, so the list reads in ascending numeric order
 * with gaps. Code elsewhere reads these fields as plain int handles; nothing here loads or checks
 * a drawable.
 */
package com.telrilor.library;

/**
 * Final, with only static constant fields and a private constructor, so the class acts purely as a
 * namespace. Each field is a static final int set from a literal, so the Java compiler copies its
 * value into any class that references it. After a value here changes, classes compiled against
 * the old value keep using the old value until they are recompiled.
 */
public final class R$drawable {
    /**
     * All IDs share the 0x7f08 prefix, so any two constants differ only in the low 16 bits; here
     * the low part is 0x0009. As compile-time constants these fields can serve as case labels in a
     * switch, where two equal values would be a compile error.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;
    public static final int abc_action_bar_item_background_material = 0x7f08000a;
    public static final int abc_btn_borderless_material = 0x7f08000b;
    public static final int abc_btn_check_material = 0x7f08000c;
    public static final int abc_btn_check_material_anim = 0x7f08000d;
    /**
     * Pairs such as the _000 and _015 entries take consecutive values, 0x7f08000e and 0x7f08000f,
     * in the order the names are listed.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000e;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000f;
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
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001a;
    public static final int abc_control_background_material = 0x7f08001b;
    public static final int abc_dialog_material_background = 0x7f08001c;
    public static final int abc_edit_text_material = 0x7f08001d;
    public static final int abc_ic_ab_back_material = 0x7f08001e;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001f;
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
    public static final int abc_ic_voice_search_api_material = 0x7f08002a;
    public static final int abc_item_background_holo_dark = 0x7f08002b;
    public static final int abc_item_background_holo_light = 0x7f08002c;
    public static final int abc_list_divider_material = 0x7f08002d;
    public static final int abc_list_divider_mtrl_alpha = 0x7f08002e;
    public static final int abc_list_focused_holo = 0x7f08002f;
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
    public static final int abc_popup_background_mtrl_mult = 0x7f08003a;
    public static final int abc_ratingbar_indicator_material = 0x7f08003b;
    public static final int abc_ratingbar_material = 0x7f08003c;
    public static final int abc_ratingbar_small_material = 0x7f08003d;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f08003e;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f08003f;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080040;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080041;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080042;
    public static final int abc_seekbar_thumb_material = 0x7f080043;
    public static final int abc_seekbar_tick_mark_material = 0x7f080044;
    public static final int abc_seekbar_track_material = 0x7f080045;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080046;
    public static final int abc_spinner_textfield_background_material = 0x7f080047;
    /**
     * The value jumps from 0x7f080047 to 0x7f08004a here, so no field in this class holds
     * 0x7f080048 or 0x7f080049, and a lookup by raw number in that range finds no name in this
     * class.
     */
    public static final int abc_switch_thumb_material = 0x7f08004a;
    public static final int abc_switch_track_mtrl_alpha = 0x7f08004b;
    public static final int abc_tab_indicator_material = 0x7f08004c;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08004d;
    public static final int abc_text_cursor_material = 0x7f08004e;
    /**
     * Another jump, from 0x7f08004e to 0x7f080052, leaves three low values with no constant.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080052;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080053;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080054;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080055;
    public static final int abc_textfield_search_material = 0x7f080056;
    public static final int abc_vector_test = 0x7f080057;
    /**
     * Values 0x7f080058 to 0x7f08005a hold no field; this entry and the next sit side by side at
     * 0x5b and 0x5c.
     */
    public static final int avd_hide_password = 0x7f08005b;
    public static final int avd_show_password = 0x7f08005c;
    /**
     * From here the gaps widen: the next four constants step by 3, 0x11, 0x13 and 1. The spacing
     * between two fields therefore says nothing fixed about how many values lie between them.
     */
    public static final int bg_black_alpha_round = 0x7f080061;
    public static final int bg_bottom_divider = 0x7f080064;
    public static final int bg_gray_round2 = 0x7f080075;
    public static final int bg_toast = 0x7f080088;
    public static final int bg_toast_with_icon = 0x7f080089;
    public static final int bg_white_round = 0x7f08008d;
    public static final int brvah_sample_footer_loading = 0x7f08008e;
    public static final int brvah_sample_footer_loading_progress = 0x7f08008f;
    public static final int btn_checkbox_checked_mtrl = 0x7f080091;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080092;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080093;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080094;
    public static final int btn_radio_off_mtrl = 0x7f080095;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080096;
    public static final int btn_radio_on_mtrl = 0x7f080097;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080098;
    public static final int design_fab_background = 0x7f0800a7;
    public static final int design_ic_visibility = 0x7f0800a8;
    public static final int design_ic_visibility_off = 0x7f0800a9;
    public static final int design_password_eye = 0x7f0800aa;
    public static final int design_snackbar_background = 0x7f0800ab;
    public static final int home_list_divider = 0x7f0800b1;
    /**
     * Values jump from 0x7f0800b1 to 0x7f0800db, the widest step so far at 0x2a.
     */
    public static final int ic_mip_home_icon_nosignal = 0x7f0800db;
    public static final int ic_mip_home_icon_nosignal_close = 0x7f0800dc;
    public static final int ic_mtrl_checked_circle = 0x7f0800de;
    public static final int ic_mtrl_chip_checked_black = 0x7f0800df;
    public static final int ic_mtrl_chip_checked_circle = 0x7f0800e0;
    public static final int ic_mtrl_chip_close_circle = 0x7f0800e1;
    public static final int ic_syd_icon_down_white = 0x7f0800f0;
    public static final int ic_syd_icon_loading_white = 0x7f0800f1;
    /**
     * The low part passes 0xff here, going from 0x00f1 to 0x0138. The prefix stays 0x7f08 because
     * only the low 16 bits grow.
     */
    public static final int lib_common_back_black = 0x7f080138;
    public static final int lib_maincolorbtn_shape = 0x7f080139;
    public static final int lib_no_net = 0x7f08013a;
    public static final int lib_replactimage = 0x7f08013b;
    public static final int lib_shap_dialogbg = 0x7f08013c;
    public static final int material_ic_calendar_black_24dp = 0x7f080140;
    public static final int material_ic_clear_black_24dp = 0x7f080141;
    public static final int material_ic_edit_black_24dp = 0x7f080142;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f080143;
    /**
     * This entry is 0x7f080146, three above the previous field's 0x7f080143, so 0x144 and 0x145
     * have no name in this class.
     */
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080146;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080147;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080148;
    public static final int mtrl_dialog_background = 0x7f08014c;
    public static final int mtrl_dropdown_arrow = 0x7f08014d;
    public static final int mtrl_ic_arrow_drop_down = 0x7f08014e;
    public static final int mtrl_ic_arrow_drop_up = 0x7f08014f;
    public static final int mtrl_ic_cancel = 0x7f080150;
    public static final int mtrl_ic_error = 0x7f080151;
    /**
     * 0x7f080152 has no field; the value skips from the entry above straight to this one.
     */
    public static final int mtrl_popupmenu_background = 0x7f080153;
    public static final int mtrl_popupmenu_background_dark = 0x7f080154;
    public static final int mtrl_tabs_default_indicator = 0x7f080155;
    public static final int navigation_empty_icon = 0x7f080157;
    public static final int notification_action_background = 0x7f080158;
    public static final int notification_bg = 0x7f080159;
    public static final int notification_bg_low = 0x7f08015a;
    public static final int notification_bg_low_normal = 0x7f08015b;
    public static final int notification_bg_low_pressed = 0x7f08015c;
    public static final int notification_bg_normal = 0x7f08015d;
    public static final int notification_bg_normal_pressed = 0x7f08015e;
    public static final int notification_icon_background = 0x7f08015f;
    public static final int notification_template_icon_bg = 0x7f080160;
    public static final int notification_template_icon_low_bg = 0x7f080161;
    public static final int notification_tile_bg = 0x7f080162;
    public static final int notify_panel_notification_icon_bg = 0x7f080163;
    /**
     * The step from 0x7f080163 to 0x7f080184 is 0x21, so the thirty-two values between them hold
     * no constant.
     */
    public static final int sheet_dialog_bottom_selector = 0x7f080184;
    public static final int sheet_dialog_center_selector = 0x7f080185;
    public static final int sheet_dialog_singleton_selector = 0x7f080186;
    public static final int sheet_dialog_top_selector = 0x7f080187;
    /**
     * The ascending rule still holds down to the end: 0x193, 0x194, then 0x196 after one skipped
     * value.
     */
    public static final int success = 0x7f080193;
    public static final int test_custom_background = 0x7f080194;
    public static final int tooltip_frame_dark = 0x7f080196;
    public static final int tooltip_frame_light = 0x7f080197;
    /**
     * Largest value in the class. The low parts run from 0x0009 at the first field to 0x0198 here,
     * a span of 400 possible values covered by only 149 fields.
     */
    public static final int weibosdk_empty_failed = 0x7f080198;

    /**
     * Private and empty, so no other class can create an instance with new. The fields are reached
     * through the class name, and an instance would carry no state of its own.
     */
    private R$drawable() {
    }
}
