/*
 * Holds mutable style settings for one bottom menu entry; the constructor sets defaults, with
 * sizes in pixels scaled by the system display density.
 */
package app.drawing;

import android.content.res.Resources;

public final class BottomMenuItem {
    public int buttonSize;
    public int strokeWidth;
    public int textSize;
    public int textColor;
    public int titleSize;
    public int accentColor;
    public int borderColor;
    public int padding;
    public String label;

    public BottomMenuItem() {
        // The density comes from system resources, so at density 2.0 a 44 size becomes 88 pixels,
        // truncated by the int cast.
        float density = Resources.getSystem().getDisplayMetrics().density;
        this.buttonSize = (int) (44.0f * density);
        this.strokeWidth = (int) (10.0f * density);
        this.textSize = 16;
        this.textColor = -12303292;
        this.titleSize = 16;
        this.accentColor = -65536;
        this.borderColor = -3355444;
        this.padding = 6;
        this.label = "";
    }
}
