/*
 * Inflates the math practice history activity layout into a MathPracticeHistoryBinding, as a
 * one-argument function object that takes a LayoutInflater. The static INFLATER instance passes an
 * arity of 1, the binding class, the name "inflate" and a method signature string to the
 * superclass constructor. invoke does the real work: it inflates the layout with no parent, looks
 * up three required child views, and wraps them together with the root.
 */
package ai.practice;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.MathPracticeHistoryBinding;

import com.selnetix.xiaoyu.res.R;

public final class ActivityBindingInflater extends C5.i_2 implements B5.l_2 {

    public static final ActivityBindingInflater INFLATER = new ActivityBindingInflater(
            1,
            MathPracticeHistoryBinding.class,
            "inflate",
            "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivityMathPracticeHistoryBinding;",
            0);

    /**
     * @param p0 type: {@code LayoutInflater}
     */
    @Override
    public Object invoke(Object p0) {
        LayoutInflater layoutInflater = (LayoutInflater) p0;
        w1.a_2.o(layoutInflater, "p0");

        View inflate = layoutInflater.inflate(R.layout.app_activity_math_practice_history, null, false);
        // i always holds the ID of the view currently being looked up, so the exception below can
        // name whichever required view was not found.
        int i = R.id.iv_empty;
        final AppCompatImageView ivEmpty = (AppCompatImageView) com.bytedance.common.wschannel.utils.b_2.p(i, inflate);
        if (ivEmpty != null) {
            i = R.id.rv_list;
            final RecyclerView rvList = (RecyclerView) com.bytedance.common.wschannel.utils.b_2.p(i, inflate);
            if (rvList != null) {
                i = R.id.tv_empty;
                final AppCompatTextView tvEmpty = (AppCompatTextView) com.bytedance.common.wschannel.utils.b_2.p(i, inflate);
                if (tvEmpty != null) {
                    return new MathPracticeHistoryBinding((LinearLayoutCompat) inflate, ivEmpty, rvList, tvEmpty);
                }
            }
        }
        // Reached when any of the three lookups fails. For example, if rv_list is absent, i still
        // holds R.id.rv_list and the message ends with that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));

    }

    public ActivityBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

}
