/*
 * Acts as a suspend lambda object. For each emitted text, combine builds a fresh copy that holds
 * the text as value and runs its body at once. The body reads the practice view model's stage and
 * state, then sets or clears the bottom hint's match source. The instance given to the constructor
 * serves only as a template, and each emission gets its own copy through create.
 */
package app.ai.async;

import app.callback.BinaryOperation;
import async.Resumable;
import com.selnetix.xiaoyu.ai.AiReadTextManager;
import com.selnetix.xiaoyu.ai.AiReadTextViewModel;
import coroutines.ContinuationImpl2;
import lang.UnitValue;

/**
 * Collector of the read-text model's evaluation text: while the practice is matching (stage 2,
 * state 31/35) the bottom hint matches against the new text, otherwise its match source is cleared
 * (the same rule AiReadTextManager.bindViews applies on rebinding).
 */
public final class EvalTextObserver extends ContinuationImpl2 implements BinaryOperation {
    public Object value;
    public final AiReadTextManager manager;

    public EvalTextObserver(AiReadTextManager manager, Resumable continuation) {
        super(2, continuation);
        this.manager = manager;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        EvalTextObserver observer = new EvalTextObserver(this.manager, continuation);
        observer.value = obj;
        return observer;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        EvalTextObserver observer = (EvalTextObserver) create(obj, (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AiReadTextViewModel vm = this.manager.getPracticeViewModel();
        // Stage and state are re-read on every emission, so a later change of stage alone does not
        // update the hint here.
        boolean matching = AiReadTextManager.isMatchingState(vm.stageIndex.get(), vm.state.get());
        this.manager.getBottomHintView().setMatchSource(matching ? (String) this.value : null);
        return UnitValue.INSTANCE;
    }
}
