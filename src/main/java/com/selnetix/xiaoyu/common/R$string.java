/*
 * Holds one string resource identifier, reached_list_end, as a public static int.
 */
package com.selnetix.xiaoyu.common;

public final class R$string {
  public static int reached_list_end = 2131886307;

  private R$string() {}
}
