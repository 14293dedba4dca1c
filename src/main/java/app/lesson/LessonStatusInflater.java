/*
 * Three-argument inflater for one status step row. It takes a LayoutInflater, a parent and an
 * attach flag, inflates the row against the parent and adds it only if asked. It then requires the
 * status text and the right-hand divider before building the binding.
 */
package app.lesson;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.reflect.FunctionReference;
import app.callback.TernaryOperation;
import ai.practice.view.LinearCaptionBinding;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

import kotlin.jvm.internal.Intrinsics;

public final class LessonStatusInflater extends FunctionReference implements TernaryOperation {
    /**
     * Shared instance; arity 3 matches invoke's LayoutInflater, parent and Boolean arguments.
     */
    public static final LessonStatusInflater inflater = new LessonStatusInflater(3, LinearCaptionBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemLessonStatusBinding;", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // The third argument must be a non-null Boolean, since a null one throws when unboxed.
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // The parent supplies layout parameters but attach stays false; attaching is done by hand
        // just below, and only when the flag is set.
        View view = layoutInflater.inflate(R.layout.app_item_lesson_status, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        int id = R.id.tv_status;
        AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.p(id, view);
        if (appCompatTextView != null) {
            id = R.id.view_line_right;
            View childView = b_2.p(id, view);
            if (childView != null) {
                return new LinearCaptionBinding(childView, appCompatTextView, (LinearLayoutCompat) view);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public LessonStatusInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
