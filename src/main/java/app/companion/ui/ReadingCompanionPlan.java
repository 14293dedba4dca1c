/*
 * Immutable plan entry holding a required message and an optional name, with equals, hashCode and
 * toString over both fields.
 */
package app.companion.ui;

import app.support.RuntimeUtils;
import text.StringUtils;

public final class ReadingCompanionPlan {

    public final String message;

    public final String name;

    public ReadingCompanionPlan(String message, String name) {
        // message must not be null; name is left unchecked and may be null.
        RuntimeUtils.checkNotNullParameter(message, "message");

        this.message = message;
        this.name = name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadingCompanionPlan)) {
            return false;
        }
        ReadingCompanionPlan plan = (ReadingCompanionPlan) obj;

        if (!RuntimeUtils.areEqual(this.message, plan.message)) {
            return false;
        }
        if (!RuntimeUtils.areEqual(this.name, plan.name)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int v0 = message.hashCode();
        // name may be null when passed to the constructor, in which case it contributes
        // zero.
        return (v0 * 31) + (name == null ? 0 : name.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReadingCompanionPlan(message=");
        sb.append(message);
        sb.append(", name=");
        // StringUtils.appendValue adds the name and the closing parenthesis and returns the
        // finished string.
        return StringUtils.appendValue(sb, name, ')');
    }
}
