/*
 * Builds, but does not start, a linear 0-to-1 animator whose every frame copies the elapsed
 * fraction into the countdown ring of the activity's binding; the duration comes from the start
 * reply, read when the lazy first runs.
 */
package lambdas;

import android.animation.ValueAnimator;
import android.view.animation.LinearInterpolator;

import com.selnetix.xiaoyu.ai.AiPreviewActivity;
import com.selnetix.xiaoyu.data.AiPracticeExtraParam;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;

import kotlin.jvm.functions.Function0;

/**
 * Lazies of the preview screen; kind 5: the reading countdown, the ring filling over the reading time
 * (the start reply's seconds_limit, at least 120 s, as AiPreviewViewModel waits).
 */
public final class LazyInitializer implements Function0<Object> {
    public final AiPreviewActivity activity;
    public final int kind;

    public LazyInitializer(AiPreviewActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        AiPracticeStartRsp rsp = activity.getPracticeStartRsp();
        AiPracticeExtraParam extra = rsp == null ? null : rsp.getExtra_param();
        // Any missing link in the reply chain leaves the limit null.
        Integer limit = extra == null ? null : extra.getSeconds_limit();
        ValueAnimator animator = ValueAnimator.ofFloat(0.0F, 1.0F);
        // A limit of 300 gives 300000 ms; 90 or null is raised to 120 s.
        animator.setDuration(Math.max(limit == null ? 0 : limit, 120) * 1000L);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(a -> activity.getBinding().cpvCutDown.setProgress(a.getAnimatedFraction()));
        return animator;
    }
}
