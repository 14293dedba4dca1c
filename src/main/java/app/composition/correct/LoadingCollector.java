/*
 * A flow collector step in the same create/combine/invokeSuspend form as the page's other
 * collectors. Each emitted loading value gets a fresh LoadingCollector that holds it as isLoading,
 * and invokeSuspend sets the bottom group's visibility. The adapter's item count is read at that
 * moment, so the list must be filled before loading is reported as ended for the buttons to show.
 */
package app.composition.correct;

import androidx.constraintlayout.widget.Group;

import ai.practice.view.CompositionCorrectResultBinding;
import app.callback.BinaryOperation;
import coroutines.ContinuationImpl2;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Follows the correction view model's loading flag on the result fragment: the bottom buttons
 * (comment, polish) show only when loading has ended and the list has more than its header.
 */
public final class LoadingCollector extends ContinuationImpl2 implements BinaryOperation {
    public boolean isLoading;
    public final CompositionCorrectResultFragment fragment;

    public LoadingCollector(CompositionCorrectResultFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoadingCollector collector = new LoadingCollector(this.fragment, continuation);
        // Any value but Boolean.TRUE, null included, counts as not loading.
        collector.isLoading = Boolean.TRUE.equals(obj);
        return collector;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        LoadingCollector collector = (LoadingCollector) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Group groupBottom = ((CompositionCorrectResultBinding) fragment.getBinding()).groupBottom;
        // 8 is View.GONE and 0 is View.VISIBLE. Example: loading false with 3 items shows the
        // group, while loading false with only the header (1 item), or loading true with any
        // count, hides it.
        groupBottom.setVisibility(isLoading || fragment.getAdapter().items.size() <= 1 ? 8 : 0);
        return Unit.INSTANCE;
    }
}
