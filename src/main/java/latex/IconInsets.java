/*
 * Sets top and bottom from one value and left and right from the other; the fields stay public and
 * mutable for per-side changes.
 */
package latex;

/**
 * Padding around a rendered formula, in pixels.
 */
public final class IconInsets {
    public int top;
    public int bottom;
    public int left;
    public int right;

    public IconInsets(int vertical, int horizontal) {
        this.top = vertical;
        this.bottom = vertical;
        this.left = horizontal;
        this.right = horizontal;
    }
}
