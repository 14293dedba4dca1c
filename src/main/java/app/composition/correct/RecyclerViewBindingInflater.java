/*
 * Adapts UiLayoutRecyclerviewBinding.inflate into a TernaryOperation, so CorrectPhotoViewHolder
 * can pass it to BindingViewHolder as the way to build its binding. It only unpacks the three
 * arguments and delegates.
 */
package app.composition.correct;

import app.callback.TernaryOperation;
import binding.UiLayoutRecyclerviewBinding;
import reflect.FunctionRef;
import runtime.RuntimeHelper;

import android.view.LayoutInflater;
import android.view.ViewGroup;

public final class RecyclerViewBindingInflater extends FunctionRef implements TernaryOperation {
    public static final RecyclerViewBindingInflater recyclerInflater = new RecyclerViewBindingInflater(3, UiLayoutRecyclerviewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/common/databinding/UiLayoutRecyclerviewBinding;", 0);

    public RecyclerViewBindingInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // A null third argument throws during unboxing, before inflation starts.
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        RuntimeHelper.requireParameter(layoutInflater, "p0");
        return UiLayoutRecyclerviewBinding.inflate(layoutInflater, viewGroup, attachToParent);
    }
}
