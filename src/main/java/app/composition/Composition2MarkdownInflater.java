/*
 * Builds a TextItemBinding for the markdown row layout, whose root view is itself a single
 * AppCompatTextView. INSTANCE is the three-argument inflate function taking an inflater, a parent
 * and an attach flag.
 */
package app.composition;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.selnetix.xiaoyu.res.R;

import ai.practice.view.TextItemBinding;

import kotlin.jvm.functions.Function3;
import app.reflect.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class Composition2MarkdownInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Arity 3 matches invoke's three arguments; the name and signature strings are passed to the
     * superclass unchanged.
     */
    public static final Composition2MarkdownInflater INSTANCE = new Composition2MarkdownInflater(3, TextItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/TextItemBinding;", 0);

    public Composition2MarkdownInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflating with attachToParent false lets the parent supply layout params; the view is
        // added by hand only when the flag asks for it.
        View viewInflate = layoutInflater.inflate(R.layout.app_item_composition2_markdown, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        if (viewInflate == null) {
            throw new NullPointerException("rootView");
        }
        // The same view fills both binding slots, as root and as text view; a root of another type
        // throws ClassCastException.
        AppCompatTextView appCompatTextView = (AppCompatTextView) viewInflate;
        return new TextItemBinding(appCompatTextView, appCompatTextView);
    }
}
