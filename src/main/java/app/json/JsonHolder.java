/*
 * Holds a single JsonConverter, created once at class initialization, for shared static use.
 */
package app.json;

public abstract class JsonHolder {
    public final static JsonConverter converter = new JsonConverter();
}
