/*
 * Holds named int identifier constants, read by name elsewhere in the program; there are no
 * methods or shared state. Most fields are compile-time constants that Java copies into the
 * classes using them, so changing a value needs those classes recompiled. The last six are blank
 * finals set in the static block, so their first read initializes this class and they cannot be
 * used as switch case labels.
 */
package com.sellalin.dimens;

/**
 * Final and without methods, so it only serves as a namespace for these values.
 */
public final class IdRes {
  /**
   * Values are not in declaration order and the range has gaps, e.g. action0 is 2131624309 while
   * action_bar is 2131624053, so code must look a field up by name and never by offset from a
   * neighbour.
   */
  public static final int action0 = 2131624309;
  public static final int action_bar = 2131624053;
  public static final int action_bar_activity_content = 2131623936;
  public static final int action_bar_container = 2131624052;
  public static final int action_bar_root = 2131624048;
  public static final int action_bar_spinner = 2131623937;
  public static final int action_bar_subtitle = 2131624022;
  public static final int action_bar_title = 2131624021;
  public static final int action_context_bar = 2131624054;
  public static final int action_divider = 2131624313;
  public static final int action_menu_divider = 2131623938;
  public static final int action_menu_presenter = 2131623939;
  public static final int action_mode_bar = 2131624050;
  public static final int action_mode_bar_stub = 2131624049;
  public static final int action_mode_close_button = 2131624023;
  public static final int activity_chooser_view_content = 2131624024;
  /**
   * The adp_ group takes the consecutive values 2131623940 through 2131623960, ending at
   * adp_topPanel, and is distinct from the like-named unprefixed fields further down:
   * adp_alertTitle is 2131623940 but alertTitle is 2131624036, so the two sets cannot be swapped.
   */
  public static final int adp_alertTitle = 2131623940;
  public static final int adp_button1 = 2131623941;
  public static final int adp_button2 = 2131623942;
  public static final int adp_button3 = 2131623943;
  public static final int adp_buttonPanel = 2131623944;
  public static final int adp_contentPanel = 2131623945;
  public static final int adp_custom = 2131623946;
  public static final int adp_customPanel = 2131623947;
  public static final int adp_icon = 2131623948;
  public static final int adp_message = 2131623949;
  public static final int adp_parentPanel = 2131623950;
  public static final int adp_progress = 2131623951;
  public static final int adp_progress_number = 2131623952;
  public static final int adp_progress_percent = 2131623953;
  public static final int adp_scrollView = 2131623954;
  public static final int adp_select_dialog_listview = 2131623955;
  public static final int adp_textSpacerNoButtons = 2131623956;
  public static final int adp_titleDivider = 2131623957;
  public static final int adp_titleDividerTop = 2131623958;
  public static final int adp_title_template = 2131623959;
  public static final int adp_topPanel = 2131623960;
  public static final int alertTitle = 2131624036;
  /**
   * Another case of that split: buttonPanel is 2131624031 while adp_buttonPanel is 2131623944.
   */
  public static final int buttonPanel = 2131624031;
  public static final int item_touch_helper_previous_elevation = 2131623962;
  public static final int progress_circular = 2131623963;
  public static final int progress_horizontal = 2131623964;
  public static final int split_action_bar = 2131623965;
  /**
   * Most of this block, together with action0 and action_divider, fills 2131624309 to 2131624321
   * out of numeric order (line1 at 2131624314 sits before text2 at 2131624317), but icon and title
   * here are 2131624029 and 2131624030.
   */
  public static final int chronometer = 2131624316;
  public static final int cancel_action = 2131624310;
  public static final int end_padder = 2131624321;
  public static final int icon = 2131624029;
  public static final int info = 2131624320;
  public static final int line1 = 2131624314;
  public static final int line3 = 2131624318;
  public static final int text = 2131624319;
  public static final int text2 = 2131624317;
  public static final int time = 2131624315;
  public static final int title = 2131624030;
  public static final int media_actions = 2131624312;
  public static final int status_bar_latest_event_content = 2131624311;
  /**
   * Values keep jumping here too: bottom is 2131623985 while none, on the next line, is
   * 2131623973.
   */
  public static final int bottom = 2131623985;
  public static final int none = 2131623973;
  public static final int screen = 2131623996;
  public static final int src_atop = 2131623997;
  public static final int src_in = 2131623998;
  public static final int src_over = 2131623999;
  /**
   * From always to wrap_content the names run alphabetically while the values do not, e.g. always
   * 2131624007, beginning 2131624005, body 2131624087.
   */
  public static final int always = 2131624007;
  public static final int beginning = 2131624005;
  public static final int body = 2131624087;
  public static final int center = 2131623986;
  public static final int checkbox = 2131624045;
  public static final int collapseActionView = 2131624008;
  public static final int contentPanel = 2131624037;
  public static final int custom = 2131624043;
  public static final int customPanel = 2131624042;
  public static final int decor_content_parent = 2131624051;
  public static final int default_activity_button = 2131624027;
  public static final int disableHome = 2131623971;
  public static final int edit_query = 2131624055;
  public static final int end = 2131623989;
  public static final int expand_activities_button = 2131624025;
  public static final int expanded_menu = 2131624044;
  public static final int home = 2131623961;
  public static final int homeAsUp = 2131623972;
  public static final int ifRoom = 2131624009;
  public static final int image = 2131624026;
  public static final int insideInset = 2131624017;
  public static final int insideOverlay = 2131624018;
  public static final int left = 2131623991;
  public static final int listMode = 2131623968;
  public static final int list_item = 2131624028;
  public static final int middle = 2131624006;
  public static final int multiply = 2131623995;
  public static final int never = 2131624010;
  public static final int normal = 2131623969;
  public static final int outsideInset = 2131624019;
  public static final int outsideOverlay = 2131624020;
  public static final int parentPanel = 2131624033;
  public static final int radio = 2131624047;
  public static final int right = 2131623992;
  public static final int scrollIndicatorDown = 2131624041;
  public static final int scrollIndicatorUp = 2131624038;
  public static final int scrollView = 2131624039;
  public static final int search_badge = 2131624057;
  public static final int search_bar = 2131624056;
  public static final int search_button = 2131624058;
  public static final int search_close_btn = 2131624063;
  public static final int search_edit_frame = 2131624059;
  public static final int search_go_btn = 2131624065;
  public static final int search_mag_icon = 2131624060;
  public static final int search_plate = 2131624061;
  public static final int search_src_text = 2131624062;
  public static final int search_voice_btn = 2131624066;
  public static final int select_dialog_listview = 2131624067;
  public static final int shortcut = 2131624046;
  public static final int showCustom = 2131623974;
  public static final int showHome = 2131623975;
  public static final int showTitle = 2131623976;
  public static final int spacer = 2131624032;
  public static final int submit_area = 2131624064;
  public static final int tabMode = 2131623970;
  public static final int textSpacerNoButtons = 2131624040;
  public static final int title_template = 2131624035;
  public static final int top = 2131623994;
  public static final int topPanel = 2131624034;
  public static final int triangle = 2131624015;
  public static final int underline = 2131624016;
  public static final int up = 2131623966;
  public static final int useLogo = 2131623977;
  public static final int withText = 2131624011;
  public static final int wrap_content = 2131624014;

  /**
   * Blank finals, each assigned exactly once in the static block; removing or repeating an
   * assignment there is a compile error.
   */
  public static final int ptr_layout;
  public static final int empty;
  public static final int error;

  public static final int vp_banner;
  public static final int pager_indicator;

  public static final int tv_content;

  // Assigned at class initialization, so these are not inlined as compile-time constants.
  static {
    // Runs once at class initialization, in a different order from the declarations, which is
    // harmless because none reads another; ptr_layout, empty and error end up with the consecutive
    // values 2131624300 to 2131624302, and vp_banner and pager_indicator with 2131624294 and
    // 2131624295.
    empty = 2131624301;
    error = 2131624302;
    pager_indicator = 2131624295;
    ptr_layout = 2131624300;
    tv_content = 2131624133;
    vp_banner = 2131624294;
  }
}
