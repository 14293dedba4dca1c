/*
 * Holds one chunk record with an id, a numeric type, a message and a mutable handled flag. The
 * message and type are copied into extra fields, so readers using those other names see the same
 * values.
 */
package app.velrobex.model;

import text.StringUtils;
import checks.NullChecks;

public final class AudioChunk {
    public final String id;
    public final int type;
    public final String message;
    /** The text and the type under the names the composition view models read them by. */
    public final String text;
    public final String content;
    public final String data;
    public final int eventType;
    public boolean handled;

    /**
     * id must not be null. The message may be null, and then text, content and data, which copy
     * it, are null too.
     */
    public AudioChunk(String id, int n, String string2) {
        NullChecks.checkNotNullParameter(id, "id");
        this.id = id;
        this.type = n;
        this.message = string2;
        this.text = string2;
        this.content = string2;
        this.data = string2;
        this.eventType = n;
        this.handled = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AudioChunk)) {
            return false;
        }
        AudioChunk audioChunk = (AudioChunk)other;
        if (!NullChecks.areEqual(id, audioChunk.id)) {
            return false;
        }
        if (type != audioChunk.type) {
            return false;
        }
        if (!NullChecks.areEqual(message, audioChunk.message)) {
            return false;
        }
        return handled == audioChunk.handled;
    }

    @Override
    public final int hashCode() {
        // handled takes part in the hash, so an instance's hash changes when handled is set.
        return (31 * (31 * id.hashCode() + type) + (message == null ? 0 : message.hashCode())) * 31 + (handled ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("SseRecordInfo(id=");
        stringBuilder.append(id);
        stringBuilder.append(", type=");
        stringBuilder.append(type);
        stringBuilder.append(", message=");
        stringBuilder.append(message);
        stringBuilder.append(", handled=");
        return StringUtils.appendAndFinish(stringBuilder, handled, ')');
    }
}
