package app.common;

/** Preference helpers under the name some callers use; the same as AppUtils2's. */
public abstract class PrefUtils extends AppUtils2 {
}
