package app.media;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

/**
 * Yields one empty map per tag group.
 */
public final class EmptyMapEnumeration implements Enumeration<Map<Integer, ExifTag>> {
    /**
     * Counts the empty maps handed out so far; enumeration ends after four.
     */
    public int index = 0;

    @Override
    public boolean hasMoreElements() {
        // one map per tag group
        if (this.index < 4) return true;
        return false;
    }

    @Override
    public Map<Integer, ExifTag> nextElement() {
        // nextElement does not check hasMoreElements, so it keeps returning maps past four.
        this.index++;
        return new HashMap<>();
    }

}
