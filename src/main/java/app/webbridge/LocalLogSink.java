/*
 * Each sink owns its own LogPrinter. log passes priority, tag and message to it unchanged.
 */
package app.webbridge;

/**
 * The log dispatcher's console output: each line goes to android.util.Log (in 2000-character
 * pieces, through LogPrinter).
 */
public final class LocalLogSink {
    private final LogPrinter printer = new LogPrinter();

    public final void log(int priority, String tag, String message) {
        this.printer.print(priority, tag, message);
    }
}
