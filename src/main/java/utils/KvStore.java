/*
 * Static shortcuts over the preference helpers inherited from AppUtils2. Each call passes its
 * arguments through unchanged, with put taking the value before the key.
 */
package utils;

import app.common.AppUtils2;

/** Short names for the preference helpers of AppUtils2: put(value, key), getInt(key), remove(key). */
public abstract class KvStore extends AppUtils2 {

    public static boolean put(Object value, String key) {
        return putPref(value, key);
    }

    public static int getInt(String key) {
        return getPrefInt(key);
    }

    public static void remove(String key) {
        removePref(key);
    }
}
