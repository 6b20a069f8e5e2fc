/*
 * Declares one int constant per id name, for Android APIs that take an integer id, such as looking
 * a view up in an inflated layout or keying a tag stored on a view. Each constant is a static
 * final int set from a literal, so Java treats it as a constant expression. It can serve as a
 * switch case label, and its value is copied into every class that reads it when that class is
 * compiled. The class keeps no state and runs no code. Names are sorted in case-sensitive
 * character order, and each value is larger than the one above it, so no two names share a value.
 */
package com.telrilor.storedeliverydriver;

/**
 * Being final, with only a private constructor, the type cannot be extended or instantiated; its
 * fields are reached only statically, as R$id.name. The dollar sign is an ordinary identifier
 * character in Java, so the name needs no escaping where it is referenced.
 */
public final class R$id {
  /**
   * Because the value is a compile-time constant, callers hold a copy of 2131296257 rather than a
   * field reference. Changing it here has no effect on a class that is not recompiled, and that
   * class then passes the old number to any id lookup.
   */
  public static final int BOTTOM_END = 2131296257;

  public static final int BOTTOM_START = 2131296258;

  /**
   * The four names starting at this line take consecutive values, 2131296259 through 2131296262,
   * in the same order as their names sort.
   */
  public static final int BaseQuickAdapter_databinding_support = 2131296259;

  public static final int BaseQuickAdapter_dragging_support = 2131296260;

  public static final int BaseQuickAdapter_swiping_support = 2131296261;

  public static final int BaseQuickAdapter_viewholder_support = 2131296262;

  /**
   * The numbering is not contiguous: after 2131296262 above, this name jumps to 2131296266, and
   * 2131296263 to 2131296265 belong to no field here. Code must not assume neighbouring values
   * exist or compute one id from another.
   */
  public static final int NO_DEBUG = 2131296266;

  public static final int SHOW_ALL = 2131296268;

  /**
   * SHOW_PATH and SHOW_PROGRESS are adjacent (2131296269, 2131296270), but the next field skips
   * 2131296271. Even names in one visible group are only consecutive where the values above and
   * below show it.
   */
  public static final int SHOW_PATH = 2131296269;

  public static final int SHOW_PROGRESS = 2131296270;

  public static final int TOP_END = 2131296272;

  public static final int TOP_START = 2131296273;

  /**
   * Lowercase names start only after every uppercase one, because the sort compares character
   * codes. Uppercase letters (65 to 90) come before lowercase (97 to 122), so abnormal_order_count
   * (2131296274) follows TOP_START (2131296273).
   */
  public static final int abnormal_order_count = 2131296274;

  public static final int abnormal_order_layout = 2131296275;

  public static final int accelerate = 2131296276;

  public static final int accessibility_action_clickable_span = 2131296277;

  /**
   * Thirty-two numbered names, suffixes 0 to 31, occupy 2131296278 through 2131296309 with no gap
   * (309 - 278 + 1 = 32). They are ordered by suffix text, not by number, so suffix 10 comes right
   * after suffix 1.
   */
  public static final int accessibility_custom_action_0 = 2131296278;

  public static final int accessibility_custom_action_1 = 2131296279;

  /**
   * Worked example of the text ordering: suffix 10 is 2131296280, two past suffix 0 (2131296278),
   * not ten past. Adding a suffix number to the suffix-0 value gives the wrong field for every
   * suffix above 1.
   */
  public static final int accessibility_custom_action_10 = 2131296280;

  public static final int accessibility_custom_action_11 = 2131296281;

  public static final int accessibility_custom_action_12 = 2131296282;

  public static final int accessibility_custom_action_13 = 2131296283;

  public static final int accessibility_custom_action_14 = 2131296284;

  public static final int accessibility_custom_action_15 = 2131296285;

  public static final int accessibility_custom_action_16 = 2131296286;

  public static final int accessibility_custom_action_17 = 2131296287;

  public static final int accessibility_custom_action_18 = 2131296288;

  public static final int accessibility_custom_action_19 = 2131296289;

  /**
   * Suffix 2 lands at 2131296290, twelve places after suffix 0, because 0, 1 and 10 through 19 all
   * sort before the text "2".
   */
  public static final int accessibility_custom_action_2 = 2131296290;

  public static final int accessibility_custom_action_20 = 2131296291;

  public static final int accessibility_custom_action_21 = 2131296292;

  public static final int accessibility_custom_action_22 = 2131296293;

  public static final int accessibility_custom_action_23 = 2131296294;

  public static final int accessibility_custom_action_24 = 2131296295;

  public static final int accessibility_custom_action_25 = 2131296296;

  public static final int accessibility_custom_action_26 = 2131296297;

  public static final int accessibility_custom_action_27 = 2131296298;

  public static final int accessibility_custom_action_28 = 2131296299;

  public static final int accessibility_custom_action_29 = 2131296300;

  public static final int accessibility_custom_action_3 = 2131296301;

  public static final int accessibility_custom_action_30 = 2131296302;

  public static final int accessibility_custom_action_31 = 2131296303;

  public static final int accessibility_custom_action_4 = 2131296304;

  public static final int accessibility_custom_action_5 = 2131296305;

  public static final int accessibility_custom_action_6 = 2131296306;

  public static final int accessibility_custom_action_7 = 2131296307;

  public static final int accessibility_custom_action_8 = 2131296308;

  /**
   * Suffix 9 is the last of the numbered run at 2131296309, because "9" sorts after every "3x"
   * text. The next field below jumps to 2131296313.
   */
  public static final int accessibility_custom_action_9 = 2131296309;

  /**
   * The value leaps from 2131296309 to 2131296313 here, and action0 below takes 2131296315, so
   * 2131296310 to 2131296312 and 2131296314 are not declared. A switch over these ids cannot rely
   * on a dense range.
   */
  public static final int account_clear = 2131296313;

  /**
   * action0 (2131296315) sorts before action_bar (2131296316) because the digit 0 has code 48 and
   * the underscore 95. A digit suffix always comes before an underscore suffix on the same stem in
   * this ordering.
   */
  public static final int action0 = 2131296315;

  public static final int action_bar = 2131296316;

  public static final int action_bar_activity_content = 2131296317;

  public static final int action_bar_container = 2131296318;

  public static final int action_bar_root = 2131296319;

  public static final int action_bar_spinner = 2131296320;

  public static final int action_bar_subtitle = 2131296321;

  public static final int action_bar_title = 2131296322;

  public static final int action_container = 2131296323;

  public static final int action_context_bar = 2131296324;

  public static final int action_divider = 2131296325;

  public static final int action_image = 2131296326;

  public static final int action_menu_divider = 2131296327;

  public static final int action_menu_presenter = 2131296328;

  public static final int action_mode_bar = 2131296329;

  public static final int action_mode_bar_stub = 2131296330;

  public static final int action_mode_close_button = 2131296331;

  public static final int action_text = 2131296332;

  public static final int actions = 2131296333;

  public static final int activity_chooser_view_content = 2131296334;

  public static final int add = 2131296335;

  public static final int add_one = 2131296336;

  public static final int address = 2131296337;

  public static final int address_layout = 2131296338;

  /**
   * alertTitle (2131296339) precedes aligned (2131296340) because the third letters differ, e
   * (101) before i (105). Case only matters at the first differing character.
   */
  public static final int alertTitle = 2131296339;

  public static final int aligned = 2131296340;

  /**
   * The value jumps from 2131296340 to 2131296345, so four values in between are absent. Nothing
   * in the class marks such gaps other than the numbers themselves.
   */
  public static final int androidx_compose_ui_view_composition_context = 2131296345;

  public static final int animateToEnd = 2131296346;

  public static final int animateToStart = 2131296347;

  public static final int announcement = 2131296348;

  public static final int announcement_layout = 2131296349;

  public static final int appbar_layout = 2131296351;

  public static final int arc = 2131296352;

  public static final int area_label = 2131296353;

  public static final int area_layout = 2131296354;

  public static final int asConfigured = 2131296356;

  public static final int async = 2131296357;

  public static final int auto = 2131296358;

  public static final int autoComplete = 2131296359;

  public static final int autoCompleteToEnd = 2131296360;

  public static final int autoCompleteToStart = 2131296361;

  public static final int automatic = 2131296362;

  public static final int back = 2131296363;

  public static final int back_iv = 2131296365;

  public static final int barrier = 2131296366;

  public static final int baseline = 2131296367;

  public static final int bgaqrcode_camera_preview = 2131296370;

  public static final int blocking = 2131296371;

  public static final int bottom = 2131296372;

  public static final int bounce = 2131296374;

  /**
   * bt_cancle and bt_ok (2131296375, 2131296377) are separate constants with a skipped value
   * between. The names are used exactly as spelled, so a caller must use bt_cancle, not a
   * corrected spelling, or the reference will not compile.
   */
  public static final int bt_cancle = 2131296375;

  public static final int bt_ok = 2131296377;

  public static final int button = 2131296379;

  public static final int buttonPanel = 2131296380;

  public static final int button_layout = 2131296381;

  public static final int by_day = 2131296382;

  public static final int by_month = 2131296383;

  public static final int by_year = 2131296384;

  public static final int cancelSearch = 2131296386;

  public static final int cancel_action = 2131296387;

  public static final int cancel_button = 2131296388;

  public static final int car_order = 2131296393;

  public static final int car_order_layout = 2131296394;

  public static final int center = 2131296396;

  public static final int chain = 2131296399;

  public static final int change_hands_button = 2131296401;

  public static final int change_hands_button_layout = 2131296402;

  public static final int checkbox = 2131296403;

  public static final int checked = 2131296404;

  /**
   * chip (2131296405) sorts before chip1 to chip3 (2131296406 to 2131296408) because a name that
   * is a prefix of another always sorts first. chip_group (2131296409) follows, since underscore
   * outranks every digit.
   */
  public static final int chip = 2131296405;

  public static final int chip1 = 2131296406;

  public static final int chip2 = 2131296407;

  public static final int chip3 = 2131296408;

  public static final int chip_group = 2131296409;

  public static final int chronometer = 2131296411;

  public static final int circle_center = 2131296412;

  public static final int city_cb = 2131296414;

  public static final int city_layout = 2131296415;

  public static final int clearBtn = 2131296420;

  public static final int clear_text = 2131296421;

  public static final int clockwise = 2131296424;

  public static final int close = 2131296425;

  public static final int coil_request_manager = 2131296427;

  public static final int common_content_tv = 2131296432;

  public static final int common_right_tv = 2131296433;

  public static final int common_right_view = 2131296434;

  public static final int common_title = 2131296435;

  public static final int common_title_rl = 2131296436;

  public static final int complete_order_count = 2131296437;

  public static final int complete_order_layout = 2131296438;

  public static final int compose_view_saveable_id_tag = 2131296439;

  public static final int confirm_button = 2131296440;

  public static final int constraintLayout = 2131296441;

  public static final int container = 2131296442;

  public static final int content = 2131296443;

  public static final int contentPanel = 2131296444;

  public static final int contiguous = 2131296445;

  public static final int coordinator = 2131296446;

  public static final int cos = 2131296448;

  public static final int counterclockwise = 2131296450;

  public static final int custom = 2131296455;

  public static final int customPanel = 2131296456;

  public static final int cut = 2131296457;

  public static final int dataBinding = 2131296458;

  public static final int datePickerView = 2131296459;

  public static final int date_label = 2131296460;

  public static final int date_picker_actions = 2131296461;

  public static final int decelerate = 2131296462;

  public static final int decelerateAndComplete = 2131296463;

  public static final int decor_content_parent = 2131296464;

  public static final int default_activity_button = 2131296465;

  public static final int delivery = 2131296467;

  public static final int delivery_note = 2131296468;

  public static final int deltaRelative = 2131296469;

  public static final int description = 2131296471;

  public static final int design_bottom_sheet = 2131296472;

  public static final int design_menu_item_action_area = 2131296473;

  public static final int design_menu_item_action_area_stub = 2131296474;

  public static final int design_menu_item_text = 2131296475;

  public static final int design_navigation_view = 2131296476;

  public static final int dfn_progress_fragment = 2131296477;

  public static final int dialog_button = 2131296483;

  public static final int disjoint = 2131296489;

  public static final int dismissSelectArea = 2131296490;

  public static final int dismissSelectRoute = 2131296491;

  public static final int dismissSelectTransportArea = 2131296492;

  public static final int district_cb = 2131296493;

  public static final int district_layout = 2131296494;

  public static final int down_arrow = 2131296499;

  /**
   * The six drag names sort by the letter after the stem, D, E, L, R, S, U, and take consecutive
   * values 2131296500 to 2131296505. They precede dropdown_menu because r (114) outranks a (97).
   */
  public static final int dragDown = 2131296500;

  public static final int dragEnd = 2131296501;

  public static final int dragLeft = 2131296502;

  public static final int dragRight = 2131296503;

  public static final int dragStart = 2131296504;

  public static final int dragUp = 2131296505;

  public static final int dropdown_menu = 2131296506;

  public static final int easeIn = 2131296507;

  public static final int easeInOut = 2131296508;

  public static final int easeOut = 2131296509;

  public static final int edit_query = 2131296512;

  public static final int elastic = 2131296514;

  public static final int end = 2131296515;

  public static final int endDate = 2131296516;

  public static final int endToStart = 2131296517;

  public static final int end_padder = 2131296518;

  public static final int error_view = 2131296521;

  public static final int execute_order_count = 2131296524;

  public static final int execute_order_layout = 2131296525;

  public static final int expand_activities_button = 2131296527;

  public static final int expand_icon = 2131296528;

  public static final int expanded_menu = 2131296529;

  public static final int fade = 2131296530;

  public static final int fill = 2131296531;

  public static final int filled = 2131296534;

  public static final int filter_label = 2131296535;

  public static final int fixed = 2131296537;

  public static final int flip = 2131296538;

  public static final int floating = 2131296539;

  public static final int forever = 2131296540;

  public static final int fragment_container_view_tag = 2131296542;

  public static final int frame_layout = 2131296543;

  public static final int ghost_view = 2131296544;

  public static final int ghost_view_holder = 2131296545;

  public static final int glide_custom_view_target_tag = 2131296546;

  public static final int gone = 2131296547;

  public static final int group_check = 2131296551;

  public static final int group_divider = 2131296552;

  public static final int guideline = 2131296555;

  public static final int hardware = 2131296556;

  public static final int has_filter = 2131296557;

  public static final int header_title = 2131296558;

  public static final int hide_in_inspector_tag = 2131296562;

  public static final int home = 2131296564;

  public static final int honorRequest = 2131296566;

  public static final int icon = 2131296567;

  public static final int icon_group = 2131296568;

  public static final int ignore = 2131296573;

  public static final int ignoreRequest = 2131296574;

  public static final int image = 2131296575;

  public static final int imageview = 2131296584;

  public static final int img_empty = 2131296588;

  public static final int indicator_container = 2131296590;

  public static final int info = 2131296591;

  public static final int input = 2131296592;

  public static final int input_phone = 2131296593;

  public static final int input_pwd = 2131296594;

  public static final int input_remark = 2131296595;

  public static final int input_v_code = 2131296596;

  public static final int input_view = 2131296597;

  public static final int inside = 2131296598;

  public static final int inspection_slot_table_set = 2131296599;

  public static final int installation_progress = 2131296600;

  public static final int invisible = 2131296601;

  public static final int inward = 2131296602;

  public static final int italic = 2131296603;

  public static final int item = 2131296604;

  public static final int item_touch_helper_previous_elevation = 2131296606;

  public static final int iv_failed = 2131296607;

  public static final int iv_location_select = 2131296608;

  public static final int jumpToEnd = 2131296610;

  public static final int jumpToStart = 2131296611;

  public static final int keyboard_wrapper_id = 2131296613;

  public static final int labeled = 2131296614;

  public static final int lastTime = 2131296615;

  /**
   * layContainer (2131296616) comes before layout (2131296617) because uppercase C (67) sorts
   * ahead of lowercase o (111). Camel-case and snake-case names interleave by raw character code.
   */
  public static final int layContainer = 2131296616;

  public static final int layout = 2131296617;

  public static final int left = 2131296618;

  public static final int leftToRight = 2131296619;

  public static final int line = 2131296620;

  public static final int line1 = 2131296621;

  public static final int line3 = 2131296622;

  public static final int linear = 2131296623;

  public static final int list = 2131296624;

  public static final int listMode = 2131296625;

  public static final int list_container = 2131296626;

  public static final int list_item = 2131296627;

  public static final int list_layout = 2131296628;

  public static final int ll_item = 2131296629;

  public static final int load_more_load_complete_view = 2131296632;

  public static final int load_more_load_end_view = 2131296633;

  public static final int load_more_load_fail_view = 2131296634;

  public static final int load_more_loading_view = 2131296635;

  public static final int loadingView = 2131296636;

  public static final int loading_progress = 2131296637;

  public static final int loading_text = 2131296638;

  public static final int loading_view = 2131296639;

  public static final int lottie = 2131296643;

  public static final int lottie_layer_name = 2131296644;

  public static final int map_view = 2131296646;

  public static final int mark_layout = 2131296647;

  public static final int marker_layout = 2131296648;

  public static final int masked = 2131296649;

  public static final int material_clock_display = 2131296650;

  public static final int material_clock_face = 2131296651;

  public static final int material_clock_hand = 2131296652;

  public static final int material_clock_period_am_button = 2131296653;

  public static final int material_clock_period_pm_button = 2131296654;

  public static final int material_clock_period_toggle = 2131296655;

  public static final int material_hour_text_input = 2131296656;

  public static final int material_hour_tv = 2131296657;

  public static final int material_label = 2131296658;

  public static final int material_minute_text_input = 2131296659;

  public static final int material_minute_tv = 2131296660;

  public static final int material_textinput_timepicker = 2131296661;

  public static final int material_timepicker_cancel_button = 2131296662;

  public static final int material_timepicker_container = 2131296663;

  public static final int material_timepicker_edit_text = 2131296664;

  public static final int material_timepicker_mode_button = 2131296665;

  public static final int material_timepicker_ok_button = 2131296666;

  public static final int material_timepicker_view = 2131296667;

  public static final int material_value_index = 2131296668;

  public static final int media_actions = 2131296669;

  public static final int message = 2131296670;

  public static final int message_content = 2131296671;

  public static final int mic_address = 2131296672;

  public static final int middle = 2131296673;

  public static final int mini = 2131296674;

  public static final int month_grid = 2131296675;

  public static final int month_navigation_bar = 2131296676;

  public static final int month_navigation_fragment_toggle = 2131296677;

  public static final int month_navigation_next = 2131296678;

  public static final int month_navigation_previous = 2131296679;

  public static final int month_title = 2131296680;

  /**
   * more, moreIcon and more_icon are three distinct fields (2131296681, 2131296682, 2131296683).
   * Names differing only in case or underscores map to different ids and cannot be swapped.
   */
  public static final int more = 2131296681;

  public static final int moreIcon = 2131296682;

  public static final int more_icon = 2131296683;

  public static final int more_label = 2131296684;

  public static final int more_layout = 2131296685;

  public static final int motion_base = 2131296686;

  public static final int msg = 2131296687;

  public static final int mtrl_anchor_parent = 2131296688;

  public static final int mtrl_calendar_day_selector_frame = 2131296689;

  public static final int mtrl_calendar_days_of_week = 2131296690;

  public static final int mtrl_calendar_frame = 2131296691;

  public static final int mtrl_calendar_main_pane = 2131296692;

  public static final int mtrl_calendar_months = 2131296693;

  public static final int mtrl_calendar_selection_frame = 2131296694;

  public static final int mtrl_calendar_text_input_frame = 2131296695;

  public static final int mtrl_calendar_year_selector_frame = 2131296696;

  public static final int mtrl_card_checked_layer_id = 2131296697;

  public static final int mtrl_child_content_container = 2131296698;

  public static final int mtrl_internal_children_alpha_tag = 2131296699;

  public static final int mtrl_motion_snapshot_view = 2131296700;

  public static final int mtrl_picker_fullscreen = 2131296701;

  public static final int mtrl_picker_header = 2131296702;

  public static final int mtrl_picker_header_selection_text = 2131296703;

  public static final int mtrl_picker_header_title_and_selection = 2131296704;

  public static final int mtrl_picker_header_toggle = 2131296705;

  public static final int mtrl_picker_text_input_date = 2131296706;

  public static final int mtrl_picker_text_input_range_end = 2131296707;

  public static final int mtrl_picker_text_input_range_start = 2131296708;

  public static final int mtrl_picker_title_text = 2131296709;

  public static final int mtrl_view_tag_bottom_padding = 2131296710;

  public static final int multiply = 2131296711;

  public static final int nav_controller_view_tag = 2131296716;

  public static final int nav_host_fragment_container = 2131296717;

  public static final int navigation_bar_item_icon_view = 2131296719;

  public static final int navigation_bar_item_labels_group = 2131296720;

  public static final int navigation_bar_item_large_label_view = 2131296721;

  public static final int navigation_bar_item_small_label_view = 2131296722;

  public static final int navigation_btn = 2131296723;

  public static final int navigation_header_container = 2131296724;

  public static final int new_order_count = 2131296729;

  public static final int new_order_layout = 2131296730;

  public static final int next_status_layout = 2131296732;

  public static final int none = 2131296734;

  public static final int normal = 2131296735;

  public static final int note_check = 2131296740;

  public static final int note_list = 2131296741;

  public static final int notification_background = 2131296743;

  public static final int notification_main_column = 2131296744;

  public static final int notification_main_column_container = 2131296745;

  /**
   * number_0 to number_7 form an unbroken run from 2131296746 to 2131296753. Within this run only,
   * base plus index holds: number_5 = 2131296746 + 5 = 2131296751. The run stops at 7, so index 8
   * would land on off (2131296754).
   */
  public static final int number_0 = 2131296746;

  public static final int number_1 = 2131296747;

  public static final int number_2 = 2131296748;

  public static final int number_3 = 2131296749;

  public static final int number_4 = 2131296750;

  public static final int number_5 = 2131296751;

  public static final int number_6 = 2131296752;

  public static final int number_7 = 2131296753;

  /**
   * off and on hold neighbouring values (2131296754, 2131296755), but nothing ties them as a pair;
   * each is a separate id and callers compare with equality, not order.
   */
  public static final int off = 2131296754;

  public static final int on = 2131296755;

  public static final int onAttachStateChangeListener = 2131296756;

  public static final int onDateChanged = 2131296757;

  public static final int outline = 2131296758;

  public static final int outward = 2131296759;

  public static final int packed = 2131296760;

  public static final int parallax = 2131296761;

  public static final int parent = 2131296762;

  public static final int parentPanel = 2131296763;

  public static final int parentRelative = 2131296764;

  public static final int parent_matrix = 2131296765;

  public static final int password_toggle = 2131296768;

  public static final int path = 2131296769;

  public static final int pathRelative = 2131296770;

  public static final int pdf_view = 2131296771;

  public static final int percent = 2131296773;

  public static final int photoView = 2131296777;

  public static final int pin = 2131296778;

  public static final int plan_load_date = 2131296779;

  public static final int position = 2131296780;

  public static final int postLayout = 2131296781;

  public static final int progress_action = 2131296784;

  public static final int progress_circular = 2131296785;

  public static final int progress_horizontal = 2131296786;

  public static final int progress_icon = 2131296787;

  public static final int progress_title = 2131296788;

  public static final int province_cb = 2131296789;

  public static final int province_layout = 2131296790;

  public static final int pwd_clear = 2131296792;

  public static final int pwd_visible = 2131296793;

  public static final int qr_code = 2131296794;

  public static final int radio = 2131296795;

  public static final int receiver = 2131296797;

  public static final int receiver_address_label = 2131296798;

  public static final int receiver_check = 2131296799;

  public static final int receiver_code = 2131296800;

  public static final int receiver_contact = 2131296801;

  public static final int receiver_contact_label = 2131296802;

  public static final int receiver_label = 2131296803;

  public static final int receiver_layout = 2131296804;

  public static final int receiver_person = 2131296805;

  public static final int receiver_person_label = 2131296806;

  public static final int receiver_status = 2131296807;

  public static final int rectangles = 2131296809;

  public static final int redo = 2131296810;

  public static final int refresh_layout = 2131296811;

  public static final int restart = 2131296815;

  public static final int reverse = 2131296816;

  public static final int reverseSawtooth = 2131296817;

  public static final int right = 2131296818;

  public static final int rightToLeft = 2131296819;

  public static final int right_icon = 2131296820;

  public static final int right_side = 2131296821;

  public static final int root_container = 2131296823;

  public static final int root_view = 2131296824;

  public static final int rounded = 2131296825;

  public static final int route_label = 2131296826;

  public static final int route_layout = 2131296827;

  public static final int row_index_key = 2131296828;

  public static final int save_non_transition_alpha = 2131296829;

  public static final int save_overlay_view = 2131296830;

  public static final int sawtooth = 2131296831;

  public static final int scale = 2131296832;

  public static final int scan_btn = 2131296833;

  public static final int screen = 2131296834;

  public static final int scrollIndicatorDown = 2131296836;

  public static final int scrollIndicatorUp = 2131296837;

  /**
   * scrollView (2131296838) and scroll_view (2131296839) are different fields whose values differ
   * by one. A reference to the wrong spelling still compiles and silently targets the other id.
   */
  public static final int scrollView = 2131296838;

  public static final int scroll_view = 2131296839;

  public static final int scrollable = 2131296840;

  public static final int searchEt = 2131296842;

  public static final int search_badge = 2131296844;

  public static final int search_bar = 2131296845;

  public static final int search_button = 2131296846;

  public static final int search_close_btn = 2131296847;

  public static final int search_edit_frame = 2131296848;

  public static final int search_go_btn = 2131296849;

  public static final int search_layout = 2131296850;

  public static final int search_mag_icon = 2131296851;

  public static final int search_plate = 2131296852;

  public static final int search_src_text = 2131296853;

  public static final int search_voice_btn = 2131296854;

  public static final int select_area_fragment = 2131296856;

  public static final int select_dialog_listview = 2131296857;

  public static final int select_route_cb = 2131296858;

  public static final int select_route_fragment = 2131296859;

  public static final int select_transport_area_cb = 2131296860;

  public static final int select_transport_area_fragment = 2131296861;

  public static final int selected = 2131296862;

  public static final int selection_type = 2131296865;

  public static final int sendVCode = 2131296866;

  public static final int shipping_point = 2131296867;

  public static final int shortcut = 2131296868;

  public static final int showSelectArea = 2131296871;

  public static final int showSelectRoute = 2131296872;

  public static final int showSelectTransportArea = 2131296873;

  public static final int sign_btn = 2131296876;

  public static final int sin = 2131296877;

  public static final int slide = 2131296879;

  public static final int snackbar_action = 2131296880;

  public static final int snackbar_text = 2131296881;

  public static final int software = 2131296884;

  public static final int spacer = 2131296885;

  public static final int special_effects_controller_view_tag = 2131296886;

  public static final int spline = 2131296887;

  public static final int split_action_bar = 2131296888;

  public static final int spread = 2131296889;

  public static final int spread_inside = 2131296890;

  public static final int square = 2131296891;

  public static final int src_atop = 2131296892;

  public static final int src_in = 2131296893;

  public static final int src_over = 2131296894;

  public static final int standard = 2131296895;

  public static final int start = 2131296896;

  public static final int startDate = 2131296897;

  public static final int startHorizontal = 2131296898;

  public static final int startToEnd = 2131296899;

  public static final int startVertical = 2131296900;

  public static final int state = 2131296901;

  public static final int staticLayout = 2131296902;

  public static final int staticPostLayout = 2131296903;

  public static final int status_bar_latest_event_content = 2131296904;

  public static final int status_label = 2131296905;

  public static final int statusbarutil_fake_status_bar_view = 2131296906;

  public static final int statusbarutil_translucent_view = 2131296907;

  public static final int stop = 2131296913;

  public static final int stretch = 2131296914;

  public static final int submenuarrow = 2131296915;

  public static final int submit_area = 2131296916;

  public static final int swipe_refresh_layout = 2131296918;

  public static final int switch_view = 2131296919;

  public static final int tabMode = 2131296920;

  public static final int tab_layout = 2131296921;

  /**
   * The tag_ names from here down to tag_window_insets_animation_callback take thirteen
   * consecutive values, 2131296922 to 2131296934. Ints like these are valid keys for
   * View.setTag(int, Object), which accepts an id constant as its key.
   */
  public static final int tag_accessibility_actions = 2131296922;

  public static final int tag_accessibility_clickable_spans = 2131296923;

  public static final int tag_accessibility_heading = 2131296924;

  public static final int tag_accessibility_pane_title = 2131296925;

  public static final int tag_on_apply_window_listener = 2131296926;

  public static final int tag_on_receive_content_listener = 2131296927;

  public static final int tag_on_receive_content_mime_types = 2131296928;

  public static final int tag_screen_reader_focusable = 2131296929;

  public static final int tag_state_description = 2131296930;

  public static final int tag_transition_group = 2131296931;

  public static final int tag_unhandled_key_event_manager = 2131296932;

  public static final int tag_unhandled_key_listeners = 2131296933;

  public static final int tag_window_insets_animation_callback = 2131296934;

  public static final int take_order_count = 2131296935;

  public static final int take_order_layout = 2131296936;

  public static final int target_reached = 2131296937;

  public static final int task_view = 2131296938;

  public static final int test_checkbox_android_button_tint = 2131296939;

  public static final int test_checkbox_app_button_tint = 2131296940;

  public static final int test_radiobutton_android_button_tint = 2131296941;

  public static final int test_radiobutton_app_button_tint = 2131296942;

  public static final int text = 2131296943;

  public static final int text2 = 2131296944;

  public static final int textSpacerNoButtons = 2131296946;

  public static final int textSpacerNoTitle = 2131296947;

  /**
   * textView (2131296950) and textview (2131296972) differ only in letter case yet are distinct
   * fields 22 apart. The lowercase one sorts later because v (118) outranks V (86).
   */
  public static final int textView = 2131296950;

  /**
   * textWatcher jumps to 2131296960, leaving 2131296951 to 2131296959 undeclared between it and
   * textView. No arithmetic on neighbouring names is reliable across such a gap.
   */
  public static final int textWatcher = 2131296960;

  public static final int text_input_end_icon = 2131296961;

  public static final int text_input_error_icon = 2131296962;

  public static final int text_input_start_icon = 2131296963;

  public static final int text_length = 2131296964;

  public static final int text_length_limit = 2131296965;

  public static final int textinput_counter = 2131296966;

  public static final int textinput_error = 2131296967;

  public static final int textinput_helper_text = 2131296968;

  public static final int textinput_placeholder = 2131296969;

  public static final int textinput_prefix_text = 2131296970;

  public static final int textinput_suffix_text = 2131296971;

  /**
   * This is the lowercase counterpart of textView above. A switch may list both as separate cases
   * because their values differ, and the compiler rejects duplicate case labels only when values
   * are equal.
   */
  public static final int textview = 2131296972;

  public static final int time = 2131296973;

  public static final int time_delivery_rate = 2131296974;

  public static final int time_receipt_rate = 2131296975;

  public static final int title = 2131296977;

  public static final int titleDividerNoCustom = 2131296980;

  public static final int title_container = 2131296981;

  public static final int title_layout = 2131296982;

  public static final int title_template = 2131296983;

  public static final int top = 2131296985;

  public static final int topPanel = 2131296986;

  public static final int top_bg = 2131296987;

  public static final int touch_outside = 2131296988;

  public static final int transition_current_scene = 2131296991;

  public static final int transition_layout_save = 2131296992;

  public static final int transition_position = 2131296993;

  public static final int transition_scene_layoutid_cache = 2131296994;

  public static final int transition_transform = 2131296995;

  public static final int transport_area_label = 2131296996;

  public static final int transport_area_layout = 2131296997;

  public static final int triangle = 2131296998;

  public static final int tv_content = 2131297001;

  public static final int tv_empty_noti = 2131297002;

  public static final int tv_failed = 2131297003;

  public static final int tv_location = 2131297004;

  public static final int tv_prompt = 2131297005;

  public static final int tv_refresh = 2131297006;

  public static final int tv_refresh_other = 2131297007;

  /**
   * tv_title (2131297008) is unrelated in value to title (2131296977) and to the other title_
   * names. Related names are not grouped by value; the values follow only the sorted order of the
   * full names.
   */
  public static final int tv_title = 2131297008;

  /**
   * The count of the id here crosses from 2131297008 to 2131297010, skipping 2131297009. The
   * numbers stay in ascending order, as throughout the file.
   */
  public static final int unchecked = 2131297010;

  public static final int uniform = 2131297011;

  public static final int unlabeled = 2131297012;

  public static final int unread_marker = 2131297013;

  public static final int up = 2131297014;

  public static final int update_item = 2131297015;

  public static final int urgent_order_count = 2131297016;

  public static final int urgent_order_layout = 2131297017;

  public static final int user_info_view = 2131297019;

  public static final int vCancel = 2131297020;

  public static final int v_cancle_line = 2131297021;

  public static final int v_code_clear = 2131297022;

  /**
   * After v_code_clear at 2131297022 the next value is 2131297026, so three values are not
   * declared here.
   */
  public static final int view_offset_helper = 2131297026;

  public static final int view_pager = 2131297027;

  public static final int view_tree_lifecycle_owner = 2131297028;

  public static final int view_tree_saved_state_registry_owner = 2131297029;

  public static final int view_tree_view_model_store_owner = 2131297030;

  public static final int visible = 2131297031;

  public static final int visible_removing_fragment_view_tag = 2131297032;

  public static final int vp_address = 2131297033;

  public static final int web_view = 2131297035;

  public static final int wharf = 2131297037;

  public static final int withinBounds = 2131297039;

  public static final int wrap = 2131297040;

  public static final int wrap_content = 2131297041;

  public static final int wrapped_composition_tag = 2131297042;

  public static final int z_bar_view = 2131297043;

  /**
   * This last constant holds the largest value, 2131297044. The class spans 2131296257 to
   * 2131297044, 788 possible values, but declares 598 names, so 190 values in that span are
   * unused. All values stay well below Integer.MAX_VALUE, 2147483647, and remain positive.
   */
  public static final int zero_corner_chip = 2131297044;

  /**
   * The private no-argument constructor is the only constructor. Without it Java would supply a
   * public default one, allowing pointless instances; with it, new R$id() fails to compile outside
   * this class.
   */
  private R$id() {}
}
