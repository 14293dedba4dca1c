package util;

import utils.KvStore;

/** The app's key-value preferences under the name ActionDispatcher uses: put(value, key), remove(key). */
public abstract class PreferenceStore extends KvStore {
}
