/*
 * Handles one event value per call for MainActivity. A practice result reloads home data only
 * while popups are pending, and a task-count change resets the pending loader. An account change
 * after the cutoff cancels the running fetch and reloads from zeroed counters. create copies the
 * activity and cutoff into a fresh instance that holds the event, and invoke chains create with
 * invokeSuspend.
 */
package app.home;

import com.selnetix.xiaoyu.data.AiPracticeResultRsp;
import com.selnetix.xiaoyu.main.MainActivity;
import com.selnetix.xiaoyu.main.MainViewModel;

import app.callback.BinaryOperation;
import app.common.ThrottledRunner;
import kotlin.coroutines.Continuation;
import coroutines.DeferredJob;
import kotlin.Unit;
import kotlin.ResultKt;
import coroutines.ContinuationImpl2;
import support.KotlinHelpers;

import java.util.List;

public final class MainEventCollector extends ContinuationImpl2 implements BinaryOperation {

    public Object event;

    public final MainActivity activity;

    // Account changes are only handled after this point in time.
    public final long ignoreBefore;

    public MainEventCollector(MainActivity mainActivity, long j, Continuation continuation) {
        super(2, continuation);
        this.activity = mainActivity;
        this.ignoreBefore = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A new instance per event keeps the event field separate between calls, while the
        // activity and cutoff carry over.
        MainEventCollector mainEventCollector = new MainEventCollector(this.activity, this.ignoreBefore, continuation);
        mainEventCollector.event = obj;
        return mainEventCollector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainEventCollector) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the resumed value is a failure; the body never suspends, so it runs once per
        // event.
        ResultKt.throwOnFailure(obj);
        Object obj2 = this.event;
        boolean isPracticeResult = obj2 instanceof AiPracticeResultRsp;
        MainActivity mainActivity = this.activity;
        if (isPracticeResult) {
            int defaultTab = MainActivity.DEFAULT_TAB;
            MainViewModel viewModel = mainActivity.getViewModel();
            List list = (List) viewModel.popupState.getValue();
            // With a null or empty popupState list, a practice result triggers no reload.
            if (list != null && !list.isEmpty()) {
                viewModel.loadHomeData();
            }
        } else if (KotlinHelpers.areEqual(obj2, "HOME_TASK_COUNT_CHANGED")) {
            ((ThrottledRunner) mainActivity.pendingLoader.getValue()).reset();
        } else if (KotlinHelpers.areEqual("ACCOUNT_CHANGED", obj2) && System.currentTimeMillis() > this.ignoreBefore) {
            // Reached only for ACCOUNT_CHANGED when the current time is strictly past
            // ignoreBefore, so an event in that exact millisecond is dropped.
            int defaultTab = MainActivity.DEFAULT_TAB;
            MainViewModel viewModel2 = mainActivity.getViewModel();
            DeferredJob deferredJob = viewModel2.fetchJob;
            if (deferredJob != null) {
                // Cancelling the earlier fetch before reloading keeps its result from arriving
                // after the new load.
                deferredJob.cancel(null);
            }
            // Both values are zeroed before loadHomeData, so the reload starts from their initial
            // state.
            viewModel2.refreshIndex = 0;
            viewModel2.nextBannerTime.set(0L);
            viewModel2.loadHomeData();
        }
        return Unit.INSTANCE;
    }
}
