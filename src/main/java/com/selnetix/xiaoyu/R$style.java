/*
 * Holds five theme resource IDs; MainActivity's 0x7f130149 sits far from the contiguous 0x7f13000c
 * to 0x7f13000f run.
 */
package com.selnetix.xiaoyu;

public final class R$style {
  public static int AppBlackBgTheme = 0x7f13000c;

  public static int AppStartPage = 0x7f13000d;

  public static int AppTheme = 0x7f13000e;

  public static int AppYellowBgTheme = 0x7f13000f;

  public static int MainActivity = 0x7f130149;

  private R$style() {}
}
