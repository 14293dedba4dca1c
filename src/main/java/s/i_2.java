/*
 * Keeps the kind it is built with, but run does nothing for any kind, so running it has no effect.
 */
package s;

/**
 * Obfuscated failure action of the other app version that a surface processor's executeSafely runs
 * when its GL thread is already released: the init callers (kinds 3 and 4) have nothing to undo.
 */
public final class i_2 implements Runnable {
    public final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}
