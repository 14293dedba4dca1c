package speech;

/** The speech evaluator a practice view model builds (its params and result listener set by the builder). */
public final class EvaluatorEngine extends EvaluatorHolder {
}
