/*
 * One entry point: css picks media3's CSS parser and false picks the TTML one; the result is a
 * packed ARGB int.
 */
package media;

/**
 * Parses colour values of subtitle styles: CSS syntax (rgb(), rgba(), #rrggbb, names) or TTML syntax.
 */
public final class ColorParser {
    private ColorParser() {
    }

    public static int parseColor(String value, boolean css) {
        return css ? androidx.media3.common.util.ColorParser.parseCssColor(value)
                : androidx.media3.common.util.ColorParser.parseTtmlColor(value);
    }
}
