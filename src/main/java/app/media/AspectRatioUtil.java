package app.media;

import android.util.Rational;
import android.util.Size;

import app.camera.ImageSizeHelper;

/**
 * A utility class that performs aspect ratio related
 * calculations.
 */
public abstract class AspectRatioUtil {

    public static final Rational RATIO_4_3 = new Rational(4, 3);
    public static final Rational RATIO_3_4 = new Rational(3, 4);
    public static final Rational RATIO_16_9 = new Rational(16, 9);
    public static final Rational RATIO_9_16 = new Rational(9, 16);

    /**
     * Returns true if an aspect ratio hint is given and the size either has exactly that aspect
     * ratio or, when it has at least as many pixels as the full sensor size, fits within 16 pixels
     * of it.
     */
    public static boolean fitsAspectRatio(Size size,
            Rational aspectRatioHint,
            Size fullSensorSize
    ) {
        if (aspectRatioHint == null) {
            return false;
        }

        // Rational reduces its fraction, so 1440x1080 equals 4/3 exactly.
        if (aspectRatioHint.equals(new Rational(size.getWidth(), size.getHeight()))) {
            // Size has exact requested aspect ratio.
            return true;
        }

        // Only sizes with at least the full sensor area are allowed the 16 pixel tolerance;
        // smaller inexact sizes fail here.
        if (size.getWidth() * size.getHeight() < ImageSizeHelper.getArea(fullSensorSize)) {
            // Size has fewer pixels than the full sensor size.
            return false;
        }

        // Calculate variables to test for "close enough" to hint aspect ratio.
        int sizePx = size.getWidth();
        // Swapping the hint lets the width be checked against the height, for example 4/3 becomes
        // 3/4.
        int sizePy = size.getHeight();
        // Results in a swapped landscape ratio for all previous portrait ratios.
        Rational swappedAspectRatioHint = new Rational(aspectRatioHint.getDenominator(),
                aspectRatioHint.getNumerator());

        // Tolerance in pixels, matching the ±16 window used in isCloseToRatio.
        int error = 16;

        // isCloseToRatio asserts that its y argument is a multiple of 16, so each branch passes
        // only a 16-aligned dimension as y.
        if (sizePx % 16 == 0 && sizePy % 16 == 0) {
            // Test the hint with a reduced height, then the swapped hint with a reduced width.
            return isCloseToRatio(Math.max(0, sizePy - error), sizePx, aspectRatioHint)
                    || isCloseToRatio(Math.max(0, sizePx - error), sizePy, swappedAspectRatioHint);
        } else if (sizePx % 16 == 0) {
            // Only the width is a multiple of 16.
            return isCloseToRatio(sizePy, sizePx, aspectRatioHint);
        } else if (sizePy % 16 == 0) {
            // Only the height is a multiple of 16.
            return isCloseToRatio(sizePx, sizePy, swappedAspectRatioHint);
        }

        // Both sizePx and sizePy is not a multiple of 16, so it is considered not within the
        // upper limit of the aspect ratio hint.
        return false;
    }

    /**
     * Calculates if x is close to y when dividing by the target ratio.
     *
     * <p>It is considered close if within ±16 pixels from the upperLimit.
     */
    public static boolean isCloseToRatio(int x, int y, Rational target) {
        // Precondition check that y is 16-aligned.
        com.bumptech.glide.d_2.e(y % 16 == 0);

        // For example, x=1080 with target 4/3 gives 1440.0, which is close to y=1440 because it
        // lies strictly inside (1424, 1456).
        double actualRatio = (x * target.getNumerator()) / (double) target.getDenominator();
        return actualRatio > Math.max(0, y - 16)
                && actualRatio < (y + 16);
    }
}
