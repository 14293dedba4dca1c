/*
 * Inflates the review-count dialog layout into a WheelBinding for DictationReviewDialogFragment.
 * It checks four required views in order and throws with the name of the first absent one.
 */
package app.dictation;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;
import com.drametro.wheelpicker.view.WheelView;

import ai.practice.view.WheelBinding;

import app.reflect.FunctionReference;

public final class ReviewDialogBindingInflater extends FunctionReference implements Function1
{
    /**
     * Shared instance passed to the fragment's superclass; the signature string is only reference
     * metadata.
     */
    public static final ReviewDialogBindingInflater INFLATER = new ReviewDialogBindingInflater(1, WheelBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppDialogFragmentDictationReviewBinding;", 0);

    public ReviewDialogBindingInflater(int arity, Class owner, String name, String signature, int flags)
    {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj)
    {
        LayoutInflater p0 = (LayoutInflater)obj;
        WheelBinding viewBinding;
        Intrinsics.checkNotNullParameter(p0, "p0");
        View view = p0.inflate(R.layout.app_dialog_fragment_dictation_review, null, false);
        int id = R.id.btn_start;
        AppCompatTextView btnStart = (AppCompatTextView)b_2.p(id, view);
        if (btnStart != null)
        {
            id = R.id.tv_title;
            // tv_title and tv_unit must exist, yet the binding keeps only the start button and the
            // wheel.
            if ((AppCompatTextView)b_2.p(id, view) != null)
            {
                id = R.id.tv_unit;
                if ((AppCompatTextView)b_2.p(id, view) != null)
                {
                    id = R.id.wv_counts;
                    // This WheelView is the wheel that DictationReviewDialogFragment fills with
                    // count items.
                    WheelView wheelView = (WheelView)b_2.p(id, view);
                    if (wheelView != null)
                    {
                        viewBinding = new WheelBinding((ConstraintLayout)view, btnStart, wheelView);
                        return viewBinding;
                    }
                }
            }
        }
        // id is the one checked last, so the message names the absent view.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
