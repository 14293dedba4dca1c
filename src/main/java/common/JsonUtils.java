/*
 * Static access to the converter in JsonHolder; each call reads the field again.
 */
package common;

import app.json.JsonConverter;
import app.json.JsonHolder;

/** The app's shared JSON converter. */
public final class JsonUtils {
    private JsonUtils() {
    }

    public static JsonConverter get() {
        return JsonHolder.converter;
    }
}
