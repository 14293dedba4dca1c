/*
 * Coroutine block that runs once for each boolean it receives and tracks time on the accompany
 * view model. True stamps lastResumeMillis with the current time and calls updateFocusTime(false).
 * False adds the time since that stamp to resultReq's background_time and then clears the stamp.
 * combine is the entry point: it builds a fresh instance through create and runs invokeSuspend on
 * it straight away.
 */
package app.accompany;

import com.selnetix.xiaoyu.accompany.AiHomeworkAccompanyViewModel;
import com.selnetix.xiaoyu.data.AiPracticeResultReq;

import app.async.ResumeHandle;
import app.callback.BinaryOperation;
import coroutine.SuspendBlock;
import lang.UnitValue;
import app.result.Results;

public final class BackgroundTimeCollector extends SuspendBlock implements BinaryOperation {
    /**
     * Flag copied in by create and read once per run by invokeSuspend.
     */
    public boolean Z$0;
    public final AiHomeworkAccompanyViewModel viewModel;

    public BackgroundTimeCollector(AiHomeworkAccompanyViewModel aiHomeworkAccompanyViewModel, ResumeHandle continuation) {
        super(2, continuation);
        this.viewModel = aiHomeworkAccompanyViewModel;
    }

    @Override // app.callback.BinaryOperation
    public final Object combine(Object obj, Object obj2) {
        Boolean bool = (Boolean) obj;
        bool.booleanValue();
        // Each call gets its own instance, so the flag from one emission never leaks into another.
        BackgroundTimeCollector backgroundTimeCollector = (BackgroundTimeCollector) create(bool, (ResumeHandle) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        backgroundTimeCollector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        boolean booleanValue = ((Boolean) obj).booleanValue();
        BackgroundTimeCollector backgroundTimeCollector = new BackgroundTimeCollector(this.viewModel, continuation);
        backgroundTimeCollector.Z$0 = booleanValue;
        return backgroundTimeCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resume value is a failure, it is rethrown before any time is touched.
        Results.throwOnFailure(obj);
        boolean z6 = this.Z$0;
        AiHomeworkAccompanyViewModel aiHomeworkAccompanyViewModel = this.viewModel;
        if (z6) {
            aiHomeworkAccompanyViewModel.lastResumeMillis = System.currentTimeMillis();
            aiHomeworkAccompanyViewModel.updateFocusTime(false);
        } else {
            // A stamp of 0 means there is no open interval, so a false with no true before it adds
            // nothing. For example, stamp 10000, now 13500 and a stored 2000 give 5500; a null
            // stored value counts as 0.
            if (aiHomeworkAccompanyViewModel.lastResumeMillis > 0L) {
                AiPracticeResultReq aiPracticeResultReq = aiHomeworkAccompanyViewModel.resultReq;
                Long background_time = aiPracticeResultReq.getBackground_time();
                long m = background_time != null ? background_time.longValue() : 0L;
                // Adds the time spent since the recorded moment to the stored background time
                long total = System.currentTimeMillis() - aiHomeworkAccompanyViewModel.lastResumeMillis + m;
                aiPracticeResultReq.setBackground_time(new Long(total));
            }
            // The stamp is cleared on every false, so a repeated false cannot add the same span
            // twice.
            aiHomeworkAccompanyViewModel.lastResumeMillis = 0L;
        }
        return UnitValue.INSTANCE;
    }
}
