/*
 * Immutable value describing one English unit: grade, book volume, a progress value, unit name and
 * id, total and learned counts, a card list and the index of the first unlearned card. The
 * constructor sets showError to false and nothing else in the class writes it, so every instance
 * carries false. equals compares all ten fields and hashCode folds the same ten in the same order,
 * which keeps the two consistent.
 */
package app.lesson;

import java.util.ArrayList;
import java.util.List;

import runtime.Checks;
import text.StringUtils;

public final class EnglishUnitEntry {
    public final int allCount;
    public final String bookVolume;
    public final String grade;
    public final int learnCount;
    public final int firstUnLearnedIndex;
    public final boolean showError;
    public final float progress;
    public final String unitName;
    public final String unitId;
    public final List cardList;

    /**
     * Argument order differs from field order: firstIndex comes last and fills
     * firstUnLearnedIndex. cardList is stored by reference.
     */
    public EnglishUnitEntry(String grade, String bookVolume, float progress, String unitName, String unitId, int allCount, int learnCount, ArrayList cardList, int firstIndex) {
        this.grade = grade;
        this.bookVolume = bookVolume;
        this.progress = progress;
        this.unitName = unitName;
        this.unitId = unitId;
        this.allCount = allCount;
        this.learnCount = learnCount;
        this.cardList = cardList;
        this.firstUnLearnedIndex = firstIndex;
        this.showError = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EnglishUnitEntry)) {
            return false;
        }
        EnglishUnitEntry entry = (EnglishUnitEntry) other;
        if (!Checks.areEqual(this.grade, entry.grade)) {
            return false;
        }
        if (!Checks.areEqual(this.bookVolume, entry.bookVolume)) {
            return false;
        }
        // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f, which
        // matches the floatToIntBits value used in hashCode.
        if (Float.compare(this.progress, entry.progress) != 0) {
            return false;
        }
        if (!Checks.areEqual(this.unitName, entry.unitName)) {
            return false;
        }
        if (!Checks.areEqual(this.unitId, entry.unitId)) {
            return false;
        }
        if (this.allCount != entry.allCount) {
            return false;
        }
        if (this.learnCount != entry.learnCount) {
            return false;
        }
        if (!Checks.areEqual(this.cardList, entry.cardList)) {
            return false;
        }
        if (this.firstUnLearnedIndex != entry.firstUnLearnedIndex) {
            return false;
        }
        return this.showError == entry.showError;
    }

    @Override
    public final int hashCode() {
        String h = this.grade;
        // A null grade hashes as 0 before the multiply by 31.
        int i = (h == null ? 0 : h.hashCode()) * 31;
        int i2 = StringUtils.addHash(this.bookVolume, i, 31);
        int fl = (Float.floatToIntBits(this.progress) + i2) * 31;
        int v = StringUtils.addHash(this.unitName, fl, 31);
        // Ends with showError, using 1231 for true and 1237 for false as Boolean.hashCode does;
        // since showError is always false, the last term is 1237. Example: if the sum up to
        // cardList comes to 0 and firstUnLearnedIndex is 3, the result is (0 * 31 + 3) * 31 + 1237
        // = 1330.
        return (((this.cardList.hashCode() + ((((StringUtils.addHash(this.unitId, v, 31) + this.allCount) * 31) + this.learnCount) * 31)) * 31) + this.firstUnLearnedIndex) * 31 + (this.showError ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder r = new StringBuilder("EnglishUnitEntry(grade=");
        r.append(this.grade);
        r.append(", bookVolume=");
        r.append(this.bookVolume);
        r.append(", progress=");
        r.append(this.progress);
        r.append(", unitName=");
        r.append(this.unitName);
        r.append(", unitId=");
        r.append(this.unitId);
        r.append(", allCount=");
        r.append(this.allCount);
        r.append(", learnCount=");
        r.append(this.learnCount);
        r.append(", cardList=");
        r.append(this.cardList);
        r.append(", firstUnLearnedIndex=");
        r.append(this.firstUnLearnedIndex);
        r.append(", showError=");
        return StringUtils.closeWith(r, this.showError, ')');
    }
}
