/*
 * Static helpers for drawing code: trimPath cuts a Path down to a fractional window that may wrap
 * past the path's end, and getMatrixScale estimates how much a Matrix scales lengths. The rest
 * cover quiet closing, display density, bitmap resizing and layer saving across API levels.
 * trimPath and getMatrixScale take their scratch PathMeasure, Path and float array from the four
 * static caches instead of allocating them, so they share that state with any other user of the
 * same caches.
 */
package app.graphics;

import app.media.ThreadLocalFactory;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.RectF;
import android.os.Build;

import java.io.Closeable;

public abstract class GraphicsUtils {
   /**
    * Per the casts below, get() on these yields a PathMeasure, two Paths and a float array that
    * must hold at least four entries.
    */
   public static final ThreadLocalFactory pathMeasureCache = new ThreadLocalFactory(4);
   public static final ThreadLocalFactory path1Cache = new ThreadLocalFactory(5);
   public static final ThreadLocalFactory path2Cache = new ThreadLocalFactory(6);
   public static final ThreadLocalFactory floatCache = new ThreadLocalFactory(7);

   public static final float SQRT2_HALF = (float) (Math.sqrt(2.0) / 2.0);

   public static void trimPath(Path path, float start, float end, float offset) {
      PathMeasure pathMeasure = (PathMeasure) pathMeasureCache.get();
      Path path1 = (Path) path1Cache.get();
      Path path2 = (Path) path2Cache.get();

      pathMeasure.setPath(path, false);
      float length = pathMeasure.getLength();
      // Nothing changes when start is 1 and end is 0, when the path is shorter than 1, or when end
      // minus start is within 0.01 of 1, so the window covers the whole path.
      if (start != 1f || end != 0f) {
         if (!(length < 1f) && !(Math.abs(end - start - 1f) < 0.01)) {
            // Fractions become distances, ordered so start <= end, and are then shifted by offset.
            // Example: length 100, start 0.5, end 0.9 and offset 0.3 give 80 and 120.
            float s = start * length;
            float dstMin = end * length;
            start = Math.min(s, dstMin);
            end = Math.max(s, dstMin);
            offset *= length;
            start += offset;
            dstMin = length;
            end += offset;
            // Values that are both past the end, or that are negative, are brought back with
            // PathMath.wrap.
            if (start >= length && end >= dstMin) {
               start = PathMath.wrap(start, length);
               end = PathMath.wrap(end, length);
            }

            if (start < 0f) {
               start = PathMath.wrap(start, length);
            }

            if (end < 0f) {
               end = PathMath.wrap(end, length);
            }

            if (start == end) {
               path.reset();
               return;
            }

            // A wrapped window whose start lies after its end is given a negative start instead,
            // which the second branch below handles.
            if (start >= end) {
               start -= length;
            }

            path1.reset();
            // getSegment appends to its destination, so path1 is reset first; parts outside
            // 0..length are clamped, so the example copies 80..100.
            pathMeasure.getSegment(start, end, path1, true);

            // The part past the end is taken from the start: 120 % 100 gives 0..20, so the result
            // runs 80..100 and then 0..20.
            if (end > length) {
               path2.reset();
               pathMeasure.getSegment(0f, end % length, path2, true);
               path1.addPath(path2);
            } else if (start < 0f) {
               path2.reset();
               pathMeasure.getSegment(start + length, length, path2, true);
               path1.addPath(path2);
            }

            path.set(path1);
         }
      }
   }

   /**
    * Ignores null, swallows checked exceptions from close() and rethrows unchecked ones.
    */
   public static void closeQuietly(Closeable closeable) {
      if (closeable != null) {
         try {
            closeable.close();
         } catch (RuntimeException rte) {
            throw rte;
         } catch (Exception e) {
         }
      }
   }

   public static float getDisplayDensity() {
      return Resources.getSystem().getDisplayMetrics().density;
   }

   public static float getMatrixScale(Matrix matrix) {
      // Maps the origin and the unit-length point (√2/2, √2/2) through matrix; the distance
      // between the mapped points is the length scale along that diagonal, e.g. 2 for a uniform 2x
      // scale with any rotation.
      float[] values = (float[]) floatCache.get();
      values[1] = 0f;
      values[0] = 0f;
      values[3] = SQRT2_HALF;
      values[2] = SQRT2_HALF;
      matrix.mapPoints(values);

      return (float) Math.hypot(values[2] - values[0], values[3] - values[1]);
   }

   /**
    * Returns src untouched when it is already width x height; otherwise it returns a filtered copy
    * and recycles src, so callers must not use src after a resize.
    */
   public static Bitmap scaleBitmap(Bitmap src, int width, int height) {
      if (src.getWidth() != width || src.getHeight() != height) {
         Bitmap dst = Bitmap.createScaledBitmap(src, width, height, true);
         src.recycle();

         return dst;
      } else {
         return src;
      }
   }

   public static void saveLayer(Canvas canvas, Paint paint, RectF bounds) {
      saveLayer(canvas, bounds, paint, Canvas.ALL_SAVE_FLAG);
   }

   /**
    * From API 23 the flags argument is dropped and the two-argument saveLayer is used.
    */
   public static void saveLayer(Canvas canvas, RectF bounds, Paint paint, int save) {
      if (Build.VERSION.SDK_INT < 23) {
         canvas.saveLayer(bounds, paint, save);
      } else {
         canvas.saveLayer(bounds, paint);
      }
   }
}
