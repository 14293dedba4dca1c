/*
 * Writes the privacy consent flag to the key-value store under one fixed key. The class only
 * writes, and stores true or false as passed.
 */
package app.consent;

import utils.KvStore;

/**
 * The user's consent to the privacy agreement, kept under the preference the privacy dialog
 * writes ("agree_privacy_popup").
 */
public final class ConsentManager {
    public static final String KEY = "agree_privacy_popup";

    private ConsentManager() {
    }

    public static void setAgreed(boolean agreed) {
        KvStore.put(agreed, KEY);
    }
}
