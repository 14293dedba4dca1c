/*
 * Each call starts a new daemon thread that parses the formula once and discards the result. Any
 * throwable, errors included, ends as a warning log.
 */
package textbook;

import android.util.Log;

import latex.LatexFormula;

/**
 * Warm-up of the formula renderer the textbook and practice screens draw with: preload parses one
 * formula on a background thread, so the renderer's first use (font loading) does not fall on a
 * screen; a failure only logs.
 */
public final class TextbookRepository {
    private TextbookRepository() {
    }

    public static void preload(String latex) {
        Thread thread = new Thread(() -> {
            try {
                LatexFormula.parse(latex);
            } catch (Throwable e) {
                Log.w("TextbookRepository", "formula warm-up failed", e);
            }
        }, "formula-preload");
        // A daemon thread, so an unfinished warm-up never keeps the process alive.
        thread.setDaemon(true);
        thread.start();
    }
}
