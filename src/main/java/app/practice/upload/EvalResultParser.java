/*
 * Has no fields or methods beyond its empty constructor, so its instances carry no state.
 */
package app.practice.upload;

/**
 * Parser of the speech evaluator's XML results, held by the evaluator view model
 * (VelroBexEvaluatorViewModel.evaluatorLazy); SpeechEvaluatorListener runs its steps inline.
 */
public class EvalResultParser {
    public EvalResultParser() {
    }
}
