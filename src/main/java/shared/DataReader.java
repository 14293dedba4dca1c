/*
 * Reads are consumed in order, so each readFully continues where the previous call ended.
 */
package shared;

/** A source of bytes read in order: readFully(offset, target, length) fills target[offset..offset+length). */
public interface DataReader {
    void readFully(int offset, byte[] target, int length);
}
