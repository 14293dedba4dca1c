/*
 * Holds the IDs of six XML resources; the values run 0x7f150000 to 0x7f150002 and then 0x7f150005
 * to 0x7f150007, so none can be derived by arithmetic.
 */
package com.selnetix.xiaoyu;

public final class R$xml {
  public static int ai_practice_board_accompany_scene = 0x7f150000;

  public static int ai_practice_normal_accompany_scene = 0x7f150001;

  public static int ai_practice_normal_board_scene = 0x7f150002;

  public static int network_security_config = 0x7f150005;

  public static int network_security_config_debug = 0x7f150006;

  public static int network_security_config_release = 0x7f150007;

  private R$xml() {}
}
