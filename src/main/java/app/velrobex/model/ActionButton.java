/*
 * Value object for one popup option. All three fields are final and set only in the constructor,
 * and equals, hashCode and toString read the same three, so buttons built from equal values
 * compare equal and hash alike.
 */
package app.velrobex.model;

import checks.NullChecks;

/**
 * Immutable popup entry. Equality and hash cover clickType, icon and text, with two null texts
 * counting as equal.
 */
public final class ActionButton {
    public final int clickType;
    public final int icon;
    public final CharSequence text;

    /**
     * Takes a String but stores it as a CharSequence.
     */
    public ActionButton(int n, int n2, String charSequence) {
        // n becomes clickType, n2 becomes icon, and the String becomes text; a null String stays
        // null.
        clickType = n;
        icon = n2;
        text = charSequence;
    }

    @Override  // java.lang.Object
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ActionButton)) {
            return false;
        }
        ActionButton aiPracticeOptionPopupItem = (ActionButton)object;
        if (clickType != aiPracticeOptionPopupItem.clickType) {
            return false;
        }
        if (icon != aiPracticeOptionPopupItem.icon) {
            return false;
        }
        return NullChecks.areEqual(text, aiPracticeOptionPopupItem.text);
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        // For example, clickType 1, icon 2 and a null text give (1*31+2)*31 = 1023.
        int n = clickType;
        int n2 = icon;
        CharSequence charSequence = text;
        return ((n * 31 + n2) * 31) + (charSequence == null ? 0 : charSequence.hashCode());
    }

    @Override  // java.lang.Object
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ActionButton(clickType=");
        stringBuilder.append(clickType);
        stringBuilder.append(", icon=");
        stringBuilder.append(icon);
        stringBuilder.append(", text=");
        // The cast selects append(Object), so a null text prints as "null", giving for example
        // ActionButton(clickType=1, icon=2, text=null).
        stringBuilder.append((Object) text);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
