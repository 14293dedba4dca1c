/*
 * Groups attribute identifiers into arrays, one per styled view, each followed by int constants
 * that give an attribute's position in its array. The array values repeat those in R$attr, so an
 * array and one of its index constants together pick out a single attribute. Reordering an array
 * without renumbering its constants would make every lookup by index read the wrong attribute.
 */
package com.selnetix.xiaoyu.common;

public final class R$styleable {
  /**
   * Holds the five shadow and offset attributes in R$attr order. For example, layout_yOffset is
   * index 4, and element 4 is 2130969384, which equals R$attr.layout_yOffset.
   */
  public static int[] ShadowConstraintLayout_Layout = new int[] { 2130969378, 2130969379, 2130969380, 2130969383, 2130969384 };

  public static int ShadowConstraintLayout_Layout_layout_shadowColor = 0;

  public static int ShadowConstraintLayout_Layout_layout_shadowRadius = 1;

  public static int ShadowConstraintLayout_Layout_layout_shadowRoundRadius = 2;

  public static int ShadowConstraintLayout_Layout_layout_xOffset = 3;

  public static int ShadowConstraintLayout_Layout_layout_yOffset = 4;

  /**
   * Holds the same five values as the array above, but it is a separate array object, so writing
   * into one leaves the other unchanged.
   */
  public static int[] ShadowFrameLayout_Layout = new int[] { 2130969378, 2130969379, 2130969380, 2130969383, 2130969384 };

  public static int ShadowFrameLayout_Layout_layout_shadowColor = 0;

  public static int ShadowFrameLayout_Layout_layout_shadowRadius = 1;

  public static int ShadowFrameLayout_Layout_layout_shadowRoundRadius = 2;

  public static int ShadowFrameLayout_Layout_layout_xOffset = 3;

  public static int ShadowFrameLayout_Layout_layout_yOffset = 4;

  /**
   * The three values are consecutive, so an index here equals the attribute value minus
   * 2130970053. For example, xProgressColor gives 2130970055 - 2130970053 = 2.
   */
  public static int[] XProgressView = new int[] { 2130970053, 2130970054, 2130970055 };

  public static int XProgressView_xBackgroundColor = 0;

  public static int XProgressView_xGrowDirection = 1;

  public static int XProgressView_xProgressColor = 2;

  /**
   * Holds fifteen consecutive attribute values at indices 0 to 14. xtl_selected_text_color is
   * index 10, and element 10 is 2130970056 + 10 = 2130970066, which matches
   * R$attr.xtl_selected_text_color.
   */
  public static int[] XTabLayout = new int[] { 2130970056, 2130970057, 2130970058, 2130970059, 2130970060, 2130970061, 2130970062, 2130970063, 2130970064, 2130970065, 2130970066, 2130970067, 2130970068, 2130970069, 2130970070 };

  public static int XTabLayout_xtl_default_text_bold = 0;

  public static int XTabLayout_xtl_default_text_color = 1;

  public static int XTabLayout_xtl_default_text_size = 2;

  public static int XTabLayout_xtl_indicator_color = 3;

  public static int XTabLayout_xtl_indicator_corner_radius = 4;

  public static int XTabLayout_xtl_indicator_height = 5;

  public static int XTabLayout_xtl_indicator_margin_bottom = 6;

  public static int XTabLayout_xtl_indicator_width = 7;

  public static int XTabLayout_xtl_indicator_width_equal_title = 8;

  public static int XTabLayout_xtl_selected_text_bold = 9;

  public static int XTabLayout_xtl_selected_text_color = 10;

  public static int XTabLayout_xtl_selected_text_size = 11;

  public static int XTabLayout_xtl_tab_fill_container = 12;

  public static int XTabLayout_xtl_tab_padding_left = 13;

  public static int XTabLayout_xtl_tab_padding_right = 14;

  /**
   * A one-element array whose only entry, 16842948, is not among the R$attr values.
   * XViewPager_android_orientation = 0 selects it.
   */
  public static int[] XViewPager = new int[] { 16842948 };

  public static int XViewPager_android_orientation = 0;

  private R$styleable() {}
}
