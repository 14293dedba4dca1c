/*
 * Drives page switches on the correction screen. Each emitted tag gets its own collector through
 * create, and invokeSuspend passes a non-empty tag to the pager adapter's show. The tag goes
 * through toString, so any non-null value is used as a page name. A null tag leaves the current
 * page in place.
 */
package app.composition.correct;

import app.callback.BinaryOperation;
import com.selnetix.xiaoyu.composition.correct.CompositionCorrectResultActivity;
import coroutines.ContinuationImpl2;
import fragments.FragmentPagerAdapter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Shows the page the correction screen's fragment view model names (its state: a page tag such as
 * "CompositionCorrectResult", "CompositionComment"); an empty tag shows nothing new.
 */
public final class ResultCollector extends ContinuationImpl2 implements BinaryOperation {
    public Object tag;
    public final CompositionCorrectResultActivity activity;
    public final FragmentPagerAdapter pages;

    public ResultCollector(CompositionCorrectResultActivity activity, FragmentPagerAdapter pages, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.pages = pages;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        ResultCollector collector = new ResultCollector(this.activity, this.pages, continuation);
        collector.tag = obj;
        return collector;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        ResultCollector collector = (ResultCollector) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Example: "CompositionComment" is shown, while "" and null are skipped.
        String tag = this.tag != null ? this.tag.toString() : null;
        if (tag != null && tag.length() > 0) {
            pages.show(tag);
        }
        return Unit.INSTANCE;
    }
}
