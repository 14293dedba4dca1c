/*
 * Index 0 of MaxHeightRecyclerView selects 0x7f040392, the R$attr.maxHeight value.
 */
package com.selnetix.xiaoyu;

public final class R$styleable {
  public static int[] MaxHeightRecyclerView = new int[] {
    0x7f040392
  };

  public static int MaxHeightRecyclerView_maxHeight = 0;

  private R$styleable() {}
}
