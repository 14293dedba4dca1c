/*
 * Converts between arbitrary objects, JSON text and Gson trees through one shared Gson instance.
 * parse and parseList branch on the input: Gson trees, Readers and JsonReaders are read directly,
 * and anything else is first turned into JSON text by toJsonString. As a result, an object of one
 * class can reach another type by a text round trip. Failures are printed and reported as null, an
 * empty string or a partial list instead of being thrown; toJson is the only method that lets
 * Gson's exceptions through.
 */
package app.json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.google.gson.stream.JsonReader;

import java.io.Reader;
import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public final class JsonConverter {

    /**
     * Mode 1 is used for output, so fields and classes marked Import are not written; mode 0 is
     * used for input, so those marked Export are not read.
     */
    public final Gson gson = new GsonBuilder()
            .addSerializationExclusionStrategy(new SkipAnnotationStrategy(1))
            .addDeserializationExclusionStrategy(new SkipAnnotationStrategy(0))
            .create();

    public Object parse(Object obj, Type t) {
        if (obj == null) {
            return null;
        }
        try {
            // An exact class match is returned as the same instance. A parameterized Type never
            // equals a Class, so such targets always go through Gson.
            if (obj.getClass() == t) {
                return obj;
            }
            if (obj instanceof JsonElement) {
                return gson.fromJson((JsonElement) obj, t);
            } else if (obj instanceof Reader) {
                return gson.fromJson((Reader) obj, t);
            } else if (obj instanceof JsonReader) {
                return gson.fromJson((JsonReader) obj, t);
            }else if (t == String.class) {
                return toJsonString(obj);
            }
            // Any other object is serialized and read back as t, which also applies the exclusion
            // rules in both directions. A String input reaches Gson unchanged and is parsed as
            // JSON text.
            String json = toJsonString(obj);
            return gson.fromJson(json, t);
        } catch (Exception e) {
            // Failure returns null, the same result as a null input.
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 将对象转为列表，嵌套的JSON数组转为子列表
     */
    public ArrayList<Object> parseList(Object obj) {
        // Filled as the input is walked, so an exception part-way returns the items added so far.
        // Example: [1,[2,null],{"a":1},null] gives ["1", ["2"], "{\"a\":1}"].
        ArrayList<Object> result = new ArrayList<>();
        if (obj == null) {
            return result;
        }
        try {
            JsonElement jsonElement = null;
            // 根据对象类型转换为JsonElement
            if (obj instanceof JsonElement) {
                jsonElement = (JsonElement) obj;
            } else if (obj instanceof Reader) {
                jsonElement = JsonParser.parseReader((Reader) obj);
            } else if (obj instanceof JsonReader) {
                jsonElement = JsonParser.parseReader((JsonReader) obj);
            } else {
                // A String input comes back from toJsonString unchanged, so it is parsed as JSON
                // text.
                String jsonString = toJsonString(obj);
                jsonElement = JsonParser.parseString(jsonString);
            }
            if (jsonElement == null || jsonElement.isJsonNull()) {
                return result;
            }
            if (jsonElement.isJsonArray()) {
                // 如果是JSON数组，转换为JsonArray并遍历每个元素
                JsonArray jsonArray = jsonElement.getAsJsonArray();
                for (JsonElement element : jsonArray) {
                    if (element == null || element.isJsonNull()) continue;

                    // 根据元素类型转换
                    Object item = null;
                    if (element.isJsonArray()) {
                        // Nested arrays recurse and become nested lists with the same
                        // null-skipping rules.
                        item = parseList(element);
                    } else if (element.isJsonObject() || element.isJsonPrimitive()) {
                        item = toJsonString(element);
                    }
                    if (item != null) {
                        result.add(item);
                    }
                }
            } else {
                // A single non-array value becomes a one-element list.
                if (jsonElement.isJsonObject() || jsonElement.isJsonPrimitive()) {
                    Object item = toJsonString(jsonElement);
                    if (item != null) {
                        result.add(item);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public String toJsonString(Object obj) {
        // Null input, a JSON null and a failed conversion all give the empty string.
        String result = "";
        if (obj == null) {
            return result;
        }
        try {
            // Strings are returned as they are, not quoted, and org.json objects as their own
            // text.
            if (obj instanceof String
                    || obj instanceof JSONObject
                    || obj instanceof JSONArray) {
                return obj.toString();
            }
            if (obj instanceof JsonElement) {
                if (((JsonElement) obj).isJsonNull()) {
                    return result;
                }
                if (((JsonElement) obj).isJsonPrimitive()) {
                    // Primitives are unwrapped: the JSON string "abc" gives abc without quotes,
                    // where Gson would give "\"abc\"".
                    result = ((JsonElement) obj).getAsJsonPrimitive().getAsString();
                } else {
                    result = gson.toJson((JsonElement) obj);
                }
            } else {
                result = gson.toJson(obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }


    /** The JSON text read as the given class; null for null text, or (logged) when it does not parse. */
    public <T> T fromJson(String json, Class<T> type) {
        return fromJson(json, (Type) type);
    }

    /** The JSON text read as the given type; null for null text, or (logged) when it does not parse. */
    @SuppressWarnings("unchecked")
    public <T> T fromJson(String json, Type type) {
        if (json == null) {
            return null;
        }
        try {
            return (T) gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The object as JSON text (null as "null"). */
    public String toJson(Object obj) {
        // Unlike toJsonString, this quotes strings and does not catch Gson's exceptions.
        return gson.toJson(obj);
    }

    /** The JSON tree read as the given type; null for null, or (logged) when it does not fit. */
    public <T> T fromJson(JsonElement json, Class<T> type) {
        if (json == null) {
            return null;
        }
        try {
            return gson.fromJson(json, type);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The other version's name of toJsonString (ContextHolder case 18: the hot-word list as JSON text). */
    public String c(Object obj) {
        // Gives the same result as toJsonString, including the empty string for null.
        return toJsonString(obj);
    }
}
