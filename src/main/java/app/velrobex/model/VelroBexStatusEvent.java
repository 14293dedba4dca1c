/*
 * Carries a status event: a type code, an optional integer id, an optional object and the creation
 * time in milliseconds, mirrored into the kind, value, data and payload fields. The timestamp
 * takes part in equality and hashing. So two events built from the same arguments compare equal
 * only if they were created in the same millisecond.
 */
package app.velrobex.model;

import checks.NullChecks;

public final class VelroBexStatusEvent {
    public final int type;
    public final Integer id;
    public final String message;
    public final Object obj;
    public final long timestamp;
    /** The same values under the names the managers read: kind = type, value = id, data and payload = obj. */
    public final int kind;
    public final Integer value;
    public final Object data;
    public final Object payload;

    /** An event of the type carrying just a value (no object). */
    public VelroBexStatusEvent(int type, Integer value) {
        // Mask 8 clears obj. Bit 2 stays unset, so the value is kept as id.
        this(type, value, null, 8);
    }

    // mask bits mark defaulted arguments: 0x2 id, 0x8 obj
    public VelroBexStatusEvent(int type, Integer id, Object obj, int mask) {
        // The clock is read during construction, so timestamp records when the event was built.
        long currentTimeMillis = System.currentTimeMillis();
        if ((mask & 2) != 0) {
            id = null;
        }
        if ((mask & 8) != 0) {
            obj = null;
        }
        this.type = type;
        this.id = id;
        // Both constructors end here, so message is null in every instance. equals, hashCode and
        // toString still include it.
        this.message = null;
        this.obj = obj;
        this.timestamp = currentTimeMillis;
        this.kind = type;
        this.value = id;
        this.data = obj;
        this.payload = obj;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof VelroBexStatusEvent)) {
            return false;
        }
        VelroBexStatusEvent event = (VelroBexStatusEvent) other;
        if (this.type != event.type) {
            return false;
        }
        if (!NullChecks.areEqual(this.id, event.id)) {
            return false;
        }
        if (!NullChecks.areEqual(this.message, event.message)) {
            return false;
        }
        if (!NullChecks.areEqual(this.obj, event.obj)) {
            return false;
        }
        return this.timestamp == event.timestamp;
    }

    @Override
    public final int hashCode() {
        int result = this.type * 31;
        result = (result + (this.id == null ? 0 : this.id.hashCode())) * 31;
        result = (result + (this.message == null ? 0 : this.message.hashCode())) * 31;
        result = (result + (this.obj != null ? this.obj.hashCode() : 0)) * 31;
        // The long timestamp is folded to an int by XORing its high and low halves, as
        // Long.hashCode does.
        return result + (int) (this.timestamp ^ this.timestamp >>> 32);
    }

    @Override
    public final String toString() {
        return "VelroBexEvent(type=" + this.type + ", id=" + this.id + ", message=" + this.message + ", obj=" + this.obj
                + ", timestamp=" + this.timestamp + ")";
    }
}
