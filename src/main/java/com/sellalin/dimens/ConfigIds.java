/*
 * Integer constants named after configuration resources, each holding a fixed resource id.
 */
package com.sellalin.dimens;

public final class ConfigIds {
    /**
     * Inline constant initializers make these compile-time constants, so code that uses them gets
     * the value copied in.
     */
    public static final int abc_action_bar_embed_tabs = 2131296259;
    public static final int abc_action_bar_embed_tabs_pre_jb = 2131296257;
    public static final int abc_action_bar_expanded_action_views_exclusive = 2131296260;
    public static final int abc_allow_stacked_button_bar = 2131296256;
    public static final int abc_config_actionMenuItemAllCaps = 2131296261;
    public static final int abc_config_allowActionMenuItemTextWithIcon = 2131296258;
    public static final int abc_config_closeDialogWhenTouchOutside = 2131296262;
    public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 2131296263;
    /**
     * Blank finals, assigned once in the static block, so they are not compile-time constants and
     * reading them initializes the class.
     */
    public static final int default_circle_indicator_centered;
    public static final int default_circle_indicator_snap;

    static {
        default_circle_indicator_centered = 2131296264;
        default_circle_indicator_snap = 2131296265;
    }
}
