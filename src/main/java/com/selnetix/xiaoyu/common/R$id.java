/*
 * Maps view identifier names to integer values, one public static int field each, listed in name
 * order with ascending values that are not contiguous.
 */
package com.selnetix.xiaoyu.common;

public final class R$id {
  public static int fl_container = 2131362231;

  public static int iv_close = 2131362318;

  public static int pb_load = 2131362533;

  public static int pb_loading = 2131362534;

  public static int playerView = 2131362539;

  public static int pv_picture = 2131362549;

  public static int rv_list = 2131362595;

  public static int toLeft = 2131362766;

  public static int toRight = 2131362767;

  public static int tv_footer = 2131362853;

  private R$id() {}
}
