/*
 * Maps layout resource names to integer identifiers. The eight fields hold consecutive values from
 * 2131558778 to 2131558785 in name order.
 */
package com.selnetix.xiaoyu.common;

public final class R$layout {
  public static int ui_activity_container = 2131558778;

  public static int ui_activity_preview = 2131558779;

  public static int ui_activity_video = 2131558780;

  public static int ui_activity_webview = 2131558781;

  public static int ui_item_list_footer = 2131558782;

  public static int ui_layout_line = 2131558783;

  public static int ui_layout_recyclerview = 2131558784;

  public static int ui_layout_space = 2131558785;

  private R$layout() {}
}
