/*
 * Maps style resource names to integer identifiers. The ten capitalised names take consecutive
 * values from 2131952403 to 2131952412. dialog_full sorts after them because lowercase letters
 * follow uppercase in character order, and its value, 2131952797, does not continue that run.
 */
package com.selnetix.xiaoyu.common;

public final class R$style {
  public static int TransparentAppDialog = 2131952403;

  public static int TransparentBottomDialog = 2131952404;

  public static int TransparentBottomSheetStyle = 2131952405;

  public static int UiBlackFullScreen = 2131952406;

  public static int UiBottomSheetAnimation = 2131952407;

  public static int UiBottomSheetDialog = 2131952408;

  public static int UiFullScreen = 2131952409;

  public static int UiFullScreenBottomFragment = 2131952410;

  public static int UiFullScreenDialogFragment = 2131952411;

  public static int UiTransparent = 2131952412;

  public static int dialog_full = 2131952797;

  private R$style() {}
}
