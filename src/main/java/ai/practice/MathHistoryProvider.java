/*
 * Factory for MathPracticeHistoryActivity, whose kind picks what a() builds. Kind 0 builds a
 * MathHistoryAdapter for the activity. Any other kind builds a LoadMoreController from a value
 * obtained through a helper call on the activity, the activity's header adapter, a
 * StringRequestCoroutine created with 3, and a HistoryListUpdater bound to the activity.
 */
package ai.practice;

import app.common.LoadMoreController;

import com.selnetix.xiaoyu.maths.MathPracticeHistoryActivity;

import widget.PlaceholderView;

public final class MathHistoryProvider implements B5.a_2 {

    public final int kind;
    public final MathPracticeHistoryActivity activity;

    public MathHistoryProvider(MathPracticeHistoryActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object a() {
        int i = this.kind;
        MathPracticeHistoryActivity mathPracticeHistoryActivity = this.activity;
        switch (i) {
            case 0: {
                int defaultTab = MathPracticeHistoryActivity.DEFAULT_TAB;
                w1.a_2.o(mathPracticeHistoryActivity, "this$0");
                HistoryItemInflater inflater = HistoryItemInflater.INSTANCE;
                return new MathHistoryAdapter(mathPracticeHistoryActivity);
            }
            default: {
                int defaultTab = MathPracticeHistoryActivity.DEFAULT_TAB;
                w1.a_2.o(mathPracticeHistoryActivity, "this$0");
                // The delegate's value is cast to PlaceholderView when the controller is built, so
                // headerAdapter$delegate must yield a PlaceholderView or the cast throws.
                Object value = mathPracticeHistoryActivity.headerAdapter$delegate.getValue();
                return new LoadMoreController(com.melveren.org.chromium.base.i_2.u(mathPracticeHistoryActivity),
                        (PlaceholderView) value, new StringRequestCoroutine(3, null),
                        new HistoryListUpdater(mathPracticeHistoryActivity, null));
            }
        }
    }
}
