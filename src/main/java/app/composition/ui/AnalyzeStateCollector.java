/*
 * Reacts to the analyze activity's boolean loading flag. When the flag is true, the tell-me
 * button's FadeController is shown at once. When it is false, an ActivityLaunchDelay coroutine is
 * launched on the activity's lifecycle scope. combine creates an instance carrying the flag and
 * runs it synchronously.
 */
package app.composition.ui;

import app.composition.FadeController;
import app.navigation.NavigationHelper;
import com.selnetix.xiaoyu.composition.Composition2AnalyzeActivity;
import com.melveren.org.chromium.base.AndroidUtils;
import coroutines.ContinuationImpl2;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.callback.BinaryOperation;
import kotlin.ResultKt;
import support.KotlinHelpers;

public final class AnalyzeStateCollector extends ContinuationImpl2 implements BinaryOperation {
    /**
     * The flag to act on; it is set only through create.
     */
    public boolean loading;
    public final Composition2AnalyzeActivity activity;

    public AnalyzeStateCollector(Composition2AnalyzeActivity composition2AnalyzeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = composition2AnalyzeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AnalyzeStateCollector analyzeStateCollector = new AnalyzeStateCollector(this.activity, continuation);
        // Unboxes the emitted Boolean; a null emission would throw a NullPointerException here.
        analyzeStateCollector.loading = (Boolean) obj;
        return analyzeStateCollector;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        AnalyzeStateCollector analyzeStateCollector = (AnalyzeStateCollector) create((Boolean) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        analyzeStateCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean z = this.loading;
        Composition2AnalyzeActivity composition2AnalyzeActivity = this.activity;
        // Shows the FadeController held by the activity's tellMeHelper, which calls show on it.
        if (z) {
            NavigationHelper companion = Composition2AnalyzeActivity.companion;
            ((FadeController) composition2AnalyzeActivity.tellMeHelper.getValue()).show();
        } else {
            // Nothing is hidden directly here. The work for the false case is handed to
            // ActivityLaunchDelay in its own coroutine, which runs after this collector has
            // returned.
            KotlinHelpers.launch(AndroidUtils.lifecycleScope(composition2AnalyzeActivity), null, null, new ActivityLaunchDelay(composition2AnalyzeActivity, null), 3);
        }
        return Unit.INSTANCE;
    }
}
