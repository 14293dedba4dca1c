/*
 * Holds only the fixed number of inputs, set once at construction.
 */
package merging;

/**
 * State shared by the inputs of one merge; the holder built from it counts the inputs done.
 */
public final class MergeState {
    public final int inputCount;

    public MergeState(int inputCount) {
        this.inputCount = inputCount;
    }
}
