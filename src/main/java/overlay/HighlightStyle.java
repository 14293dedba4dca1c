/*
 * Builds reusable drawing objects scaled by the display density. These are a horizontal fade
 * Paint, a solid blur mask span, and two color spans, one using the parsed primary color and one
 * white. The fields are final, so one instance can be shared by any code that draws the highlight.
 */
package overlay;

import android.content.res.Resources;
import android.graphics.BlurMaskFilter;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.text.style.ForegroundColorSpan;
import android.text.style.MaskFilterSpan;

public final class HighlightStyle {
    public final float gradientWidth;
    public final Paint gradientPaint;
    public final ForegroundColorSpan primaryColorSpan;
    public final ForegroundColorSpan whiteColorSpan;
    public final MaskFilterSpan blurSpan;

    public HighlightStyle(Resources resources) {
        int primaryColor = Color.parseColor("#9BDEF4");
        // The radius is in pixels, so a density of 2 gives a radius of 8.
        BlurMaskFilter maskFilter = new BlurMaskFilter(resources.getDisplayMetrics().density * 4f, BlurMaskFilter.Blur.SOLID);
        gradientWidth = resources.getDisplayMetrics().density * 20f;
        Paint gradientPaint = new Paint();
        // The gradient runs from x 0 to gradientWidth (40 px at density 2) and ends at color int
        // 0, which is transparent. CLAMP repeats the end colors outside that range.
        gradientPaint.setShader(new LinearGradient(0, 0, gradientWidth, 0, Color.parseColor("#80000000"), 0,
                Shader.TileMode.CLAMP));
        this.gradientPaint = gradientPaint;
        primaryColorSpan = new ForegroundColorSpan(primaryColor);
        whiteColorSpan = new ForegroundColorSpan(Color.WHITE);
        blurSpan = new MaskFilterSpan(maskFilter);
    }
}
