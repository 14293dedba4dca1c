/*
 * Reformats the field after every edit: beforeTextChanged notes a single deleted space, and
 * afterTextChanged strips all spaces, drops the digit before that space if one was deleted,
 * regroups the digits and writes them back only when the text changed. The formatting flag makes
 * the callbacks that its own write triggers return at once.
 */
package input;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Shows the typed digits in groups of the given sizes split by one space, e.g. {3, 4, 4} turns
 * "13800138000" into "138 0013 8000"; deleting a space deletes the digit before it.
 */
public final class PhoneSpacingFormatter implements TextWatcher {

    private final int[] groups;
    private boolean formatting;
    /**
     * -1 when the pending edit did not delete exactly one space; otherwise that space's index.
     */
    private int deletedSpaceAt = -1;

    public PhoneSpacingFormatter(int[] groups) {
        this.groups = groups;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (this.formatting) {
            return;
        }
        this.deletedSpaceAt = (count == 1 && after == 0 && s.charAt(start) == ' ') ? start : -1;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (this.formatting || s == null) {
            return;
        }
        StringBuilder digits = new StringBuilder(s.length());
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if (c != ' ') {
                digits.append(c);
            }
        }
        // Index 0 is skipped, having no digit before it. Deleting the space at 3 of "138 0013
        // 8000" counts 3 digits before it, drops index 2, the 8, and gives "138 0138 000".
        if (this.deletedSpaceAt > 0) {
            // The digit before the removed space goes with it.
            int digitIndex = countDigits(s, this.deletedSpaceAt) - 1;
            if (digitIndex >= 0 && digitIndex < digits.length()) {
                digits.deleteCharAt(digitIndex);
            }
            this.deletedSpaceAt = -1;
        }
        String formatted = format(digits);
        if (!formatted.contentEquals(s)) {
            this.formatting = true;
            try {
                s.replace(0, s.length(), formatted);
            } finally {
                this.formatting = false;
            }
        }
    }

    private static int countDigits(CharSequence s, int end) {
        int n = 0;
        for (int i = 0; i < end && i < s.length(); i++) {
            if (s.charAt(i) != ' ') {
                n++;
            }
        }
        return n;
    }

    private String format(CharSequence digits) {
        StringBuilder out = new StringBuilder(digits.length() + this.groups.length);
        int pos = 0;
        for (int g = 0; g < this.groups.length && pos < digits.length(); g++) {
            if (g > 0) {
                out.append(' ');
            }
            // The last group takes every remaining digit, so 12 digits with {3, 4, 4} end in a
            // group of 5.
            int end = g == this.groups.length - 1 ? digits.length() : Math.min(digits.length(), pos + this.groups[g]);
            out.append(digits, pos, end);
            pos = end;
        }
        return out.toString();
    }
}
