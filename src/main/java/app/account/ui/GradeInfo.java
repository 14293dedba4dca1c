/*
 * Immutable grade choice made of a display name and a numeric code, compared and hashed by both
 * fields, so instances with the same name and code are interchangeable in lists and sets.
 */
package app.account.ui;

import java.util.Objects;

public final class GradeInfo {

    /**
     * Fallback grade named "五年级" with code 15.
     */
    public static final GradeInfo DEFAULT_GRADE = new GradeInfo("五年级", 15);

    public final String name;
    public final int code;

    public GradeInfo(String name, int code) {
        this.name = name;
        this.code = code;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof final GradeInfo other)) return false;
        if (!Objects.equals(name, other.name)) return false;
        return code == other.code;
    }

    @Override
    public final int hashCode() {
        int result = name.hashCode();
        result = 31 * result + code;
        return result;
    }

    @Override
    public final String toString() {
        return "GradeInfo(name=" + name + ", code=" + code + ')';
    }
}
