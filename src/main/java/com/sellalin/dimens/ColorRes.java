/*
 * Holds named int constants for color resources, read by name wherever the program needs one of
 * these identifiers; the class has no methods or state beyond them. Most fields are compile-time
 * constants, so Java copies their values into any class compiled against them, and changing one
 * here means recompiling those classes. Four fields are blank finals given their values in the
 * static block instead, so reading them triggers this class's initialization and they cannot serve
 * as switch case labels.
 */
package com.sellalin.dimens;

/**
 * Final and without methods, so it serves only as a namespace for these values.
 */
public final class ColorRes {
  /**
   * Most entries come in _dark and _light pairs whose values usually differ by one, as 2131492979
   * and 2131492980 here, but a variant must still be picked by its field name rather than computed
   * from its partner.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 2131492979;
  public static final int abc_background_cache_hint_selector_material_light = 2131492980;
  public static final int abc_color_highlight_material = 2131492981;
  /**
   * Declaration order does not follow value order: this entry is 2131492865 while its neighbours
   * are near 2131492980, so no value can be derived from a field's position.
   */
  public static final int abc_input_method_navigation_guard = 2131492865;
  public static final int abc_primary_text_disable_only_material_dark = 2131492982;
  public static final int abc_primary_text_disable_only_material_light = 2131492983;
  public static final int abc_primary_text_material_dark = 2131492984;
  public static final int abc_primary_text_material_light = 2131492985;
  public static final int abc_search_url_text = 2131492986;
  public static final int abc_search_url_text_normal = 2131492866;
  public static final int abc_search_url_text_pressed = 2131492867;
  public static final int abc_search_url_text_selected = 2131492868;
  public static final int abc_secondary_text_material_dark = 2131492987;
  public static final int abc_secondary_text_material_light = 2131492988;
  public static final int accent_material_dark = 2131492869;
  public static final int accent_material_light = 2131492870;
  public static final int adp_mtrl_ripple_dark = 2131492871;
  public static final int adp_mtrl_ripple_light = 2131492872;
  public static final int background_floating_material_dark = 2131492877;
  public static final int background_floating_material_light = 2131492878;
  public static final int background_material_dark = 2131492879;
  public static final int background_material_light = 2131492880;
  public static final int bright_foreground_disabled_material_dark = 2131492882;
  public static final int bright_foreground_disabled_material_light = 2131492883;
  public static final int bright_foreground_inverse_material_dark = 2131492884;
  public static final int bright_foreground_inverse_material_light = 2131492885;
  public static final int bright_foreground_material_dark = 2131492886;
  public static final int bright_foreground_material_light = 2131492887;
  public static final int button_material_dark = 2131492888;
  public static final int button_material_light = 2131492889;
  public static final int cardview_dark_background = 2131492890;
  public static final int cardview_light_background = 2131492891;
  public static final int cardview_shadow_end_color = 2131492892;
  public static final int cardview_shadow_start_color = 2131492893;
  /**
   * Blank final with no initializer here; it gets exactly one assignment in the static block
   * below, and Java rejects the class if that assignment is removed or repeated.
   */
  public static final int default_circle_indicator_fill_color;
  public static final int default_circle_indicator_page_color;
  public static final int default_circle_indicator_stroke_color;
  public static final int dim_foreground_disabled_material_dark = 2131492922;
  public static final int dim_foreground_disabled_material_light = 2131492923;
  public static final int dim_foreground_material_dark = 2131492924;
  public static final int dim_foreground_material_light = 2131492925;
  public static final int foreground_material_dark = 2131492926;
  public static final int foreground_material_light = 2131492927;
  public static final int highlighted_text_material_dark = 2131492928;
  public static final int highlighted_text_material_light = 2131492929;
  public static final int hint_foreground_material_dark = 2131492930;
  public static final int hint_foreground_material_light = 2131492931;
  public static final int material_blue_grey_800 = 2131492935;
  public static final int material_blue_grey_900 = 2131492936;
  public static final int material_blue_grey_950 = 2131492937;
  public static final int material_deep_teal_200 = 2131492938;
  public static final int material_deep_teal_500 = 2131492939;
  public static final int material_grey_100 = 2131492940;
  public static final int material_grey_300 = 2131492941;
  public static final int material_grey_50 = 2131492942;
  public static final int material_grey_600 = 2131492943;
  public static final int material_grey_800 = 2131492944;
  public static final int material_grey_850 = 2131492945;
  public static final int material_grey_900 = 2131492946;
  public static final int primary_dark_material_dark = 2131492952;
  public static final int primary_dark_material_light = 2131492953;
  public static final int primary_material_dark = 2131492954;
  public static final int primary_material_light = 2131492955;
  public static final int primary_text_default_material_dark = 2131492956;
  public static final int primary_text_default_material_light = 2131492957;
  public static final int primary_text_disabled_material_dark = 2131492958;
  public static final int primary_text_disabled_material_light = 2131492959;
  public static final int ripple_material_dark = 2131492962;
  public static final int ripple_material_light = 2131492963;
  public static final int secondary_text_default_material_dark = 2131492964;
  public static final int secondary_text_default_material_light = 2131492965;
  public static final int secondary_text_disabled_material_dark = 2131492966;
  public static final int secondary_text_disabled_material_light = 2131492967;
  /**
   * Also a blank final, declared among compile-time constants but set to 2131492969 in the static
   * block.
   */
  public static final int swiperefresh_color;
  public static final int switch_thumb_disabled_material_dark = 2131492970;
  public static final int switch_thumb_disabled_material_light = 2131492971;
  /**
   * These carry 2131492990 and 2131492991, well apart from the switch_thumb_disabled and
   * switch_thumb_normal pairs around them, so the three switch_thumb pairs do not form one run of
   * values.
   */
  public static final int switch_thumb_material_dark = 2131492990;
  public static final int switch_thumb_material_light = 2131492991;
  public static final int switch_thumb_normal_material_dark = 2131492972;
  public static final int switch_thumb_normal_material_light = 2131492973;

  // Assigned at class initialization, so these are not inlined as compile-time constants.
  static {
    // Runs once when the class is first initialized; the order of these four lines does not matter
    // because none reads another.
    default_circle_indicator_fill_color = 2131492900;
    default_circle_indicator_page_color = 2131492901;
    default_circle_indicator_stroke_color = 2131492902;
    swiperefresh_color = 2131492969;
  }
}
