/*
 * Allocates an ARGB_8888 bitmap with a Canvas that draws into it, plus two int pixel arrays: one
 * covering the whole bitmap and one covering a band a quarter of its height.
 */
package overlay;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class BitmapBuffer {
    public final int width;
    public final int height;
    public final Bitmap bitmap;
    public final Canvas canvas;
    public final int sliceHeight;
    public final int[] sliceBuffer;
    public final int[] pixelBuffer;

    public BitmapBuffer(int width, int height) {
        this.width = width;
        this.height = height;
        Bitmap createBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap = createBitmap;
        canvas = new Canvas(bitmap);
        // The cast truncates, so a height of 1000 gives 250 and a height of 3 gives 0, which
        // leaves sliceBuffer empty.
        sliceHeight = (int) (height * 0.25);
        sliceBuffer = new int[sliceHeight * width];
        pixelBuffer = new int[width * height];
    }
}
