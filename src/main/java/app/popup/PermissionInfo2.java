/*
 * Value type for one permission row, made of an icon resource id, a name and a description. equals
 * compares all three fields, and hashCode mixes all three.
 */
package app.popup;

import runtime.Checks;
import text.StringUtils;

public final class PermissionInfo2 {
    public final int iconResId;
    public final String name;
    public final String description;

    public PermissionInfo2(int iconResId, String name, String description) {
        this.iconResId = iconResId;
        this.name = name;
        this.description = description;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PermissionInfo2)) {
            return false;
        }
        PermissionInfo2 permissionInfo2 = (PermissionInfo2) other;
        // The name and description are compared through Checks.areEqual, while the icon id uses
        // plain int equality.
        return this.iconResId == permissionInfo2.iconResId && Checks.areEqual(this.name, permissionInfo2.name) && Checks.areEqual(this.description, permissionInfo2.description);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // description.hashCode() is called directly, so the description must be non-null when
        // hashing.
        return StringUtils.combineHash(this.name, this.iconResId * 31, 31) + this.description.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        // The text uses the label PermissionInfo and the key desc, not the class and field names.
        return StringUtils.appendLast(new StringBuilder("PermissionInfo(iconResId=").append(this.iconResId).append(", name=").append(this.name).append(", desc="), this.description, ')');
    }
}
