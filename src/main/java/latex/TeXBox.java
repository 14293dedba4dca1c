/*
 * Wraps a JLaTeXMath Box, copying its width, height and depth once at construction, and draws it
 * onto an Android canvas.
 */
package latex;

import android.graphics.Canvas;

import org.scilab.forge.jlatexmath.Box;

import ru.noties.jlatexmath.awt.AndroidGraphics2D;

/**
 * A laid-out part of a formula (JLaTeXMath's Box) with its size in points.
 */
public class TeXBox {
    public final Box box;
    public final float width;
    public final float height;
    public final float depth;

    public TeXBox(Box box) {
        this.box = box;
        this.width = box.getWidth();
        this.height = box.getHeight();
        this.depth = box.getDepth();
    }

    /** Draws the box with its baseline at (x, y) of the canvas. */
    public void draw(Canvas canvas, float x, float y) {
        // Each draw makes a new graphics adapter bound to the given canvas, so nothing is kept
        // between draws.
        AndroidGraphics2D graphics = new AndroidGraphics2D();
        graphics.setCanvas(canvas);
        box.draw(graphics, x, y);
    }
}
