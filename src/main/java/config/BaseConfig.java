/*
 * Maps alpha to a vertical shift. With startOffset 0 and endOffset 40, an alpha of 0.5 sets
 * translationY to 0 + 40 × 0.5 = 20.
 */
package config;

import android.view.View;

import app.anim.AlphaCallback;

/**
 * A fade range: the value is the view's alpha; at 1 the view rests at startOffset, at 0 it is
 * transparent and moved down to endOffset (offsets in pixels); values between blend linearly.
 */
public abstract class BaseConfig implements AlphaCallback {
    public float startOffset;
    public float endOffset;

    @Override
    public void apply(float alpha, View view) {
        view.setAlpha(alpha);
        view.setTranslationY(startOffset + (endOffset - startOffset) * (1.0f - alpha));
    }
}
