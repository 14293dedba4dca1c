/*
 * An event with no fields that always reports success. Every instance is equal to every other,
 * with the constant hash 1231 (the hash of Boolean true), and it prints as
 * ReviseEvent(success=true).
 */
package com.selnetix.xiaoyu.dictation;

public final class ReviseSuccessEvent {
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReviseSuccessEvent)) {
            return false;
        }
        ((ReviseSuccessEvent) obj).getClass();
        return true;
    }

    public int hashCode() {
        return 1231;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("ReviseEvent(success=");
        sb.append(true);
        sb.append(')');
        return sb.toString();
    }
}
