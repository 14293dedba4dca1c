/*
 * Adapts the three-argument inflate for the photo description item into a TernaryOperation taking
 * a LayoutInflater, a parent ViewGroup and an attach flag. The root view itself is the
 * AppCompatTextView that the returned binding wraps.
 */
package app.composition.correct;

import ai.practice.view.AppItemComposition2CorrectPhotoDescBinding;
import app.callback.TernaryOperation;
import reflect.FunctionRef;
import runtime.RuntimeHelper;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.selnetix.xiaoyu.res.R;

public final class CorrectPhotoDescInflater extends FunctionRef implements TernaryOperation {
    public static final CorrectPhotoDescInflater photoDescInflater = new CorrectPhotoDescInflater(3, AppItemComposition2CorrectPhotoDescBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemComposition2CorrectPhotoDescBinding;", 0);

    public CorrectPhotoDescInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // Unboxing the third argument throws if it is null.
        boolean attachToParent = (Boolean) obj3;
        RuntimeHelper.requireParameter(layoutInflater, "p0");
        // Always inflated without attaching; the flag is applied by hand below.
        View viewInflate = layoutInflater.inflate(R.layout.app_item_composition2_correct_photo_desc, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        if (viewInflate == null) {
            throw new NullPointerException("rootView");
        }
        // The root is cast to AppCompatTextView, so the layout's root must be that type.
        return new AppItemComposition2CorrectPhotoDescBinding((AppCompatTextView) viewInflate);
    }
}
