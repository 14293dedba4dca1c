/*
 * Builds the sync-lesson confirm screen's view binding from a LayoutInflater, exposed as a
 * one-argument function through the shared static inflater instance. invoke inflates the layout
 * with no parent, then looks up five required child views in a fixed order and passes them, with
 * the root, to the binding constructor. The first lookup that yields null ends the chain and
 * raises an exception that names that ID.
 */
package app.lesson;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import ai.practice.view.AppActivitySyncLessonConfirmBinding;
import app.reflect.FunctionReference;
import kotlin.jvm.functions.Function1;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

import kotlin.jvm.internal.Intrinsics;

public final class LessonConfirmInflater extends FunctionReference implements Function1 {
    /**
     * Single shared instance. The arity of 1 matches invoke taking only the LayoutInflater, and
     * the descriptor strings go to FunctionReference unchanged.
     */
    public static final LessonConfirmInflater inflater = new LessonConfirmInflater(1, AppActivitySyncLessonConfirmBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivitySyncLessonConfirmBinding;", 0);

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // A null root with attachToRoot false returns the inflated layout root itself, which the
        // return below casts to ConstraintLayout.
        View view = layoutInflater.inflate(R.layout.app_activity_sync_lesson_confirm, null, false);
        // id is reassigned before each lookup, so when one yields null it still holds the ID that
        // failed. For example, if rv_status is absent, id equals R.id.rv_status when the throw
        // runs.
        int id = R.id.rv_list;
        RecyclerView recyclerView = (RecyclerView) b_2.p(id, view);
        if (recyclerView != null) {
            id = R.id.rv_status;
            RecyclerView recyclerView2 = (RecyclerView) b_2.p(id, view);
            if (recyclerView2 != null) {
                id = R.id.tv_lesson_title;
                AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.p(id, view);
                if (appCompatTextView != null) {
                    id = R.id.tv_serial_number;
                    AppCompatTextView appCompatTextView2 = (AppCompatTextView) b_2.p(id, view);
                    if (appCompatTextView2 != null) {
                        id = R.id.tv_unit;
                        AppCompatTextView appCompatTextView3 = (AppCompatTextView) b_2.p(id, view);
                        if (appCompatTextView3 != null) {
                            return new AppActivitySyncLessonConfirmBinding((ConstraintLayout) view, recyclerView, recyclerView2, appCompatTextView, appCompatTextView2, appCompatTextView3);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public LessonConfirmInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
