/*
 * Immutable value object for one book in the reading history list: its id, name, read time, read
 * count and a list of records. equals, hashCode and toString all work over the same five fields,
 * so two cards built from equal values compare equal. The constructor rejects a null bookId or
 * readTime; bookName and recordList are not checked.
 */
package app.companion.ui;

import app.support.RuntimeUtils;
import app.util.ListStringUtils;
import text.StringUtils;

import java.util.List;

public final class ReadingBookCard {

    /**
     * Identifier passed to the delete tasks when the card is removed from the history.
     */
    public final String bookId;

    public final String bookName;

    public final String readTime;

    public final int readCount;

    /**
     * Untyped list; equality compares it through the list's own equals.
     */
    public final List recordList;

    public ReadingBookCard(String bookId, String bookName, String readTime, int readCount, List recordList) {
        RuntimeUtils.checkNotNullParameter(bookId, "bookId");
        RuntimeUtils.checkNotNullParameter(readTime, "readTime");

        this.bookId = bookId;
        this.bookName = bookName;
        this.readTime = readTime;
        this.readCount = readCount;
        this.recordList = recordList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReadingBookCard)) {
            return false;
        }
        ReadingBookCard bookCard = (ReadingBookCard) obj;

        if (!RuntimeUtils.areEqual(this.bookId, bookCard.bookId)) {
            return false;
        }
        if (!RuntimeUtils.areEqual(this.bookName, bookCard.bookName)) {
            return false;
        }
        if (!RuntimeUtils.areEqual(this.readTime, bookCard.readTime)) {
            return false;
        }
        if (this.readCount != bookCard.readCount) {
            return false;
        }
        if (!RuntimeUtils.areEqual(this.recordList, bookCard.recordList)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from bookId's hash times 31, folds in bookName and then readTime through
        // StringUtils.combineHash with multiplier 31, adds readCount, multiplies by 31 once more,
        // and finally adds the record list's hash.
        int result = bookId.hashCode() * 31;
        int result1 = StringUtils.combineHash(bookName, result, 31);
        int result2 = (StringUtils.combineHash(readTime, result1, 31) + readCount) * 31;
        return recordList.hashCode() + result2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ReadingBookCard(bookId=");
        sb.append(bookId);
        sb.append(", bookName=");
        sb.append(bookName);
        sb.append(", readTime=");
        sb.append(readTime);
        sb.append(", readCount=");
        sb.append(readCount);
        sb.append(", recordList=");
        return ListStringUtils.appendList(sb, recordList, ')');
    }
}
