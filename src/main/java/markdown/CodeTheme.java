package markdown;

/**
 * Style of inline code in rendered markdown (monospace at 87% of the text size on a 25-alpha
 * background, as PracticeTextSpan kind 1 draws it); the span only needs the theme object.
 */
public final class CodeTheme {
}
