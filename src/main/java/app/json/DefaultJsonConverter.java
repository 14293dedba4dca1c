/*
 * INSTANCE takes JsonHolder.converter once, when the class initialises; a later change to that
 * field does not reach it.
 */
package app.json;

/** The converter used when no JsonConverter service is registered: the shared one of JsonHolder. */
public final class DefaultJsonConverter {
    public static final JsonConverter INSTANCE = JsonHolder.converter;

    private DefaultJsonConverter() {
    }
}
