/*
 * Collects speech recogniser results for one turn, between start and stop. append keeps finished
 * sentences in a bounded list and the sentence in progress in partial. The visible text is the
 * sentences joined with no separator, followed by partial. peek returns that text with the time it
 * last changed, or null before any result. Every public method is synchronized, so recogniser
 * callbacks and readers on other threads see one consistent state.
 */
package asr;

import java.util.ArrayList;

import r5.f_2;

/**
 * The text the speech recogniser has produced during one user turn: finished sentences plus the
 * sentence still being recognised, with the time the text last changed.
 */
public final class AsrTextBuffer {
    /** At most this many finished sentences are kept; older ones are dropped first. */
    public final int maxSentences;
    /**
     * Oldest first; append caps the list at maxSentences.
     */
    private final ArrayList<String> sentences = new ArrayList<>();
    /**
     * Null when no sentence is in progress.
     */
    private String partial;
    private boolean running;
    /**
     * Set by any accepted result, even one that leaves the text unchanged or empty, so peek then
     * returns a value.
     */
    private boolean hasResult;
    /**
     * Stays 0 until the text first changes in the turn.
     */
    private long updateTime;

    public AsrTextBuffer(int maxSentences) {
        this.maxSentences = maxSentences;
    }

    /** Empties the buffer and starts taking results for a new turn. */
    public synchronized void start() {
        sentences.clear();
        partial = null;
        hasResult = false;
        updateTime = 0L;
        running = true;
    }

    /** Stops taking results; the text so far stays readable through {@link #peek()}. */
    public synchronized void stop() {
        running = false;
    }

    /**
     * Takes one recogniser result: a final one closes the current sentence, a partial one replaces
     * the sentence in progress. Returns true when the buffer is running and its text changed.
     */
    public synchronized boolean append(String text, boolean isLast) {
        if (!running) {
            return false;
        }
        // The text is compared before and after so that only real changes return true; for
        // example, the partial "hel" sent twice returns false the second time.
        String before = currentText();
        if (isLast) {
            // A null or empty final result adds no sentence but still clears the partial.
            if (text != null && text.length() > 0) {
                sentences.add(text);
                // With maxSentences 2 and sentences [a, b], adding c leaves [b, c]; with
                // maxSentences 0 no sentence is kept.
                while (sentences.size() > maxSentences) {
                    sentences.remove(0);
                }
            }
            partial = null;
        } else {
            // A null partial clears the sentence in progress.
            partial = text;
        }
        hasResult = true;
        String after = currentText();
        if (before.equals(after)) {
            return false;
        }
        updateTime = System.currentTimeMillis();
        return true;
    }

    /** Null before the first result of the turn; else (text, time of the last change). */
    public synchronized f_2 peek() {
        if (!hasResult) {
            return null;
        }
        return new f_2(currentText(), updateTime);
    }

    /**
     * Only the synchronized methods call this, so it always runs under the object's lock.
     */
    private String currentText() {
        StringBuilder builder = new StringBuilder();
        for (String sentence : sentences) {
            builder.append(sentence);
        }
        if (partial != null) {
            builder.append(partial);
        }
        return builder.toString();
    }
}
