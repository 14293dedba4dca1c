/*
 * Immutable video size. pixelWidthHeightRatio is the width over the height of one pixel, so 1.0
 * means square pixels and a larger value widens the frame.
 */
package media;

/**
 * The video size a player reports to its listeners: width, height and pixel aspect ratio.
 */
public final class HostComponent {
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;

    public HostComponent(int width, int height, float pixelWidthHeightRatio) {
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }
}
