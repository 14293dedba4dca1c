/*
 * Mutable holder for one content item's selection state, with equals, hashCode and toString all
 * built over the same five fields, so equal instances hash alike.
 */
package app.textbook.select;

public final class BookContentItemStatus
{
    public int position;
    public int select;
    public boolean lastSelect;
    public int number;
    public int seq;
    
    public BookContentItemStatus() {
        this.position = -1;
        this.select = 0;
        this.lastSelect = false;
        this.number = 1;
        this.seq = 1;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BookContentItemStatus)) {
            return false;
        }
        final BookContentItemStatus bookContentItemStatus = (BookContentItemStatus)o;
        return this.position == bookContentItemStatus.position && this.select == bookContentItemStatus.select && this.lastSelect == bookContentItemStatus.lastSelect && this.number == bookContentItemStatus.number && this.seq == bookContentItemStatus.seq;
    }
    
    @Override
    public final int hashCode() {
        // Fields are combined in order with multiplier 31, and the boolean becomes 1231 or 1237 as
        // in Boolean.hashCode. For the defaults: (((-1*31+0)*31+1237)*31+1)*31+1 = 265268. The
        // fields are public and mutable, so changing one after the object is put in a hash set or
        // map makes it unfindable there.
        return (((this.position * 31 + this.select) * 31 + (this.lastSelect ? 1231 : 1237)) * 31 + this.number) * 31 + this.seq;
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("BookContentItemStatus(position=");
        sb.append(this.position);
        sb.append(", select=");
        sb.append(this.select);
        sb.append(", lastSelect=");
        sb.append(this.lastSelect);
        sb.append(", number=");
        sb.append(this.number);
        sb.append(", seq=");
        return S0.c_2.r(sb, this.seq, ')');
    }
}
