/*
 * Immutable list-item value for a school task, implementing Identifiable with an id built from
 * type and title. The constructor rejects a null title or desc and fixes type at 0, iconRes at 0
 * and iconUrl at null. As a result, only title and desc vary between instances.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;
import listener.Identifiable;
import text.StringUtils;

public final class SchoolTaskItemDisplay implements Identifiable {

    public final int type;
    public final String title;
    public final String desc;
    public final int iconRes;
    public final String iconUrl;

    public SchoolTaskItemDisplay(String title, String desc) {
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(desc, "desc");
        this.type = 0;
        this.title = title;
        this.desc = desc;
        this.iconRes = 0;
        this.iconUrl = null;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SchoolTaskItemDisplay)) {
            return false;
        }
        SchoolTaskItemDisplay other = (SchoolTaskItemDisplay) o;
        if (type != other.type) {
            return false;
        }
        if (!Intrinsics.areEqual(title, other.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(desc, other.desc)) {
            return false;
        }
        if (iconRes != other.iconRes) {
            return false;
        }
        if (!Intrinsics.areEqual(iconUrl, other.iconUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final String getId() {
        // With type fixed at 0, a title of "Reading" yields "0_Reading". Two items that share a
        // title also share an id, even when a different desc makes equals return false.
        return type + "_" + title;
    }

    @Override
    public final int hashCode() {
        // Starts from type*31, which is 0 for every instance this constructor builds. title and
        // then desc are folded in with StringUtils.combineHash.
        int result = StringUtils.combineHash(title, type * 31, 31);
        result = (StringUtils.combineHash(desc, result, 31) + iconRes) * 31;
        return result + (iconUrl == null ? 0 : iconUrl.hashCode());
    }

    @Override
    public final String toString() {
        return StringUtils.appendTail(new StringBuilder("SchoolTaskItemDisplay(type=").append(type).append(", title=").append(title)
                .append(", desc=").append(desc).append(", iconRes=").append(iconRes).append(", iconUrl="), iconUrl, ')');
    }
}
