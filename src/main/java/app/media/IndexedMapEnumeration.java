/*
 * Yields one map per index while index is below 4, filling each from the TAG_GROUPS row at that
 * index, keyed by tag id.
 */
package app.media;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

/**
 * 依次为每组标签生成一个映射。
 */
public final class IndexedMapEnumeration implements Enumeration<Map<Integer, ExifTag>> {
    public int index = 0;

    @Override
    public boolean hasMoreElements() {
        // one map per tag group
        if (this.index < 4) return true;
        return false;
    }

    @Override
    public Map<Integer, ExifTag> nextElement() {
        Map<Integer, ExifTag> map = new HashMap<>();
        ExifTag[] exifTags = ExifTagGroups.TAG_GROUPS[this.index];
        for (ExifTag exifTag : exifTags) {
            map.put(exifTag.id, exifTag);
        }
        // Advanced only after the row is read, so the row used matches the index hasMoreElements
        // just checked.
        this.index++;
        return map;
    }
}
