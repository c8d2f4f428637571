package com.sellalin.dimens;

/**
 * Integer resource ids, not the integer values themselves; resolve them through the resource table
 * before use.
 */
public final class IntegerRes {
  public static final int abc_config_activityDefaultDur = 2131427330;
  public static final int abc_config_activityShortDur = 2131427331;
  public static final int abc_max_action_buttons = 2131427328;
  public static final int cancel_button_image_alpha = 2131427332;
  public static final int default_circle_indicator_orientation;
  public static final int status_bar_notification_info_maxnum = 2131427334;

  // Assigned at class initialization, so it is not inlined as a compile-time constant.
  static {
    default_circle_indicator_orientation = 2131427333;
  }
}
