/*
 * Maps 2202 names to fixed int identifiers, held as static final fields with no methods and no
 * state that changes. Every value shares the upper half 0x7f0a. The lower half counts up by
 * exactly one, from 0x0000 to 0x0899, in declaration order. The names are laid out in plain
 * character-code order, so a constant's number is set only by where its name sorts among all the
 * others, not by what it names or which names look related.
 */
package com.obbevel.kdvideo;

/**
 * Being final, together with the private constructor at the end, leaves only static access: there
 * is nothing to subclass and no instance to create. Every field is static final with a literal
 * initializer, which makes each one a compile-time constant. Java copies such a constant into the
 * code that reads it, so a changed value reaches a caller only when that caller is recompiled. The
 * constants are also legal as switch case labels.
 */
public final class R$id {
  /**
   * The lower half of each value is the field's zero-based position in this list. ALT, at position
   * 0, holds 0x7f0a0000, and the last field, at position 2201, holds 0x7f0a0899. Names starting
   * with a capital come first because uppercase letters sort below lowercase ones in ASCII.
   */
  public static final int ALT = 0x7f0a0000;

  public static final int BOTTOM_END = 0x7f0a0001;

  public static final int BOTTOM_START = 0x7f0a0002;

  /**
   * The sort compares raw character codes and ignores nothing, so it is not case-insensitive.
   * BOTTOM_START precedes this name because 'O' (0x4F) is lower than 'a' (0x61). The four
   * BaseQuickAdapter_ names take 0x0003 through 0x0006 back to back, in the order databinding,
   * dragging, swiping, viewholder.
   */
  public static final int BaseQuickAdapter_databinding_support = 0x7f0a0003;

  public static final int BaseQuickAdapter_dragging_support = 0x7f0a0004;

  public static final int BaseQuickAdapter_swiping_support = 0x7f0a0005;

  public static final int BaseQuickAdapter_viewholder_support = 0x7f0a0006;

  /**
   * CTRL, FUNCTION, META, SHIFT and SYM sit at 0x0007, 0x0008, 0x000d, 0x000f and 0x0010, mixed in
   * among other capitalized names, while ALT took 0x0000. Only character order decides placement,
   * so names that look related are not kept as neighbors.
   */
  public static final int CTRL = 0x7f0a0007;

  public static final int FUNCTION = 0x7f0a0008;

  public static final int FixedBehind = 0x7f0a0009;

  public static final int FixedFront = 0x7f0a000a;

  public static final int LB_to_RT = 0x7f0a000b;

  public static final int LT_to_RB = 0x7f0a000c;

  public static final int META = 0x7f0a000d;

  public static final int MatchLayout = 0x7f0a000e;

  public static final int SHIFT = 0x7f0a000f;

  public static final int SYM = 0x7f0a0010;

  /**
   * Scale (0x7f0a0011) and the lowercase scale far below (0x7f0a0653) are separate fields, because
   * Java names are case-sensitive. They are 0x642, or 1602, positions apart. Writing one where the
   * other was meant compiles without complaint and yields a different identifier.
   */
  public static final int Scale = 0x7f0a0011;

  /**
   * TMAw1 lands at 0x0012, between Scale and TOP_END, because at the second character 'M' (0x4D)
   * is below 'O' (0x4F). The lowercase letter and the digit later in the name play no part in that
   * comparison.
   */
  public static final int TMAw1 = 0x7f0a0012;

  public static final int TOP_END = 0x7f0a0013;

  public static final int TOP_START = 0x7f0a0014;

  /**
   * Translate comes after TOP_START (0x0014) because 'r' (0x72) sorts above 'O' (0x4F). It is the
   * last of the 22 capital-initial constants, 0x0000 through 0x0015.
   */
  public static final int Translate = 0x7f0a0015;

  /**
   * This is the first lowercase-initial name, at 0x0016 = 22, which equals the count of
   * capital-initial names before it. From here on, digits (0x30 to 0x39) sort first, then
   * capitals, then '_' (0x5F), then lowercase letters, and that rule explains every placement
   * below.
   */
  public static final int absolute = 0x7f0a0016;

  /**
   * This name precedes the custom_action run because, after accessibility_, 'a' ranks below 'c'.
   * It is a different value from tag_accessibility_clickable_spans (0x06ce), much further down.
   */
  public static final int accessibility_action_clickable_span = 0x7f0a0017;

  /**
   * The 32 accessibility_custom_action_ constants fill 0x0018 through 0x0037 in string order of
   * the suffix, not numeric order: _0, _1, _10 to _19, _2, _20 to _29, _3, _30, _31, then _4 to
   * _9. Adding n to the value of _0 therefore does not give _n. For example, 0x7f0a0018 + 2 is
   * 0x7f0a001a, which is _10. Anything that needs these by index must map each index to its name
   * explicitly.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0018;

  public static final int accessibility_custom_action_1 = 0x7f0a0019;

  public static final int accessibility_custom_action_10 = 0x7f0a001a;

  public static final int accessibility_custom_action_11 = 0x7f0a001b;

  public static final int accessibility_custom_action_12 = 0x7f0a001c;

  public static final int accessibility_custom_action_13 = 0x7f0a001d;

  public static final int accessibility_custom_action_14 = 0x7f0a001e;

  public static final int accessibility_custom_action_15 = 0x7f0a001f;

  public static final int accessibility_custom_action_16 = 0x7f0a0020;

  public static final int accessibility_custom_action_17 = 0x7f0a0021;

  public static final int accessibility_custom_action_18 = 0x7f0a0022;

  public static final int accessibility_custom_action_19 = 0x7f0a0023;

  /**
   * _2 sits at 0x0024, after all eleven entries from _1 (0x0019) through _19 (0x0023). The first
   * suffix character '2' already loses to '1', so the second digit is never compared.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a0024;

  public static final int accessibility_custom_action_20 = 0x7f0a0025;

  public static final int accessibility_custom_action_21 = 0x7f0a0026;

  public static final int accessibility_custom_action_22 = 0x7f0a0027;

  public static final int accessibility_custom_action_23 = 0x7f0a0028;

  public static final int accessibility_custom_action_24 = 0x7f0a0029;

  public static final int accessibility_custom_action_25 = 0x7f0a002a;

  public static final int accessibility_custom_action_26 = 0x7f0a002b;

  public static final int accessibility_custom_action_27 = 0x7f0a002c;

  public static final int accessibility_custom_action_28 = 0x7f0a002d;

  public static final int accessibility_custom_action_29 = 0x7f0a002e;

  public static final int accessibility_custom_action_3 = 0x7f0a002f;

  /**
   * Only _30 and _31 follow _3, so the 3x run has three members: 0x002f (_3), 0x0030 (_30) and
   * 0x0031 (_31). _4 resumes at 0x0032.
   */
  public static final int accessibility_custom_action_30 = 0x7f0a0030;

  public static final int accessibility_custom_action_31 = 0x7f0a0031;

  public static final int accessibility_custom_action_4 = 0x7f0a0032;

  public static final int accessibility_custom_action_5 = 0x7f0a0033;

  public static final int accessibility_custom_action_6 = 0x7f0a0034;

  public static final int accessibility_custom_action_7 = 0x7f0a0035;

  public static final int accessibility_custom_action_8 = 0x7f0a0036;

  /**
   * _9 closes the run at 0x0037, and 0x0018 + 32 - 1 = 0x0037, so all 32 suffixes from 0 to 31 are
   * present with no gap.
   */
  public static final int accessibility_custom_action_9 = 0x7f0a0037;

  /**
   * action0 (0x0038) precedes action_bar (0x0039) because '0' (0x30) sorts below '_' (0x5F). The
   * same comparison later puts task8 ahead of task_1 and img1 ahead of img_1.
   */
  public static final int action0 = 0x7f0a0038;

  /**
   * action_bar and the twelve action_bar_ names after it fill 0x0039 through 0x0045, 13 values in
   * all. The bare name comes first because a string that is a prefix of another always sorts ahead
   * of it.
   */
  public static final int action_bar = 0x7f0a0039;

  public static final int action_bar_activity_content = 0x7f0a003a;

  public static final int action_bar_back = 0x7f0a003b;

  public static final int action_bar_close = 0x7f0a003c;

  public static final int action_bar_container = 0x7f0a003d;

  public static final int action_bar_head_image_view = 0x7f0a003e;

  public static final int action_bar_left_image_view = 0x7f0a003f;

  public static final int action_bar_right_container = 0x7f0a0040;

  public static final int action_bar_right_image_view = 0x7f0a0041;

  public static final int action_bar_root = 0x7f0a0042;

  public static final int action_bar_spinner = 0x7f0a0043;

  public static final int action_bar_subtitle = 0x7f0a0044;

  public static final int action_bar_title = 0x7f0a0045;

  public static final int action_container = 0x7f0a0046;

  public static final int action_context_bar = 0x7f0a0047;

  public static final int action_divider = 0x7f0a0048;

  public static final int action_image = 0x7f0a0049;

  public static final int action_menu_divider = 0x7f0a004a;

  public static final int action_menu_presenter = 0x7f0a004b;

  public static final int action_mode_bar = 0x7f0a004c;

  public static final int action_mode_bar_stub = 0x7f0a004d;

  public static final int action_mode_close_button = 0x7f0a004e;

  public static final int action_text = 0x7f0a004f;

  public static final int actions = 0x7f0a0050;

  public static final int activities = 0x7f0a0051;

  public static final int activity_chooser_view_content = 0x7f0a0052;

  /**
   * ad, ad2, adView and ad_area run 0x0053 to 0x0056 in that order. The bare name goes first as a
   * prefix of the rest. After the shared first two letters, '2' (0x32), 'V' (0x56) and '_' (0x5F)
   * rank in rising code order.
   */
  public static final int ad = 0x7f0a0053;

  public static final int ad2 = 0x7f0a0054;

  public static final int adView = 0x7f0a0055;

  public static final int ad_area = 0x7f0a0056;

  public static final int ad_box = 0x7f0a0057;

  public static final int ad_container = 0x7f0a0058;

  public static final int ad_custom = 0x7f0a0059;

  public static final int ad_custom_image = 0x7f0a005a;

  public static final int ad_custom_image_outer = 0x7f0a005b;

  public static final int ad_custom_title = 0x7f0a005c;

  /**
   * ad_frame (0x005d) and ad_frame2 (0x005e) are separate values one apart; a name with a trailing
   * digit is never an alias of the name without it. The same holds for close_btn and close_btn2,
   * default_btn and default_btn2, note and note2, and placeholder and placeholder2.
   */
  public static final int ad_frame = 0x7f0a005d;

  public static final int ad_frame2 = 0x7f0a005e;

  public static final int ad_item = 0x7f0a005f;

  public static final int ad_log_title = 0x7f0a0060;

  public static final int ad_title_creative_btn_layout = 0x7f0a0061;

  public static final int add = 0x7f0a0062;

  public static final int addFollow = 0x7f0a0063;

  public static final int addVideo = 0x7f0a0064;

  public static final int alertTitle = 0x7f0a0065;

  public static final int alignBounds = 0x7f0a0066;

  public static final int alignMargins = 0x7f0a0067;

  public static final int all = 0x7f0a0068;

  public static final int always = 0x7f0a0069;

  public static final int amount = 0x7f0a006a;

  public static final int anim_view = 0x7f0a006b;

  public static final int answerSuccessAnimateView = 0x7f0a006c;

  public static final int answer_item_1 = 0x7f0a006d;

  public static final int answer_item_2 = 0x7f0a006e;

  public static final int answer_progress_bar = 0x7f0a006f;

  /**
   * This is the first of the anythink_ names, 191 constants from 0x0070 through 0x012e (0x12e -
   * 0x70 + 1 = 0xbf = 191). Any name that sorts between two anythink_ names must itself start with
   * anythink_, so the block has no outsiders and ends just before appbar.
   */
  public static final int anythink_bt_container = 0x7f0a0070;

  public static final int anythink_bt_container_root = 0x7f0a0071;

  public static final int anythink_center_view = 0x7f0a0072;

  public static final int anythink_confirm_dialog_center_line = 0x7f0a0073;

  public static final int anythink_confirm_dialog_container = 0x7f0a0074;

  public static final int anythink_confirm_dialog_download_now = 0x7f0a0075;

  public static final int anythink_confirm_dialog_give_up = 0x7f0a0076;

  public static final int anythink_confirm_dialog_icon = 0x7f0a0077;

  public static final int anythink_confirm_dialog_permission_manage = 0x7f0a0078;

  public static final int anythink_confirm_dialog_privacy_agreement = 0x7f0a0079;

  public static final int anythink_confirm_dialog_publisher_name = 0x7f0a007a;

  public static final int anythink_confirm_dialog_title = 0x7f0a007b;

  public static final int anythink_confirm_dialog_version_name = 0x7f0a007c;

  public static final int anythink_cta_layout = 0x7f0a007d;

  public static final int anythink_gdpr_btn_area = 0x7f0a007e;

  public static final int anythink_iv_adbanner = 0x7f0a007f;

  public static final int anythink_iv_adbanner_bg = 0x7f0a0080;

  public static final int anythink_iv_appicon = 0x7f0a0081;

  public static final int anythink_iv_close = 0x7f0a0082;

  public static final int anythink_iv_flag = 0x7f0a0083;

  public static final int anythink_iv_icon = 0x7f0a0084;

  public static final int anythink_iv_iconbg = 0x7f0a0085;

  public static final int anythink_iv_link = 0x7f0a0086;

  public static final int anythink_iv_logo = 0x7f0a0087;

  public static final int anythink_iv_vastclose = 0x7f0a0088;

  public static final int anythink_iv_vastok = 0x7f0a0089;

  public static final int anythink_myoffer_banner_ad_desc = 0x7f0a008a;

  public static final int anythink_myoffer_banner_ad_install_btn = 0x7f0a008b;

  public static final int anythink_myoffer_banner_ad_title = 0x7f0a008c;

  public static final int anythink_myoffer_banner_center_line = 0x7f0a008d;

  public static final int anythink_myoffer_banner_close = 0x7f0a008e;

  public static final int anythink_myoffer_banner_container = 0x7f0a008f;

  public static final int anythink_myoffer_banner_desc = 0x7f0a0090;

  public static final int anythink_myoffer_banner_icon = 0x7f0a0091;

  public static final int anythink_myoffer_banner_main_image = 0x7f0a0092;

  public static final int anythink_myoffer_banner_permission_manage = 0x7f0a0093;

  public static final int anythink_myoffer_banner_privacy_agreement = 0x7f0a0094;

  public static final int anythink_myoffer_banner_publisher_name = 0x7f0a0095;

  public static final int anythink_myoffer_banner_root = 0x7f0a0096;

  public static final int anythink_myoffer_banner_self_ad_logo = 0x7f0a0097;

  public static final int anythink_myoffer_banner_spread_layout = 0x7f0a0098;

  public static final int anythink_myoffer_banner_version_name = 0x7f0a0099;

  public static final int anythink_myoffer_banner_view_id = 0x7f0a009a;

  public static final int anythink_myoffer_btn_banner_cta = 0x7f0a009b;

  public static final int anythink_myoffer_btn_close_id = 0x7f0a009c;

  public static final int anythink_myoffer_btn_mute_id = 0x7f0a009d;

  public static final int anythink_myoffer_confirm_continue = 0x7f0a009e;

  public static final int anythink_myoffer_confirm_give_up = 0x7f0a009f;

  public static final int anythink_myoffer_confirm_line_1 = 0x7f0a00a0;

  public static final int anythink_myoffer_confirm_line_2 = 0x7f0a00a1;

  public static final int anythink_myoffer_confirm_msg = 0x7f0a00a2;

  public static final int anythink_myoffer_count_down_view_id = 0x7f0a00a3;

  public static final int anythink_myoffer_end_card_id = 0x7f0a00a4;

  public static final int anythink_myoffer_endcard_rating = 0x7f0a00a5;

  public static final int anythink_myoffer_feedback_et = 0x7f0a00a6;

  public static final int anythink_myoffer_feedback_iv_close = 0x7f0a00a7;

  public static final int anythink_myoffer_feedback_ll_abnormal = 0x7f0a00a8;

  public static final int anythink_myoffer_feedback_ll_report_ad_1 = 0x7f0a00a9;

  public static final int anythink_myoffer_feedback_ll_report_ad_2 = 0x7f0a00aa;

  /**
   * anythink_myoffer_feedback_tv_1 through _9 are consecutive, 0x00ab to 0x00b3, because
   * single-digit suffixes happen to sort numerically. _abnormal and the other word suffixes follow
   * at 0x00b4 because letters rank above digits. Under the same ordering, a suffix _10 would sort
   * between _1 and _2.
   */
  public static final int anythink_myoffer_feedback_tv_1 = 0x7f0a00ab;

  public static final int anythink_myoffer_feedback_tv_2 = 0x7f0a00ac;

  public static final int anythink_myoffer_feedback_tv_3 = 0x7f0a00ad;

  public static final int anythink_myoffer_feedback_tv_4 = 0x7f0a00ae;

  public static final int anythink_myoffer_feedback_tv_5 = 0x7f0a00af;

  public static final int anythink_myoffer_feedback_tv_6 = 0x7f0a00b0;

  public static final int anythink_myoffer_feedback_tv_7 = 0x7f0a00b1;

  public static final int anythink_myoffer_feedback_tv_8 = 0x7f0a00b2;

  public static final int anythink_myoffer_feedback_tv_9 = 0x7f0a00b3;

  public static final int anythink_myoffer_feedback_tv_abnormal = 0x7f0a00b4;

  public static final int anythink_myoffer_feedback_tv_commit = 0x7f0a00b5;

  public static final int anythink_myoffer_feedback_tv_other_suggestion = 0x7f0a00b6;

  public static final int anythink_myoffer_feedback_tv_report_ad = 0x7f0a00b7;

  public static final int anythink_myoffer_feedback_view_id = 0x7f0a00b8;

  public static final int anythink_myoffer_full_screen_view_id = 0x7f0a00b9;

  public static final int anythink_myoffer_half_screen_view_id = 0x7f0a00ba;

  public static final int anythink_myoffer_iv_banner_icon = 0x7f0a00bb;

  public static final int anythink_myoffer_iv_logo = 0x7f0a00bc;

  public static final int anythink_myoffer_loading_id = 0x7f0a00bd;

  public static final int anythink_myoffer_media_ad_bg_blur = 0x7f0a00be;

  public static final int anythink_myoffer_media_ad_close = 0x7f0a00bf;

  public static final int anythink_myoffer_media_ad_container = 0x7f0a00c0;

  public static final int anythink_myoffer_media_ad_cta = 0x7f0a00c1;

  public static final int anythink_myoffer_media_ad_icon = 0x7f0a00c2;

  public static final int anythink_myoffer_media_ad_logo = 0x7f0a00c3;

  public static final int anythink_myoffer_media_ad_main_image = 0x7f0a00c4;

  public static final int anythink_myoffer_media_ad_spread_layout = 0x7f0a00c5;

  public static final int anythink_myoffer_panel_center_line = 0x7f0a00c6;

  public static final int anythink_myoffer_panel_container = 0x7f0a00c7;

  public static final int anythink_myoffer_panel_endcard_container = 0x7f0a00c8;

  public static final int anythink_myoffer_panel_permission_manage = 0x7f0a00c9;

  public static final int anythink_myoffer_panel_privacy_agreement = 0x7f0a00ca;

  public static final int anythink_myoffer_panel_publisher_name = 0x7f0a00cb;

  public static final int anythink_myoffer_panel_version_name = 0x7f0a00cc;

  public static final int anythink_myoffer_panel_view_blank = 0x7f0a00cd;

  public static final int anythink_myoffer_player_view_id = 0x7f0a00ce;

  public static final int anythink_myoffer_rating_view = 0x7f0a00cf;

  public static final int anythink_myoffer_rl_container = 0x7f0a00d0;

  public static final int anythink_myoffer_rl_root = 0x7f0a00d1;

  public static final int anythink_myoffer_splash_ad_content_image_area = 0x7f0a00d2;

  public static final int anythink_myoffer_splash_ad_install_btn = 0x7f0a00d3;

  public static final int anythink_myoffer_splash_ad_logo = 0x7f0a00d4;

  public static final int anythink_myoffer_splash_ad_title = 0x7f0a00d5;

  public static final int anythink_myoffer_splash_bg = 0x7f0a00d6;

  public static final int anythink_myoffer_splash_bottom_area = 0x7f0a00d7;

  public static final int anythink_myoffer_splash_center_line = 0x7f0a00d8;

  public static final int anythink_myoffer_splash_container = 0x7f0a00d9;

  public static final int anythink_myoffer_splash_desc = 0x7f0a00da;

  public static final int anythink_myoffer_splash_icon = 0x7f0a00db;

  public static final int anythink_myoffer_splash_permission_manage = 0x7f0a00dc;

  public static final int anythink_myoffer_splash_privacy_agreement = 0x7f0a00dd;

  public static final int anythink_myoffer_splash_publisher_name = 0x7f0a00de;

  public static final int anythink_myoffer_splash_root = 0x7f0a00df;

  public static final int anythink_myoffer_splash_skip = 0x7f0a00e0;

  public static final int anythink_myoffer_splash_skip_area = 0x7f0a00e1;

  public static final int anythink_myoffer_splash_version_name = 0x7f0a00e2;

  public static final int anythink_myoffer_spread_layout = 0x7f0a00e3;

  public static final int anythink_myoffer_title_container = 0x7f0a00e4;

  public static final int anythink_myoffer_tv_banner_desc = 0x7f0a00e5;

  public static final int anythink_myoffer_tv_banner_title = 0x7f0a00e6;

  public static final int anythink_native_ec_controller = 0x7f0a00e7;

  public static final int anythink_native_ec_layout = 0x7f0a00e8;

  public static final int anythink_playercommon_ll_loading = 0x7f0a00e9;

  public static final int anythink_playercommon_ll_sur_container = 0x7f0a00ea;

  public static final int anythink_playercommon_rl_root = 0x7f0a00eb;

  public static final int anythink_plugin_320_banner_adchoice_icon = 0x7f0a00ec;

  public static final int anythink_plugin_320_banner_adfrom_view = 0x7f0a00ed;

  public static final int anythink_plugin_320_banner_cta = 0x7f0a00ee;

  public static final int anythink_plugin_320_banner_desc = 0x7f0a00ef;

  public static final int anythink_plugin_320_banner_icon = 0x7f0a00f0;

  public static final int anythink_plugin_320_banner_title = 0x7f0a00f1;

  public static final int anythink_plugin_640_banner_adchoice_icon = 0x7f0a00f2;

  public static final int anythink_plugin_640_banner_adfrom_view = 0x7f0a00f3;

  public static final int anythink_plugin_640_banner_cta = 0x7f0a00f4;

  public static final int anythink_plugin_640_banner_desc = 0x7f0a00f5;

  public static final int anythink_plugin_640_banner_from = 0x7f0a00f6;

  public static final int anythink_plugin_640_banner_title = 0x7f0a00f7;

  public static final int anythink_plugin_640_image_area = 0x7f0a00f8;

  public static final int anythink_plugin_auto_banner_adchoice_icon = 0x7f0a00f9;

  public static final int anythink_plugin_auto_banner_adfrom_view = 0x7f0a00fa;

  public static final int anythink_plugin_auto_banner_cta = 0x7f0a00fb;

  public static final int anythink_plugin_auto_banner_desc = 0x7f0a00fc;

  public static final int anythink_plugin_auto_banner_icon = 0x7f0a00fd;

  public static final int anythink_plugin_auto_banner_title = 0x7f0a00fe;

  public static final int anythink_plugin_rating_view = 0x7f0a00ff;

  /**
   * 0x0100 = 256, so exactly 256 constants precede this one and it is the 257th. The lower half
   * keeps counting as an ordinary 16-bit number; nothing in the values changes at this byte
   * boundary.
   */
  public static final int anythink_plugin_splash_ad_content_image_area = 0x7f0a0100;

  public static final int anythink_plugin_splash_ad_express_area = 0x7f0a0101;

  public static final int anythink_plugin_splash_ad_install_btn = 0x7f0a0102;

  public static final int anythink_plugin_splash_ad_logo = 0x7f0a0103;

  public static final int anythink_plugin_splash_ad_title = 0x7f0a0104;

  public static final int anythink_plugin_splash_bg = 0x7f0a0105;

  public static final int anythink_plugin_splash_desc = 0x7f0a0106;

  public static final int anythink_plugin_splash_native = 0x7f0a0107;

  public static final int anythink_plugin_splash_right_area = 0x7f0a0108;

  public static final int anythink_plugin_splash_skip = 0x7f0a0109;

  public static final int anythink_plugin_splash_skip_area = 0x7f0a010a;

  public static final int anythink_policy_agree_view = 0x7f0a010b;

  public static final int anythink_policy_content_view = 0x7f0a010c;

  public static final int anythink_policy_loading_view = 0x7f0a010d;

  public static final int anythink_policy_reject_view = 0x7f0a010e;

  public static final int anythink_policy_webview_area = 0x7f0a010f;

  public static final int anythink_rl_content = 0x7f0a0110;

  public static final int anythink_rl_playing_close = 0x7f0a0111;

  public static final int anythink_sound_switch = 0x7f0a0112;

  public static final int anythink_sv_starlevel = 0x7f0a0113;

  public static final int anythink_temp_container = 0x7f0a0114;

  public static final int anythink_tips = 0x7f0a0115;

  public static final int anythink_tips_area = 0x7f0a0116;

  public static final int anythink_title_layout = 0x7f0a0117;

  public static final int anythink_top_control = 0x7f0a0118;

  public static final int anythink_tv_appdesc = 0x7f0a0119;

  public static final int anythink_tv_apptitle = 0x7f0a011a;

  public static final int anythink_tv_count = 0x7f0a011b;

  public static final int anythink_tv_cta = 0x7f0a011c;

  public static final int anythink_tv_desc = 0x7f0a011d;

  public static final int anythink_tv_install = 0x7f0a011e;

  public static final int anythink_tv_nuater = 0x7f0a011f;

  public static final int anythink_tv_nuater_layout = 0x7f0a0120;

  public static final int anythink_tv_vasttag = 0x7f0a0121;

  public static final int anythink_tv_vasttitle = 0x7f0a0122;

  public static final int anythink_vfpv = 0x7f0a0123;

  public static final int anythink_video_common_alertview_cancel_button = 0x7f0a0124;

  public static final int anythink_video_common_alertview_confirm_button = 0x7f0a0125;

  public static final int anythink_video_common_alertview_contentview = 0x7f0a0126;

  public static final int anythink_video_common_alertview_titleview = 0x7f0a0127;

  public static final int anythink_video_templete_container = 0x7f0a0128;

  public static final int anythink_video_templete_progressbar = 0x7f0a0129;

  public static final int anythink_video_templete_videoview = 0x7f0a012a;

  public static final int anythink_video_templete_webview_parent = 0x7f0a012b;

  public static final int anythink_viewgroup_ctaroot = 0x7f0a012c;

  public static final int anythink_windwv_close = 0x7f0a012d;

  /**
   * This is the last anythink_ value, 0x012e. appbar follows at 0x012f because at the second
   * letter 'n' (0x6E) ranks below 'p' (0x70).
   */
  public static final int anythink_windwv_content_rl = 0x7f0a012e;

  public static final int appbar = 0x7f0a012f;

  public static final int async = 0x7f0a0130;

  public static final int attachPopupContainer = 0x7f0a0131;

  public static final int author = 0x7f0a0132;

  public static final int authorlayout = 0x7f0a0133;

  public static final int auto = 0x7f0a0134;

  public static final int automatic = 0x7f0a0135;

  public static final int avatar = 0x7f0a0136;

  public static final int avatarlayout = 0x7f0a0137;

  /**
   * back, back_btn, back_iv and back_tiny hold 0x0138 to 0x013b. btn_back (0x016d), img_back
   * (0x0301), img_back1, img_back2, iv_detail_back (0x0391) and left_back (0x0538) share the word
   * but are unrelated numbers, so each use has to name the exact field it means.
   */
  public static final int back = 0x7f0a0138;

  public static final int back_btn = 0x7f0a0139;

  public static final int back_iv = 0x7f0a013a;

  public static final int back_tiny = 0x7f0a013b;

  public static final int background = 0x7f0a013c;

  public static final int balance = 0x7f0a013d;

  public static final int banner = 0x7f0a013e;

  public static final int banner_bottom = 0x7f0a013f;

  public static final int banner_close = 0x7f0a0140;

  public static final int banner_data_key = 0x7f0a0141;

  public static final int banner_img_big = 0x7f0a0142;

  public static final int banner_img_icon = 0x7f0a0143;

  public static final int banner_pos_key = 0x7f0a0144;

  public static final int barrage_1 = 0x7f0a0145;

  public static final int barrage_2 = 0x7f0a0146;

  public static final int barrier = 0x7f0a0147;

  public static final int baseline = 0x7f0a0148;

  public static final int beginning = 0x7f0a0149;

  public static final int bkg = 0x7f0a014a;

  public static final int bl_answer_progress_tips_content = 0x7f0a014b;

  public static final int bl_withdraw_tips_content = 0x7f0a014c;

  public static final int blocking = 0x7f0a014d;

  public static final int body = 0x7f0a014e;

  public static final int bold = 0x7f0a014f;

  public static final int bottom = 0x7f0a0150;

  /**
   * bottomLine (0x0151) and bottom_line (0x0153) differ only in word style and are two
   * identifiers, two apart. bottomPopupContainer falls between them because 'L' and 'P' both sort
   * below '_'.
   */
  public static final int bottomLine = 0x7f0a0151;

  public static final int bottomPopupContainer = 0x7f0a0152;

  public static final int bottom_line = 0x7f0a0153;

  public static final int bottom_progressbar = 0x7f0a0154;

  /**
   * The seventeen box_ names occupy 0x0155 to 0x0165 without interruption. box_body precedes
   * box_body_parent as its prefix, and box_button follows both because 'o' ranks below 'u' at the
   * second letter of that word.
   */
  public static final int box_blur = 0x7f0a0155;

  public static final int box_body = 0x7f0a0156;

  public static final int box_body_parent = 0x7f0a0157;

  public static final int box_button = 0x7f0a0158;

  public static final int box_cancel = 0x7f0a0159;

  public static final int box_custom = 0x7f0a015a;

  public static final int box_input = 0x7f0a015b;

  public static final int box_item = 0x7f0a015c;

  public static final int box_list = 0x7f0a015d;

  public static final int box_notic = 0x7f0a015e;

  public static final int box_progress = 0x7f0a015f;

  public static final int box_root = 0x7f0a0160;

  public static final int box_scroller = 0x7f0a0161;

  public static final int box_share = 0x7f0a0162;

  public static final int box_tip = 0x7f0a0163;

  public static final int box_title = 0x7f0a0164;

  public static final int box_zoom_activity = 0x7f0a0165;

  public static final int browser_back = 0x7f0a0166;

  public static final int browser_title = 0x7f0a0167;

  public static final int btn = 0x7f0a0168;

  public static final int btnCheck = 0x7f0a0169;

  /**
   * btnOk (0x016a) and btn_ok (0x0178) are 14 apart. Every camelCase btn name, btnCheck and btnOk,
   * sorts before every btn_ name because capitals rank below '_'. ok (0x05d2), okbt, menu_ok and
   * tv_ok are further separate values.
   */
  public static final int btnOk = 0x7f0a016a;

  public static final int btn_ad_close = 0x7f0a016b;

  public static final int btn_area = 0x7f0a016c;

  public static final int btn_back = 0x7f0a016d;

  public static final int btn_back_screen = 0x7f0a016e;

  public static final int btn_cancel = 0x7f0a016f;

  public static final int btn_commit = 0x7f0a0170;

  public static final int btn_left = 0x7f0a0171;

  public static final int btn_listitem_creative = 0x7f0a0172;

  public static final int btn_listitem_remove = 0x7f0a0173;

  public static final int btn_listitem_stop = 0x7f0a0174;

  public static final int btn_login = 0x7f0a0175;

  public static final int btn_negative = 0x7f0a0176;

  public static final int btn_notic = 0x7f0a0177;

  public static final int btn_ok = 0x7f0a0178;

  public static final int btn_positive = 0x7f0a0179;

  public static final int btn_reward_load = 0x7f0a017a;

  public static final int btn_reward_load_vertical = 0x7f0a017b;

  public static final int btn_reward_show = 0x7f0a017c;

  public static final int btn_right = 0x7f0a017d;

  /**
   * btn_selectNegative, btn_selectOther and btn_selectPositive take 0x017e to 0x0180, ordered N,
   * O, P by their first differing letter. btn_negative (0x0176) and btn_positive (0x0179) are
   * distinct from both of them.
   */
  public static final int btn_selectNegative = 0x7f0a017e;

  public static final int btn_selectOther = 0x7f0a017f;

  public static final int btn_selectPositive = 0x7f0a0180;

  public static final int btn_step4 = 0x7f0a0181;

  public static final int btn_web_back_screen = 0x7f0a0182;

  public static final int btn_web_title = 0x7f0a0183;

  public static final int buffer = 0x7f0a0184;

  public static final int button = 0x7f0a0185;

  public static final int button1_box = 0x7f0a0186;

  public static final int button2 = 0x7f0a0187;

  public static final int buttonPanel = 0x7f0a0188;

  public static final int button_1 = 0x7f0a0189;

  public static final int button_1_1 = 0x7f0a018a;

  public static final int button_2 = 0x7f0a018b;

  public static final int button_3 = 0x7f0a018c;

  public static final int button_4 = 0x7f0a018d;

  public static final int button_block = 0x7f0a018e;

  public static final int button_ll = 0x7f0a018f;

  public static final int button_main = 0x7f0a0190;

  public static final int buttonlist = 0x7f0a0191;

  public static final int buttons = 0x7f0a0192;

  /**
   * The bxm_ names run from 0x0193 to 0x01c6, 52 values (0x1c6 - 0x193 + 1 = 0x34). Inside the
   * block, express and fl come first, then iv_, rl_, sdk_, switch_, tv_ and video_, following the
   * letters after the first underscore.
   */
  public static final int bxm_express_view_container = 0x7f0a0193;

  public static final int bxm_fl_image_container = 0x7f0a0194;

  /**
   * This name is at 0x0195, and its numbered siblings ad1, ad2 and ad3 follow at 0x0196 to 0x0198.
   * For these four, adN equals 0x7f0a0195 + N, with the bare name standing for N = 0. That
   * arithmetic holds only while no other name sorts into the gap.
   */
  public static final int bxm_iv_express_ad = 0x7f0a0195;

  public static final int bxm_iv_express_ad1 = 0x7f0a0196;

  public static final int bxm_iv_express_ad2 = 0x7f0a0197;

  public static final int bxm_iv_express_ad3 = 0x7f0a0198;

  public static final int bxm_iv_express_close = 0x7f0a0199;

  public static final int bxm_iv_express_icon = 0x7f0a019a;

  public static final int bxm_rl_ideo_player_container = 0x7f0a019b;

  public static final int bxm_rl_image_container = 0x7f0a019c;

  public static final int bxm_rl_tools = 0x7f0a019d;

  public static final int bxm_sdk_ad_icon = 0x7f0a019e;

  public static final int bxm_sdk_btn_close = 0x7f0a019f;

  public static final int bxm_sdk_complete_container = 0x7f0a01a0;

  public static final int bxm_sdk_content = 0x7f0a01a1;

  public static final int bxm_sdk_count_down = 0x7f0a01a2;

  public static final int bxm_sdk_ext_ad_container = 0x7f0a01a3;

  public static final int bxm_sdk_iv_back = 0x7f0a01a4;

  public static final int bxm_sdk_iv_back3 = 0x7f0a01a5;

  /**
   * bxm_sdk_iv_close (0x01a6), bxm_sdk_iv_close3 (0x01a7) and bxm_sdk_iv_clsoe (0x01a8) are three
   * different identifiers. The third sorts last because, in the final word, 'o' ranks below 's' at
   * the third letter. Picking a spelling picks a value.
   */
  public static final int bxm_sdk_iv_close = 0x7f0a01a6;

  public static final int bxm_sdk_iv_close3 = 0x7f0a01a7;

  public static final int bxm_sdk_iv_clsoe = 0x7f0a01a8;

  public static final int bxm_sdk_iv_sound_switch = 0x7f0a01a9;

  public static final int bxm_sdk_iv_splash_ad = 0x7f0a01aa;

  public static final int bxm_sdk_reward_ad_content = 0x7f0a01ab;

  public static final int bxm_sdk_reward_ad_icon = 0x7f0a01ac;

  public static final int bxm_sdk_reward_ad_title = 0x7f0a01ad;

  public static final int bxm_sdk_reward_btn = 0x7f0a01ae;

  public static final int bxm_sdk_style1 = 0x7f0a01af;

  public static final int bxm_sdk_style2 = 0x7f0a01b0;

  public static final int bxm_sdk_style3 = 0x7f0a01b1;

  public static final int bxm_sdk_tv_close_video = 0x7f0a01b2;

  public static final int bxm_sdk_tv_countdown_time = 0x7f0a01b3;

  public static final int bxm_sdk_tv_skip_video = 0x7f0a01b4;

  public static final int bxm_sdk_tv_splash_time = 0x7f0a01b5;

  public static final int bxm_sdk_tv_title = 0x7f0a01b6;

  public static final int bxm_sdk_tv_video_time = 0x7f0a01b7;

  public static final int bxm_sdk_video_reward_bar = 0x7f0a01b8;

  public static final int bxm_sdk_web_container = 0x7f0a01b9;

  public static final int bxm_sdk_web_view = 0x7f0a01ba;

  public static final int bxm_sdk_webview_endpage = 0x7f0a01bb;

  public static final int bxm_switch_screen = 0x7f0a01bc;

  public static final int bxm_tv_ad_btn = 0x7f0a01bd;

  public static final int bxm_tv_ad_btn_end = 0x7f0a01be;

  public static final int bxm_tv_ad_btn_replay = 0x7f0a01bf;

  public static final int bxm_tv_ad_mark = 0x7f0a01c0;

  public static final int bxm_tv_end_subtitle = 0x7f0a01c1;

  public static final int bxm_tv_end_title = 0x7f0a01c2;

  public static final int bxm_tv_express_subtitle = 0x7f0a01c3;

  public static final int bxm_tv_express_title = 0x7f0a01c4;

  public static final int bxm_video_player = 0x7f0a01c5;

  public static final int bxm_video_player_feed = 0x7f0a01c6;

  public static final int cameraView = 0x7f0a01c7;

  public static final int cancel_action = 0x7f0a01c8;

  public static final int cancel_button = 0x7f0a01c9;

  public static final int cancel_tv = 0x7f0a01ca;

  public static final int capture_layout = 0x7f0a01cb;

  public static final int card_view_head_task_item = 0x7f0a01cc;

  public static final int cb_calendar = 0x7f0a01cd;

  public static final int cb_original = 0x7f0a01ce;

  public static final int center = 0x7f0a01cf;

  public static final int centerCrop = 0x7f0a01d0;

  public static final int centerInside = 0x7f0a01d1;

  public static final int centerPopupContainer = 0x7f0a01d2;

  public static final int center_horizontal = 0x7f0a01d3;

  public static final int center_vertical = 0x7f0a01d4;

  public static final int chains = 0x7f0a01d5;

  public static final int channel = 0x7f0a01d6;

  public static final int check = 0x7f0a01d7;

  /**
   * check_box (0x01d8) and checkbox (0x01da) differ by one underscore and two positions.
   * check_view lies between them because every check_ name precedes checkbox, '_' being below 'b'.
   * checked (0x01dc) comes after checkbox_1 because 'b' ranks below 'e'.
   */
  public static final int check_box = 0x7f0a01d8;

  public static final int check_view = 0x7f0a01d9;

  public static final int checkbox = 0x7f0a01da;

  public static final int checkbox_1 = 0x7f0a01db;

  public static final int checked = 0x7f0a01dc;

  public static final int chip = 0x7f0a01dd;

  public static final int chip_group = 0x7f0a01de;

  public static final int chronometer = 0x7f0a01df;

  public static final int cl_ad_tag_content = 0x7f0a01e0;

  public static final int cl_answer_progress = 0x7f0a01e1;

  public static final int cl_bottom = 0x7f0a01e2;

  public static final int cl_cash_content = 0x7f0a01e3;

  public static final int cl_check_box_tips = 0x7f0a01e4;

  public static final int cl_content = 0x7f0a01e5;

  public static final int cl_day_task = 0x7f0a01e6;

  public static final int cl_dialog_content = 0x7f0a01e7;

  public static final int cl_ld_content = 0x7f0a01e8;

  public static final int cl_progress_content = 0x7f0a01e9;

  /**
   * cl_red_1 to cl_red_5 sit at 0x01eb to 0x01ef, directly after cl_red, so cl_red_N = 0x7f0a01ea
   * + N for N from 1 to 5. cl_red_content follows at 0x01f0 because letters rank above digits.
   */
  public static final int cl_red = 0x7f0a01ea;

  public static final int cl_red_1 = 0x7f0a01eb;

  public static final int cl_red_2 = 0x7f0a01ec;

  public static final int cl_red_3 = 0x7f0a01ed;

  public static final int cl_red_4 = 0x7f0a01ee;

  public static final int cl_red_5 = 0x7f0a01ef;

  public static final int cl_red_content = 0x7f0a01f0;

  public static final int cl_tips_content = 0x7f0a01f1;

  public static final int cl_withdraw = 0x7f0a01f2;

  public static final int clear_text = 0x7f0a01f3;

  public static final int clip_horizontal = 0x7f0a01f4;

  public static final int clip_vertical = 0x7f0a01f5;

  /**
   * close, close_box, close_btn, close_btn2, close_button, close_iv and close_text fill 0x01f6 to
   * 0x01fc. close_btn and close_btn2 rank before close_button because, after close_b, 't' is below
   * 'u'. Other close-named fields, such as imgClose (0x02f5), img_close (0x030c), iv_close
   * (0x038e) and tv_close (0x0775), are unrelated numbers.
   */
  public static final int close = 0x7f0a01f6;

  public static final int close_box = 0x7f0a01f7;

  public static final int close_btn = 0x7f0a01f8;

  public static final int close_btn2 = 0x7f0a01f9;

  public static final int close_button = 0x7f0a01fa;

  public static final int close_iv = 0x7f0a01fb;

  public static final int close_text = 0x7f0a01fc;

  public static final int code = 0x7f0a01fd;

  public static final int coin = 0x7f0a01fe;

  public static final int coin_get = 0x7f0a01ff;

  public static final int coin_note = 0x7f0a0200;

  public static final int collapseActionView = 0x7f0a0201;

  public static final int column = 0x7f0a0202;

  public static final int column_reverse = 0x7f0a0203;

  public static final int comment = 0x7f0a0204;

  public static final int commentlayout = 0x7f0a0205;

  public static final int commentlb = 0x7f0a0206;

  public static final int confirm_button = 0x7f0a0207;

  public static final int confirm_tv = 0x7f0a0208;

  public static final int container = 0x7f0a0209;

  public static final int content = 0x7f0a020a;

  public static final int contentPanel = 0x7f0a020b;

  public static final int content_view = 0x7f0a020c;

  public static final int controls_shadow = 0x7f0a020d;

  public static final int controls_wrapper = 0x7f0a020e;

  public static final int coordinator = 0x7f0a020f;

  public static final int copy = 0x7f0a0210;

  public static final int copy_tv = 0x7f0a0211;

  public static final int count = 0x7f0a0212;

  public static final int counts = 0x7f0a0213;

  public static final int current = 0x7f0a0214;

  public static final int custom = 0x7f0a0215;

  public static final int customPanel = 0x7f0a0216;

  public static final int custom_ad_frame = 0x7f0a0217;

  public static final int cut = 0x7f0a0218;

  public static final int dash = 0x7f0a0219;

  public static final int dash_line = 0x7f0a021a;

  public static final int date = 0x7f0a021b;

  public static final int date_picker_actions = 0x7f0a021c;

  /**
   * day1 to day7 each come with _coin and _name siblings, and these three-name groups are stacked
   * in order. dayN is at 0x7f0a021d + 3(N - 1), dayN_coin is one above it and dayN_name two above.
   * For N = 7, 0x21d + 18 = 0x22f, which matches day7. The stride of 3 exists only because each
   * day has exactly three names.
   */
  public static final int day1 = 0x7f0a021d;

  public static final int day1_coin = 0x7f0a021e;

  public static final int day1_name = 0x7f0a021f;

  public static final int day2 = 0x7f0a0220;

  public static final int day2_coin = 0x7f0a0221;

  public static final int day2_name = 0x7f0a0222;

  public static final int day3 = 0x7f0a0223;

  public static final int day3_coin = 0x7f0a0224;

  public static final int day3_name = 0x7f0a0225;

  public static final int day4 = 0x7f0a0226;

  public static final int day4_coin = 0x7f0a0227;

  public static final int day4_name = 0x7f0a0228;

  public static final int day5 = 0x7f0a0229;

  public static final int day5_coin = 0x7f0a022a;

  public static final int day5_name = 0x7f0a022b;

  public static final int day6 = 0x7f0a022c;

  public static final int day6_coin = 0x7f0a022d;

  public static final int day6_name = 0x7f0a022e;

  public static final int day7 = 0x7f0a022f;

  public static final int day7_coin = 0x7f0a0230;

  public static final int day7_name = 0x7f0a0231;

  /**
   * days (0x0232) comes after day7_name rather than next to day1 because 's' ranks above every
   * digit.
   */
  public static final int days = 0x7f0a0232;

  public static final int decor_content_parent = 0x7f0a0233;

  public static final int default_activity_button = 0x7f0a0234;

  public static final int default_btn = 0x7f0a0235;

  public static final int default_btn2 = 0x7f0a0236;

  public static final int delete = 0x7f0a0237;

  public static final int desc = 0x7f0a0238;

  public static final int desclayout = 0x7f0a0239;

  public static final int design_bottom_sheet = 0x7f0a023a;

  public static final int design_menu_item_action_area = 0x7f0a023b;

  public static final int design_menu_item_action_area_stub = 0x7f0a023c;

  public static final int design_menu_item_text = 0x7f0a023d;

  public static final int design_navigation_view = 0x7f0a023e;

  public static final int determinate = 0x7f0a023f;

  public static final int dialog_bottomsheet_rv_lists = 0x7f0a0240;

  public static final int dialog_button = 0x7f0a0241;

  public static final int dialog_cash_value = 0x7f0a0242;

  public static final int dialog_coin_value = 0x7f0a0243;

  public static final int dialog_content = 0x7f0a0244;

  public static final int dialog_positive_button = 0x7f0a0245;

  public static final int dialog_rcv = 0x7f0a0246;

  public static final int dialog_title = 0x7f0a0247;

  public static final int dimensions = 0x7f0a0248;

  public static final int direct = 0x7f0a0249;

  public static final int disableHome = 0x7f0a024a;

  public static final int dlg_welcome_scratcher_flow_play_now = 0x7f0a024b;

  public static final int dlg_welcome_scratcher_flow_steps = 0x7f0a024c;

  public static final int dlg_welcome_scratcher_flow_steps_2 = 0x7f0a024d;

  public static final int dlg_welcome_scratcher_flow_title = 0x7f0a024e;

  public static final int done = 0x7f0a024f;

  public static final int dot = 0x7f0a0250;

  public static final int double_float = 0x7f0a0251;

  public static final int double_get = 0x7f0a0252;

  public static final int draw_content = 0x7f0a0253;

  public static final int draw_style1_frame2 = 0x7f0a0254;

  public static final int drawerContentContainer = 0x7f0a0255;

  public static final int drawerLayout = 0x7f0a0256;

  public static final int dropdown_menu = 0x7f0a0257;

  public static final int duration1 = 0x7f0a0258;

  public static final int duration2 = 0x7f0a0259;

  public static final int duration_image_tip = 0x7f0a025a;

  public static final int duration_progressbar = 0x7f0a025b;

  public static final int edit = 0x7f0a025c;

  public static final int edit_background = 0x7f0a025d;

  public static final int edit_query = 0x7f0a025e;

  public static final int empty_view = 0x7f0a025f;

  public static final int end = 0x7f0a0260;

  public static final int end_padder = 0x7f0a0261;

  public static final int enterAlways = 0x7f0a0262;

  public static final int enterAlwaysCollapsed = 0x7f0a0263;

  public static final int errorPage = 0x7f0a0264;

  public static final int error_view = 0x7f0a0265;

  /**
   * et_input heads six et_input names at 0x0266 to 0x026b, ordered by the word after et_input_:
   * id_card, invite_code, message, name, phone. et_verification_code follows at 0x026c.
   */
  public static final int et_input = 0x7f0a0266;

  public static final int et_input_id_card = 0x7f0a0267;

  public static final int et_input_invite_code = 0x7f0a0268;

  public static final int et_input_message = 0x7f0a0269;

  public static final int et_input_name = 0x7f0a026a;

  public static final int et_input_phone = 0x7f0a026b;

  public static final int et_verification_code = 0x7f0a026c;

  public static final int exit = 0x7f0a026d;

  public static final int exitUntilCollapsed = 0x7f0a026e;

  public static final int expand_activities_button = 0x7f0a026f;

  public static final int expanded_menu = 0x7f0a0270;

  public static final int fade = 0x7f0a0271;

  public static final int fake_statusbar = 0x7f0a0272;

  public static final int feed = 0x7f0a0273;

  public static final int ff_search_content = 0x7f0a0274;

  public static final int fill = 0x7f0a0275;

  public static final int fill_horizontal = 0x7f0a0276;

  public static final int fill_vertical = 0x7f0a0277;

  public static final int filled = 0x7f0a0278;

  public static final int filter_chip = 0x7f0a0279;

  public static final int find = 0x7f0a027a;

  public static final int finger = 0x7f0a027b;

  public static final int fire = 0x7f0a027c;

  public static final int first_buoy = 0x7f0a027d;

  public static final int first_image = 0x7f0a027e;

  public static final int first_shadow_buoy = 0x7f0a027f;

  public static final int fitToContents = 0x7f0a0280;

  public static final int fixed = 0x7f0a0281;

  /**
   * flContainer (0x0282) precedes fl_title (0x0283) because capital 'C' sorts below '_'.
   * fl_video_view, at 0x0286, is not the same value as video_view (0x085a).
   */
  public static final int flContainer = 0x7f0a0282;

  public static final int fl_title = 0x7f0a0283;

  public static final int fl_tv_gold_double_root = 0x7f0a0284;

  public static final int fl_user_agreement = 0x7f0a0285;

  public static final int fl_video_view = 0x7f0a0286;

  /**
   * flagN = 0x7f0a0287 + N for N from 1 to 3, with flag itself at 0x0287.
   */
  public static final int flag = 0x7f0a0287;

  public static final int flag1 = 0x7f0a0288;

  public static final int flag2 = 0x7f0a0289;

  public static final int flag3 = 0x7f0a028a;

  public static final int flex = 0x7f0a028b;

  public static final int flex_end = 0x7f0a028c;

  public static final int flex_start = 0x7f0a028d;

  public static final int folder_list = 0x7f0a028e;

  /**
   * followAni and followBtn (0x0290, 0x0291) come right after follow and before followed, because
   * capitals rank below lowercase letters. addFollow (0x0063), unFollow (0x0842) and tv_followers
   * (0x078a) sort elsewhere and share nothing with this run but the word.
   */
  public static final int follow = 0x7f0a028f;

  public static final int followAni = 0x7f0a0290;

  public static final int followBtn = 0x7f0a0291;

  public static final int followed = 0x7f0a0292;

  public static final int followers = 0x7f0a0293;

  public static final int followlayout = 0x7f0a0294;

  public static final int followlb = 0x7f0a0295;

  public static final int followrecv = 0x7f0a0296;

  public static final int foot = 0x7f0a0297;

  public static final int forever = 0x7f0a0298;

  public static final int fragment = 0x7f0a0299;

  public static final int fragment_container_view_tag = 0x7f0a029a;

  public static final int fragments = 0x7f0a029b;

  public static final int frame = 0x7f0a029c;

  public static final int frame_web_video = 0x7f0a029d;

  public static final int front = 0x7f0a029e;

  public static final int fullscreen = 0x7f0a029f;

  public static final int fullscreen_btn = 0x7f0a02a0;

  /**
   * game1 to game4 take 0x02a1 to 0x02a4, so gameN = 0x7f0a02a0 + N. games comes next at 0x02a5
   * because 's' ranks above any digit.
   */
  public static final int game1 = 0x7f0a02a1;

  public static final int game2 = 0x7f0a02a2;

  public static final int game3 = 0x7f0a02a3;

  public static final int game4 = 0x7f0a02a4;

  public static final int games = 0x7f0a02a5;

  public static final int getcode = 0x7f0a02a6;

  public static final int ghost_view = 0x7f0a02a7;

  public static final int ghost_view_holder = 0x7f0a02a8;

  public static final int glide_custom_view_target_tag = 0x7f0a02a9;

  public static final int glide_tag_id = 0x7f0a02aa;

  public static final int gold = 0x7f0a02ab;

  public static final int gold_container = 0x7f0a02ac;

  public static final int gold_icon = 0x7f0a02ad;

  public static final int goldconfig = 0x7f0a02ae;

  public static final int golds = 0x7f0a02af;

  public static final int gone = 0x7f0a02b0;

  public static final int good = 0x7f0a02b1;

  public static final int goodFeedMainView = 0x7f0a02b2;

  public static final int group_divider = 0x7f0a02b3;

  public static final int groups = 0x7f0a02b4;

  public static final int guide = 0x7f0a02b5;

  /**
   * The numbering in these names starts at 5, so guidelineN = 0x7f0a02b1 + N for N from 5 to 8.
   * For N = 5, 0x2b1 + 5 = 0x2b6.
   */
  public static final int guideline5 = 0x7f0a02b6;

  public static final int guideline6 = 0x7f0a02b7;

  public static final int guideline7 = 0x7f0a02b8;

  public static final int guideline8 = 0x7f0a02b9;

  public static final int hardware = 0x7f0a02ba;

  public static final int head_icon = 0x7f0a02bb;

  /**
   * head_statusbar, head_statusbar1 and head_statusbar2 are three values in a row, 0x02bc to
   * 0x02be. header (0x02bf), headerBar and headerBarv2 follow because, at the fifth character, '_'
   * is below 'e'.
   */
  public static final int head_statusbar = 0x7f0a02bc;

  public static final int head_statusbar1 = 0x7f0a02bd;

  public static final int head_statusbar2 = 0x7f0a02be;

  public static final int header = 0x7f0a02bf;

  public static final int headerBar = 0x7f0a02c0;

  public static final int headerBarv2 = 0x7f0a02c1;

  public static final int hearts = 0x7f0a02c2;

  public static final int hearts_box = 0x7f0a02c3;

  public static final int help = 0x7f0a02c4;

  public static final int hidden = 0x7f0a02c5;

  public static final int hideable = 0x7f0a02c6;

  public static final int holder = 0x7f0a02c7;

  public static final int home = 0x7f0a02c8;

  public static final int homeAsUp = 0x7f0a02c9;

  public static final int horizontal = 0x7f0a02ca;

  public static final int hot = 0x7f0a02cb;

  public static final int hotlist = 0x7f0a02cc;

  public static final int ib_close_btn = 0x7f0a02cd;

  public static final int ib_delete = 0x7f0a02ce;

  /**
   * icon_N = 0x7f0a02cf + N for N from 1 to 5. icon_group and icon_type_content follow at 0x02d5
   * and 0x02d6 because letters rank above digits.
   */
  public static final int icon = 0x7f0a02cf;

  public static final int icon_1 = 0x7f0a02d0;

  public static final int icon_2 = 0x7f0a02d1;

  public static final int icon_3 = 0x7f0a02d2;

  public static final int icon_4 = 0x7f0a02d3;

  public static final int icon_5 = 0x7f0a02d4;

  public static final int icon_group = 0x7f0a02d5;

  public static final int icon_type_content = 0x7f0a02d6;

  public static final int id_custom_status_bar = 0x7f0a02d7;

  /**
   * id_custom_status_bar (0x02d7) and id_recycler (0x02d8) come before idcardhead (0x02d9) because
   * '_' sorts below 'c'. id_recycler is a different value from recyclerView, recycler_view and
   * recyclerview.
   */
  public static final int id_recycler = 0x7f0a02d8;

  public static final int idcardhead = 0x7f0a02d9;

  public static final int idcardtail = 0x7f0a02da;

  public static final int ifRoom = 0x7f0a02db;

  /**
   * image, imageView and imageView2 are consecutive, 0x02dc to 0x02de, ahead of every image_ name
   * because 'V' precedes '_'. The image_view_ names near 0x02ec are a separate set and do not
   * share a value with imageView.
   */
  public static final int image = 0x7f0a02dc;

  public static final int imageView = 0x7f0a02dd;

  public static final int imageView2 = 0x7f0a02de;

  public static final int image_complete = 0x7f0a02df;

  public static final int image_flash = 0x7f0a02e0;

  public static final int image_line_top_1 = 0x7f0a02e1;

  public static final int image_line_top_2 = 0x7f0a02e2;

  public static final int image_line_top_3 = 0x7f0a02e3;

  public static final int image_loading = 0x7f0a02e4;

  public static final int image_nl = 0x7f0a02e5;

  public static final int image_preview = 0x7f0a02e6;

  public static final int image_switch = 0x7f0a02e7;

  public static final int image_tips_arrow_1 = 0x7f0a02e8;

  public static final int image_tips_arrow_2 = 0x7f0a02e9;

  public static final int image_tips_arrow_3 = 0x7f0a02ea;

  public static final int image_tips_arrow_4 = 0x7f0a02eb;

  public static final int image_view_crop = 0x7f0a02ec;

  public static final int image_view_logo = 0x7f0a02ed;

  public static final int image_view_state_aspect_ratio = 0x7f0a02ee;

  public static final int image_view_state_rotate = 0x7f0a02ef;

  public static final int image_view_state_scale = 0x7f0a02f0;

  public static final int imessage = 0x7f0a02f1;

  /**
   * img1 to img3 (0x02f2 to 0x02f4) come before imgClose and imgTip, and those come before img_1
   * (0x02f7): digits, then capitals, then '_'. img1 and img_1 are therefore different values, five
   * apart.
   */
  public static final int img1 = 0x7f0a02f2;

  public static final int img2 = 0x7f0a02f3;

  public static final int img3 = 0x7f0a02f4;

  public static final int imgClose = 0x7f0a02f5;

  public static final int imgTip = 0x7f0a02f6;

  public static final int img_1 = 0x7f0a02f7;

  public static final int img_ad_from = 0x7f0a02f8;

  public static final int img_ad_tag = 0x7f0a02f9;

  public static final int img_animate = 0x7f0a02fa;

  public static final int img_animate_answer = 0x7f0a02fb;

  public static final int img_animate_invite_my = 0x7f0a02fc;

  public static final int img_answer_progress = 0x7f0a02fd;

  public static final int img_answer_progress_complete = 0x7f0a02fe;

  public static final int img_arc = 0x7f0a02ff;

  public static final int img_area = 0x7f0a0300;

  public static final int img_back = 0x7f0a0301;

  public static final int img_back1 = 0x7f0a0302;

  public static final int img_back2 = 0x7f0a0303;

  public static final int img_barrage = 0x7f0a0304;

  public static final int img_bg = 0x7f0a0305;

  public static final int img_bg_bottom = 0x7f0a0306;

  public static final int img_bind_phone = 0x7f0a0307;

  public static final int img_bottom_bg = 0x7f0a0308;

  public static final int img_btn_bg = 0x7f0a0309;

  public static final int img_center = 0x7f0a030a;

  public static final int img_change_wx_more = 0x7f0a030b;

  public static final int img_close = 0x7f0a030c;

  public static final int img_day_withdraw = 0x7f0a030d;

  public static final int img_dialog_bg = 0x7f0a030e;

  public static final int img_dialog_close = 0x7f0a030f;

  public static final int img_example = 0x7f0a0310;

  public static final int img_finger_click_guide = 0x7f0a0311;

  public static final int img_flash = 0x7f0a0312;

  public static final int img_gold_1 = 0x7f0a0313;

  public static final int img_gold_2 = 0x7f0a0314;

  public static final int img_goto_login = 0x7f0a0315;

  public static final int img_guide_scroll = 0x7f0a0316;

  public static final int img_head = 0x7f0a0317;

  public static final int img_icon = 0x7f0a0318;

  public static final int img_invite_center = 0x7f0a0319;

  public static final int img_invite_home = 0x7f0a031a;

  public static final int img_invite_left = 0x7f0a031b;

  public static final int img_invite_right = 0x7f0a031c;

  public static final int img_invite_skill = 0x7f0a031d;

  public static final int img_invite_tips = 0x7f0a031e;

  public static final int img_invite_tips_arrow_1 = 0x7f0a031f;

  public static final int img_item_head = 0x7f0a0320;

  public static final int img_liandui = 0x7f0a0321;

  public static final int img_light = 0x7f0a0322;

  public static final int img_logo = 0x7f0a0323;

  public static final int img_material_slide_bar = 0x7f0a0324;

  public static final int img_more = 0x7f0a0325;

  public static final int img_pause = 0x7f0a0326;

  public static final int img_play = 0x7f0a0327;

  public static final int img_pop_bottom = 0x7f0a0328;

  public static final int img_pop_left = 0x7f0a0329;

  public static final int img_pop_right = 0x7f0a032a;

  public static final int img_pop_up = 0x7f0a032b;

  public static final int img_progress = 0x7f0a032c;

  public static final int img_qrcode_invite = 0x7f0a032d;

  public static final int img_real_name = 0x7f0a032e;

  public static final int img_red = 0x7f0a032f;

  /**
   * img_red_bg_N = 0x7f0a0330 + N for N from 1 to 5. img_red (0x032f) ranks first because it is a
   * prefix of the rest.
   */
  public static final int img_red_bg = 0x7f0a0330;

  public static final int img_red_bg_1 = 0x7f0a0331;

  public static final int img_red_bg_2 = 0x7f0a0332;

  public static final int img_red_bg_3 = 0x7f0a0333;

  public static final int img_red_bg_4 = 0x7f0a0334;

  public static final int img_red_bg_5 = 0x7f0a0335;

  public static final int img_replay = 0x7f0a0336;

  public static final int img_result = 0x7f0a0337;

  public static final int img_send_bt = 0x7f0a0338;

  public static final int img_split = 0x7f0a0339;

  public static final int img_step_1 = 0x7f0a033a;

  public static final int img_step_2 = 0x7f0a033b;

  public static final int img_switch_barrage = 0x7f0a033c;

  public static final int img_tab = 0x7f0a033d;

  public static final int img_thumb = 0x7f0a033e;

  public static final int img_top = 0x7f0a033f;

  public static final int img_user_head = 0x7f0a0340;

  public static final int img_video_ad = 0x7f0a0341;

  public static final int img_warn = 0x7f0a0342;

  public static final int img_withdraw_bt = 0x7f0a0343;

  public static final int img_wx_icon = 0x7f0a0344;

  public static final int img_wx_invite = 0x7f0a0345;

  public static final int img_wx_logo = 0x7f0a0346;

  public static final int img_zoom_activity = 0x7f0a0347;

  /**
   * imgday1 to imgday7 (0x0348 to 0x034e) sit after every img_ name because 'd' is above '_', so
   * imgdayN = 0x7f0a0347 + N. The eight imgglod names follow directly at 0x034f to 0x0356, so
   * imgglodN = 0x7f0a034e + N.
   */
  public static final int imgday1 = 0x7f0a0348;

  public static final int imgday2 = 0x7f0a0349;

  public static final int imgday3 = 0x7f0a034a;

  public static final int imgday4 = 0x7f0a034b;

  public static final int imgday5 = 0x7f0a034c;

  public static final int imgday6 = 0x7f0a034d;

  public static final int imgday7 = 0x7f0a034e;

  public static final int imgglod1 = 0x7f0a034f;

  public static final int imgglod2 = 0x7f0a0350;

  public static final int imgglod3 = 0x7f0a0351;

  public static final int imgglod4 = 0x7f0a0352;

  public static final int imgglod5 = 0x7f0a0353;

  public static final int imgglod6 = 0x7f0a0354;

  public static final int imgglod7 = 0x7f0a0355;

  public static final int imgglod8 = 0x7f0a0356;

  public static final int indeterminate = 0x7f0a0357;

  public static final int info = 0x7f0a0358;

  public static final int inherit = 0x7f0a0359;

  public static final int input = 0x7f0a035a;

  public static final int invisible = 0x7f0a035b;

  public static final int invite_code = 0x7f0a035c;

  public static final int italic = 0x7f0a035d;

  public static final int item0 = 0x7f0a035e;

  public static final int item1 = 0x7f0a035f;

  public static final int item2 = 0x7f0a0360;

  public static final int item_ad_icon_area = 0x7f0a0361;

  public static final int item_ad_type = 0x7f0a0362;

  public static final int item_cl_answer_content = 0x7f0a0363;

  public static final int item_fl_content = 0x7f0a0364;

  public static final int item_group = 0x7f0a0365;

  public static final int item_img = 0x7f0a0366;

  public static final int item_img_bg = 0x7f0a0367;

  public static final int item_img_gift = 0x7f0a0368;

  /**
   * This is one of three four-name runs in the item_ area: item_img_gold_N = 0x7f0a0368 + N,
   * item_progress_message_N = 0x7f0a036f + N and item_tv_progress_tips_N = 0x7f0a037a + N, each
   * for N from 1 to 4. item_img_gift sits at 0x0368, just before the first gold name, because 'i'
   * ranks below 'o'.
   */
  public static final int item_img_gold_1 = 0x7f0a0369;

  public static final int item_img_gold_2 = 0x7f0a036a;

  public static final int item_img_gold_3 = 0x7f0a036b;

  public static final int item_img_gold_4 = 0x7f0a036c;

  public static final int item_ll_withdraw_bt = 0x7f0a036d;

  public static final int item_progress = 0x7f0a036e;

  public static final int item_progress_bar = 0x7f0a036f;

  public static final int item_progress_message_1 = 0x7f0a0370;

  public static final int item_progress_message_2 = 0x7f0a0371;

  public static final int item_progress_message_3 = 0x7f0a0372;

  public static final int item_progress_message_4 = 0x7f0a0373;

  /**
   * This name (0x0374) and ksad_item_touch_helper_previous_elevation (0x0440) share the same tail
   * but are 0xcc = 204 positions apart. The leading letters alone decide where each one sorts, and
   * neither is an alias of the other.
   */
  public static final int item_touch_helper_previous_elevation = 0x7f0a0374;

  public static final int item_tv_ad_title = 0x7f0a0375;

  public static final int item_tv_bt = 0x7f0a0376;

  public static final int item_tv_cash = 0x7f0a0377;

  public static final int item_tv_countdown = 0x7f0a0378;

  public static final int item_tv_desc = 0x7f0a0379;

  public static final int item_tv_progress = 0x7f0a037a;

  public static final int item_tv_progress_tips_1 = 0x7f0a037b;

  public static final int item_tv_progress_tips_2 = 0x7f0a037c;

  public static final int item_tv_progress_tips_3 = 0x7f0a037d;

  public static final int item_tv_progress_tips_4 = 0x7f0a037e;

  public static final int item_tv_status = 0x7f0a037f;

  public static final int item_tv_task_name = 0x7f0a0380;

  public static final int item_tv_title = 0x7f0a0381;

  public static final int item_tv_withdraw_money = 0x7f0a0382;

  public static final int item_tv_withdraw_state = 0x7f0a0383;

  public static final int item_tv_withdraw_time = 0x7f0a0384;

  public static final int item_tv_withdraw_type = 0x7f0a0385;

  /**
   * ivArrow through ivPlay (0x0386 to 0x038a) precede all iv_ names. ivImage (0x0387) differs from
   * iv_image (0x0396), and ivPlay (0x038a) differs from iv_play (0x039c).
   */
  public static final int ivArrow = 0x7f0a0386;

  public static final int ivImage = 0x7f0a0387;

  public static final int ivLoadingError = 0x7f0a0388;

  public static final int ivPicture = 0x7f0a0389;

  public static final int ivPlay = 0x7f0a038a;

  public static final int iv_app_icon = 0x7f0a038b;

  public static final int iv_bottom_icon = 0x7f0a038c;

  public static final int iv_cash_icon = 0x7f0a038d;

  public static final int iv_close = 0x7f0a038e;

  public static final int iv_coin_icon = 0x7f0a038f;

  public static final int iv_confirm = 0x7f0a0390;

  public static final int iv_detail_back = 0x7f0a0391;

  public static final int iv_dot = 0x7f0a0392;

  public static final int iv_goldicon = 0x7f0a0393;

  public static final int iv_head = 0x7f0a0394;

  public static final int iv_head_icon = 0x7f0a0395;

  public static final int iv_image = 0x7f0a0396;

  public static final int iv_img = 0x7f0a0397;

  public static final int iv_listitem_image = 0x7f0a0398;

  public static final int iv_logo = 0x7f0a0399;

  public static final int iv_more = 0x7f0a039a;

  public static final int iv_photo = 0x7f0a039b;

  public static final int iv_play = 0x7f0a039c;

  public static final int iv_privacy_back = 0x7f0a039d;

  public static final int iv_report = 0x7f0a039e;

  public static final int iv_shine = 0x7f0a039f;

  public static final int iv_video = 0x7f0a03a0;

  public static final int iv_volume = 0x7f0a03a1;

  public static final int iv_withdraw_option_flag = 0x7f0a03a2;

  /**
   * ks_view_container (0x03a3) falls just before the ksad_ block because, at the third character,
   * '_' (0x5F) ranks below 'a' (0x61).
   */
  public static final int ks_view_container = 0x7f0a03a3;

  /**
   * This starts the ksad_ names, 394 values from 0x03a4 to 0x052d (0x52d - 0x3a4 + 1 = 0x18a =
   * 394). The block is unbroken for the same prefix reason as the anythink_ block.
   */
  public static final int ksad_actionbar_black_style_h5 = 0x7f0a03a4;

  public static final int ksad_actionbar_landscape_vertical = 0x7f0a03a5;

  public static final int ksad_actionbar_logo = 0x7f0a03a6;

  public static final int ksad_actionbar_portrait_horizontal = 0x7f0a03a7;

  public static final int ksad_activity_apk_info_area = 0x7f0a03a8;

  public static final int ksad_activity_apk_info_area_native = 0x7f0a03a9;

  public static final int ksad_activity_apk_info_webview = 0x7f0a03aa;

  public static final int ksad_activity_apk_info_webview_container = 0x7f0a03ab;

  public static final int ksad_ad_cover = 0x7f0a03ac;

  public static final int ksad_ad_desc = 0x7f0a03ad;

  public static final int ksad_ad_desc_layout = 0x7f0a03ae;

  public static final int ksad_ad_dislike = 0x7f0a03af;

  public static final int ksad_ad_dislike_logo = 0x7f0a03b0;

  public static final int ksad_ad_download_container = 0x7f0a03b1;

  public static final int ksad_ad_h5_container = 0x7f0a03b2;

  public static final int ksad_ad_image = 0x7f0a03b3;

  public static final int ksad_ad_image_left = 0x7f0a03b4;

  public static final int ksad_ad_image_mid = 0x7f0a03b5;

  public static final int ksad_ad_image_right = 0x7f0a03b6;

  public static final int ksad_ad_info = 0x7f0a03b7;

  public static final int ksad_ad_interstitial_logo = 0x7f0a03b8;

  public static final int ksad_ad_label_play_bar = 0x7f0a03b9;

  public static final int ksad_ad_land_page_native = 0x7f0a03ba;

  public static final int ksad_ad_light_convert_btn = 0x7f0a03bb;

  public static final int ksad_ad_normal_container = 0x7f0a03bc;

  public static final int ksad_ad_normal_convert_btn = 0x7f0a03bd;

  public static final int ksad_ad_normal_des = 0x7f0a03be;

  public static final int ksad_ad_normal_logo = 0x7f0a03bf;

  public static final int ksad_ad_normal_title = 0x7f0a03c0;

  public static final int ksad_ad_title = 0x7f0a03c1;

  public static final int ksad_aggregate_web_ad_icon = 0x7f0a03c2;

  public static final int ksad_aggregate_web_navi_back = 0x7f0a03c3;

  public static final int ksad_aggregate_web_root = 0x7f0a03c4;

  public static final int ksad_aggregate_web_title = 0x7f0a03c5;

  public static final int ksad_aggregate_web_titlebar = 0x7f0a03c6;

  public static final int ksad_aggregate_webview = 0x7f0a03c7;

  public static final int ksad_app_ad_desc = 0x7f0a03c8;

  public static final int ksad_app_container = 0x7f0a03c9;

  public static final int ksad_app_desc = 0x7f0a03ca;

  public static final int ksad_app_download = 0x7f0a03cb;

  public static final int ksad_app_download_btn = 0x7f0a03cc;

  public static final int ksad_app_download_btn_cover = 0x7f0a03cd;

  public static final int ksad_app_download_count = 0x7f0a03ce;

  public static final int ksad_app_icon = 0x7f0a03cf;

  public static final int ksad_app_introduce = 0x7f0a03d0;

  public static final int ksad_app_name = 0x7f0a03d1;

  public static final int ksad_app_score = 0x7f0a03d2;

  public static final int ksad_app_title = 0x7f0a03d3;

  public static final int ksad_author_animator = 0x7f0a03d4;

  public static final int ksad_author_animator2 = 0x7f0a03d5;

  public static final int ksad_author_arrow_down = 0x7f0a03d6;

  public static final int ksad_author_btn_follow = 0x7f0a03d7;

  public static final int ksad_author_icon = 0x7f0a03d8;

  public static final int ksad_author_icon_frame = 0x7f0a03d9;

  public static final int ksad_author_icon_outer = 0x7f0a03da;

  public static final int ksad_auto_close_btn = 0x7f0a03db;

  public static final int ksad_auto_close_text = 0x7f0a03dc;

  public static final int ksad_back_icon = 0x7f0a03dd;

  public static final int ksad_blur_end_cover = 0x7f0a03de;

  public static final int ksad_blur_video_cover = 0x7f0a03df;

  public static final int ksad_bottom_container = 0x7f0a03e0;

  public static final int ksad_card_ad_desc = 0x7f0a03e1;

  public static final int ksad_card_app_close = 0x7f0a03e2;

  public static final int ksad_card_app_container = 0x7f0a03e3;

  public static final int ksad_card_app_desc = 0x7f0a03e4;

  public static final int ksad_card_app_download_btn = 0x7f0a03e5;

  public static final int ksad_card_app_download_count = 0x7f0a03e6;

  public static final int ksad_card_app_icon = 0x7f0a03e7;

  public static final int ksad_card_app_name = 0x7f0a03e8;

  public static final int ksad_card_app_score = 0x7f0a03e9;

  public static final int ksad_card_app_score_container = 0x7f0a03ea;

  public static final int ksad_card_close = 0x7f0a03eb;

  public static final int ksad_card_h5_container = 0x7f0a03ec;

  public static final int ksad_card_h5_open_btn = 0x7f0a03ed;

  public static final int ksad_card_logo = 0x7f0a03ee;

  public static final int ksad_click_mask = 0x7f0a03ef;

  public static final int ksad_close_btn = 0x7f0a03f0;

  public static final int ksad_compliance_view = 0x7f0a03f1;

  public static final int ksad_container = 0x7f0a03f2;

  public static final int ksad_continue_btn = 0x7f0a03f3;

  public static final int ksad_coupon_dialog_bg = 0x7f0a03f4;

  public static final int ksad_coupon_dialog_btn_action = 0x7f0a03f5;

  public static final int ksad_coupon_dialog_card = 0x7f0a03f6;

  public static final int ksad_coupon_dialog_content = 0x7f0a03f7;

  public static final int ksad_coupon_dialog_desc = 0x7f0a03f8;

  public static final int ksad_coupon_dialog_title = 0x7f0a03f9;

  public static final int ksad_data_flow_container = 0x7f0a03fa;

  public static final int ksad_data_flow_play_btn = 0x7f0a03fb;

  public static final int ksad_data_flow_play_tip = 0x7f0a03fc;

  public static final int ksad_detail_call_btn = 0x7f0a03fd;

  public static final int ksad_detail_close_btn = 0x7f0a03fe;

  public static final int ksad_detail_reward_icon = 0x7f0a03ff;

  public static final int ksad_detail_reward_icon_new = 0x7f0a0400;

  public static final int ksad_detail_reward_tip_new = 0x7f0a0401;

  public static final int ksad_download_bar = 0x7f0a0402;

  public static final int ksad_download_bar_cover = 0x7f0a0403;

  public static final int ksad_download_container = 0x7f0a0404;

  public static final int ksad_download_control_bg_image = 0x7f0a0405;

  public static final int ksad_download_control_btn = 0x7f0a0406;

  public static final int ksad_download_control_view = 0x7f0a0407;

  public static final int ksad_download_icon = 0x7f0a0408;

  public static final int ksad_download_install = 0x7f0a0409;

  public static final int ksad_download_name = 0x7f0a040a;

  public static final int ksad_download_percent_num = 0x7f0a040b;

  public static final int ksad_download_progress = 0x7f0a040c;

  public static final int ksad_download_progress_cover = 0x7f0a040d;

  public static final int ksad_download_size = 0x7f0a040e;

  public static final int ksad_download_status = 0x7f0a040f;

  public static final int ksad_download_tips_web_card_webView = 0x7f0a0410;

  public static final int ksad_download_title_view = 0x7f0a0411;

  public static final int ksad_draw_h5_logo = 0x7f0a0412;

  public static final int ksad_draw_tailframe_logo = 0x7f0a0413;

  public static final int ksad_end_close_btn = 0x7f0a0414;

  public static final int ksad_end_left_call_btn = 0x7f0a0415;

  public static final int ksad_end_reward_icon = 0x7f0a0416;

  public static final int ksad_end_reward_icon_layout = 0x7f0a0417;

  public static final int ksad_end_reward_icon_new_left = 0x7f0a0418;

  public static final int ksad_end_reward_icon_new_right = 0x7f0a0419;

  public static final int ksad_end_right_call_btn = 0x7f0a041a;

  public static final int ksad_exit_intercept_content_layout = 0x7f0a041b;

  public static final int ksad_exit_intercept_dialog_layout = 0x7f0a041c;

  public static final int ksad_fans_count = 0x7f0a041d;

  public static final int ksad_feed_ad_label = 0x7f0a041e;

  public static final int ksad_feed_logo = 0x7f0a041f;

  public static final int ksad_feed_video_container = 0x7f0a0420;

  public static final int ksad_foreground_cover = 0x7f0a0421;

  public static final int ksad_h5_ad_desc = 0x7f0a0422;

  public static final int ksad_h5_container = 0x7f0a0423;

  public static final int ksad_h5_desc = 0x7f0a0424;

  public static final int ksad_h5_open = 0x7f0a0425;

  public static final int ksad_h5_open_btn = 0x7f0a0426;

  public static final int ksad_h5_open_cover = 0x7f0a0427;

  public static final int ksad_image_container = 0x7f0a0428;

  public static final int ksad_info_container = 0x7f0a0429;

  public static final int ksad_install_tips_close = 0x7f0a042a;

  public static final int ksad_install_tips_content = 0x7f0a042b;

  public static final int ksad_install_tips_icon = 0x7f0a042c;

  public static final int ksad_install_tips_install = 0x7f0a042d;

  public static final int ksad_interactive_landing_page_container = 0x7f0a042e;

  public static final int ksad_interstitial_auto_close = 0x7f0a042f;

  public static final int ksad_interstitial_close = 0x7f0a0430;

  public static final int ksad_interstitial_close_outer = 0x7f0a0431;

  public static final int ksad_interstitial_count_down = 0x7f0a0432;

  public static final int ksad_interstitial_desc = 0x7f0a0433;

  public static final int ksad_interstitial_download_btn = 0x7f0a0434;

  public static final int ksad_interstitial_full_bg = 0x7f0a0435;

  public static final int ksad_interstitial_logo = 0x7f0a0436;

  public static final int ksad_interstitial_mute = 0x7f0a0437;

  public static final int ksad_interstitial_name = 0x7f0a0438;

  public static final int ksad_interstitial_native = 0x7f0a0439;

  public static final int ksad_interstitial_native_video_container = 0x7f0a043a;

  public static final int ksad_interstitial_play_end = 0x7f0a043b;

  public static final int ksad_interstitial_playable_timer = 0x7f0a043c;

  public static final int ksad_interstitial_playing = 0x7f0a043d;

  public static final int ksad_interstitial_toast_container = 0x7f0a043e;

  public static final int ksad_interstitial_video_blur = 0x7f0a043f;

  public static final int ksad_item_touch_helper_previous_elevation = 0x7f0a0440;

  public static final int ksad_js_bottom = 0x7f0a0441;

  public static final int ksad_js_slide_black = 0x7f0a0442;

  public static final int ksad_js_top = 0x7f0a0443;

  public static final int ksad_kwad_titlebar = 0x7f0a0444;

  public static final int ksad_kwad_titlebar_title = 0x7f0a0445;

  public static final int ksad_kwad_web_navi_back = 0x7f0a0446;

  public static final int ksad_kwad_web_navi_close = 0x7f0a0447;

  public static final int ksad_kwad_web_title_bar = 0x7f0a0448;

  public static final int ksad_kwad_web_titlebar = 0x7f0a0449;

  public static final int ksad_land_page_logo = 0x7f0a044a;

  public static final int ksad_landing_page_container = 0x7f0a044b;

  public static final int ksad_landing_page_root = 0x7f0a044c;

  public static final int ksad_landing_page_webview = 0x7f0a044d;

  public static final int ksad_logo_container = 0x7f0a044e;

  public static final int ksad_logo_icon = 0x7f0a044f;

  public static final int ksad_logo_text = 0x7f0a0450;

  public static final int ksad_message_toast_txt = 0x7f0a0451;

  public static final int ksad_no_title_common_content_layout = 0x7f0a0452;

  public static final int ksad_no_title_common_content_text = 0x7f0a0453;

  public static final int ksad_no_title_common_dialog_layout = 0x7f0a0454;

  public static final int ksad_no_title_common_negative_btn = 0x7f0a0455;

  public static final int ksad_no_title_common_positive_btn = 0x7f0a0456;

  public static final int ksad_normal_text = 0x7f0a0457;

  public static final int ksad_play_detail_top_toolbar = 0x7f0a0458;

  public static final int ksad_play_end_top_toolbar = 0x7f0a0459;

  public static final int ksad_play_end_web_card_container = 0x7f0a045a;

  public static final int ksad_play_web_card_webView = 0x7f0a045b;

  public static final int ksad_playable_activity_root = 0x7f0a045c;

  public static final int ksad_playable_webview = 0x7f0a045d;

  public static final int ksad_preload_container = 0x7f0a045e;

  public static final int ksad_product_name = 0x7f0a045f;

  public static final int ksad_progress_bar = 0x7f0a0460;

  public static final int ksad_progress_bg = 0x7f0a0461;

  public static final int ksad_recycler_container = 0x7f0a0462;

  public static final int ksad_recycler_view = 0x7f0a0463;

  public static final int ksad_reflux_app_desc = 0x7f0a0464;

  public static final int ksad_reflux_app_download_btn = 0x7f0a0465;

  public static final int ksad_reflux_app_icon = 0x7f0a0466;

  public static final int ksad_reflux_app_name = 0x7f0a0467;

  public static final int ksad_reflux_back = 0x7f0a0468;

  public static final int ksad_reflux_card_blur = 0x7f0a0469;

  public static final int ksad_reflux_card_divider = 0x7f0a046a;

  public static final int ksad_reflux_card_img = 0x7f0a046b;

  public static final int ksad_reflux_card_logo = 0x7f0a046c;

  public static final int ksad_reflux_card_title = 0x7f0a046d;

  public static final int ksad_reflux_card_title_compliance = 0x7f0a046e;

  public static final int ksad_reflux_close = 0x7f0a046f;

  public static final int ksad_reflux_content = 0x7f0a0470;

  public static final int ksad_reflux_native = 0x7f0a0471;

  public static final int ksad_reflux_native_list = 0x7f0a0472;

  public static final int ksad_reflux_recommend = 0x7f0a0473;

  public static final int ksad_reflux_title = 0x7f0a0474;

  public static final int ksad_reflux_title_bar = 0x7f0a0475;

  public static final int ksad_reflux_webview = 0x7f0a0476;

  public static final int ksad_reward_apk_info_card_h5 = 0x7f0a0477;

  public static final int ksad_reward_apk_info_card_native_container = 0x7f0a0478;

  public static final int ksad_reward_apk_info_card_root = 0x7f0a0479;

  public static final int ksad_reward_apk_info_desc = 0x7f0a047a;

  public static final int ksad_reward_apk_info_desc_2 = 0x7f0a047b;

  public static final int ksad_reward_apk_info_icon = 0x7f0a047c;

  public static final int ksad_reward_apk_info_install_action = 0x7f0a047d;

  public static final int ksad_reward_apk_info_install_container = 0x7f0a047e;

  public static final int ksad_reward_apk_info_install_start = 0x7f0a047f;

  public static final int ksad_reward_apk_info_name = 0x7f0a0480;

  public static final int ksad_reward_apk_info_score = 0x7f0a0481;

  public static final int ksad_reward_apk_info_stub = 0x7f0a0482;

  public static final int ksad_reward_apk_info_tags = 0x7f0a0483;

  public static final int ksad_reward_author_view = 0x7f0a0484;

  public static final int ksad_reward_container_new = 0x7f0a0485;

  public static final int ksad_reward_follow_btn_follow = 0x7f0a0486;

  public static final int ksad_reward_follow_card = 0x7f0a0487;

  public static final int ksad_reward_follow_desc = 0x7f0a0488;

  public static final int ksad_reward_follow_dialog_btn_close = 0x7f0a0489;

  public static final int ksad_reward_follow_dialog_btn_deny = 0x7f0a048a;

  public static final int ksad_reward_follow_dialog_btn_follow = 0x7f0a048b;

  public static final int ksad_reward_follow_dialog_icon = 0x7f0a048c;

  public static final int ksad_reward_follow_dialog_title = 0x7f0a048d;

  public static final int ksad_reward_follow_end_btn_close = 0x7f0a048e;

  public static final int ksad_reward_follow_end_btn_follow = 0x7f0a048f;

  public static final int ksad_reward_follow_end_desc = 0x7f0a0490;

  public static final int ksad_reward_follow_end_fans = 0x7f0a0491;

  public static final int ksad_reward_follow_end_icon = 0x7f0a0492;

  public static final int ksad_reward_follow_end_root = 0x7f0a0493;

  public static final int ksad_reward_follow_end_title = 0x7f0a0494;

  public static final int ksad_reward_follow_icon = 0x7f0a0495;

  public static final int ksad_reward_follow_kwai_logo = 0x7f0a0496;

  public static final int ksad_reward_follow_name = 0x7f0a0497;

  public static final int ksad_reward_follow_root = 0x7f0a0498;

  public static final int ksad_reward_followed_btn_follow = 0x7f0a0499;

  public static final int ksad_reward_followed_card = 0x7f0a049a;

  public static final int ksad_reward_followed_icon = 0x7f0a049b;

  public static final int ksad_reward_followed_kwai_logo = 0x7f0a049c;

  public static final int ksad_reward_followed_root = 0x7f0a049d;

  public static final int ksad_reward_land_page_open_colon = 0x7f0a049e;

  public static final int ksad_reward_land_page_open_desc = 0x7f0a049f;

  public static final int ksad_reward_land_page_open_minute = 0x7f0a04a0;

  public static final int ksad_reward_land_page_open_second = 0x7f0a04a1;

  public static final int ksad_reward_land_page_open_tip = 0x7f0a04a2;

  public static final int ksad_reward_mini_card_close = 0x7f0a04a3;

  public static final int ksad_reward_order_btn_buy = 0x7f0a04a4;

  public static final int ksad_reward_order_card = 0x7f0a04a5;

  public static final int ksad_reward_order_coupon = 0x7f0a04a6;

  public static final int ksad_reward_order_coupon_list = 0x7f0a04a7;

  public static final int ksad_reward_order_dialog_btn_close = 0x7f0a04a8;

  public static final int ksad_reward_order_dialog_btn_deny = 0x7f0a04a9;

  public static final int ksad_reward_order_dialog_btn_view_detail = 0x7f0a04aa;

  public static final int ksad_reward_order_dialog_desc = 0x7f0a04ab;

  public static final int ksad_reward_order_dialog_icon = 0x7f0a04ac;

  public static final int ksad_reward_order_end_btn_buy = 0x7f0a04ad;

  public static final int ksad_reward_order_end_btn_close = 0x7f0a04ae;

  public static final int ksad_reward_order_end_card = 0x7f0a04af;

  public static final int ksad_reward_order_end_card_root = 0x7f0a04b0;

  public static final int ksad_reward_order_end_desc = 0x7f0a04b1;

  public static final int ksad_reward_order_end_icon = 0x7f0a04b2;

  public static final int ksad_reward_order_end_price = 0x7f0a04b3;

  public static final int ksad_reward_order_end_title = 0x7f0a04b4;

  public static final int ksad_reward_order_icon = 0x7f0a04b5;

  public static final int ksad_reward_order_kwai_logo = 0x7f0a04b6;

  public static final int ksad_reward_order_price = 0x7f0a04b7;

  public static final int ksad_reward_order_root = 0x7f0a04b8;

  public static final int ksad_reward_order_text_area = 0x7f0a04b9;

  public static final int ksad_reward_order_title = 0x7f0a04ba;

  public static final int ksad_reward_preview_skip_time = 0x7f0a04bb;

  public static final int ksad_reward_reflux = 0x7f0a04bc;

  public static final int ksad_reward_task_dialog_abandon = 0x7f0a04bd;

  public static final int ksad_reward_task_dialog_continue = 0x7f0a04be;

  public static final int ksad_reward_task_dialog_icon = 0x7f0a04bf;

  public static final int ksad_reward_task_dialog_steps = 0x7f0a04c0;

  public static final int ksad_reward_task_dialog_title = 0x7f0a04c1;

  public static final int ksad_reward_task_step_item_icon = 0x7f0a04c2;

  public static final int ksad_reward_task_step_item_icon_text = 0x7f0a04c3;

  public static final int ksad_reward_task_step_item_text = 0x7f0a04c4;

  public static final int ksad_reward_text_aera = 0x7f0a04c5;

  public static final int ksad_right_close = 0x7f0a04c6;

  public static final int ksad_root_container = 0x7f0a04c7;

  public static final int ksad_score_fifth = 0x7f0a04c8;

  public static final int ksad_score_fourth = 0x7f0a04c9;

  public static final int ksad_shake_action = 0x7f0a04ca;

  public static final int ksad_shake_layout = 0x7f0a04cb;

  public static final int ksad_shake_text = 0x7f0a04cc;

  public static final int ksad_shake_view = 0x7f0a04cd;

  public static final int ksad_skip_icon = 0x7f0a04ce;

  public static final int ksad_skip_view_area = 0x7f0a04cf;

  public static final int ksad_skip_view_divider = 0x7f0a04d0;

  public static final int ksad_skip_view_skip = 0x7f0a04d1;

  public static final int ksad_skip_view_timer = 0x7f0a04d2;

  public static final int ksad_splash_actionbar_full_screen = 0x7f0a04d3;

  public static final int ksad_splash_actionbar_native = 0x7f0a04d4;

  public static final int ksad_splash_actionbar_native_stub = 0x7f0a04d5;

  public static final int ksad_splash_actionbar_text = 0x7f0a04d6;

  public static final int ksad_splash_background = 0x7f0a04d7;

  public static final int ksad_splash_close_btn = 0x7f0a04d8;

  public static final int ksad_splash_foreground = 0x7f0a04d9;

  public static final int ksad_splash_frame = 0x7f0a04da;

  public static final int ksad_splash_logo_container = 0x7f0a04db;

  public static final int ksad_splash_preload_tips = 0x7f0a04dc;

  public static final int ksad_splash_root_container = 0x7f0a04dd;

  public static final int ksad_splash_skip_view = 0x7f0a04de;

  public static final int ksad_splash_sound = 0x7f0a04df;

  public static final int ksad_splash_texture = 0x7f0a04e0;

  public static final int ksad_splash_v_plus = 0x7f0a04e1;

  public static final int ksad_splash_video_player = 0x7f0a04e2;

  public static final int ksad_splash_web_card_webView = 0x7f0a04e3;

  public static final int ksad_status_tv = 0x7f0a04e4;

  public static final int ksad_tachikoma_layout = 0x7f0a04e5;

  public static final int ksad_tf_h5_ad_desc = 0x7f0a04e6;

  public static final int ksad_tf_h5_open_btn = 0x7f0a04e7;

  public static final int ksad_title = 0x7f0a04e8;

  public static final int ksad_toast_view = 0x7f0a04e9;

  public static final int ksad_top_container = 0x7f0a04ea;

  public static final int ksad_top_container_product = 0x7f0a04eb;

  public static final int ksad_top_outer = 0x7f0a04ec;

  public static final int ksad_top_toolbar_close_tip = 0x7f0a04ed;

  public static final int ksad_total_count_down_text = 0x7f0a04ee;

  public static final int ksad_video_app_tail_frame = 0x7f0a04ef;

  public static final int ksad_video_blur_bg = 0x7f0a04f0;

  public static final int ksad_video_complete_app_container = 0x7f0a04f1;

  public static final int ksad_video_complete_app_icon = 0x7f0a04f2;

  public static final int ksad_video_complete_h5_container = 0x7f0a04f3;

  public static final int ksad_video_container = 0x7f0a04f4;

  public static final int ksad_video_control_container = 0x7f0a04f5;

  public static final int ksad_video_control_fullscreen = 0x7f0a04f6;

  public static final int ksad_video_control_fullscreen_container = 0x7f0a04f7;

  public static final int ksad_video_control_fullscreen_title = 0x7f0a04f8;

  public static final int ksad_video_control_play_button = 0x7f0a04f9;

  public static final int ksad_video_control_play_duration = 0x7f0a04fa;

  public static final int ksad_video_control_play_status = 0x7f0a04fb;

  public static final int ksad_video_control_play_total = 0x7f0a04fc;

  public static final int ksad_video_count_down = 0x7f0a04fd;

  public static final int ksad_video_count_down_new = 0x7f0a04fe;

  public static final int ksad_video_cover = 0x7f0a04ff;

  public static final int ksad_video_cover_image = 0x7f0a0500;

  public static final int ksad_video_error_container = 0x7f0a0501;

  public static final int ksad_video_fail_tip = 0x7f0a0502;

  public static final int ksad_video_first_frame = 0x7f0a0503;

  public static final int ksad_video_first_frame_container = 0x7f0a0504;

  public static final int ksad_video_h5_tail_frame = 0x7f0a0505;

  public static final int ksad_video_landscape_horizontal = 0x7f0a0506;

  public static final int ksad_video_landscape_vertical = 0x7f0a0507;

  public static final int ksad_video_network_unavailable = 0x7f0a0508;

  public static final int ksad_video_place_holder = 0x7f0a0509;

  public static final int ksad_video_play_bar_app_landscape = 0x7f0a050a;

  public static final int ksad_video_play_bar_app_portrait = 0x7f0a050b;

  public static final int ksad_video_play_bar_h5 = 0x7f0a050c;

  public static final int ksad_video_player = 0x7f0a050d;

  public static final int ksad_video_portrait_horizontal = 0x7f0a050e;

  public static final int ksad_video_portrait_vertical = 0x7f0a050f;

  public static final int ksad_video_progress = 0x7f0a0510;

  public static final int ksad_video_root_container = 0x7f0a0511;

  public static final int ksad_video_sound_switch = 0x7f0a0512;

  public static final int ksad_video_tail_frame = 0x7f0a0513;

  public static final int ksad_video_tail_frame_container = 0x7f0a0514;

  public static final int ksad_video_text_below = 0x7f0a0515;

  public static final int ksad_video_tf_logo = 0x7f0a0516;

  public static final int ksad_video_thumb_container = 0x7f0a0517;

  public static final int ksad_video_thumb_image = 0x7f0a0518;

  public static final int ksad_video_thumb_img = 0x7f0a0519;

  public static final int ksad_video_thumb_left = 0x7f0a051a;

  public static final int ksad_video_thumb_mid = 0x7f0a051b;

  public static final int ksad_video_thumb_right = 0x7f0a051c;

  /**
   * ksad_video_webView (0x051d) and ksad_video_webview (0x051e) differ only in the case of one
   * letter, and the capital sorts first. They are two identifiers, and a wrong capital selects the
   * neighbor.
   */
  public static final int ksad_video_webView = 0x7f0a051d;

  public static final int ksad_video_webview = 0x7f0a051e;

  public static final int ksad_web_card_container = 0x7f0a051f;

  public static final int ksad_web_card_frame = 0x7f0a0520;

  public static final int ksad_web_card_webView = 0x7f0a0521;

  public static final int ksad_web_close_btn = 0x7f0a0522;

  public static final int ksad_web_download_container = 0x7f0a0523;

  public static final int ksad_web_download_progress = 0x7f0a0524;

  public static final int ksad_web_exit_intercept_negative_btn = 0x7f0a0525;

  public static final int ksad_web_exit_intercept_positive_btn = 0x7f0a0526;

  public static final int ksad_web_tip_bar = 0x7f0a0527;

  public static final int ksad_web_tip_bar_textview = 0x7f0a0528;

  public static final int ksad_web_tip_close_btn = 0x7f0a0529;

  public static final int ksad_web_video_seek_bar = 0x7f0a052a;

  public static final int ksad_widget_price_current = 0x7f0a052b;

  public static final int ksad_widget_price_origin = 0x7f0a052c;

  /**
   * This is the last ksad_ value, 0x052d; the table continues at 0x052e with the next name in
   * order.
   */
  public static final int ksad_widget_price_text = 0x7f0a052d;

  public static final int kwai_default_loading_text_view = 0x7f0a052e;

  public static final int kwai_default_loading_view = 0x7f0a052f;

  public static final int labeled = 0x7f0a0530;

  public static final int largeLabel = 0x7f0a0531;

  public static final int layout_aspect_ratio = 0x7f0a0532;

  public static final int layout_bottom = 0x7f0a0533;

  public static final int layout_rotate_wheel = 0x7f0a0534;

  public static final int layout_scale_wheel = 0x7f0a0535;

  public static final int layout_top = 0x7f0a0536;

  public static final int left = 0x7f0a0537;

  public static final int left_back = 0x7f0a0538;

  public static final int left_to_right = 0x7f0a0539;

  public static final int like = 0x7f0a053a;

  public static final int likelayout = 0x7f0a053b;

  public static final int likelb = 0x7f0a053c;

  public static final int likerecv = 0x7f0a053d;

  public static final int likes = 0x7f0a053e;

  public static final int likestate = 0x7f0a053f;

  public static final int lin_withdraw_option = 0x7f0a0540;

  public static final int line = 0x7f0a0541;

  public static final int line1 = 0x7f0a0542;

  public static final int line2 = 0x7f0a0543;

  public static final int line3 = 0x7f0a0544;

  public static final int line_1 = 0x7f0a0545;

  public static final int line_2 = 0x7f0a0546;

  public static final int line_step_1 = 0x7f0a0547;

  public static final int line_step_2 = 0x7f0a0548;

  public static final int line_withdraw_top = 0x7f0a0549;

  public static final int list = 0x7f0a054a;

  public static final int listMode = 0x7f0a054b;

  public static final int list_item = 0x7f0a054c;

  public static final int list_menu = 0x7f0a054d;

  public static final int ll_ad_content = 0x7f0a054e;

  public static final int ll_ad_end_page = 0x7f0a054f;

  public static final int ll_barrage = 0x7f0a0550;

  public static final int ll_bonus = 0x7f0a0551;

  public static final int ll_bottom_root = 0x7f0a0552;

  public static final int ll_center_root = 0x7f0a0553;

  public static final int ll_download = 0x7f0a0554;

  public static final int ll_item_content = 0x7f0a0555;

  public static final int ll_left = 0x7f0a0556;

  public static final int ll_red_bg = 0x7f0a0557;

  public static final int ll_root = 0x7f0a0558;

  public static final int ll_withdraw = 0x7f0a0559;

  public static final int load_more_load_end_view = 0x7f0a055a;

  public static final int load_more_load_fail_view = 0x7f0a055b;

  public static final int load_more_loading_view = 0x7f0a055c;

  public static final int loading = 0x7f0a055d;

  public static final int loading1 = 0x7f0a055e;

  public static final int loading_progress = 0x7f0a055f;

  public static final int loading_text = 0x7f0a0560;

  public static final int loading_view = 0x7f0a0561;

  public static final int lock = 0x7f0a0562;

  public static final int login = 0x7f0a0563;

  public static final int login_entry = 0x7f0a0564;

  public static final int login_layout = 0x7f0a0565;

  public static final int login_title = 0x7f0a0566;

  public static final int logs = 0x7f0a0567;

  public static final int longImg = 0x7f0a0568;

  public static final int lottie_layer_name = 0x7f0a0569;

  public static final int ltr = 0x7f0a056a;

  public static final int lv_dislike_custom = 0x7f0a056b;

  public static final int main_bottom_divider = 0x7f0a056c;

  public static final int main_bottom_layout = 0x7f0a056d;

  public static final int main_bottom_tab_get_money = 0x7f0a056e;

  public static final int main_bottom_tab_home = 0x7f0a056f;

  public static final int main_bottom_tab_my = 0x7f0a0570;

  public static final int main_content = 0x7f0a0571;

  public static final int masked = 0x7f0a0572;

  public static final int media_actions = 0x7f0a0573;

  public static final int menu_crop = 0x7f0a0574;

  public static final int menu_loader = 0x7f0a0575;

  public static final int menu_ok = 0x7f0a0576;

  public static final int message = 0x7f0a0577;

  public static final int messageImg = 0x7f0a0578;

  public static final int message_box = 0x7f0a0579;

  public static final int message_tv = 0x7f0a057a;

  public static final int messagelayout = 0x7f0a057b;

  public static final int messagelist = 0x7f0a057c;

  public static final int messages = 0x7f0a057d;

  public static final int middle = 0x7f0a057e;

  public static final int mini = 0x7f0a057f;

  public static final int mixed = 0x7f0a0580;

  public static final int mobile = 0x7f0a0581;

  public static final int mobile_navigation = 0x7f0a0582;

  public static final int money = 0x7f0a0583;

  public static final int money_income_back = 0x7f0a0584;

  public static final int money_note = 0x7f0a0585;

  public static final int money_tv = 0x7f0a0586;

  public static final int monospace = 0x7f0a0587;

  public static final int month_grid = 0x7f0a0588;

  public static final int month_navigation_bar = 0x7f0a0589;

  public static final int month_navigation_fragment_toggle = 0x7f0a058a;

  public static final int month_navigation_next = 0x7f0a058b;

  public static final int month_navigation_previous = 0x7f0a058c;

  public static final int month_title = 0x7f0a058d;

  public static final int more_group = 0x7f0a058e;

  /**
   * The 20 mtrl_ names fill 0x058f to 0x05a2 (0x5a2 - 0x58f + 1 = 0x14). The eight calendar names
   * come first, then card, child and internal, then the nine picker names, in letter order.
   */
  public static final int mtrl_calendar_day_selector_frame = 0x7f0a058f;

  public static final int mtrl_calendar_days_of_week = 0x7f0a0590;

  public static final int mtrl_calendar_frame = 0x7f0a0591;

  public static final int mtrl_calendar_main_pane = 0x7f0a0592;

  public static final int mtrl_calendar_months = 0x7f0a0593;

  public static final int mtrl_calendar_selection_frame = 0x7f0a0594;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a0595;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a0596;

  public static final int mtrl_card_checked_layer_id = 0x7f0a0597;

  public static final int mtrl_child_content_container = 0x7f0a0598;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a0599;

  public static final int mtrl_picker_fullscreen = 0x7f0a059a;

  public static final int mtrl_picker_header = 0x7f0a059b;

  public static final int mtrl_picker_header_selection_text = 0x7f0a059c;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a059d;

  public static final int mtrl_picker_header_toggle = 0x7f0a059e;

  public static final int mtrl_picker_text_input_date = 0x7f0a059f;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a05a0;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a05a1;

  public static final int mtrl_picker_title_text = 0x7f0a05a2;

  public static final int multiply = 0x7f0a05a3;

  public static final int musicSeekBar = 0x7f0a05a4;

  public static final int my = 0x7f0a05a5;

  public static final int myProgressBar = 0x7f0a05a6;

  public static final int my_gold = 0x7f0a05a7;

  public static final int my_gold_container = 0x7f0a05a8;

  public static final int my_money = 0x7f0a05a9;

  public static final int my_money_container = 0x7f0a05aa;

  public static final int name = 0x7f0a05ab;

  public static final int native_ad_content_image_area = 0x7f0a05ac;

  public static final int native_ad_content_image_area_area = 0x7f0a05ad;

  public static final int native_ad_desc = 0x7f0a05ae;

  public static final int native_ad_from = 0x7f0a05af;

  public static final int native_ad_image = 0x7f0a05b0;

  public static final int native_ad_image_box = 0x7f0a05b1;

  public static final int native_ad_install_btn = 0x7f0a05b2;

  public static final int native_ad_logo = 0x7f0a05b3;

  public static final int native_ad_title = 0x7f0a05b4;

  public static final int native_self_adlogo = 0x7f0a05b5;

  public static final int nav_controller_view_tag = 0x7f0a05b6;

  public static final int nav_host_fragment_container = 0x7f0a05b7;

  public static final int navigation_buy = 0x7f0a05b8;

  public static final int navigation_draw = 0x7f0a05b9;

  public static final int navigation_header_container = 0x7f0a05ba;

  public static final int navigation_video = 0x7f0a05bb;

  public static final int nested_withdraw_layout = 0x7f0a05bc;

  public static final int never = 0x7f0a05bd;

  public static final int nickname = 0x7f0a05be;

  public static final int nickname1 = 0x7f0a05bf;

  public static final int noScroll = 0x7f0a05c0;

  public static final int no_network_retry_view = 0x7f0a05c1;

  public static final int no_network_view = 0x7f0a05c2;

  public static final int no_wrap = 0x7f0a05c3;

  public static final int none = 0x7f0a05c4;

  public static final int normal = 0x7f0a05c5;

  public static final int note = 0x7f0a05c6;

  public static final int note2 = 0x7f0a05c7;

  public static final int noteContainer = 0x7f0a05c8;

  public static final int notification_background = 0x7f0a05c9;

  public static final int notification_bar_image = 0x7f0a05ca;

  public static final int notification_large_icon1 = 0x7f0a05cb;

  public static final int notification_large_icon2 = 0x7f0a05cc;

  public static final int notification_main_column = 0x7f0a05cd;

  public static final int notification_main_column_container = 0x7f0a05ce;

  public static final int notification_text = 0x7f0a05cf;

  public static final int notification_title = 0x7f0a05d0;

  public static final int off = 0x7f0a05d1;

  public static final int ok = 0x7f0a05d2;

  public static final int okbt = 0x7f0a05d3;

  public static final int on = 0x7f0a05d4;

  public static final int ori_price = 0x7f0a05d5;

  public static final int outline = 0x7f0a05d6;

  public static final int packed = 0x7f0a05d7;

  /**
   * packed (0x05d7) sits just before this run because the words differ only at the sixth letter,
   * where 'd' ranks below 't'. So packet_N = 0x7f0a05d7 + N for N from 1 to 5.
   */
  public static final int packet_1 = 0x7f0a05d8;

  public static final int packet_2 = 0x7f0a05d9;

  public static final int packet_3 = 0x7f0a05da;

  public static final int packet_4 = 0x7f0a05db;

  public static final int packet_5 = 0x7f0a05dc;

  public static final int page_1 = 0x7f0a05dd;

  public static final int page_2 = 0x7f0a05de;

  public static final int pager = 0x7f0a05df;

  public static final int parallax = 0x7f0a05e0;

  public static final int parent = 0x7f0a05e1;

  public static final int parentPanel = 0x7f0a05e2;

  public static final int parent_block = 0x7f0a05e3;

  public static final int parent_matrix = 0x7f0a05e4;

  public static final int password_toggle = 0x7f0a05e5;

  public static final int peekHeight = 0x7f0a05e6;

  public static final int percent = 0x7f0a05e7;

  public static final int permission_list = 0x7f0a05e8;

  public static final int phone = 0x7f0a05e9;

  public static final int photoViewContainer = 0x7f0a05ea;

  public static final int pictureLeftBack = 0x7f0a05eb;

  public static final int picture_id_preview = 0x7f0a05ec;

  public static final int picture_recycler = 0x7f0a05ed;

  public static final int picture_right = 0x7f0a05ee;

  public static final int picture_send = 0x7f0a05ef;

  public static final int picture_title = 0x7f0a05f0;

  public static final int picture_tvMediaNum = 0x7f0a05f1;

  public static final int picture_tv_cancel = 0x7f0a05f2;

  public static final int picture_tv_ok = 0x7f0a05f3;

  public static final int picture_tv_photo = 0x7f0a05f4;

  public static final int picture_tv_video = 0x7f0a05f5;

  public static final int pin = 0x7f0a05f6;

  public static final int placeholder = 0x7f0a05f7;

  public static final int placeholder2 = 0x7f0a05f8;

  public static final int placeholderView = 0x7f0a05f9;

  public static final int play = 0x7f0a05fa;

  public static final int play_btn = 0x7f0a05fb;

  public static final int played_time = 0x7f0a05fc;

  public static final int preview_image = 0x7f0a05fd;

  public static final int preview_pager = 0x7f0a05fe;

  public static final int price = 0x7f0a05ff;

  public static final int privacy_detail_btn = 0x7f0a0600;

  public static final int privacy_policy = 0x7f0a0601;

  public static final int privacy_webview = 0x7f0a0602;

  public static final int profile_edit = 0x7f0a0603;

  public static final int profile_info_layout = 0x7f0a0604;

  /**
   * progressBar (0x0606) and progress_bar (0x0608) are different identifiers, with progressLoading
   * between them. progress_bar_my, progress_bar_withdraw_item, myProgressBar (0x05a6),
   * ksad_progress_bar (0x0460) and bottom_progressbar (0x0154) are further separate values.
   */
  public static final int progress = 0x7f0a0605;

  public static final int progressBar = 0x7f0a0606;

  public static final int progressLoading = 0x7f0a0607;

  public static final int progress_bar = 0x7f0a0608;

  public static final int progress_bar_my = 0x7f0a0609;

  public static final int progress_bar_withdraw_item = 0x7f0a060a;

  public static final int progress_circular = 0x7f0a060b;

  public static final int progress_horizontal = 0x7f0a060c;

  public static final int progress_item = 0x7f0a060d;

  public static final int progress_text = 0x7f0a060e;

  public static final int pull_to_refresh_loading = 0x7f0a060f;

  public static final int query = 0x7f0a0610;

  public static final int question = 0x7f0a0611;

  public static final int radio = 0x7f0a0612;

  public static final int rand_pos1 = 0x7f0a0613;

  public static final int rand_pos2 = 0x7f0a0614;

  public static final int rc_dialog_income = 0x7f0a0615;

  public static final int rc_permission = 0x7f0a0616;

  public static final int rcv = 0x7f0a0617;

  public static final int rcv_ld = 0x7f0a0618;

  public static final int rcv_record = 0x7f0a0619;

  public static final int rcv_top = 0x7f0a061a;

  public static final int rcv_withdraw = 0x7f0a061b;

  public static final int rcy_lucky = 0x7f0a061c;

  public static final int readme = 0x7f0a061d;

  public static final int rectangle = 0x7f0a061e;

  /**
   * recyclerView (0x061f), recycler_view (0x0621) and recyclerview (0x0622) are three identifiers
   * within three positions of each other, split by recycler_money_withdraw_option at 0x0620. One
   * wrong character or capital selects a neighboring value.
   */
  public static final int recyclerView = 0x7f0a061f;

  public static final int recycler_money_withdraw_option = 0x7f0a0620;

  public static final int recycler_view = 0x7f0a0621;

  public static final int recyclerview = 0x7f0a0622;

  public static final int red_animate = 0x7f0a0623;

  public static final int red_package = 0x7f0a0624;

  public static final int red_red_dot = 0x7f0a0625;

  public static final int refresh = 0x7f0a0626;

  public static final int relative = 0x7f0a0627;

  public static final int relative_withdraw_type = 0x7f0a0628;

  public static final int replygroup = 0x7f0a0629;

  public static final int restart = 0x7f0a062a;

  public static final int retry_view = 0x7f0a062b;

  public static final int return_to_page1 = 0x7f0a062c;

  public static final int reverse = 0x7f0a062d;

  public static final int reward = 0x7f0a062e;

  public static final int rewardName = 0x7f0a062f;

  public static final int rewardText = 0x7f0a0630;

  public static final int reward_got_text = 0x7f0a0631;

  public static final int right = 0x7f0a0632;

  public static final int right_arrow = 0x7f0a0633;

  public static final int right_icon = 0x7f0a0634;

  public static final int right_side = 0x7f0a0635;

  /**
   * rlActionBar (0x0636) and rl_action_bar (0x0639) are two values, three apart. rlAlbum and
   * rlSeekBar sit between them because every camelCase rl name sorts before rl_.
   */
  public static final int rlActionBar = 0x7f0a0636;

  public static final int rlAlbum = 0x7f0a0637;

  public static final int rlSeekBar = 0x7f0a0638;

  public static final int rl_action_bar = 0x7f0a0639;

  public static final int rl_bind_phone = 0x7f0a063a;

  public static final int rl_bottom = 0x7f0a063b;

  public static final int rl_change_wx = 0x7f0a063c;

  public static final int rl_comment = 0x7f0a063d;

  public static final int rl_inputdlg_view = 0x7f0a063e;

  public static final int rl_outside_view = 0x7f0a063f;

  public static final int rl_real_name = 0x7f0a0640;

  public static final int rl_title = 0x7f0a0641;

  public static final int rmb = 0x7f0a0642;

  /**
   * root, rootView and root_view are three values: 0x0643, 0x0644 and 0x0648. rootViewBg follows
   * rootView as its extension. root_ad_view and root_profile_header come before root_view because
   * 'a' and 'p' rank below 'v'.
   */
  public static final int root = 0x7f0a0643;

  public static final int rootView = 0x7f0a0644;

  public static final int rootViewBg = 0x7f0a0645;

  public static final int root_ad_view = 0x7f0a0646;

  public static final int root_profile_header = 0x7f0a0647;

  public static final int root_view = 0x7f0a0648;

  public static final int rotate_scroll_wheel = 0x7f0a0649;

  public static final int round = 0x7f0a064a;

  public static final int rounded = 0x7f0a064b;

  public static final int row = 0x7f0a064c;

  public static final int row_reverse = 0x7f0a064d;

  public static final int rtl = 0x7f0a064e;

  public static final int rv_gallery = 0x7f0a064f;

  public static final int sans = 0x7f0a0650;

  public static final int save_non_transition_alpha = 0x7f0a0651;

  public static final int save_overlay_view = 0x7f0a0652;

  /**
   * This is the lowercase partner of Scale near the top. state_scale (0x06b6),
   * image_view_state_scale (0x02f0), text_view_scale (0x0701) and layout_scale_wheel (0x0535) each
   * have their own values as well.
   */
  public static final int scale = 0x7f0a0653;

  public static final int scale_scroll_wheel = 0x7f0a0654;

  public static final int scallop = 0x7f0a0655;

  public static final int screen = 0x7f0a0656;

  public static final int screen_activity_view = 0x7f0a0657;

  public static final int screen_bottom_view = 0x7f0a0658;

  public static final int screen_bottom_web_layout = 0x7f0a0659;

  public static final int screen_default_view = 0x7f0a065a;

  public static final int screen_head_layout = 0x7f0a065b;

  public static final int screen_scroll_view = 0x7f0a065c;

  public static final int screen_view = 0x7f0a065d;

  public static final int screen_web_layout = 0x7f0a065e;

  /**
   * scroll, scrollIndicatorDown, scrollIndicatorUp, scrollView and scrollable run 0x065f to
   * 0x0663. scrollable comes after scrollView because lowercase 'a' (0x61) ranks above capital 'V'
   * (0x56), the reverse of dictionary order.
   */
  public static final int scroll = 0x7f0a065f;

  public static final int scrollIndicatorDown = 0x7f0a0660;

  public static final int scrollIndicatorUp = 0x7f0a0661;

  public static final int scrollView = 0x7f0a0662;

  public static final int scrollable = 0x7f0a0663;

  public static final int search = 0x7f0a0664;

  public static final int searchTextView = 0x7f0a0665;

  public static final int search_badge = 0x7f0a0666;

  public static final int search_bar = 0x7f0a0667;

  public static final int search_button = 0x7f0a0668;

  public static final int search_close_btn = 0x7f0a0669;

  public static final int search_edit_frame = 0x7f0a066a;

  public static final int search_go_btn = 0x7f0a066b;

  public static final int search_header_fl = 0x7f0a066c;

  public static final int search_header_image = 0x7f0a066d;

  public static final int search_mag_icon = 0x7f0a066e;

  public static final int search_plate = 0x7f0a066f;

  public static final int search_src_text = 0x7f0a0670;

  public static final int search_voice_btn = 0x7f0a0671;

  public static final int second_btn = 0x7f0a0672;

  public static final int second_buoy = 0x7f0a0673;

  public static final int second_shadow_buoy = 0x7f0a0674;

  public static final int second_shadow_buoy_layout = 0x7f0a0675;

  public static final int seek = 0x7f0a0676;

  public static final int seek_box = 0x7f0a0677;

  public static final int select_bar_layout = 0x7f0a0678;

  public static final int select_dialog_listview = 0x7f0a0679;

  public static final int selected = 0x7f0a067a;

  public static final int selected_name = 0x7f0a067b;

  public static final int serif = 0x7f0a067c;

  public static final int settings = 0x7f0a067d;

  public static final int shadow_screen_view = 0x7f0a067e;

  public static final int sham_push_view = 0x7f0a067f;

  public static final int shape_id = 0x7f0a0680;

  public static final int share = 0x7f0a0681;

  public static final int shoot_refresh_view = 0x7f0a0682;

  public static final int shortcut = 0x7f0a0683;

  public static final int showCustom = 0x7f0a0684;

  public static final int showHome = 0x7f0a0685;

  public static final int showTitle = 0x7f0a0686;

  public static final int showbt = 0x7f0a0687;

  public static final int skipCollapsed = 0x7f0a0688;

  public static final int slide = 0x7f0a0689;

  public static final int smallLabel = 0x7f0a068a;

  public static final int snackbar_action = 0x7f0a068b;

  public static final int snackbar_text = 0x7f0a068c;

  public static final int snap = 0x7f0a068d;

  public static final int snapMargins = 0x7f0a068e;

  public static final int software = 0x7f0a068f;

  public static final int space_around = 0x7f0a0690;

  public static final int space_between = 0x7f0a0691;

  public static final int spacer = 0x7f0a0692;

  public static final int splash = 0x7f0a0693;

  public static final int splash_container = 0x7f0a0694;

  public static final int splash_image = 0x7f0a0695;

  public static final int split_action_bar = 0x7f0a0696;

  public static final int split_horizontal = 0x7f0a0697;

  public static final int split_vertical1 = 0x7f0a0698;

  public static final int split_vertical2 = 0x7f0a0699;

  public static final int spread = 0x7f0a069a;

  public static final int spread_inside = 0x7f0a069b;

  public static final int src_atop = 0x7f0a069c;

  public static final int src_in = 0x7f0a069d;

  public static final int src_over = 0x7f0a069e;

  public static final int srlContainer = 0x7f0a069f;

  public static final int srl_classics_arrow = 0x7f0a06a0;

  public static final int srl_classics_center = 0x7f0a06a1;

  public static final int srl_classics_progress = 0x7f0a06a2;

  public static final int srl_classics_title = 0x7f0a06a3;

  public static final int srl_classics_update = 0x7f0a06a4;

  public static final int standard = 0x7f0a06a5;

  public static final int starImage = 0x7f0a06a6;

  public static final int starImage1 = 0x7f0a06a7;

  public static final int starImage2 = 0x7f0a06a8;

  public static final int starLottie = 0x7f0a06a9;

  public static final int stars = 0x7f0a06aa;

  public static final int start = 0x7f0a06ab;

  /**
   * Numbered state names come first (0x06ac to 0x06b2), then stateText (0x06b3), then
   * state_aspect_ratio (0x06b4): digits, then capital 'T', then '_'. state_aspect_ratio,
   * state_rotate and state_scale are separate from the image_view_state_ names at 0x02ee to
   * 0x02f0.
   */
  public static final int state1_image = 0x7f0a06ac;

  public static final int state1_text = 0x7f0a06ad;

  public static final int state2_button = 0x7f0a06ae;

  public static final int state3_image = 0x7f0a06af;

  public static final int state3_text1 = 0x7f0a06b0;

  public static final int state3_text2 = 0x7f0a06b1;

  public static final int state3_text3 = 0x7f0a06b2;

  public static final int stateText = 0x7f0a06b3;

  public static final int state_aspect_ratio = 0x7f0a06b4;

  public static final int state_rotate = 0x7f0a06b5;

  public static final int state_scale = 0x7f0a06b6;

  /**
   * statusBar (0x06b7), fake_statusbar (0x0272), head_statusbar (0x02bc), id_custom_status_bar
   * (0x02d7) and view_status_bar (0x086a) each have their own value, scattered across the table by
   * their first letters.
   */
  public static final int statusBar = 0x7f0a06b7;

  public static final int status_bar_latest_event_content = 0x7f0a06b8;

  public static final int status_view = 0x7f0a06b9;

  public static final int step1 = 0x7f0a06ba;

  public static final int step1_1 = 0x7f0a06bb;

  public static final int stepconfig = 0x7f0a06bc;

  public static final int stepcount = 0x7f0a06bd;

  public static final int streaming = 0x7f0a06be;

  public static final int stretch = 0x7f0a06bf;

  public static final int submenuarrow = 0x7f0a06c0;

  public static final int submit_area = 0x7f0a06c1;

  public static final int surfaceView = 0x7f0a06c2;

  public static final int surface_container = 0x7f0a06c3;

  public static final int swipeLayout = 0x7f0a06c4;

  public static final int swipe_container = 0x7f0a06c5;

  public static final int swipe_refresh_layout = 0x7f0a06c6;

  public static final int switch1 = 0x7f0a06c7;

  public static final int switch_1 = 0x7f0a06c8;

  public static final int switch_goto_screen_setting = 0x7f0a06c9;

  public static final int system = 0x7f0a06ca;

  public static final int systemlb = 0x7f0a06cb;

  public static final int tabMode = 0x7f0a06cc;

  /**
   * The eight tag_ names fill 0x06cd to 0x06d4. tag_accessibility_clickable_spans (0x06ce) shares
   * words with accessibility_action_clickable_span (0x0017) but not its value.
   */
  public static final int tag_accessibility_actions = 0x7f0a06cd;

  public static final int tag_accessibility_clickable_spans = 0x7f0a06ce;

  public static final int tag_accessibility_heading = 0x7f0a06cf;

  public static final int tag_accessibility_pane_title = 0x7f0a06d0;

  public static final int tag_screen_reader_focusable = 0x7f0a06d1;

  public static final int tag_transition_group = 0x7f0a06d2;

  public static final int tag_unhandled_key_event_manager = 0x7f0a06d3;

  public static final int tag_unhandled_key_listeners = 0x7f0a06d4;

  /**
   * task1 to task8 run 0x06d5 to 0x06dc, so taskN = 0x7f0a06d4 + N. task_1 to task_4 come next at
   * 0x06dd to 0x06e0, so task_N = 0x7f0a06dc + N. task1 and task_1 are therefore eight positions
   * apart.
   */
  public static final int task1 = 0x7f0a06d5;

  public static final int task2 = 0x7f0a06d6;

  public static final int task3 = 0x7f0a06d7;

  public static final int task4 = 0x7f0a06d8;

  public static final int task5 = 0x7f0a06d9;

  public static final int task6 = 0x7f0a06da;

  public static final int task7 = 0x7f0a06db;

  public static final int task8 = 0x7f0a06dc;

  public static final int task_1 = 0x7f0a06dd;

  public static final int task_2 = 0x7f0a06de;

  public static final int task_3 = 0x7f0a06df;

  public static final int task_4 = 0x7f0a06e0;

  public static final int task_gold_card_root = 0x7f0a06e1;

  public static final int task_root = 0x7f0a06e2;

  public static final int tasks = 0x7f0a06e3;

  public static final int test_checkbox_android_button_tint = 0x7f0a06e4;

  public static final int test_checkbox_app_button_tint = 0x7f0a06e5;

  public static final int test_recycler_view = 0x7f0a06e6;

  /**
   * text01 and text02 (0x06e8, 0x06e9) come before text1 because, at the fifth character, '0'
   * ranks below '1'. For N from 1 to 5, textN is 0x7f0a06e9 + N.
   */
  public static final int text = 0x7f0a06e7;

  public static final int text01 = 0x7f0a06e8;

  public static final int text02 = 0x7f0a06e9;

  public static final int text1 = 0x7f0a06ea;

  public static final int text2 = 0x7f0a06eb;

  public static final int text3 = 0x7f0a06ec;

  public static final int text4 = 0x7f0a06ed;

  public static final int text5 = 0x7f0a06ee;

  public static final int textContent = 0x7f0a06ef;

  public static final int textEnd = 0x7f0a06f0;

  public static final int textGo = 0x7f0a06f1;

  public static final int textOther = 0x7f0a06f2;

  public static final int textSpacerNoButtons = 0x7f0a06f3;

  public static final int textSpacerNoTitle = 0x7f0a06f4;

  public static final int textStart = 0x7f0a06f5;

  public static final int textTip = 0x7f0a06f6;

  public static final int textView = 0x7f0a06f7;

  public static final int textView3 = 0x7f0a06f8;

  public static final int textView4 = 0x7f0a06f9;

  public static final int textWechat = 0x7f0a06fa;

  public static final int textWechatContainer = 0x7f0a06fb;

  public static final int text_backend = 0x7f0a06fc;

  public static final int text_input_end_icon = 0x7f0a06fd;

  public static final int text_input_start_icon = 0x7f0a06fe;

  public static final int text_view_crop = 0x7f0a06ff;

  public static final int text_view_rotate = 0x7f0a0700;

  public static final int text_view_scale = 0x7f0a0701;

  public static final int textinput_counter = 0x7f0a0702;

  public static final int textinput_error = 0x7f0a0703;

  public static final int textinput_helper_text = 0x7f0a0704;

  public static final int texts_area = 0x7f0a0705;

  public static final int textureView = 0x7f0a0706;

  public static final int thumb = 0x7f0a0707;

  public static final int ticket = 0x7f0a0708;

  public static final int time = 0x7f0a0709;

  public static final int timeText = 0x7f0a070a;

  public static final int timer = 0x7f0a070b;

  public static final int timer_text = 0x7f0a070c;

  public static final int tip_day_gold = 0x7f0a070d;

  public static final int tip_my_gold = 0x7f0a070e;

  public static final int tips = 0x7f0a070f;

  /**
   * title (0x0710), title_tv (0x0719), tvTitle (0x0746), tv_title (0x07f4) and txt_title (0x083d)
   * are five separate values. The spelling of each name, not its meaning, fixes its position.
   */
  public static final int title = 0x7f0a0710;

  public static final int titleDividerNoCustom = 0x7f0a0711;

  public static final int titleViewBg = 0x7f0a0712;

  public static final int title_bar = 0x7f0a0713;

  public static final int title_bar_layout = 0x7f0a0714;

  public static final int title_bg = 0x7f0a0715;

  public static final int title_remind = 0x7f0a0716;

  public static final int title_split_line = 0x7f0a0717;

  public static final int title_template = 0x7f0a0718;

  public static final int title_tv = 0x7f0a0719;

  public static final int tk_animation = 0x7f0a071a;

  public static final int tk_node = 0x7f0a071b;

  public static final int today_gold = 0x7f0a071c;

  public static final int today_gold_container = 0x7f0a071d;

  public static final int today_read = 0x7f0a071e;

  public static final int today_read_container = 0x7f0a071f;

  /**
   * toolBar (0x0720) and toolbar (0x0721) differ only in the case of one letter. They are adjacent
   * but distinct, and toolbar_title (0x0722) extends the lowercase one.
   */
  public static final int toolBar = 0x7f0a0720;

  public static final int toolbar = 0x7f0a0721;

  public static final int toolbar_title = 0x7f0a0722;

  public static final int top = 0x7f0a0723;

  public static final int topPanel = 0x7f0a0724;

  public static final int top_line = 0x7f0a0725;

  public static final int top_to_bottom = 0x7f0a0726;

  public static final int total = 0x7f0a0727;

  public static final int touch_outside = 0x7f0a0728;

  public static final int touch_up = 0x7f0a0729;

  public static final int transition_current_scene = 0x7f0a072a;

  public static final int transition_layout_save = 0x7f0a072b;

  public static final int transition_position = 0x7f0a072c;

  public static final int transition_scene_layoutid_cache = 0x7f0a072d;

  public static final int transition_transform = 0x7f0a072e;

  public static final int tt_appdownloader_action = 0x7f0a072f;

  public static final int tt_appdownloader_desc = 0x7f0a0730;

  public static final int tt_appdownloader_download_progress = 0x7f0a0731;

  public static final int tt_appdownloader_download_progress_new = 0x7f0a0732;

  public static final int tt_appdownloader_download_size = 0x7f0a0733;

  public static final int tt_appdownloader_download_status = 0x7f0a0734;

  public static final int tt_appdownloader_download_success = 0x7f0a0735;

  public static final int tt_appdownloader_download_success_size = 0x7f0a0736;

  public static final int tt_appdownloader_download_success_status = 0x7f0a0737;

  public static final int tt_appdownloader_download_text = 0x7f0a0738;

  public static final int tt_appdownloader_icon = 0x7f0a0739;

  public static final int tt_appdownloader_root = 0x7f0a073a;

  public static final int ttlive = 0x7f0a073b;

  public static final int ttlive_image = 0x7f0a073c;

  /**
   * tv (0x073d) opens this area. Nine camelCase names, tvActionTitle through tvTitle, follow at
   * 0x073e to 0x0746. Then come the tv_ names, 212 of them, from tv_1_1 (0x0747) to tv_x2
   * (0x081a), and then tvday1. So tvTitle and tv_title are 0xae = 174 positions apart.
   */
  public static final int tv = 0x7f0a073d;

  public static final int tvActionTitle = 0x7f0a073e;

  public static final int tvCamera = 0x7f0a073f;

  public static final int tvCheck = 0x7f0a0740;

  public static final int tvLoadingError = 0x7f0a0741;

  public static final int tvMediaNum = 0x7f0a0742;

  public static final int tvNumber = 0x7f0a0743;

  public static final int tvRetry = 0x7f0a0744;

  public static final int tvShowAmount = 0x7f0a0745;

  public static final int tvTitle = 0x7f0a0746;

  public static final int tv_1_1 = 0x7f0a0747;

  public static final int tv_1_2 = 0x7f0a0748;

  /**
   * tv_N_day = 0x7f0a0748 + N for N from 1 to 5. tv_1_1 and tv_1_2 sit just before tv_1_day
   * because, after tv_1_, the digits '1' and '2' rank below 'd'.
   */
  public static final int tv_1_day = 0x7f0a0749;

  public static final int tv_2_day = 0x7f0a074a;

  public static final int tv_3_day = 0x7f0a074b;

  public static final int tv_4_day = 0x7f0a074c;

  public static final int tv_5_day = 0x7f0a074d;

  /**
   * tv_PlayPause, tv_Quit and tv_Stop (0x074e to 0x0750) sort ahead of every lowercase tv_ name,
   * such as tv_activity_5 at 0x0751, because after tv_ the capitals P, Q and S rank below 'a'.
   */
  public static final int tv_PlayPause = 0x7f0a074e;

  public static final int tv_Quit = 0x7f0a074f;

  public static final int tv_Stop = 0x7f0a0750;

  public static final int tv_activity_5 = 0x7f0a0751;

  public static final int tv_activity_day = 0x7f0a0752;

  public static final int tv_activity_hour = 0x7f0a0753;

  public static final int tv_activity_minute = 0x7f0a0754;

  public static final int tv_activity_second = 0x7f0a0755;

  public static final int tv_ad_tag = 0x7f0a0756;

  public static final int tv_answer = 0x7f0a0757;

  public static final int tv_answer_num = 0x7f0a0758;

  public static final int tv_answer_progress_detail = 0x7f0a0759;

  public static final int tv_answer_progress_tips = 0x7f0a075a;

  public static final int tv_app_detail = 0x7f0a075b;

  public static final int tv_app_developer = 0x7f0a075c;

  public static final int tv_app_name = 0x7f0a075d;

  public static final int tv_app_privacy = 0x7f0a075e;

  public static final int tv_app_version = 0x7f0a075f;

  public static final int tv_at_once_invite = 0x7f0a0760;

  public static final int tv_barrage = 0x7f0a0761;

  public static final int tv_bg = 0x7f0a0762;

  public static final int tv_bind = 0x7f0a0763;

  public static final int tv_bind_invite = 0x7f0a0764;

  public static final int tv_bind_phone = 0x7f0a0765;

  public static final int tv_bottom = 0x7f0a0766;

  public static final int tv_bottom_left = 0x7f0a0767;

  public static final int tv_bottom_right = 0x7f0a0768;

  public static final int tv_bottom_title = 0x7f0a0769;

  public static final int tv_bt = 0x7f0a076a;

  public static final int tv_bt_day_task = 0x7f0a076b;

  public static final int tv_bt_day_task_progress = 0x7f0a076c;

  public static final int tv_button = 0x7f0a076d;

  public static final int tv_calendar = 0x7f0a076e;

  public static final int tv_cancel = 0x7f0a076f;

  public static final int tv_cash = 0x7f0a0770;

  public static final int tv_cash_title = 0x7f0a0771;

  public static final int tv_cash_withdraw = 0x7f0a0772;

  public static final int tv_checkbox = 0x7f0a0773;

  public static final int tv_checkbox_left = 0x7f0a0774;

  public static final int tv_close = 0x7f0a0775;

  public static final int tv_close_btn = 0x7f0a0776;

  public static final int tv_coin = 0x7f0a0777;

  public static final int tv_confirm = 0x7f0a0778;

  public static final int tv_content = 0x7f0a0779;

  public static final int tv_copy_invite = 0x7f0a077a;

  public static final int tv_correct_num = 0x7f0a077b;

  public static final int tv_current = 0x7f0a077c;

  public static final int tv_date = 0x7f0a077d;

  public static final int tv_desc = 0x7f0a077e;

  public static final int tv_dialog_bt = 0x7f0a077f;

  public static final int tv_dialog_desc = 0x7f0a0780;

  public static final int tv_dialog_money = 0x7f0a0781;

  public static final int tv_dialog_title = 0x7f0a0782;

  public static final int tv_dialog_withdraw = 0x7f0a0783;

  public static final int tv_duration = 0x7f0a0784;

  public static final int tv_empty = 0x7f0a0785;

  public static final int tv_error_msg = 0x7f0a0786;

  public static final int tv_error_tips = 0x7f0a0787;

  public static final int tv_error_try = 0x7f0a0788;

  public static final int tv_folder_name = 0x7f0a0789;

  public static final int tv_followers = 0x7f0a078a;

  public static final int tv_get_code = 0x7f0a078b;

  public static final int tv_get_how_money = 0x7f0a078c;

  public static final int tv_get_money = 0x7f0a078d;

  public static final int tv_get_money_unit = 0x7f0a078e;

  public static final int tv_gif = 0x7f0a078f;

  public static final int tv_give_up = 0x7f0a0790;

  public static final int tv_gold = 0x7f0a0791;

  public static final int tv_gold_double = 0x7f0a0792;

  public static final int tv_gold_got = 0x7f0a0793;

  public static final int tv_gold_tips = 0x7f0a0794;

  public static final int tv_gold_to_money = 0x7f0a0795;

  public static final int tv_gold_unit = 0x7f0a0796;

  public static final int tv_goto_login = 0x7f0a0797;

  public static final int tv_grade = 0x7f0a0798;

  public static final int tv_has_bind = 0x7f0a0799;

  public static final int tv_has_real_name = 0x7f0a079a;

  public static final int tv_head_item_title = 0x7f0a079b;

  public static final int tv_how_money = 0x7f0a079c;

  public static final int tv_ic_describe = 0x7f0a079d;

  public static final int tv_income_breakdown = 0x7f0a079e;

  public static final int tv_invite_money = 0x7f0a079f;

  public static final int tv_invite_number = 0x7f0a07a0;

  public static final int tv_invite_skill = 0x7f0a07a1;

  public static final int tv_invite_tips = 0x7f0a07a2;

  public static final int tv_isGif = 0x7f0a07a3;

  public static final int tv_item_countdown = 0x7f0a07a4;

  public static final int tv_item_illustrate = 0x7f0a07a5;

  public static final int tv_item_illustrate_detail = 0x7f0a07a6;

  public static final int tv_item_invite = 0x7f0a07a7;

  public static final int tv_item_invite_time = 0x7f0a07a8;

  public static final int tv_item_multiple = 0x7f0a07a9;

  public static final int tv_item_progress = 0x7f0a07aa;

  public static final int tv_item_reward = 0x7f0a07ab;

  public static final int tv_item_title_1 = 0x7f0a07ac;

  public static final int tv_jump = 0x7f0a07ad;

  public static final int tv_ld_income = 0x7f0a07ae;

  public static final int tv_likecount = 0x7f0a07af;

  public static final int tv_line = 0x7f0a07b0;

  public static final int tv_listitem_ad_title = 0x7f0a07b1;

  public static final int tv_loading_bg = 0x7f0a07b2;

  public static final int tv_login = 0x7f0a07b3;

  public static final int tv_long_chart = 0x7f0a07b4;

  public static final int tv_message = 0x7f0a07b5;

  public static final int tv_money = 0x7f0a07b6;

  /**
   * tv_money_1 to tv_money_5 are at 0x07b7 to 0x07bb, and tv_money_unit_1 to tv_money_unit_5 are
   * at 0x07be to 0x07c2. tv_money_income_withdraw and tv_money_unit split the two runs. The offset
   * from tv_money_N to tv_money_unit_N is 7 only because the first run has five names and exactly
   * two names fall between the runs.
   */
  public static final int tv_money_1 = 0x7f0a07b7;

  public static final int tv_money_2 = 0x7f0a07b8;

  public static final int tv_money_3 = 0x7f0a07b9;

  public static final int tv_money_4 = 0x7f0a07ba;

  public static final int tv_money_5 = 0x7f0a07bb;

  public static final int tv_money_income_withdraw = 0x7f0a07bc;

  public static final int tv_money_unit = 0x7f0a07bd;

  public static final int tv_money_unit_1 = 0x7f0a07be;

  public static final int tv_money_unit_2 = 0x7f0a07bf;

  public static final int tv_money_unit_3 = 0x7f0a07c0;

  public static final int tv_money_unit_4 = 0x7f0a07c1;

  public static final int tv_money_unit_5 = 0x7f0a07c2;

  public static final int tv_more = 0x7f0a07c3;

  public static final int tv_msg = 0x7f0a07c4;

  public static final int tv_multiple_num = 0x7f0a07c5;

  public static final int tv_musicStatus = 0x7f0a07c6;

  public static final int tv_musicTime = 0x7f0a07c7;

  public static final int tv_musicTotal = 0x7f0a07c8;

  public static final int tv_my_cash = 0x7f0a07c9;

  public static final int tv_my_gold_num = 0x7f0a07ca;

  public static final int tv_my_invite_coe = 0x7f0a07cb;

  public static final int tv_name = 0x7f0a07cc;

  public static final int tv_nickname = 0x7f0a07cd;

  public static final int tv_num = 0x7f0a07ce;

  public static final int tv_ok = 0x7f0a07cf;

  public static final int tv_pager_indicator = 0x7f0a07d0;

  public static final int tv_permission_description = 0x7f0a07d1;

  public static final int tv_permission_title = 0x7f0a07d2;

  public static final int tv_policy = 0x7f0a07d3;

  public static final int tv_pop_tips = 0x7f0a07d4;

  public static final int tv_progress_tips = 0x7f0a07d5;

  public static final int tv_progress_withdraw = 0x7f0a07d6;

  public static final int tv_progress_withdraw_item = 0x7f0a07d7;

  public static final int tv_prompt = 0x7f0a07d8;

  public static final int tv_question = 0x7f0a07d9;

  public static final int tv_recruit_withdraw_count_hint = 0x7f0a07da;

  public static final int tv_red_desc = 0x7f0a07db;

  public static final int tv_reply = 0x7f0a07dc;

  public static final int tv_report = 0x7f0a07dd;

  public static final int tv_rule = 0x7f0a07de;

  public static final int tv_save = 0x7f0a07df;

  public static final int tv_select = 0x7f0a07e0;

  public static final int tv_selected = 0x7f0a07e1;

  public static final int tv_shortcut_settings = 0x7f0a07e2;

  public static final int tv_shortcut_settings_more_info = 0x7f0a07e3;

  public static final int tv_sign = 0x7f0a07e4;

  public static final int tv_step_1 = 0x7f0a07e5;

  public static final int tv_step_2 = 0x7f0a07e6;

  public static final int tv_subscript = 0x7f0a07e7;

  public static final int tv_suggest = 0x7f0a07e8;

  public static final int tv_sure = 0x7f0a07e9;

  public static final int tv_tab_name = 0x7f0a07ea;

  public static final int tv_tab_num = 0x7f0a07eb;

  public static final int tv_text = 0x7f0a07ec;

  public static final int tv_time = 0x7f0a07ed;

  public static final int tv_timed_lose = 0x7f0a07ee;

  public static final int tv_tips = 0x7f0a07ef;

  public static final int tv_tips_1 = 0x7f0a07f0;

  public static final int tv_tips_2 = 0x7f0a07f1;

  public static final int tv_tips_detail = 0x7f0a07f2;

  public static final int tv_tips_title = 0x7f0a07f3;

  public static final int tv_title = 0x7f0a07f4;

  public static final int tv_title_top = 0x7f0a07f5;

  public static final int tv_tomorrow_coin = 0x7f0a07f6;

  public static final int tv_tonickname = 0x7f0a07f7;

  public static final int tv_two_get_money = 0x7f0a07f8;

  public static final int tv_uid = 0x7f0a07f9;

  public static final int tv_unit = 0x7f0a07fa;

  public static final int tv_user_cash = 0x7f0a07fb;

  public static final int tv_user_coin = 0x7f0a07fc;

  public static final int tv_user_money = 0x7f0a07fd;

  public static final int tv_warn_bt = 0x7f0a07fe;

  public static final int tv_warn_desc = 0x7f0a07ff;

  public static final int tv_white_bg = 0x7f0a0800;

  public static final int tv_withdraw = 0x7f0a0801;

  public static final int tv_withdraw_accept_account_name = 0x7f0a0802;

  public static final int tv_withdraw_accept_hint = 0x7f0a0803;

  public static final int tv_withdraw_accept_money = 0x7f0a0804;

  public static final int tv_withdraw_all_money = 0x7f0a0805;

  public static final int tv_withdraw_at_once = 0x7f0a0806;

  public static final int tv_withdraw_doing_action = 0x7f0a0807;

  public static final int tv_withdraw_head_task = 0x7f0a0808;

  public static final int tv_withdraw_hint = 0x7f0a0809;

  public static final int tv_withdraw_hint_msg = 0x7f0a080a;

  public static final int tv_withdraw_hint_title = 0x7f0a080b;

  public static final int tv_withdraw_info = 0x7f0a080c;

  public static final int tv_withdraw_money = 0x7f0a080d;

  public static final int tv_withdraw_money_title = 0x7f0a080e;

  public static final int tv_withdraw_option_money = 0x7f0a080f;

  public static final int tv_withdraw_progress_2 = 0x7f0a0810;

  public static final int tv_withdraw_progress_hint = 0x7f0a0811;

  public static final int tv_withdraw_record = 0x7f0a0812;

  public static final int tv_withdraw_tips = 0x7f0a0813;

  public static final int tv_withdraw_title = 0x7f0a0814;

  public static final int tv_withdraw_type = 0x7f0a0815;

  public static final int tv_withdraw_where = 0x7f0a0816;

  public static final int tv_wx_bg = 0x7f0a0817;

  public static final int tv_wx_login_desc = 0x7f0a0818;

  public static final int tv_wx_login_title = 0x7f0a0819;

  public static final int tv_x2 = 0x7f0a081a;

  /**
   * tvday1 to tvday7 follow tv_x2 (0x081a) because 'd' ranks above '_'. Each day has three names,
   * so tvdayN = 0x7f0a081b + 3(N - 1), tvdayNgold is one above and tvdayNstep two above. tvday7 is
   * 0x81b + 18 = 0x82d. These are unrelated to the day1 to day7 and imgday1 to imgday7 values.
   */
  public static final int tvday1 = 0x7f0a081b;

  public static final int tvday1gold = 0x7f0a081c;

  public static final int tvday1step = 0x7f0a081d;

  public static final int tvday2 = 0x7f0a081e;

  public static final int tvday2gold = 0x7f0a081f;

  public static final int tvday2step = 0x7f0a0820;

  public static final int tvday3 = 0x7f0a0821;

  public static final int tvday3gold = 0x7f0a0822;

  public static final int tvday3step = 0x7f0a0823;

  public static final int tvday4 = 0x7f0a0824;

  public static final int tvday4gold = 0x7f0a0825;

  public static final int tvday4step = 0x7f0a0826;

  public static final int tvday5 = 0x7f0a0827;

  public static final int tvday5gold = 0x7f0a0828;

  public static final int tvday5step = 0x7f0a0829;

  public static final int tvday6 = 0x7f0a082a;

  public static final int tvday6gold = 0x7f0a082b;

  public static final int tvday6step = 0x7f0a082c;

  public static final int tvday7 = 0x7f0a082d;

  public static final int tvday7gold = 0x7f0a082e;

  public static final int tvday7step = 0x7f0a082f;

  public static final int txt_current_date = 0x7f0a0830;

  public static final int txt_current_time = 0x7f0a0831;

  public static final int txt_current_whether = 0x7f0a0832;

  public static final int txt_date = 0x7f0a0833;

  public static final int txt_dialog_tip = 0x7f0a0834;

  public static final int txt_dialog_title = 0x7f0a0835;

  public static final int txt_info = 0x7f0a0836;

  public static final int txt_input = 0x7f0a0837;

  public static final int txt_label = 0x7f0a0838;

  public static final int txt_message = 0x7f0a0839;

  public static final int txt_pop_content = 0x7f0a083a;

  public static final int txt_slide_unlock = 0x7f0a083b;

  public static final int txt_time = 0x7f0a083c;

  public static final int txt_title = 0x7f0a083d;

  public static final int txt_web_name = 0x7f0a083e;

  public static final int ucrop = 0x7f0a083f;

  public static final int ucrop_frame = 0x7f0a0840;

  public static final int ucrop_photobox = 0x7f0a0841;

  public static final int unFollow = 0x7f0a0842;

  public static final int unchecked = 0x7f0a0843;

  public static final int uniform = 0x7f0a0844;

  public static final int unlabeled = 0x7f0a0845;

  public static final int unselected_name = 0x7f0a0846;

  public static final int up = 0x7f0a0847;

  public static final int upush_notification1 = 0x7f0a0848;

  public static final int upush_notification2 = 0x7f0a0849;

  public static final int useLogo = 0x7f0a084a;

  /**
   * userId (0x084b) precedes user_policy and user_policy_btn, which precede userdesc and username
   * (0x084e, 0x084f): capital, then '_', then lowercase. tv_uid (0x07f9) is unrelated to userId.
   */
  public static final int userId = 0x7f0a084b;

  public static final int user_policy = 0x7f0a084c;

  public static final int user_policy_btn = 0x7f0a084d;

  public static final int userdesc = 0x7f0a084e;

  public static final int username = 0x7f0a084f;

  public static final int version = 0x7f0a0850;

  public static final int vertical = 0x7f0a0851;

  public static final int vertical_icon = 0x7f0a0852;

  public static final int video = 0x7f0a0853;

  public static final int videoInfo = 0x7f0a0854;

  public static final int videoMainView = 0x7f0a0855;

  public static final int video_area = 0x7f0a0856;

  public static final int video_cover = 0x7f0a0857;

  public static final int video_line = 0x7f0a0858;

  public static final int video_play_preview = 0x7f0a0859;

  public static final int video_view = 0x7f0a085a;

  public static final int videorecylervidew = 0x7f0a085b;

  public static final int videos = 0x7f0a085c;

  public static final int view4 = 0x7f0a085d;

  public static final int viewBorder = 0x7f0a085e;

  public static final int view_base_line = 0x7f0a085f;

  public static final int view_checkbox = 0x7f0a0860;

  public static final int view_count_tag = 0x7f0a0861;

  public static final int view_divid_line_btn = 0x7f0a0862;

  public static final int view_divid_line_msg = 0x7f0a0863;

  public static final int view_divider = 0x7f0a0864;

  public static final int view_gone_switch = 0x7f0a0865;

  public static final int view_index_tag = 0x7f0a0866;

  public static final int view_line = 0x7f0a0867;

  public static final int view_offset_helper = 0x7f0a0868;

  public static final int view_overlay = 0x7f0a0869;

  public static final int view_status_bar = 0x7f0a086a;

  public static final int view_tag = 0x7f0a086b;

  public static final int view_tips_bg = 0x7f0a086c;

  public static final int view_top_bg = 0x7f0a086d;

  public static final int view_withdraw_bg = 0x7f0a086e;

  public static final int viewpager = 0x7f0a086f;

  public static final int visible = 0x7f0a0870;

  public static final int visible_removing_fragment_view_tag = 0x7f0a0871;

  public static final int volume_progressbar = 0x7f0a0872;

  public static final int vw_new_scratch_balance_top_guideline = 0x7f0a0873;

  public static final int vw_new_scratch_bonus_game_bottom_guideline = 0x7f0a0874;

  public static final int vw_new_scratch_bonus_game_top_guideline = 0x7f0a0875;

  public static final int vw_new_scratch_game_bottom_guideline = 0x7f0a0876;

  public static final int vw_new_scratch_game_left_guideline = 0x7f0a0877;

  public static final int vw_new_scratch_game_right_guideline = 0x7f0a0878;

  public static final int walk_bg_png = 0x7f0a0879;

  /**
   * webView, webView1, webView2, web_item, web_view and webview are six consecutive values, 0x087a
   * to 0x087f. webView and webview differ only in one capital yet are five apart, so each spelling
   * must match the one meant.
   */
  public static final int webView = 0x7f0a087a;

  public static final int webView1 = 0x7f0a087b;

  public static final int webView2 = 0x7f0a087c;

  public static final int web_item = 0x7f0a087d;

  public static final int web_view = 0x7f0a087e;

  public static final int webview = 0x7f0a087f;

  public static final int webviewFragment = 0x7f0a0880;

  public static final int wheelSurfView = 0x7f0a0881;

  public static final int widget41_copy = 0x7f0a0882;

  public static final int widget49 = 0x7f0a0883;

  public static final int widget55 = 0x7f0a0884;

  /**
   * withDrawLayout and withDrawText (0x0885, 0x0886) rank ahead of withdraw (0x0888) because
   * capital 'D' is below lowercase 'd'. withText falls between them because 'T' is also below 'd'.
   * tv_withdraw (0x0801), cl_withdraw (0x01f2) and ll_withdraw (0x0559) are other values.
   */
  public static final int withDrawLayout = 0x7f0a0885;

  public static final int withDrawText = 0x7f0a0886;

  public static final int withText = 0x7f0a0887;

  public static final int withdraw = 0x7f0a0888;

  public static final int withdrawTimer = 0x7f0a0889;

  public static final int withdraw_accept_back = 0x7f0a088a;

  public static final int withdraw_item_amount = 0x7f0a088b;

  public static final int withdraw_item_desc = 0x7f0a088c;

  public static final int withdraw_item_note = 0x7f0a088d;

  public static final int withdraw_item_selected = 0x7f0a088e;

  public static final int withdraw_menu_list = 0x7f0a088f;

  public static final int withdraw_menu_ok = 0x7f0a0890;

  public static final int world_title = 0x7f0a0891;

  public static final int wrap = 0x7f0a0892;

  public static final int wrap_content = 0x7f0a0893;

  public static final int wrapper_controls = 0x7f0a0894;

  public static final int wrapper_reset_rotate = 0x7f0a0895;

  public static final int wrapper_rotate_by_angle = 0x7f0a0896;

  public static final int wrapper_states = 0x7f0a0897;

  public static final int xpopup_divider = 0x7f0a0898;

  /**
   * This is the final constant, at index 0x0899 = 2201, so the table holds 2202 names. The 16-bit
   * lower half still has 0xffff - 0x0899 = 63334 unused slots.
   */
  public static final int xpopup_divider_h = 0x7f0a0899;

  /**
   * This is the only constructor, and it is private and empty, so no instance can be made. Every
   * field is a static constant and is read through the class name.
   */
  private R$id() {}
}
