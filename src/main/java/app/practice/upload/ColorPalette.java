/*
 * Holds the colour constants for the practice screen, all parsed once in the static initialiser.
 * shuffledColors puts yellow, blue, green and pink in a random order that stays fixed until the
 * class is loaded again.
 */
package app.practice.upload;

import android.graphics.Color;

public abstract class ColorPalette {

    public static final int colorBlue;
    public static final int colorCyan;
    /** The practice screen's main colour: the app's accent, colorCyan. */
    public static final int mainColor;
    public static final int colorDark;
    public static final int colorGray;
    public static final int colorGreen;
    public static final int colorLightGray;
    public static final int colorYellow;
    /**
     * Pink is only reachable through this array, since it has no field of its own.
     */
    public static final Integer[] shuffledColors;

    static {
        colorYellow = Color.parseColor("#F9FF90");
        colorBlue = Color.parseColor("#BDEBFF");
        colorGreen = Color.parseColor("#BDFFBF");
        int colorPink = Color.parseColor("#FFD0DA");
        Color.parseColor("#80BDEBFF");
        colorDark = Color.parseColor("#2D2F33");
        colorCyan = Color.parseColor("#04ABF1");
        mainColor = colorCyan;
        colorLightGray = Color.parseColor("#BABCBF");
        colorGray = Color.parseColor("#939599");
        Integer[] integers = new Integer[]{colorYellow, colorBlue, colorGreen, colorPink};

        // Shuffle the four background colors in place.
        for (int i = 3; i > 0; i--) {
            // i runs from 3 down to 1, and slot i is swapped with slot j taken from E5.e_2.b.b(i +
            // 1); slot 0 is only ever changed by these swaps.
            int j = E5.e_2.b.b(i + 1);
            Integer swap = integers[i];
            integers[i] = integers[j];
            integers[j] = swap;
        }

        shuffledColors = integers;
    }
}
