/*
 * Makes a smaller JPEG copy of an image file in two passes: a bounds-only decode picks a
 * power-of-two sample size, a second decode reads the pixels at that size, and an exact filtered
 * scale brings them within the limits. Any read or write failure returns 0 instead of throwing.
 */
package image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;

/** Shrinks photos before they are uploaded. */
public final class ImageCompressor {
    private ImageCompressor() {
    }

    /**
     * Decodes the image at sourcePath scaled down (by powers of two, then exactly) to fit
     * maxWidth x maxHeight, and writes it as a JPEG to targetPath. Returns the size in bytes of
     * the written file, or 0 when the image could not be read or written.
     */
    public static long compress(String sourcePath, String targetPath, int maxWidth, int maxHeight) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(sourcePath, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return 0L;
        }
        // Doubles while both halved sides stay at or above the limits; 4000x3000 into 1000x1000
        // stops at 2, giving about 2000x1500.
        int sample = 1;
        while (bounds.outWidth / (sample * 2) >= maxWidth && bounds.outHeight / (sample * 2) >= maxHeight) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(sourcePath, options);
        if (bitmap == null) {
            return 0L;
        }
        // Never above 1, so small images are not enlarged; 2000x1500 gives min(0.5, 0.667) = 0.5,
        // so 1000x750, with each side kept at least 1.
        float scale = Math.min(1f, Math.min(maxWidth / (float) bitmap.getWidth(), maxHeight / (float) bitmap.getHeight()));
        Bitmap scaled = scale < 1f
                ? Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)), Math.max(1, Math.round(bitmap.getHeight() * scale)), true)
                : bitmap;
        File target = new File(targetPath);
        File parent = target.getParentFile();
        if (parent != null) {
            parent.mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(target)) {
            if (!scaled.compress(Bitmap.CompressFormat.JPEG, 85, out)) {
                return 0L;
            }
        } catch (Exception e) {
            return 0L;
        }
        return target.length();
    }
}
