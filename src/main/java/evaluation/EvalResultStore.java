/*
 * Holds no state; the private constructor keeps INSTANCE as the only object.
 */
package evaluation;

/** The store of speech-evaluation results of a practice (saved and uploaded by velrobex.EvaluatorResultSaver). */
public final class EvalResultStore {
    public static final EvalResultStore INSTANCE = new EvalResultStore();

    private EvalResultStore() {
    }
}
