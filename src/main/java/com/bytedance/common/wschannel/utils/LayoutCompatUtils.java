/*
 * Static wrappers over platform calls: two set a BottomAppBar's ambient or spot outline shadow
 * color to fully transparent (ARGB 0x00000000), and two create a PrecomputedText.Params.Builder
 * from a TextPaint and call build on it.
 */
package com.bytedance.common.wschannel.utils;

import android.text.PrecomputedText;
import android.text.TextPaint;

import com.google.android.material.bottomappbar.BottomAppBar;

public abstract class LayoutCompatUtils {
  public static void resetAmbientShadowColor(BottomAppBar bar) {
    bar.setOutlineAmbientShadowColor(0x00000000);
  }

  public static void resetSpotShadowColor(BottomAppBar bar) {
    bar.setOutlineSpotShadowColor(0x00000000);
  }

  public static PrecomputedText.Params.Builder createParamsBuilder(TextPaint paint) {
    return new PrecomputedText.Params.Builder(paint);
  }

  public static void buildParams(PrecomputedText.Params.Builder builder) {
    builder.build();
  }
}
