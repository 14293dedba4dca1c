package input;

import android.text.TextWatcher;

/**
 * A text watcher of the phone number field that keeps the number typed so far, without its spaces.
 */
public abstract class PhoneWatcher implements TextWatcher {

    /** The digits of the field (spaces dropped), "" while it is empty. */
    public String value = "";
}
