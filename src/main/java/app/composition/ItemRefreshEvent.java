/*
 * Immutable event carrying an item index and size, a child index and size, and a force flag,
 * compared and hashed by all five fields.
 */
package app.composition;

import app.builder.BuilderFormat;

public final class ItemRefreshEvent {
    public final int childIndex;
    public final int childSize;
    public final int index;
    public final boolean force;
    public final int size;

    public ItemRefreshEvent(int index, int size, int childIndex, int childSize, int defaultsMask, boolean force) {
        // Bits 4, 8 and 16 of defaultsMask reset childIndex and childSize to -1 and force to
        // false, while index and size are always taken as given; mask 12 with childIndex 3 yields
        // childIndex -1 and childSize -1, with force kept.
        this(index, size, (defaultsMask & 4) != 0 ? -1 : childIndex, (defaultsMask & 8) != 0 ? -1 : childSize, (defaultsMask & 16) != 0 ? false : force);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemRefreshEvent)) {
            return false;
        }
        ItemRefreshEvent itemRefreshEvent = (ItemRefreshEvent) obj;
        return this.index == itemRefreshEvent.index && this.size == itemRefreshEvent.size && this.childIndex == itemRefreshEvent.childIndex && this.childSize == itemRefreshEvent.childSize && this.force == itemRefreshEvent.force;
    }

    @Override
    public final int hashCode() {
        // Folds the four ints with multiplier 31 and adds 1231 for true or 1237 for false, the
        // same values Boolean.hashCode uses.
        return (((this.index * 31 + this.size) * 31 + this.childIndex) * 31 + this.childSize) * 31 + (this.force ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ItemRefreshEvent(index=");
        sb.append(this.index);
        sb.append(", size=");
        sb.append(this.size);
        sb.append(", childIndex=");
        sb.append(this.childIndex);
        sb.append(", childSize=");
        sb.append(this.childSize);
        sb.append(", force=");
        return BuilderFormat.appendClose(sb, this.force, ')');
    }

    public ItemRefreshEvent(int index, int size, int childIndex, int childSize, boolean force) {
        this.index = index;
        this.size = size;
        this.childIndex = childIndex;
        this.childSize = childSize;
        this.force = force;
    }
}
