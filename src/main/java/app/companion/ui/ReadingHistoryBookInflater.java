/*
 * Inflates the reading-history book screen layout and wraps it in a ReadingPlanCardBinding. It is
 * a one-argument function object that takes a LayoutInflater.
 */
package app.companion.ui;

import android.view.LayoutInflater;
import android.view.View;

import app.callback.UnaryOperation;
import app.reference.MethodReference;
import app.support.RuntimeUtils;

import com.selnetix.xiaoyu.R$layout;
import com.selnetix.xiaoyu.companion.ReadingPlanCardRecyclerView;
import ai.practice.view.ReadingPlanCardBinding;

public final class ReadingHistoryBookInflater extends MethodReference implements UnaryOperation {

    public static final ReadingHistoryBookInflater INSTANCE = new ReadingHistoryBookInflater(1, ReadingPlanCardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivityReadingHistoryBookBinding;", 0);

    @Override
    public final Object invoke(Object object) {
        LayoutInflater layoutInflater = (LayoutInflater) object;

        RuntimeUtils.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with no parent and without attaching, so the caller decides where the returned
        // root view goes.
        View inflate = layoutInflater.inflate(R$layout.app_activity_reading_history_book, null, false);
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root must itself be a ReadingPlanCardRecyclerView, or this cast throws
        // ClassCastException.
        ReadingPlanCardRecyclerView recyclerView = (ReadingPlanCardRecyclerView) inflate;

        // The same recycler view is passed as both the binding's root view and its list view.
        return new ReadingPlanCardBinding(recyclerView, recyclerView);
    }

    public ReadingHistoryBookInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
