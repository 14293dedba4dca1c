/*
 * Immutable holder of a list of cards. equals, hashCode and toString delegate to that list, so two
 * instances are equal exactly when their lists are equal.
 */
package app.companion.ui;

import app.support.RuntimeUtils;
import app.util.ListStringUtils;

import java.util.List;

public final class ReadingCompanionBook {

    public final List cardList;

    public ReadingCompanionBook(List cardList) {
        // The list is stored as given, without a null check or a copy, so later changes to it show
        // through this object.
        this.cardList = cardList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadingCompanionBook)) {
            return false;
        }
        ReadingCompanionBook book = (ReadingCompanionBook) obj;

        if (!RuntimeUtils.areEqual(this.cardList, book.cardList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return cardList.hashCode();
    }

    @Override
    public final String toString() {
        return ListStringUtils.appendList(new StringBuilder("ReadingCompanionBook(cardList="), cardList, ')');
    }
}
