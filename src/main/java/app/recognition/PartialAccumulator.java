/*
 * Every method is synchronized on the instance, so a recognizer thread can append while another
 * thread reads current(). prepare() marks a started session, which makes current() return an empty
 * text instead of null before the first result arrives.
 */
package app.recognition;

import java.util.ArrayDeque;

import core.Pair2;

/**
 * Joins streaming recognition results into one text: a partial result replaces the pending
 * sentence, a final one commits it. At most capacity committed sentences are kept (the oldest is
 * dropped first).
 */
public final class PartialAccumulator {
    public final int capacity;
    private final ArrayDeque<String> committed = new ArrayDeque<>();
    private String pending;
    private boolean lastFinal;
    private boolean prepared;

    public PartialAccumulator(int capacity) {
        this.capacity = capacity;
    }

    /** Starts a new recognition: earlier text is cleared. */
    public final synchronized void prepare() {
        clear();
        prepared = true;
    }

    public final synchronized void clear() {
        committed.clear();
        pending = null;
        lastFinal = false;
        prepared = false;
    }

    public final synchronized void append(String text, boolean isFinal) {
        if (isFinal) {
            pending = null;
            // A null or empty final result still drops the pending text but commits nothing.
            if (text != null && text.length() > 0) {
                committed.addLast(text);
                // Trimming after each add drops the oldest first. With capacity 2, committing A, B
                // and C leaves B and C; capacity 0 keeps nothing.
                while (committed.size() > capacity) {
                    committed.removeFirst();
                }
            }
        } else {
            pending = text;
        }
        // Only the latest call counts, so a final result followed by a partial reports false.
        lastFinal = isFinal;
    }

    /** The text so far (first) and whether the last result was final (second); null when empty. */
    public final synchronized Pair2 current() {
        StringBuilder text = new StringBuilder();
        for (String sentence : committed) {
            text.append(sentence);
        }
        if (pending != null) {
            // Sentences join with no separator: committed "Hi." and pending "How" give "Hi.How".
            text.append(pending);
        }
        if (text.length() == 0 && !prepared) {
            return null;
        }
        return new Pair2(text.toString(), lastFinal);
    }
}
