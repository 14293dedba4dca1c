/*
 * Shows each emitted count in the model essay screen's count text. combine unboxes the number,
 * builds a fresh instance through create, and runs invokeSuspend at once, which writes the label.
 */
package app.composition.ui;

import ai.practice.view.ModelEssayBinding;
import com.selnetix.xiaoyu.composition.Composition2ModelEssayActivity;
import coroutines.ContinuationImpl2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.callback.BinaryOperation;
import kotlin.ResultKt;

public final class WordCountCollector extends ContinuationImpl2 implements BinaryOperation {
    /**
     * The value to display; it is set only through create.
     */
    public int count;
    public final Composition2ModelEssayActivity activity;

    public WordCountCollector(Composition2ModelEssayActivity composition2ModelEssayActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = composition2ModelEssayActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        WordCountCollector wordCountCollector = new WordCountCollector(this.activity, continuation);
        wordCountCollector.count = ((Number) obj).intValue();
        return wordCountCollector;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // Any Number is accepted and narrowed with intValue before create.
        int i = ((Number) obj).intValue();
        Continuation continuation = (Continuation) obj2;
        WordCountCollector wordCountCollector = (WordCountCollector) create(Integer.valueOf(i), continuation);
        Unit unit = Unit.INSTANCE;
        wordCountCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int i = this.count;

        int defaultId = Composition2ModelEssayActivity.DEFAULT_ID;
        ((ModelEssayBinding) this.activity.getBinding()).tvCount.setText(i + "个字");
        return Unit.INSTANCE;
    }
}
