/*
 * Holds the shown state of one button: a fixed location, plus a mutable click type, text, text
 * colour, visibility and selection. Equality, hash and string form cover all six fields.
 */
package app.velrobex.model;

import text.StringUtils;
import checks.NullChecks;

public final class ButtonState {
    public final int location;
    public int type;
    public CharSequence text;
    public int textColor;
    public boolean visible;
    public boolean selected;

    // mask bits mark defaulted arguments: 0x2 clickType, 0x10 visible, 0x20 selected
    public ButtonState(int location, int clickType, boolean visible, boolean selected, int mask) {
        // For example, mask 0x12 makes clickType 0 and visible false, while selected keeps the
        // passed value. Mask 0 keeps all three arguments.
        clickType = (mask & 2) != 0 ? 0 : clickType;
        visible = (mask & 0x10) != 0 ? false : visible;
        selected = (mask & 0x20) != 0 ? false : selected;
        this.location = location;
        this.type = clickType;
        // text starts as null regardless of the arguments, and callers may set it afterwards.
        this.text = null;
        // opaque black
        this.textColor = -16777216;
        this.visible = visible;
        this.selected = selected;
    }

    @Override  // java.lang.Object
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ButtonState)) {
            return false;
        }
        ButtonState aiPracticeButtonInfo = (ButtonState)object;
        if (location != aiPracticeButtonInfo.location) {
            return false;
        }
        if (type != aiPracticeButtonInfo.type) {
            return false;
        }
        if (!NullChecks.areEqual(text, aiPracticeButtonInfo.text)) {
            return false;
        }
        if (textColor != aiPracticeButtonInfo.textColor) {
            return false;
        }
        if (visible != aiPracticeButtonInfo.visible) {
            return false;
        }
        return selected == aiPracticeButtonInfo.selected;
    }

    @Override  // java.lang.Object
    public final int hashCode() {
        int n = type;
        int n2 = location;
        n = (n2 * 31 + n) * 31;
        CharSequence charSequence = text;
        n2 = charSequence == null ? 0 : charSequence.hashCode();
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false.
        n = (((n + n2) * 31 + textColor) * 31 + (visible ? 1231 : 1237)) * 31;
        boolean bl = selected;
        return n + (bl ? 1231 : 1237);
    }

    @Override  // java.lang.Object
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AiPracticeButtonInfo(location=");
        stringBuilder.append(location);
        stringBuilder.append(", type=");
        stringBuilder.append(type);
        stringBuilder.append(", text=");
        stringBuilder.append((Object) text);
        stringBuilder.append(", textColor=");
        stringBuilder.append(textColor);
        stringBuilder.append(", visible=");
        stringBuilder.append(visible);
        stringBuilder.append(", selected=");
        return StringUtils.appendAndFinish(stringBuilder, selected, ')');
    }
}
