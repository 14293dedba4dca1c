/*
 * Exposes four dialog color resource IDs; the values skip 0x7f060096, so never compute one from
 * another.
 */
package com.selnetix.xiaoyu;

public final class R$color {
  public static int dialog_default_cancel = 0x7f060093;

  public static int dialog_default_confirm = 0x7f060094;

  public static int dialog_default_message = 0x7f060095;

  public static int dialog_default_title = 0x7f060097;

  private R$color() {}
}
