/*
 * Immutable pair of a date string and a read result for one reading record, with equals, hashCode
 * and toString over those two fields.
 */
package app.companion.ui;

import app.support.RuntimeUtils;
import text.StringUtils;

public final class ReadingBookRecord {

    public final String date;

    public final String readResult;

    public ReadingBookRecord(String date, String readResult) {
        // Only readResult is checked for null here; date is stored as given.
        RuntimeUtils.checkNotNullParameter(readResult, "readResult");

        this.date = date;
        this.readResult = readResult;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadingBookRecord)) {
            return false;
        }
        ReadingBookRecord record = (ReadingBookRecord) obj;

        if (!RuntimeUtils.areEqual(this.date, record.date)) {
            return false;
        }
        if (!RuntimeUtils.areEqual(this.readResult, record.readResult)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the 31-based combination, date's hash times 31 plus readResult's hash, so swapping
        // the two values usually changes the result.
        int v0 = date.hashCode();
        return (v0 * 31) + readResult.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReadingBookRecord(date=");
        sb.append(date);
        sb.append(", readResult=");
        return StringUtils.appendValue(sb, readResult, ')');
    }
}
