/*
 * Holds only the table reader that complete sections go to, fixed at construction.
 */
package ts;

/**
 * Collects the PSI sections of a PID and passes each complete one to its table reader.
 */
public final class SectionReader {
    public final ProgramMapReader reader;

    public SectionReader(ProgramMapReader reader) {
        this.reader = reader;
    }
}
