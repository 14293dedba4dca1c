/*
 * Inflates one record book list item and wraps it in AppItemRecordBookBinding. It takes a
 * LayoutInflater, a parent and an attach flag, matching the three-argument inflate signature. Nine
 * IDs are checked in order, and i tracks the one being checked so the final throw names the first
 * missing view. Only the cover, the learned and review values, the title, the total and the
 * divider line are kept, and the root must be a ConstraintLayout.
 */
package app.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ai.practice.view.AppItemRecordBookBinding;

import app.reflect.FunctionReference;

import app.callback.TernaryOperation;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;

import kotlin.jvm.internal.Intrinsics;

public final class RecordBookBindingInflater extends FunctionReference implements TernaryOperation {
    /**
     * Arity 3 tells FunctionReference that combine receives inflater, parent and attach flag, in
     * that order.
     */
    public static final RecordBookBindingInflater INSTANCE = new RecordBookBindingInflater(3, AppItemRecordBookBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemRecordBookBinding;", 0);

    @Override // app.callback.TernaryOperation
    public final Object combine(Object obj, Object obj2, Object obj3) {
        LayoutInflater p0 = (LayoutInflater) obj;
        ViewGroup p1 = (ViewGroup) obj2;
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(p0, "p0");
        // Passing the parent with attach false applies the parent's layout params without adding
        // the view. Adding happens explicitly below, only when asked.
        View inflate = p0.inflate(R$layout.app_item_record_book, p1, false);
        // p1 is dereferenced only when attaching is requested, so a null parent is allowed only
        // with attachToParent false.
        if (attachToParent) {
            p1.addView(inflate);
        }
        // Labels and the review button are required but not kept in the binding
        int i = R$id.btn_review;
        // Example: if the layout lacks tv_review_label, the checks pass through tv_learned_value,
        // i becomes R$id.tv_review_label, that lookup yields null, and control drops to the throw
        // with that name.
        if (b_2.p(i, inflate) != null) {
            i = R$id.iv_cover;
            AppCompatImageView appCompatImageView = (AppCompatImageView) b_2.p(i, inflate);
            if (appCompatImageView != null) {
                i = R$id.tv_learned_label;
                if (b_2.p(i, inflate) != null) {
                    i = R$id.tv_learned_value;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.p(i, inflate);
                    if (appCompatTextView != null) {
                        i = R$id.tv_review_label;
                        if (b_2.p(i, inflate) != null) {
                            i = R$id.tv_review_value;
                            AppCompatTextView appCompatTextView2 = (AppCompatTextView) b_2.p(i, inflate);
                            if (appCompatTextView2 != null) {
                                i = R$id.tv_title;
                                AppCompatTextView appCompatTextView3 = (AppCompatTextView) b_2.p(i, inflate);
                                if (appCompatTextView3 != null) {
                                    i = R$id.tv_total;
                                    AppCompatTextView appCompatTextView4 = (AppCompatTextView) b_2.p(i, inflate);
                                    if (appCompatTextView4 != null) {
                                        i = R$id.view_line;
                                        View findView = b_2.p(i, inflate);
                                        if (findView != null) {
                                            // The root is cast to ConstraintLayout, so another
                                            // root type fails here with ClassCastException.
                                            return new AppItemRecordBookBinding((ConstraintLayout) inflate, appCompatImageView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, findView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // When attachToParent is true, the view was already added to the parent before this throw,
        // so a failed check leaves it attached.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    public RecordBookBindingInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
