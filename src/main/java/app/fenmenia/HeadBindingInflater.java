/*
 * Function object that inflates the single-text head row and wraps it in a ContentTextBinding. It
 * takes the inflater, parent and attach flag as three untyped arguments; BINDING_INFLATER is the
 * shared instance.
 */
package app.fenmenia;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import ai.practice.view.ContentTextBinding;

import app.callback.TernaryOperation;
import app.reflect.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import com.selnetix.xiaoyu.res.R;

public final class HeadBindingInflater extends FunctionReference implements TernaryOperation {
    /**
     * The arity 3 given to the superclass matches the three arguments that invoke unpacks.
     */
    public static final HeadBindingInflater BINDING_INFLATER = new HeadBindingInflater(3, ContentTextBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemFenmeNiaHeadBinding;", 0);

    @Override
    public final Object invoke(Object milPos, Object singlePos, Object flowCap) {

        LayoutInflater inflater = (LayoutInflater) milPos;
        ViewGroup rootView = (ViewGroup) singlePos;
        boolean attachToRoot = (Boolean) flowCap;


        Intrinsics.checkNotNullParameter(inflater, "p0");
        // The row is always inflated unattached, and the attach flag is applied by the explicit
        // addView below.
        View inflate = inflater.inflate(R.layout.app_item_english_word_query_head, rootView, false);

        if (attachToRoot){
            rootView.addView(inflate);
        }
        if (inflate==null) throw new NullPointerException("rootView");


        // The layout's root must be an AppCompatTextView, or this cast throws ClassCastException.
        return new ContentTextBinding((AppCompatTextView) inflate);

    }

    public HeadBindingInflater(int count, Class clazz, String str1, String path, int v) {
        super(count, clazz, str1, path, v);
    }
}
