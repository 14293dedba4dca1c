/*
 * Immutable value for one Chinese lesson card: a lesson id, unit and text titles, a sequence
 * number and a status list. equals, hashCode and toString all read the same five fields, so two
 * cards built from equal values compare and hash alike.
 */
package app.lesson;

import java.util.ArrayList;
import java.util.List;

import runtime.Checks;
import app.util.ListStringUtils;
import text.StringUtils;

public final class ChineseUnitCard {
    public final String lessonId;
    public final int seq;
    public final List statusList;
    public final String textTitle;
    public final String unitTitle;

    /**
     * Only lesson_id is checked for null. The list is stored by reference, so later changes to it
     * show through equals and hashCode.
     */
    public ChineseUnitCard(String lesson_id, String unitTitle, String textTitle, int seq, ArrayList statusList) {
        Checks.checkParameterNotNull(lesson_id, "lesson_id");
        this.lessonId = lesson_id;
        this.unitTitle = unitTitle;
        this.textTitle = textTitle;
        this.seq = seq;
        this.statusList = statusList;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChineseUnitCard)) {
            return false;
        }
        ChineseUnitCard chineseUnitCard = (ChineseUnitCard) other;
        if (!Checks.areEqual(this.lessonId, chineseUnitCard.lessonId)) {
            return false;
        }
        if (!Checks.areEqual(this.unitTitle, chineseUnitCard.unitTitle)) {
            return false;
        }
        if (!Checks.areEqual(this.textTitle, chineseUnitCard.textTitle)) {
            return false;
        }
        if (this.seq != chineseUnitCard.seq) {
            return false;
        }
        return Checks.areEqual(this.statusList, chineseUnitCard.statusList);
    }

    @Override
    public final int hashCode() {
        // Folds lessonId, unitTitle, textTitle, seq and statusList in that order with multiplier
        // 31. Example: if the textTitle step yields 0, seq is 2 and statusList is empty (list hash
        // 1), the result is (0 + 2) * 31 + 1 = 63.
        return this.statusList.hashCode() + ((StringUtils.addHash(this.textTitle, StringUtils.addHash(this.unitTitle, this.lessonId.hashCode() * 31, 31), 31) + this.seq) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder r = new StringBuilder("ChineseUnitCard(lesson_id=");
        r.append(this.lessonId);
        r.append(", unitTitle=");
        r.append(this.unitTitle);
        r.append(", textTitle=");
        r.append(this.textTitle);
        r.append(", seq=");
        r.append(this.seq);
        r.append(", statusList=");
        return ListStringUtils.closeWith(r, this.statusList, ')');
    }
}
