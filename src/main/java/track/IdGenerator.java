/*
 * Holds only the first id and the step between ids, both fixed at construction.
 */
package track;

/**
 * Hands out track ids for the elementary streams of one program.
 */
public final class IdGenerator {
    public final int firstId;
    public final int increment;

    public IdGenerator(int firstId, int increment) {
        this.firstId = firstId;
        this.increment = increment;
    }
}
