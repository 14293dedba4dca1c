/*
 * Three-argument function object that builds a TextbookTypeBinding from a LayoutInflater, a parent
 * ViewGroup and an attach flag. The inflated root is itself the text view, so it fills both
 * binding slots.
 */
package app.textbook.select;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import databinding.TextbookTypeBinding;
import app.callback.TernaryOperation;
import reflect.FunctionRef;
import runtime.RuntimeHelpers;

import com.selnetix.xiaoyu.R$layout;

public final class TextbookTypeInflater extends FunctionRef implements TernaryOperation {
    public static final TextbookTypeInflater INSTANCE = new TextbookTypeInflater(3, TextbookTypeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemTextbookTypeBinding;", 0);

    public TextbookTypeInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean attachToParent = ((Boolean) obj3).booleanValue();
        RuntimeHelpers.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with attach false so that the root view is returned. When the flag is true, the
        // view is then added to the parent by hand, which needs a non-null parent.
        View inflate = layoutInflater.inflate(R$layout.app_item_textbook_type, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        // The layout's root must be an AppCompatTextView, or this cast fails.
        AppCompatTextView appCompatTextView = (AppCompatTextView) inflate;
        return new TextbookTypeBinding(appCompatTextView, appCompatTextView);
    }
}
