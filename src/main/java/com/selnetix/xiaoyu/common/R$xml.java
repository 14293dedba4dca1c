/*
 * Holds one XML resource identifier, file_path, as a public static int.
 */
package com.selnetix.xiaoyu.common;

public final class R$xml {
  public static int file_path = 2132082691;

  private R$xml() {}
}
