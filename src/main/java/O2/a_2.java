/*
 * Callback through which an executor reports a throwable that escaped one of its tasks.
 */
package O2;

/**
 * Obfuscated name of Glide's GlideExecutor.UncaughtThrowableStrategy: v(throwable) handles a task's failure.
 */
public interface a_2 {
    void v(Throwable exception);
}
