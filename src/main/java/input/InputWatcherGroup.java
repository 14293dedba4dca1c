/*
 * Passes each TextWatcher callback to every listed watcher in order, then stores the field's
 * number in value.
 */
package input;

import android.text.Editable;
import android.text.TextWatcher;

import java.util.ArrayList;

/**
 * Hands each change of the phone field to its watchers in order, then keeps the field's number
 * (spaces dropped) in {@link #value}.
 */
public final class InputWatcherGroup extends PhoneWatcher {

    public final ArrayList<TextWatcher> watchers = new ArrayList<>();

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Iterates a copy, so a watcher that adds or removes watchers mid-callback causes no
        // ConcurrentModificationException; the change applies from the next callback.
        for (TextWatcher watcher : new ArrayList<>(this.watchers)) {
            watcher.beforeTextChanged(s, start, count, after);
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        for (TextWatcher watcher : new ArrayList<>(this.watchers)) {
            watcher.onTextChanged(s, start, before, count);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        for (TextWatcher watcher : new ArrayList<>(this.watchers)) {
            watcher.afterTextChanged(s);
        }
        // Read after the watchers run, so edits they make to s, such as reformatting, are already
        // in it.
        this.value = s == null ? "" : s.toString().replace(" ", "");
    }
}
