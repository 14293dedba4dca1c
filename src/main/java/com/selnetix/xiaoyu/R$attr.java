/*
 * Holds the app's resource ID for the maxHeight view attribute.
 */
package com.selnetix.xiaoyu;

public final class R$attr {
  public static int maxHeight = 0x7f040392;

  private R$attr() {}
}
