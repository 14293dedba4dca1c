/*
 * Inflates one feedback option row and wraps its root text view in a SingleTextViewBinding. The
 * function object takes three arguments (inflater, parent, attach flag), so
 * PracticeFeedbackAdapter can build every row through the one shared INSTANCE.
 */
package app.practice.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import ai.practice.view.SingleTextViewBinding;

import app.callback.TernaryOperation;

import com.selnetix.xiaoyu.res.R;

import app.reflect.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

public final class FeedbackItemInflater extends FunctionReference implements TernaryOperation {
    public static final FeedbackItemInflater INSTANCE = new FeedbackItemInflater(3, SingleTextViewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemPracticeFeedbackBinding;", 0);

    public FeedbackItemInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater obj = (LayoutInflater) p0;
        ViewGroup obj2 = (ViewGroup) p1;
        boolean attachToParent = ((Boolean) p2).booleanValue();
        Intrinsics.checkNotNullParameter(obj, "p0");
        // Inflation never attaches the view to the parent itself. With a non-null parent the view
        // still gets the parent's layout parameters, and the attach flag takes effect only through
        // the addView call below.
        View view = obj.inflate(R.layout.app_item_practice_feedback, obj2, false);
        if (attachToParent) {
            obj2.addView(view);
        }
        if (view != null) {
            return new SingleTextViewBinding((AppCompatTextView) view);
        }
        throw new NullPointerException("rootView");
    }
}
