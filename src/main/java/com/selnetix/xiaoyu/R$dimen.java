/*
 * Holds two dimension resource IDs with adjacent values, 0x7f070051 and 0x7f070052.
 */
package com.selnetix.xiaoyu;

public final class R$dimen {
  public static int app_dialog_title = 0x7f070051;

  public static int app_page_title = 0x7f070052;

  private R$dimen() {}
}
