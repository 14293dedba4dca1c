/*
 * Inflates the practice-result share layout and wraps it in a PracticeResultShareBinding. It acts
 * as a one-argument function object, so the share dialog can pass INSTANCE to its base class,
 * which calls it with a LayoutInflater. The layout is inflated without a parent, and then each
 * required child id is checked in a fixed order. The binding is built only when every check finds
 * its view. Otherwise inflation fails with the resource name of the first id that was missing.
 */
package app.practice.result;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ai.practice.view.PracticeResultShareBinding;
import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;
import kotlin.jvm.functions.Function1;
import app.reflect.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PracticeResultShareBindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * This is a shared, stateless instance. The constructor arguments record arity 1, the target
     * class, the method name inflate and its JVM signature, with 0 for the flags.
     */
    public static final PracticeResultShareBindingInflater INSTANCE = new PracticeResultShareBindingInflater(1, PracticeResultShareBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppDialogFragmentPracticeResultShareBinding;", 0);

    public PracticeResultShareBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // A null parent with attachToRoot false returns the layout's own root view. That root is
        // later cast to ConstraintLayout to serve as the binding's root.
        View inflate = layoutInflater.inflate(R.layout.app_dialog_fragment_practice_result_share, null, false);
        // i always holds the id currently being checked, so after a failed check it names the
        // missing view in the exception at the end.
        int i = R.id.btn_close;
        AppCompatImageView appCompatImageView = (AppCompatImageView) b_2.p(R.id.btn_close, inflate);
        if (appCompatImageView != null) {
            i = R.id.btn_share;
            AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.p(R.id.btn_share, inflate);
            if (appCompatTextView != null) {
                i = R.id.iv_avatar;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) b_2.p(R.id.iv_avatar, inflate);
                if (appCompatImageView2 != null) {
                    i = R.id.layout_content;
                    ConstraintLayout constraintLayout = (ConstraintLayout) b_2.p(R.id.layout_content, inflate);
                    if (constraintLayout != null) {
                        i = R.id.tv_count_label;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) b_2.p(R.id.tv_count_label, inflate);
                        if (appCompatTextView2 != null) {
                            i = R.id.tv_count_unit;
                            AppCompatTextView appCompatTextView3 = (AppCompatTextView) b_2.p(R.id.tv_count_unit, inflate);
                            if (appCompatTextView3 != null) {
                                i = R.id.tv_count_value;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView) b_2.p(R.id.tv_count_value, inflate);
                                if (appCompatTextView4 != null) {
                                    i = R.id.tv_message;
                                    AppCompatTextView appCompatTextView5 = (AppCompatTextView) b_2.p(R.id.tv_message, inflate);
                                    if (appCompatTextView5 != null) {
                                        i = R.id.tv_time_label;
                                        // The time label and time unit views are only checked for
                                        // presence; they are not passed into the binding.
                                        if (((AppCompatTextView) b_2.p(R.id.tv_time_label, inflate)) != null) {
                                            i = R.id.tv_time_unit;
                                            if (((AppCompatTextView) b_2.p(R.id.tv_time_unit, inflate)) != null) {
                                                i = R.id.tv_time_value;
                                                AppCompatTextView appCompatTextView6 = (AppCompatTextView) b_2.p(R.id.tv_time_value, inflate);
                                                if (appCompatTextView6 != null) {
                                                    i = R.id.tv_title;
                                                    AppCompatTextView appCompatTextView7 = (AppCompatTextView) b_2.p(R.id.tv_title, inflate);
                                                    if (appCompatTextView7 != null) {
                                                        i = R.id.view_middle;
                                                        View findChildView = b_2.p(R.id.view_middle, inflate);
                                                        if (findChildView != null) {
                                                            // The binding receives the root and eleven children
                                                            // in this order: the close button, share button,
                                                            // avatar, content layout, count label, count unit,
                                                            // count value, message, time value, title and middle
                                                            // view.
                                                            return new PracticeResultShareBinding((ConstraintLayout) inflate, appCompatImageView, appCompatTextView, appCompatImageView2, constraintLayout, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, appCompatTextView6, appCompatTextView7, findChildView);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This line is reached only when a check came back null. getResourceName turns i into the
        // full resource name, for example the entry for btn_share when that view is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
