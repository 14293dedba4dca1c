/*
 * Builds one of two objects for the activity on demand, chosen by type: the adapter for the three
 * query option rows, or the looping loading animator. Either result is returned as Object, so the
 * caller must cast it to the kind its type produces.
 */
package app.fenmenia;

import android.animation.ValueAnimator;

import app.ai.async.AnimatorCallback;
import app.animation.AnimationUpdateDispatcher;
import app.callback.ValueSupplier;
import app.callback2.DispatchCallback;
import kotlin.jvm.internal.Intrinsics;
import utils.FileUtils;

import com.selnetix.xiaoyu.word.FenmeNiaActivity;

import java.util.List;

public final class LazyWordQueryFactory implements ValueSupplier {
    public final int type;
    public final FenmeNiaActivity activity;

    public LazyWordQueryFactory(FenmeNiaActivity activity, int type) {
        this.type = type;
        this.activity = activity;

    }

    @Override
    public final Object get() {
        switch (this.type){
            case 0 -> {
                int i = FenmeNiaActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A new adapter is built on every call, and any caching is left to the caller.
                final WordOptionAdapter wordOptionAdapter = new WordOptionAdapter(ItemBindingInflater.INSTANCE);
                // The three labels here and the three keys below are listed in the same order and
                // must stay the same length.
                String[] strArray = {"短语搭配", "英文解释", "造个句子"};
                wordOptionAdapter.setItems(FileUtils.asList(strArray));
                final List list = FileUtils.asList(new String[]{"phrase", "explain", "sentence"});
                // The click callback receives the key list together with the activity.
                wordOptionAdapter.setItemClickListener(
                        new DispatchCallback(
                            14,
                            activity,
                            list
                        )
                );
                return wordOptionAdapter;
            }
            default -> {
                int i = FenmeNiaActivity.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(activity, "this$0");

                // Moves from -1 through 0 to 1 every 300 ms and restarts with no end, so it runs
                // until someone cancels it. Each frame goes to the activity's update dispatcher.
                ValueAnimator animator = ValueAnimator.ofFloat(-1, 0, 1);
                animator.setDuration(300);
                animator.setRepeatCount(ValueAnimator.INFINITE);
                animator.addUpdateListener(
                        new AnimationUpdateDispatcher(
                                activity,
                                10
                        )
                );
                animator.addListener(new AnimatorCallback(activity, 5));

                return animator;
            }
        }
    }
}
