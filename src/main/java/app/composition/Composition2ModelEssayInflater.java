/*
 * Inflates the model-essay row layout and gathers its six child views into an
 * AppItemComposition2ModelEssayBinding. Composition2ItemHolder uses this binding for every row
 * whose viewType is not 1. Each required id is checked in a fixed order, and a null result for any
 * of them aborts with an exception naming that id. A layout missing a view therefore fails at
 * inflation rather than at first use.
 */
package app.composition;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

import databinding.AppItemComposition2ModelEssayBinding;

import kotlin.jvm.functions.Function3;
import app.reflect.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class Composition2ModelEssayInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance handed to DataViewHolder's constructor; arity 3 matches invoke's inflater,
     * parent and attach flag.
     */
    public static final Composition2ModelEssayInflater INSTANCE = new Composition2ModelEssayInflater(3, AppItemComposition2ModelEssayBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemComposition2ModelEssayBinding;", 0);

    public Composition2ModelEssayInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // attachToParent is false here, so the parent only supplies layout params; the view is
        // added afterwards when requested.
        View viewInflate = layoutInflater.inflate(R.layout.app_item_composition2_model_essay, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        // id is reassigned before every check, so when the chain stops it still holds the id that
        // came back null. For example, it holds btn_option when copy and modify were found but
        // option was not.
        int id = R.id.btn_copy;
        AppCompatImageView appCompatImageView = (AppCompatImageView) b_2.p(id, viewInflate);
        if (appCompatImageView != null) {
            id = R.id.btn_modify;
            AppCompatTextView appCompatTextView = (AppCompatTextView) b_2.p(id, viewInflate);
            if (appCompatTextView != null) {
                id = R.id.btn_option;
                AppCompatTextView appCompatTextView2 = (AppCompatTextView) b_2.p(id, viewInflate);
                if (appCompatTextView2 != null) {
                    id = R.id.btn_rebuild;
                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) b_2.p(id, viewInflate);
                    if (appCompatTextView3 != null) {
                        id = R.id.tv_content;
                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) b_2.p(id, viewInflate);
                        if (appCompatTextView4 != null) {
                            id = R.id.tv_title;
                            AppCompatTextView appCompatTextView5 = (AppCompatTextView) b_2.p(id, viewInflate);
                            if (appCompatTextView5 != null) {
                                // The root itself must be a ConstraintLayout, or the cast throws
                                // ClassCastException.
                                ConstraintLayout constraintLayout = (ConstraintLayout) viewInflate;
                                // The argument order is copy, modify, option, rebuild, content,
                                // title, then root. Swapping two text views of the same type would
                                // still compile but bind the wrong widgets.
                                return new AppItemComposition2ModelEssayBinding(appCompatImageView, appCompatTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4, appCompatTextView5, constraintLayout);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the failing numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(id)));
    }
}
