/*
 * Holds the single string resource ID, app_name, for lookups such as getString.
 */
package com.selnetix.xiaoyu;

public final class R$string {
  public static int app_name = 0x7f12001c;

  private R$string() {}
}
