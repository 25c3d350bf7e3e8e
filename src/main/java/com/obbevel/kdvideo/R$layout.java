/*
 * Maps 628 layout names to int resource ids, one public static final int per name, with no methods
 * and no state beyond these constants. Every value has the upper half 0x7f0d, and the lower half
 * starts at 0x0000 and rises by exactly one per field down to 0x0273. The values run in the same
 * order as the names, which appear sorted by character code. Each field is a compile-time
 * constant, so Java copies its value into any class that reads it when that class is compiled, and
 * a changed number here reaches other code only after that code is recompiled too.
 */
package com.obbevel.kdvideo;

/**
 * Declared final with only a private constructor, so it can be neither subclassed nor instantiated
 * from outside, and it serves only as a namespace for its constants. All 628 values are distinct,
 * so each int picks out one layout when handed to an Android API that takes a layout resource id,
 * such as LayoutInflater.inflate or Activity.setContentView. Because the fields are compile-time
 * constants, they may also appear as case labels in a switch over such an id.
 */
public final class R$layout {

  /**
   * First entry, value 0x7f0d0000, which is 2131558400 in decimal. In the Android resource id
   * scheme the top byte is the package id, the next byte is the type id and the low 16 bits are
   * the entry index, so this is package 0x7f, type 0x0d, entry 0. The top byte 0x7f is below 0x80,
   * so every value in the class is a positive int; the largest, 0x7f0d0273, is 2131558400 + 627 =
   * 2131559027.
   */
  public static final int _xpopup_adapter_text = 0x7f0d0000;

  /**
   * The entry index equals the field's zero-based position: _xpopup_adapter_text_match is the
   * second field, so its low half is 0x0001. A field added or moved by hand must keep both this
   * one-step spacing and the uniqueness of every value, since nothing in the class checks either.
   */
  public static final int _xpopup_adapter_text_match = 0x7f0d0001;

  public static final int _xpopup_attach_impl_list = 0x7f0d0002;

  public static final int _xpopup_attach_popup_view = 0x7f0d0003;

  public static final int _xpopup_bottom_impl_list = 0x7f0d0004;

  public static final int _xpopup_bottom_popup_view = 0x7f0d0005;

  public static final int _xpopup_center_impl_confirm = 0x7f0d0006;

  public static final int _xpopup_center_impl_list = 0x7f0d0007;

  public static final int _xpopup_center_impl_loading = 0x7f0d0008;

  public static final int _xpopup_center_popup_view = 0x7f0d0009;

  public static final int _xpopup_divider = 0x7f0d000a;

  public static final int _xpopup_drawer_popup_view = 0x7f0d000b;

  public static final int _xpopup_image_viewer_popup_view = 0x7f0d000c;

  /**
   * Last of the fourteen _xpopup_ entries, at index 0x000d = 13, so the block covers indices 0 to
   * 13.
   */
  public static final int _xpopup_part_shadow_popup_view = 0x7f0d000d;

  /**
   * The abc_ block starts at entry 0x000e = 14, directly after the _xpopup_ names, because '_'
   * (0x5F) sorts below any lowercase letter (0x61 and up). It runs for 28 fields and ends at
   * 0x0029 = 41, since 14 + 28 - 1 = 41.
   */
  public static final int abc_action_bar_title_item = 0x7f0d000e;

  /**
   * abc_action_bar_title_item comes before this entry because 't' sorts before 'u' at the first
   * character where the names differ. Names are ordered by character code, not by length or by
   * meaning.
   */
  public static final int abc_action_bar_up_container = 0x7f0d000f;

  public static final int abc_action_menu_item_layout = 0x7f0d0010;

  public static final int abc_action_menu_layout = 0x7f0d0011;

  public static final int abc_action_mode_bar = 0x7f0d0012;

  public static final int abc_action_mode_close_item_material = 0x7f0d0013;

  public static final int abc_activity_chooser_view = 0x7f0d0014;

  public static final int abc_activity_chooser_view_list_item = 0x7f0d0015;

  public static final int abc_alert_dialog_button_bar_material = 0x7f0d0016;

  public static final int abc_alert_dialog_material = 0x7f0d0017;

  public static final int abc_alert_dialog_title_material = 0x7f0d0018;

  public static final int abc_cascading_menu_item_layout = 0x7f0d0019;

  public static final int abc_dialog_title_material = 0x7f0d001a;

  public static final int abc_expanded_menu_layout = 0x7f0d001b;

  public static final int abc_list_menu_item_checkbox = 0x7f0d001c;

  public static final int abc_list_menu_item_icon = 0x7f0d001d;

  public static final int abc_list_menu_item_layout = 0x7f0d001e;

  public static final int abc_list_menu_item_radio = 0x7f0d001f;

  public static final int abc_popup_menu_header_item_layout = 0x7f0d0020;

  public static final int abc_popup_menu_item_layout = 0x7f0d0021;

  public static final int abc_screen_content_include = 0x7f0d0022;

  public static final int abc_screen_simple = 0x7f0d0023;

  public static final int abc_screen_simple_overlay_action_mode = 0x7f0d0024;

  public static final int abc_screen_toolbar = 0x7f0d0025;

  public static final int abc_search_dropdown_item_icons_2line = 0x7f0d0026;

  public static final int abc_search_view = 0x7f0d0027;

  public static final int abc_select_dialog_material = 0x7f0d0028;

  public static final int abc_tooltip = 0x7f0d0029;

  /**
   * The activity_ block has 41 fields, from 0x002a = 42 to 0x0052 = 82. For example, activity_main
   * below is 0x003a = 58, which is 16 places after the start of the block (58 - 42).
   */
  public static final int activity_article_web = 0x7f0d002a;

  public static final int activity_badge = 0x7f0d002b;

  public static final int activity_beta_active_alert = 0x7f0d002c;

  public static final int activity_browser = 0x7f0d002d;

  public static final int activity_follows = 0x7f0d002e;

  public static final int activity_game_center = 0x7f0d002f;

  public static final int activity_get_red = 0x7f0d0030;

  public static final int activity_gold_log = 0x7f0d0031;

  public static final int activity_h5_download_help = 0x7f0d0032;

  public static final int activity_help = 0x7f0d0033;

  public static final int activity_id_card = 0x7f0d0034;

  public static final int activity_immediately_withdraw_log = 0x7f0d0035;

  public static final int activity_invite = 0x7f0d0036;

  public static final int activity_jd_helper = 0x7f0d0037;

  public static final int activity_live_page = 0x7f0d0038;

  public static final int activity_long_video_fullscreen = 0x7f0d0039;

  public static final int activity_main = 0x7f0d003a;

  /**
   * activity_main is a prefix of activity_main_v2, and a name that is a prefix of another sorts
   * first, so their values 0x003a and 0x003b differ by one.
   */
  public static final int activity_main_v2 = 0x7f0d003b;

  public static final int activity_mobile_login = 0x7f0d003c;

  public static final int activity_privacy_config = 0x7f0d003d;

  public static final int activity_pushin = 0x7f0d003e;

  public static final int activity_reward_video = 0x7f0d003f;

  public static final int activity_search = 0x7f0d0040;

  public static final int activity_search_task_web = 0x7f0d0041;

  public static final int activity_search_tasks = 0x7f0d0042;

  public static final int activity_small_video = 0x7f0d0043;

  public static final int activity_splash = 0x7f0d0044;

  public static final int activity_splash_v2 = 0x7f0d0045;

  public static final int activity_taobao_web = 0x7f0d0046;

  public static final int activity_upload_video = 0x7f0d0047;

  public static final int activity_user_videos = 0x7f0d0048;

  public static final int activity_walk = 0x7f0d0049;

  public static final int activity_wallet = 0x7f0d004a;

  public static final int activity_web_gold = 0x7f0d004b;

  public static final int activity_webview_plus = 0x7f0d004c;

  public static final int activity_wechat_mp_helper = 0x7f0d004d;

  public static final int activity_withdraw = 0x7f0d004e;

  public static final int activity_withdraw_accept = 0x7f0d004f;

  public static final int activity_withdraw_record = 0x7f0d0050;

  public static final int activity_wx_login = 0x7f0d0051;

  /**
   * Last activity_ entry, at index 0x0052 = 82.
   */
  public static final int activity_xw_web = 0x7f0d0052;

  /**
   * ad_banner, at 0x0053 = 83, follows the activity_ names because "ac" sorts before "ad".
   * Together with ad_splash it fills the two indices between the activity_ and anythink_ blocks.
   */
  public static final int ad_banner = 0x7f0d0053;

  public static final int ad_splash = 0x7f0d0054;

  /**
   * The anythink_ block has 44 fields, from 0x0055 = 85 to 0x0080 = 128. Inside the block the low
   * half passes from 0x7f to 0x80. That has no effect on sign, because only the top byte of the
   * whole int decides it.
   */
  public static final int anythink_bt_container = 0x7f0d0055;

  public static final int anythink_cm_alertview = 0x7f0d0056;

  public static final int anythink_confirm = 0x7f0d0057;

  public static final int anythink_more_offer_activity = 0x7f0d0058;

  public static final int anythink_myoffer_activity_ad = 0x7f0d0059;

  /**
   * Digits inside names also sort by character code. 300x250 comes before 320x50 because '0'
   * precedes '2', and 320x50 comes before 320x90 because '5' precedes '9'. The four sized banner
   * entries therefore take 0x005a to 0x005d in that order.
   */
  public static final int anythink_myoffer_banner_ad_layout_300x250 = 0x7f0d005a;

  public static final int anythink_myoffer_banner_ad_layout_320x50 = 0x7f0d005b;

  public static final int anythink_myoffer_banner_ad_layout_320x90 = 0x7f0d005c;

  public static final int anythink_myoffer_banner_ad_layout_728x90 = 0x7f0d005d;

  public static final int anythink_myoffer_banner_ad_layout_pure_picture = 0x7f0d005e;

  public static final int anythink_myoffer_confirm_dialog = 0x7f0d005f;

  public static final int anythink_myoffer_feedback = 0x7f0d0060;

  public static final int anythink_myoffer_feedback_land = 0x7f0d0061;

  public static final int anythink_myoffer_full_screen = 0x7f0d0062;

  public static final int anythink_myoffer_half_screen_horizontal = 0x7f0d0063;

  public static final int anythink_myoffer_half_screen_vertical = 0x7f0d0064;

  public static final int anythink_myoffer_include_splash_4_element = 0x7f0d0065;

  public static final int anythink_myoffer_include_splash_ad_layout_skip_area = 0x7f0d0066;

  public static final int anythink_myoffer_media_ad_view = 0x7f0d0067;

  public static final int anythink_myoffer_panel_view_bottom_banner = 0x7f0d0068;

  public static final int anythink_myoffer_panel_view_endcard_horizontal = 0x7f0d0069;

  public static final int anythink_myoffer_panel_view_endcard_vertical = 0x7f0d006a;

  public static final int anythink_myoffer_panel_view_horizontal = 0x7f0d006b;

  public static final int anythink_myoffer_panel_view_horizontal_no_detail_info = 0x7f0d006c;

  public static final int anythink_myoffer_panel_view_vertical = 0x7f0d006d;

  public static final int anythink_myoffer_splash_ad_layout_asseblem_land = 0x7f0d006e;

  public static final int anythink_myoffer_splash_ad_layout_asseblem_port = 0x7f0d006f;

  public static final int anythink_myoffer_splash_ad_layout_single_land = 0x7f0d0070;

  public static final int anythink_myoffer_splash_ad_layout_single_port = 0x7f0d0071;

  public static final int anythink_playercommon_player_view = 0x7f0d0072;

  public static final int anythink_plugin_banner_320x50 = 0x7f0d0073;

  public static final int anythink_plugin_banner_640x150 = 0x7f0d0074;

  public static final int anythink_plugin_banner_auto = 0x7f0d0075;

  public static final int anythink_plugin_splash_ad_layout = 0x7f0d0076;

  public static final int anythink_plugin_splash_view_layout = 0x7f0d0077;

  public static final int anythink_privace_policy_layout = 0x7f0d0078;

  public static final int anythink_reward_activity_video_templete = 0x7f0d0079;

  public static final int anythink_reward_activity_video_templete_transparent = 0x7f0d007a;

  public static final int anythink_reward_clickable_cta = 0x7f0d007b;

  public static final int anythink_reward_endcard_h5 = 0x7f0d007c;

  public static final int anythink_reward_endcard_native_hor = 0x7f0d007d;

  public static final int anythink_reward_endcard_native_land = 0x7f0d007e;

  public static final int anythink_reward_endcard_vast = 0x7f0d007f;

  /**
   * Last anythink_ entry, at 0x0080 = 128. The four bottom_menu_ names follow at 0x0081 to 0x0084.
   */
  public static final int anythink_reward_videoview_item = 0x7f0d0080;

  public static final int bottom_menu_ios = 0x7f0d0081;

  public static final int bottom_menu_kongzue = 0x7f0d0082;

  public static final int bottom_menu_material = 0x7f0d0083;

  public static final int bottom_menu_miui = 0x7f0d0084;

  /**
   * A run of single names fills 0x0085 to 0x008c: browser, brvah_quick_view_load_more, the three
   * content_ entries, cpu, custom_dialog and danmaku_view. That is eight fields, since 0x8c - 0x85
   * + 1 = 8.
   */
  public static final int browser = 0x7f0d0085;

  public static final int brvah_quick_view_load_more = 0x7f0d0086;

  public static final int content_gold_log = 0x7f0d0087;

  public static final int content_wallet = 0x7f0d0088;

  public static final int content_withdraw = 0x7f0d0089;

  public static final int cpu = 0x7f0d008a;

  public static final int custom_dialog = 0x7f0d008b;

  public static final int danmaku_view = 0x7f0d008c;

  /**
   * The design_ block has 15 fields, from 0x008d = 141 to 0x009b = 155.
   */
  public static final int design_bottom_navigation_item = 0x7f0d008d;

  public static final int design_bottom_sheet_dialog = 0x7f0d008e;

  public static final int design_layout_snackbar = 0x7f0d008f;

  public static final int design_layout_snackbar_include = 0x7f0d0090;

  public static final int design_layout_tab_icon = 0x7f0d0091;

  public static final int design_layout_tab_text = 0x7f0d0092;

  public static final int design_menu_item_action_area = 0x7f0d0093;

  public static final int design_navigation_item = 0x7f0d0094;

  public static final int design_navigation_item_header = 0x7f0d0095;

  public static final int design_navigation_item_separator = 0x7f0d0096;

  public static final int design_navigation_item_subheader = 0x7f0d0097;

  public static final int design_navigation_menu = 0x7f0d0098;

  public static final int design_navigation_menu_item = 0x7f0d0099;

  public static final int design_text_input_end_icon = 0x7f0d009a;

  public static final int design_text_input_start_icon = 0x7f0d009b;

  /**
   * The dialog_ block has 69 fields, from 0x009c = 156 to 0x00e0 = 224. It is the largest group
   * after ksad_.
   */
  public static final int dialog_again_real_name = 0x7f0d009c;

  public static final int dialog_answer_day_task = 0x7f0d009d;

  public static final int dialog_at_once_invite = 0x7f0d009e;

  public static final int dialog_bind_phone = 0x7f0d009f;

  public static final int dialog_cancel_login = 0x7f0d00a0;

  public static final int dialog_change_wx = 0x7f0d00a1;

  public static final int dialog_comment = 0x7f0d00a2;

  public static final int dialog_common = 0x7f0d00a3;

  public static final int dialog_custom = 0x7f0d00a4;

  public static final int dialog_full_screen = 0x7f0d00a5;

  public static final int dialog_get_more_gold = 0x7f0d00a6;

  public static final int dialog_give_up_real_name = 0x7f0d00a7;

  public static final int dialog_gold_toast = 0x7f0d00a8;

  public static final int dialog_home_invite = 0x7f0d00a9;

  public static final int dialog_huawei_market_helper = 0x7f0d00aa;

  public static final int dialog_input_invite_code = 0x7f0d00ab;

  public static final int dialog_input_text_msg = 0x7f0d00ac;

  public static final int dialog_invite_doubled = 0x7f0d00ad;

  public static final int dialog_invite_get_money = 0x7f0d00ae;

  public static final int dialog_invite_income_breakdown = 0x7f0d00af;

  public static final int dialog_invite_reward = 0x7f0d00b0;

  public static final int dialog_invite_withdraw = 0x7f0d00b1;

  public static final int dialog_jiugongge = 0x7f0d00b2;

  public static final int dialog_keling_res = 0x7f0d00b3;

  public static final int dialog_login = 0x7f0d00b4;

  public static final int dialog_market_tip = 0x7f0d00b5;

  public static final int dialog_message_custom = 0x7f0d00b6;

  public static final int dialog_my_money = 0x7f0d00b7;

  public static final int dialog_new_login_ok = 0x7f0d00b8;

  public static final int dialog_new_login_res = 0x7f0d00b9;

  public static final int dialog_new_person_get_money_success = 0x7f0d00ba;

  public static final int dialog_new_person_red = 0x7f0d00bb;

  public static final int dialog_new_person_red_2_gold = 0x7f0d00bc;

  public static final int dialog_new_person_red_2_money = 0x7f0d00bd;

  public static final int dialog_new_person_red_3 = 0x7f0d00be;

  public static final int dialog_new_person_red_5 = 0x7f0d00bf;

  /**
   * This entry comes after the _2_gold, _2_money, _3 and _5 variants because digits (0x30 to 0x39)
   * sort below lowercase letters. Its index, 0x00c0, is five above dialog_new_person_red at
   * 0x00bb. Between the two _2_ variants, 'g' sorts before 'm'.
   */
  public static final int dialog_new_person_red_five_day = 0x7f0d00c0;

  public static final int dialog_no_add_calendar = 0x7f0d00c1;

  public static final int dialog_oppo_market_helper = 0x7f0d00c2;

  public static final int dialog_permisson_tip = 0x7f0d00c3;

  public static final int dialog_privacy = 0x7f0d00c4;

  public static final int dialog_quick_withdraw_success = 0x7f0d00c5;

  public static final int dialog_real_name = 0x7f0d00c6;

  public static final int dialog_real_name_success = 0x7f0d00c7;

  public static final int dialog_real_name_warrant = 0x7f0d00c8;

  public static final int dialog_red_bonus_unlogin_new = 0x7f0d00c9;

  public static final int dialog_reward_got_black = 0x7f0d00ca;

  public static final int dialog_reward_got_white = 0x7f0d00cb;

  public static final int dialog_reward_install = 0x7f0d00cc;

  public static final int dialog_rule = 0x7f0d00cd;

  public static final int dialog_scratcher_stop_exit = 0x7f0d00ce;

  public static final int dialog_scratcher_win = 0x7f0d00cf;

  public static final int dialog_scroll_multiple_num = 0x7f0d00d0;

  public static final int dialog_select = 0x7f0d00d1;

  public static final int dialog_select_ios = 0x7f0d00d2;

  public static final int dialog_select_miui = 0x7f0d00d3;

  public static final int dialog_share_ios = 0x7f0d00d4;

  public static final int dialog_share_kongzue = 0x7f0d00d5;

  public static final int dialog_share_material = 0x7f0d00d6;

  public static final int dialog_share_miui = 0x7f0d00d7;

  public static final int dialog_sign_in = 0x7f0d00d8;

  public static final int dialog_sign_in_ad_reward = 0x7f0d00d9;

  public static final int dialog_tasks = 0x7f0d00da;

  public static final int dialog_turntable = 0x7f0d00db;

  public static final int dialog_video_grand_total = 0x7f0d00dc;

  public static final int dialog_wait = 0x7f0d00dd;

  public static final int dialog_welcome_scratcher_flow = 0x7f0d00de;

  public static final int dialog_withdraw = 0x7f0d00df;

  /**
   * Last dialog_ entry, at 0x00e0 = 224.
   */
  public static final int dialog_withdraw_new = 0x7f0d00e0;

  /**
   * dlg_dislike_custom, at 0x00e1, comes after the whole dialog_ block because "di" sorts before
   * "dl". The two dy_ names follow at 0x00e2 and 0x00e3.
   */
  public static final int dlg_dislike_custom = 0x7f0d00e1;

  public static final int dy_webview_activity = 0x7f0d00e2;

  public static final int dy_webview_fragment = 0x7f0d00e3;

  /**
   * editprofile, empty_view, error_view and faq_item take 0x00e4 to 0x00e7. A name with no
   * underscore still sorts by its characters, so editprofile ("ed") precedes empty_view ("em").
   */
  public static final int editprofile = 0x7f0d00e4;

  public static final int empty_view = 0x7f0d00e5;

  public static final int error_view = 0x7f0d00e6;

  public static final int faq_item = 0x7f0d00e7;

  /**
   * The fragment_ block has 21 fields, from 0x00e8 = 232 to 0x00fc = 252.
   */
  public static final int fragment_buy = 0x7f0d00e8;

  public static final int fragment_draw = 0x7f0d00e9;

  public static final int fragment_follows = 0x7f0d00ea;

  public static final int fragment_game_center = 0x7f0d00eb;

  public static final int fragment_guaguaka = 0x7f0d00ec;

  public static final int fragment_ksfeed = 0x7f0d00ed;

  public static final int fragment_kshot = 0x7f0d00ee;

  public static final int fragment_ksvideo = 0x7f0d00ef;

  public static final int fragment_long_video = 0x7f0d00f0;

  public static final int fragment_message = 0x7f0d00f1;

  public static final int fragment_my = 0x7f0d00f2;

  public static final int fragment_profile = 0x7f0d00f3;

  public static final int fragment_ttlive = 0x7f0d00f4;

  public static final int fragment_ttnews = 0x7f0d00f5;

  public static final int fragment_ttvideo = 0x7f0d00f6;

  public static final int fragment_video = 0x7f0d00f7;

  public static final int fragment_web = 0x7f0d00f8;

  public static final int fragment_withdraw = 0x7f0d00f9;

  public static final int fragment_x5_web = 0x7f0d00fa;

  public static final int fragment_xw_page = 0x7f0d00fb;

  public static final int fragment_ym_novel = 0x7f0d00fc;

  /**
   * The two ggk_ names take 0x00fd and 0x00fe. ggk_ad is a prefix of ggk_ad_card, so it sorts
   * first.
   */
  public static final int ggk_ad = 0x7f0d00fd;

  public static final int ggk_ad_card = 0x7f0d00fe;

  /**
   * This entry, at 0x00ff = 255, is the last one whose index fits in one byte; gold_toast after it
   * is 0x0100 = 256. The carry stays inside the low 16 bits, so the 0x7f0d upper half does not
   * change.
   */
  public static final int gold_log_item = 0x7f0d00ff;

  public static final int gold_toast = 0x7f0d0100;

  public static final int head_view_withdraw_record = 0x7f0d0101;

  public static final int home_screen_actionbar = 0x7f0d0102;

  public static final int immediately_withdraw_log_item = 0x7f0d0103;

  public static final int include_dialog_new_person = 0x7f0d0104;

  /**
   * The item_ block has 31 fields, from 0x0105 = 261 to 0x0123 = 291.
   */
  public static final int item_answer_view = 0x7f0d0105;

  public static final int item_atends = 0x7f0d0106;

  public static final int item_bottom_menu_ios = 0x7f0d0107;

  public static final int item_bottom_menu_kongzue = 0x7f0d0108;

  public static final int item_bottom_menu_material = 0x7f0d0109;

  public static final int item_bottom_menu_miui = 0x7f0d010a;

  public static final int item_comment = 0x7f0d010b;

  public static final int item_comment_child = 0x7f0d010c;

  public static final int item_comment_new_more = 0x7f0d010d;

  public static final int item_daily_task = 0x7f0d010e;

  public static final int item_draw_native_video = 0x7f0d010f;

  public static final int item_draw_video = 0x7f0d0110;

  public static final int item_home_invite_dialog_banner = 0x7f0d0111;

  public static final int item_income_breakdown = 0x7f0d0112;

  public static final int item_income_breakdown_invite = 0x7f0d0113;

  public static final int item_ks_normal = 0x7f0d0114;

  public static final int item_ks_view_container = 0x7f0d0115;

  public static final int item_liandui = 0x7f0d0116;

  public static final int item_lucky_cneter = 0x7f0d0117;

  public static final int item_lucky_normal = 0x7f0d0118;

  public static final int item_money_withdraw_option = 0x7f0d0119;

  public static final int item_new_person_get_gold = 0x7f0d011a;

  public static final int item_profile_header = 0x7f0d011b;

  public static final int item_request_permission = 0x7f0d011c;

  public static final int item_search_suggest = 0x7f0d011d;

  public static final int item_search_word = 0x7f0d011e;

  public static final int item_share_ios = 0x7f0d011f;

  public static final int item_share_kongzue = 0x7f0d0120;

  public static final int item_share_material = 0x7f0d0121;

  public static final int item_withdraw_record = 0x7f0d0122;

  public static final int item_withdraw_top_task = 0x7f0d0123;

  /**
   * The five jc_ entries take 0x0124 to 0x0128, between the item_ and ksad_ blocks.
   */
  public static final int jc_layout_base = 0x7f0d0124;

  public static final int jc_layout_standard = 0x7f0d0125;

  public static final int jc_layout_video_player_feed_ = 0x7f0d0126;

  public static final int jc_progress_dialog = 0x7f0d0127;

  public static final int jc_volume_dialog = 0x7f0d0128;

  /**
   * ksad_ is the largest block: 117 fields, from 0x0129 = 297 to 0x019d = 413, almost a fifth of
   * the 628 entries.
   */
  public static final int ksad_activity_ad_land_page = 0x7f0d0129;

  public static final int ksad_activity_ad_video_webview = 0x7f0d012a;

  public static final int ksad_activity_ad_webview = 0x7f0d012b;

  public static final int ksad_activity_apk_info_landscape = 0x7f0d012c;

  public static final int ksad_activity_feed_download = 0x7f0d012d;

  public static final int ksad_activity_fullscreen_video = 0x7f0d012e;

  public static final int ksad_activity_land_page_horizontal = 0x7f0d012f;

  public static final int ksad_activity_playable = 0x7f0d0130;

  public static final int ksad_activity_reward_app_task_landscape = 0x7f0d0131;

  public static final int ksad_activity_reward_preview = 0x7f0d0132;

  public static final int ksad_activity_reward_video = 0x7f0d0133;

  public static final int ksad_ad_land_page_native = 0x7f0d0134;

  public static final int ksad_ad_landingpage_layout = 0x7f0d0135;

  public static final int ksad_ad_web_card_layout = 0x7f0d0136;

  public static final int ksad_aggregate_ad_webview_activity = 0x7f0d0137;

  public static final int ksad_app_score = 0x7f0d0138;

  public static final int ksad_author_icon = 0x7f0d0139;

  public static final int ksad_content_alliance_toast = 0x7f0d013a;

  public static final int ksad_content_alliance_toast_2 = 0x7f0d013b;

  public static final int ksad_content_alliance_toast_light = 0x7f0d013c;

  public static final int ksad_datail_webview_container = 0x7f0d013d;

  public static final int ksad_detail_webview = 0x7f0d013e;

  public static final int ksad_download_dialog_layout = 0x7f0d013f;

  public static final int ksad_download_progress_bar = 0x7f0d0140;

  public static final int ksad_download_progress_layout = 0x7f0d0141;

  public static final int ksad_draw_card_app = 0x7f0d0142;

  public static final int ksad_draw_card_h5 = 0x7f0d0143;

  public static final int ksad_draw_download_bar = 0x7f0d0144;

  public static final int ksad_draw_layout = 0x7f0d0145;

  public static final int ksad_draw_video_tailframe = 0x7f0d0146;

  public static final int ksad_feed_app_download = 0x7f0d0147;

  public static final int ksad_feed_label_dislike = 0x7f0d0148;

  public static final int ksad_feed_label_dislike_bottom = 0x7f0d0149;

  public static final int ksad_feed_open_h5 = 0x7f0d014a;

  public static final int ksad_feed_text_above_group_image = 0x7f0d014b;

  public static final int ksad_feed_text_above_image = 0x7f0d014c;

  public static final int ksad_feed_text_above_video = 0x7f0d014d;

  public static final int ksad_feed_text_below_image = 0x7f0d014e;

  public static final int ksad_feed_text_below_video = 0x7f0d014f;

  public static final int ksad_feed_text_immerse_image = 0x7f0d0150;

  public static final int ksad_feed_text_left_image = 0x7f0d0151;

  public static final int ksad_feed_text_right_image = 0x7f0d0152;

  public static final int ksad_feed_video = 0x7f0d0153;

  public static final int ksad_feed_video_palyer_controller = 0x7f0d0154;

  public static final int ksad_feed_webview = 0x7f0d0155;

  public static final int ksad_fullscreen_detail_top_toolbar = 0x7f0d0156;

  public static final int ksad_fullscreen_end_top_toolbar = 0x7f0d0157;

  public static final int ksad_install_tips = 0x7f0d0158;

  public static final int ksad_interstitial = 0x7f0d0159;

  public static final int ksad_interstitial_auto_close = 0x7f0d015a;

  public static final int ksad_interstitial_download = 0x7f0d015b;

  public static final int ksad_interstitial_native = 0x7f0d015c;

  public static final int ksad_interstitial_native_above = 0x7f0d015d;

  public static final int ksad_interstitial_native_element = 0x7f0d015e;

  public static final int ksad_interstitial_toast_layout = 0x7f0d015f;

  public static final int ksad_kwai_default_loading_view = 0x7f0d0160;

  public static final int ksad_kwai_default_refresh_view = 0x7f0d0161;

  public static final int ksad_kwai_default_refresh_view_gradient = 0x7f0d0162;

  public static final int ksad_kwai_default_refresh_view_live = 0x7f0d0163;

  public static final int ksad_kwai_default_refresh_view_white = 0x7f0d0164;

  public static final int ksad_kwai_refresh_image_view = 0x7f0d0165;

  public static final int ksad_logo_layout = 0x7f0d0166;

  public static final int ksad_native_video_layout = 0x7f0d0167;

  public static final int ksad_no_title_common_dialog_content_layout = 0x7f0d0168;

  /**
   * The three ksad_notification_download_ names take 0x0169 to 0x016b. "completed" sorts before
   * "progress". "progress_with_control" sorts before "progress_without_control" because, after
   * "with", '_' (0x5F) sorts below 'o' (0x6F).
   */
  public static final int ksad_notification_download_completed = 0x7f0d0169;

  public static final int ksad_notification_download_progress_with_control = 0x7f0d016a;

  public static final int ksad_notification_download_progress_without_control = 0x7f0d016b;

  /**
   * ksad_reflux, at 0x016c, precedes its seven longer ksad_reflux_ variants at 0x016d to 0x0173,
   * because a name that is a prefix of others sorts first.
   */
  public static final int ksad_reflux = 0x7f0d016c;

  public static final int ksad_reflux_app_download = 0x7f0d016d;

  public static final int ksad_reflux_card_divider = 0x7f0d016e;

  public static final int ksad_reflux_card_left = 0x7f0d016f;

  public static final int ksad_reflux_card_top = 0x7f0d0170;

  public static final int ksad_reflux_container = 0x7f0d0171;

  public static final int ksad_reflux_native = 0x7f0d0172;

  public static final int ksad_reflux_native_list_footer = 0x7f0d0173;

  public static final int ksad_reward_apk_info_card = 0x7f0d0174;

  public static final int ksad_reward_apk_info_card_native = 0x7f0d0175;

  public static final int ksad_reward_apk_info_card_tag_item = 0x7f0d0176;

  public static final int ksad_reward_coupon_dialog = 0x7f0d0177;

  public static final int ksad_reward_detail_top_toolbar = 0x7f0d0178;

  public static final int ksad_reward_end_top_toolbar = 0x7f0d0179;

  public static final int ksad_reward_follow_card = 0x7f0d017a;

  public static final int ksad_reward_follow_dialog = 0x7f0d017b;

  public static final int ksad_reward_follow_end_dialog = 0x7f0d017c;

  public static final int ksad_reward_followed_card = 0x7f0d017d;

  public static final int ksad_reward_order_card = 0x7f0d017e;

  public static final int ksad_reward_order_card_coupon = 0x7f0d017f;

  public static final int ksad_reward_order_dialog = 0x7f0d0180;

  public static final int ksad_reward_order_end_dialog = 0x7f0d0181;

  public static final int ksad_reward_task_dialog_dash = 0x7f0d0182;

  public static final int ksad_reward_task_launch_app_dialog = 0x7f0d0183;

  public static final int ksad_reward_task_step_item_checked = 0x7f0d0184;

  public static final int ksad_reward_task_step_item_unchecked = 0x7f0d0185;

  public static final int ksad_reward_video_area = 0x7f0d0186;

  public static final int ksad_skip_view = 0x7f0d0187;

  public static final int ksad_splash_action_native = 0x7f0d0188;

  public static final int ksad_splash_screen = 0x7f0d0189;

  public static final int ksad_splash_vplush = 0x7f0d018a;

  public static final int ksad_tachkoma_view = 0x7f0d018b;

  public static final int ksad_video_actionbar_app_landscape = 0x7f0d018c;

  public static final int ksad_video_actionbar_app_portrait = 0x7f0d018d;

  public static final int ksad_video_actionbar_h5 = 0x7f0d018e;

  public static final int ksad_video_actionbar_landscape_vertical = 0x7f0d018f;

  public static final int ksad_video_actionbar_portrait_horizontal = 0x7f0d0190;

  public static final int ksad_video_close_dialog = 0x7f0d0191;

  public static final int ksad_video_tf_bar_app_landscape = 0x7f0d0192;

  public static final int ksad_video_tf_bar_app_portrait_horizontal = 0x7f0d0193;

  public static final int ksad_video_tf_bar_app_portrait_vertical = 0x7f0d0194;

  public static final int ksad_video_tf_bar_h5_landscape = 0x7f0d0195;

  public static final int ksad_video_tf_bar_h5_portrait_horizontal = 0x7f0d0196;

  public static final int ksad_video_tf_bar_h5_portrait_vertical = 0x7f0d0197;

  public static final int ksad_video_tf_view_landscape_horizontal = 0x7f0d0198;

  public static final int ksad_video_tf_view_landscape_vertical = 0x7f0d0199;

  public static final int ksad_video_tf_view_portrait_horizontal = 0x7f0d019a;

  public static final int ksad_video_tf_view_portrait_vertical = 0x7f0d019b;

  public static final int ksad_web_exit_intercept_content_layout = 0x7f0d019c;

  /**
   * Last ksad_ entry, at 0x019d = 413. The six layout_ names follow at 0x019e to 0x01a3.
   */
  public static final int ksad_widget_price = 0x7f0d019d;

  public static final int layout_main_bottom_view = 0x7f0d019e;

  public static final int layout_main_bottom_view_v2 = 0x7f0d019f;

  public static final int layout_normal_pop = 0x7f0d01a0;

  public static final int layout_setting_foot = 0x7f0d01a1;

  public static final int layout_setting_head = 0x7f0d01a2;

  public static final int layout_welfare_tab_head = 0x7f0d01a3;

  /**
   * The list_ block has 31 fields, from 0x01a4 = 420 to 0x01c2 = 450.
   */
  public static final int list_badge_bottom = 0x7f0d01a4;

  public static final int list_badge_footer = 0x7f0d01a5;

  public static final int list_badge_header = 0x7f0d01a6;

  public static final int list_badge_items = 0x7f0d01a7;

  public static final int list_item_empty = 0x7f0d01a8;

  public static final int list_item_follow_video = 0x7f0d01a9;

  public static final int list_item_follows = 0x7f0d01aa;

  public static final int list_item_footer = 0x7f0d01ab;

  public static final int list_item_guaguaka_header = 0x7f0d01ac;

  public static final int list_item_guaguaka_item = 0x7f0d01ad;

  public static final int list_item_guaguaka_winner = 0x7f0d01ae;

  public static final int list_item_guaguaka_winners = 0x7f0d01af;

  public static final int list_item_long_video = 0x7f0d01b0;

  public static final int list_item_long_video_header_item = 0x7f0d01b1;

  public static final int list_item_profile_video = 0x7f0d01b2;

  public static final int list_item_search_video = 0x7f0d01b3;

  public static final int list_item_task_atends = 0x7f0d01b4;

  public static final int list_item_task_footer = 0x7f0d01b5;

  public static final int list_item_task_game_center_footer = 0x7f0d01b6;

  public static final int list_item_task_header = 0x7f0d01b7;

  public static final int list_item_task_minigames = 0x7f0d01b8;

  public static final int list_item_task_moneygames = 0x7f0d01b9;

  public static final int list_item_task_normal = 0x7f0d01ba;

  public static final int list_item_task_normal_new = 0x7f0d01bb;

  public static final int list_item_task_shanhu = 0x7f0d01bc;

  public static final int list_item_task_signin = 0x7f0d01bd;

  public static final int list_item_task_sub_task = 0x7f0d01be;

  public static final int list_item_task_tasks = 0x7f0d01bf;

  public static final int list_item_task_tasks_v2 = 0x7f0d01c0;

  public static final int list_item_task_withdraw = 0x7f0d01c1;

  public static final int list_message_item = 0x7f0d01c2;

  /**
   * list_message_item (0x01c2) and this entry (0x01c3) are neighbours but belong to separate
   * groups. When "list_" is compared with "listi", '_' (0x5F) sorts below 'i' (0x69), so every
   * list_ name comes before every listitem_ name.
   */
  public static final int listitem_ad_download_btn_layout = 0x7f0d01c3;

  public static final int listitem_ad_title_creative_btn_layout = 0x7f0d01c4;

  /**
   * loading, login and moveable_view_timer take 0x01c5 to 0x01c7. "loa" sorts before "log".
   */
  public static final int loading = 0x7f0d01c5;

  public static final int login = 0x7f0d01c6;

  public static final int moveable_view_timer = 0x7f0d01c7;

  /**
   * The mtrl_ block has 28 fields, from 0x01c8 = 456 to 0x01e3 = 483.
   */
  public static final int mtrl_alert_dialog = 0x7f0d01c8;

  public static final int mtrl_alert_dialog_actions = 0x7f0d01c9;

  public static final int mtrl_alert_dialog_title = 0x7f0d01ca;

  public static final int mtrl_alert_select_dialog_item = 0x7f0d01cb;

  public static final int mtrl_alert_select_dialog_multichoice = 0x7f0d01cc;

  public static final int mtrl_alert_select_dialog_singlechoice = 0x7f0d01cd;

  public static final int mtrl_calendar_day = 0x7f0d01ce;

  /**
   * mtrl_calendar_day precedes this entry, and this entry precedes mtrl_calendar_days_of_week. The
   * shortest prefix comes first, then '_' (0x5F) comes before 's' (0x73).
   */
  public static final int mtrl_calendar_day_of_week = 0x7f0d01cf;

  public static final int mtrl_calendar_days_of_week = 0x7f0d01d0;

  public static final int mtrl_calendar_horizontal = 0x7f0d01d1;

  public static final int mtrl_calendar_month = 0x7f0d01d2;

  public static final int mtrl_calendar_month_labeled = 0x7f0d01d3;

  public static final int mtrl_calendar_month_navigation = 0x7f0d01d4;

  public static final int mtrl_calendar_months = 0x7f0d01d5;

  public static final int mtrl_calendar_vertical = 0x7f0d01d6;

  public static final int mtrl_calendar_year = 0x7f0d01d7;

  public static final int mtrl_layout_snackbar = 0x7f0d01d8;

  public static final int mtrl_layout_snackbar_include = 0x7f0d01d9;

  public static final int mtrl_picker_actions = 0x7f0d01da;

  public static final int mtrl_picker_dialog = 0x7f0d01db;

  public static final int mtrl_picker_fullscreen = 0x7f0d01dc;

  public static final int mtrl_picker_header_dialog = 0x7f0d01dd;

  public static final int mtrl_picker_header_fullscreen = 0x7f0d01de;

  public static final int mtrl_picker_header_selection_text = 0x7f0d01df;

  public static final int mtrl_picker_header_title_text = 0x7f0d01e0;

  public static final int mtrl_picker_header_toggle = 0x7f0d01e1;

  public static final int mtrl_picker_text_input_date = 0x7f0d01e2;

  public static final int mtrl_picker_text_input_date_range = 0x7f0d01e3;

  /**
   * native_ad_item and no_network_view take 0x01e4 and 0x01e5, between the mtrl_ and notification_
   * blocks, because "na" sorts before "no".
   */
  public static final int native_ad_item = 0x7f0d01e4;

  public static final int no_network_view = 0x7f0d01e5;

  /**
   * The notification_ block has 18 fields, from 0x01e6 = 486 to 0x01f7 = 503.
   * notify_banner_ad_view follows at 0x01f8 because, after the shared "notif", 'i' sorts before
   * 'y'.
   */
  public static final int notification_action = 0x7f0d01e6;

  public static final int notification_action_tombstone = 0x7f0d01e7;

  public static final int notification_ios = 0x7f0d01e8;

  public static final int notification_kongzue = 0x7f0d01e9;

  public static final int notification_material = 0x7f0d01ea;

  public static final int notification_media_action = 0x7f0d01eb;

  public static final int notification_media_cancel_action = 0x7f0d01ec;

  public static final int notification_template_big_media = 0x7f0d01ed;

  public static final int notification_template_big_media_custom = 0x7f0d01ee;

  public static final int notification_template_big_media_narrow = 0x7f0d01ef;

  public static final int notification_template_big_media_narrow_custom = 0x7f0d01f0;

  public static final int notification_template_custom_big = 0x7f0d01f1;

  public static final int notification_template_icon_group = 0x7f0d01f2;

  public static final int notification_template_lines_media = 0x7f0d01f3;

  public static final int notification_template_media = 0x7f0d01f4;

  public static final int notification_template_media_custom = 0x7f0d01f5;

  public static final int notification_template_part_chronometer = 0x7f0d01f6;

  public static final int notification_template_part_time = 0x7f0d01f7;

  public static final int notify_banner_ad_view = 0x7f0d01f8;

  /**
   * permission_tpis, at 0x01f9, precedes the picture_ block because 'e' sorts before 'i' after the
   * shared "p".
   */
  public static final int permission_tpis = 0x7f0d01f9;

  /**
   * The picture_ block has 24 fields, from 0x01fa = 506 to 0x0211 = 529.
   */
  public static final int picture_activity_external_preview = 0x7f0d01fa;

  public static final int picture_activity_video_play = 0x7f0d01fb;

  public static final int picture_album_folder_item = 0x7f0d01fc;

  public static final int picture_alert_dialog = 0x7f0d01fd;

  public static final int picture_audio_dialog = 0x7f0d01fe;

  public static final int picture_camera_view = 0x7f0d01ff;

  public static final int picture_dialog_camera_selected = 0x7f0d0200;

  public static final int picture_empty = 0x7f0d0201;

  public static final int picture_image_grid_item = 0x7f0d0202;

  public static final int picture_image_preview = 0x7f0d0203;

  public static final int picture_item_camera = 0x7f0d0204;

  public static final int picture_play_audio = 0x7f0d0205;

  public static final int picture_preview = 0x7f0d0206;

  public static final int picture_preview_title_bar = 0x7f0d0207;

  public static final int picture_prompt_dialog = 0x7f0d0208;

  public static final int picture_selector = 0x7f0d0209;

  public static final int picture_title_bar = 0x7f0d020a;

  public static final int picture_wechat_preview_gallery = 0x7f0d020b;

  public static final int picture_wechat_style_preview = 0x7f0d020c;

  public static final int picture_wechat_style_preview_title_bar = 0x7f0d020d;

  public static final int picture_wechat_style_selector = 0x7f0d020e;

  public static final int picture_wechat_style_title_bar = 0x7f0d020f;

  public static final int picture_wind_base_dialog = 0x7f0d0210;

  public static final int picture_window_folder = 0x7f0d0211;

  /**
   * red_packet is 0x0212 = 530 and search_view is 0x0213 = 531. They are single names between the
   * picture_ and select_dialog_ groups.
   */
  public static final int red_packet = 0x7f0d0212;

  public static final int search_view = 0x7f0d0213;

  /**
   * The three select_dialog_ names take 0x0214 to 0x0216. They are ordered item, multichoice,
   * singlechoice by their first differing letters i, m and s.
   */
  public static final int select_dialog_item_material = 0x7f0d0214;

  public static final int select_dialog_multichoice_material = 0x7f0d0215;

  public static final int select_dialog_singlechoice_material = 0x7f0d0216;

  /**
   * shanhu_reward_view, short_video_ad and splash_privacy_dialog take 0x0217 to 0x0219, and the
   * two srl_ names follow at 0x021a and 0x021b because "sp" sorts before "sr".
   */
  public static final int shanhu_reward_view = 0x7f0d0217;

  public static final int short_video_ad = 0x7f0d0218;

  public static final int splash_privacy_dialog = 0x7f0d0219;

  public static final int srl_classics_footer = 0x7f0d021a;

  public static final int srl_classics_header = 0x7f0d021b;

  public static final int suggest_item = 0x7f0d021c;

  public static final int support_simple_spinner_dropdown_item = 0x7f0d021d;

  /**
   * The three task_ names take 0x021e to 0x0220, after suggest_item and
   * support_simple_spinner_dropdown_item.
   */
  public static final int task_gold_card = 0x7f0d021e;

  public static final int task_login_layout = 0x7f0d021f;

  public static final int task_profile_info_layout = 0x7f0d0220;

  /**
   * The test_ block has seven fields, from 0x0221 to 0x0227. The text_ names follow from 0x0228
   * because "tes" sorts before "tex".
   */
  public static final int test_action_chip = 0x7f0d0221;

  public static final int test_design_checkbox = 0x7f0d0222;

  public static final int test_reflow_chipgroup = 0x7f0d0223;

  public static final int test_toolbar = 0x7f0d0224;

  public static final int test_toolbar_custom_background = 0x7f0d0225;

  public static final int test_toolbar_elevation = 0x7f0d0226;

  public static final int test_toolbar_surface = 0x7f0d0227;

  /**
   * The six text_ names take 0x0228 to 0x022d. The three _from_ variants are ordered by
   * appearance, layout and style. text_view_with_theme_line_height precedes
   * text_view_without_line_height because '_' sorts below 'o'.
   */
  public static final int text_edit_float_fragment = 0x7f0d0228;

  public static final int text_view_with_line_height_from_appearance = 0x7f0d0229;

  public static final int text_view_with_line_height_from_layout = 0x7f0d022a;

  public static final int text_view_with_line_height_from_style = 0x7f0d022b;

  public static final int text_view_with_theme_line_height = 0x7f0d022c;

  public static final int text_view_without_line_height = 0x7f0d022d;

  /**
   * This entry, at 0x022e, precedes the five ttdownloader_ names at 0x022f to 0x0233 because,
   * after "tt", '_' sorts below 'd'.
   */
  public static final int tt_appdownloader_notification_layout = 0x7f0d022e;

  public static final int ttdownloader_activity_app_detail_info = 0x7f0d022f;

  public static final int ttdownloader_activity_app_privacy_policy = 0x7f0d0230;

  public static final int ttdownloader_dialog_appinfo = 0x7f0d0231;

  public static final int ttdownloader_dialog_select_operation = 0x7f0d0232;

  public static final int ttdownloader_item_permission = 0x7f0d0233;

  /**
   * The ucrop_ block has seven fields, from 0x0234 to 0x023a. The two upush_ names and
   * user_item_empty follow at 0x023b to 0x023d.
   */
  public static final int ucrop_activity_photobox = 0x7f0d0234;

  public static final int ucrop_aspect_ratio = 0x7f0d0235;

  public static final int ucrop_controls = 0x7f0d0236;

  public static final int ucrop_layout_rotate_wheel = 0x7f0d0237;

  public static final int ucrop_layout_scale_wheel = 0x7f0d0238;

  public static final int ucrop_picture_gf_adapter_edit_list = 0x7f0d0239;

  public static final int ucrop_view = 0x7f0d023a;

  public static final int upush_bar_image_notification = 0x7f0d023b;

  public static final int upush_notification = 0x7f0d023c;

  public static final int user_item_empty = 0x7f0d023d;

  /**
   * The view_ block has 20 fields, from 0x023e = 574 to 0x0251 = 593.
   */
  public static final int view_answer_success_animate = 0x7f0d023e;

  public static final int view_empty_withdraw_record = 0x7f0d023f;

  public static final int view_good_video = 0x7f0d0240;

  public static final int view_loading = 0x7f0d0241;

  public static final int view_long_video_ad = 0x7f0d0242;

  public static final int view_long_video_fullscreen = 0x7f0d0243;

  public static final int view_long_video_pre_ad = 0x7f0d0244;

  public static final int view_push_sham = 0x7f0d0245;

  public static final int view_read_timer_web = 0x7f0d0246;

  public static final int view_reward_toast = 0x7f0d0247;

  public static final int view_scratch_game_guidline = 0x7f0d0248;

  public static final int view_shanhu_ad = 0x7f0d0249;

  public static final int view_simple_barrage = 0x7f0d024a;

  public static final int view_timer = 0x7f0d024b;

  /**
   * This entry, at 0x024c, comes before view_topon_feed_ad at 0x024d because, after the shared
   * "to", 'a' sorts before 'p'.
   */
  public static final int view_toast_doble = 0x7f0d024c;

  public static final int view_topon_feed_ad = 0x7f0d024d;

  public static final int view_video = 0x7f0d024e;

  public static final int view_video_main_ad = 0x7f0d024f;

  public static final int view_video_main_video_header = 0x7f0d0250;

  public static final int view_video_v2 = 0x7f0d0251;

  /**
   * welcome, at 0x0252, precedes the welfare_ names because "welc" sorts before "welf".
   */
  public static final int welcome = 0x7f0d0252;

  public static final int welfare_head_layout = 0x7f0d0253;

  /**
   * welfare_head_layout (0x0253) is a prefix of this name, so it sorts first and this entry gets
   * the next index, 0x0254.
   */
  public static final int welfare_head_layout2 = 0x7f0d0254;

  /**
   * The wgs_ block has 28 fields, from 0x0255 = 597 to 0x0270 = 624.
   */
  public static final int wgs_activity_screen1 = 0x7f0d0255;

  public static final int wgs_activity_screen2 = 0x7f0d0256;

  public static final int wgs_activity_screen_web_view = 0x7f0d0257;

  public static final int wgs_feed_video_view_one = 0x7f0d0258;

  public static final int wgs_layout_dialog = 0x7f0d0259;

  public static final int wgs_layout_full_screen_video_paly = 0x7f0d025a;

  public static final int wgs_layout_screen_switch = 0x7f0d025b;

  public static final int wgs_layout_sdk_web_activity = 0x7f0d025c;

  public static final int wgs_layout_sdk_web_tab_view = 0x7f0d025d;

  public static final int wgs_layout_splash_view = 0x7f0d025e;

  /**
   * This name precedes its _hh, _hv and _vh variants, which take 0x0260 to 0x0262 in letter order.
   */
  public static final int wgs_layout_video_paly = 0x7f0d025f;

  public static final int wgs_layout_video_paly_hh = 0x7f0d0260;

  public static final int wgs_layout_video_paly_hv = 0x7f0d0261;

  public static final int wgs_layout_video_paly_vh = 0x7f0d0262;

  public static final int wgs_layout_video_play_completed_page = 0x7f0d0263;

  /**
   * The ten wgs_native_express_view_ names are sorted by spelling, not by the numbers the words
   * spell. They run eight, five, four, nine, one, only_image, seven, six, three, two, from 0x0264
   * to 0x026d.
   */
  public static final int wgs_native_express_view_eight = 0x7f0d0264;

  public static final int wgs_native_express_view_five = 0x7f0d0265;

  public static final int wgs_native_express_view_four = 0x7f0d0266;

  public static final int wgs_native_express_view_nine = 0x7f0d0267;

  public static final int wgs_native_express_view_one = 0x7f0d0268;

  public static final int wgs_native_express_view_only_image = 0x7f0d0269;

  public static final int wgs_native_express_view_seven = 0x7f0d026a;

  public static final int wgs_native_express_view_six = 0x7f0d026b;

  public static final int wgs_native_express_view_three = 0x7f0d026c;

  public static final int wgs_native_express_view_two = 0x7f0d026d;

  public static final int wgs_notify_dialog = 0x7f0d026e;

  public static final int wgs_screen_view1 = 0x7f0d026f;

  public static final int wgs_screen_view2 = 0x7f0d0270;

  /**
   * withdraw_menu is a prefix of withdraw_menu_item, so it takes 0x0271 and the longer name takes
   * 0x0272.
   */
  public static final int withdraw_menu = 0x7f0d0271;

  public static final int withdraw_menu_item = 0x7f0d0272;

  /**
   * Last field, at index 0x0273 = 627, which makes 628 entries in all. Its value, 0x7f0d0273 =
   * 2131559027 in decimal, is the highest in the class.
   */
  public static final int ywsdk_activity_web = 0x7f0d0273;

  /**
   * The only constructor is private and empty, so no code outside this class can create an
   * instance. The class has no instance fields, so all access goes through the static constants.
   */
  private R$layout() {}
}
