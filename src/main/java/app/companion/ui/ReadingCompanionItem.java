/*
 * One entry of a reading-companion list: an id, an integer type and an untyped payload. getId
 * exposes the id through Identifiable, while equals and hashCode cover all three fields.
 */
package app.companion.ui;

import listener.Identifiable;
import app.support.RuntimeUtils;

public final class ReadingCompanionItem implements Identifiable {

    public final String itemId;

    public final int type;

    /**
     * Payload whose class depends on type; it may be null, and hashCode counts a null payload as
     * 0.
     */
    public final Object data;

    /**
     * The parameter order differs from the field order: type and data come before itemId, which
     * must not be null.
     */
    public ReadingCompanionItem(int type, Object data, String itemId) {
        RuntimeUtils.checkNotNullParameter(itemId, "itemId");

        this.itemId = itemId;
        this.type = type;
        this.data = data;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadingCompanionItem)) {
            return false;
        }
        ReadingCompanionItem item = (ReadingCompanionItem) obj;

        if (!RuntimeUtils.areEqual(this.itemId, item.itemId)) {
            return false;
        }
        if (this.type != item.type) {
            return false;
        }
        if (!RuntimeUtils.areEqual(this.data, item.data)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getId() {
        return itemId;
    }

    @Override
    public final int hashCode() {
        // Example: with an id whose hash is 10, type 2 and null data, the result is ((10 * 31) +
        // 2) * 31 + 0 = 9672.
        int v0 = itemId.hashCode();
        int result = ((v0 * 31) + type) * 31;
        Object object = this.data;
        int v2 = object == null ? 0 : object.hashCode();
        return result + v2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReadingCompanionItem(itemId=");
        sb.append(itemId);
        sb.append(", type=");
        sb.append(type);
        sb.append(", data=");
        sb.append(data);
        sb.append(")");
        return sb.toString();
    }
}
