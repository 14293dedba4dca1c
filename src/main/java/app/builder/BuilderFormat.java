/*
 * Finishes a partly built string. appendClose on "P(x=1, y=" with 2 and ')' returns "P(x=1, y=2)",
 * and the builder holds that string too.
 */
package app.builder;

/**
 * The data-class toString ending: the last value, then the closing char.
 */
public final class BuilderFormat {
    private BuilderFormat() {
    }

    public static String appendClose(StringBuilder builder, Object value, char closing) {
        return builder.append(value).append(closing).toString();
    }
}
