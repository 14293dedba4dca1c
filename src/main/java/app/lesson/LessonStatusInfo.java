/*
 * Value describing one lesson step: its name, its scene id and a mutable completed flag, with
 * equality and hashing over all three.
 */
package app.lesson;

import app.text.StringBuilders;

import kotlin.jvm.internal.Intrinsics;

public final class LessonStatusInfo {
    /**
     * completed is the only mutable field and takes part in equals and hashCode. Changing it while
     * the object is a hash key breaks later lookups.
     */
    public boolean completed;
    public final String name;
    public final String sceneId;

    public LessonStatusInfo(String name, String sceneId, boolean completed) {
        Intrinsics.checkNotNullParameter(sceneId, "sceneId");
        this.name = name;
        this.completed = completed;
        this.sceneId = sceneId;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LessonStatusInfo)) {
            return false;
        }
        LessonStatusInfo other = (LessonStatusInfo) obj;
        if (!Intrinsics.areEqual(this.name, other.name)) {
            return false;
        }
        if (this.completed != other.completed) {
            return false;
        }
        if (!Intrinsics.areEqual(this.sceneId, other.sceneId)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // 1231 and 1237 are the hash codes Boolean gives true and false. They are combined with
        // the usual multiplier of 31 in the order name, completed, sceneId.
        return this.sceneId.hashCode() + (((this.name.hashCode() * 31) + (this.completed ? 1231 : 1237)) * 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("LessonStatusInfo(name=");
        sb2.append(this.name);
        sb2.append(", completed=");
        sb2.append(this.completed);
        sb2.append(", sceneId=");
        return StringBuilders.build(sb2, this.sceneId, ')');
    }

    public LessonStatusInfo(String name, boolean completed, int mask) {
        // Bit 2 of mask forces completed to false: mask 2 gives false whatever is passed, while
        // mask 0 keeps the argument.
        this(name, "", (mask & 2) != 0 ? false : completed);
    }
}
