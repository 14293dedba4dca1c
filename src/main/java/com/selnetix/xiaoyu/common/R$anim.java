/*
 * Maps each animation resource name to its integer identifier through public static int fields,
 * with values rising in name order from 2130771997 to 2130772020.
 */
package com.selnetix.xiaoyu.common;

public final class R$anim {
  public static int in_center_zoom = 2130771997;

  public static int in_from_bottom = 2130771998;

  public static int in_from_left = 2130771999;

  public static int in_from_right = 2130772000;

  public static int out_center_zoom = 2130772017;

  public static int out_to_bottom = 2130772018;

  public static int out_to_left = 2130772019;

  public static int out_to_right = 2130772020;

  private R$anim() {}
}
