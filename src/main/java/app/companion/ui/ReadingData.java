/*
 * Immutable wrapper around a list of days; equals, hashCode and toString all delegate to that
 * list.
 */
package app.companion.ui;

import app.support.RuntimeUtils;
import app.util.ListStringUtils;

import java.util.List;

public final class ReadingData {

    public final List dayList;

    public ReadingData(List dayList) {
        this.dayList = dayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadingData)) {
            return false;
        }
        ReadingData data = (ReadingData) obj;

        if (!RuntimeUtils.areEqual(this.dayList, data.dayList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the list directly, so hashing requires the list given to the
        // constructor to be non-null.
        return dayList.hashCode();
    }

    @Override
    public final String toString() {
        return ListStringUtils.appendList(new StringBuilder("ReadingData(dayList="), dayList, ')');
    }
}
