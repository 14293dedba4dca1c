/*
 * Immutable value describing one practice entry of a lesson: the practice scene, an optional grade
 * status, a description, a title and an icon value. equals, hashCode and toString use these five
 * fields in the same order.
 */
package app.lesson;

import runtime.Checks;
import lessons.GradeItem;
import format.FormatUtil;
import app.practice.PracticeType;
import text.StringUtils;

public final class LessonContentInfo {
    public final String desc;
    public final int icon;
    public final GradeItem status;
    public final PracticeType scene;
    public final String title;

    /**
     * scene and title must be non-null. status and desc are not checked and may be passed as null.
     */
    public LessonContentInfo(PracticeType practiceType, GradeItem gradeItem, String desc, String title, int icon) {
        Checks.checkParameterNotNull(practiceType, "scene");
        Checks.checkParameterNotNull(title, "title");
        this.scene = practiceType;
        this.status = gradeItem;
        this.desc = desc;
        this.title = title;
        this.icon = icon;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LessonContentInfo)) {
            return false;
        }
        LessonContentInfo lessonContentInfo = (LessonContentInfo) other;
        if (!Checks.areEqual(this.scene, lessonContentInfo.scene)) {
            return false;
        }
        if (!Checks.areEqual(this.status, lessonContentInfo.status)) {
            return false;
        }
        if (!Checks.areEqual(this.desc, lessonContentInfo.desc)) {
            return false;
        }
        if (!Checks.areEqual(this.title, lessonContentInfo.title)) {
            return false;
        }
        // icon is compared as a plain int, so two entries with equal text but different icon
        // values are unequal.
        return this.icon == lessonContentInfo.icon;
    }

    @Override
    public final int hashCode() {
        // A null status, which the constructor allows, hashes as 0.
        return StringUtils.addHash(this.title, StringUtils.addHash(this.desc, ((this.status == null ? 0 : this.status.hashCode()) + (this.scene.hashCode() * 31)) * 31, 31), 31) + this.icon;
    }

    @Override
    public final String toString() {
        StringBuilder r = new StringBuilder("LessonContentInfo(scene=");
        r.append(this.scene);
        r.append(", status=");
        r.append(this.status);
        r.append(", desc=");
        r.append(this.desc);
        r.append(", title=");
        r.append(this.title);
        r.append(", icon=");
        // Appending the icon and the closing parenthesis is left to FormatUtil.closeWith.
        return FormatUtil.closeWith(r, this.icon, ')');
    }
}
