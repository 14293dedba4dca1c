/*
 * Shared function object that takes one LayoutInflater and returns the
 * PracticeSelectActivityBinding inflated from it. invoke only checks the argument and delegates to
 * PracticeSelectActivityBinding.inflate.
 */
package app.textbook.select;

import android.view.LayoutInflater;

import ai.practice.view.PracticeSelectActivityBinding;
import kotlin.jvm.functions.Function1;
import reflect.FunctionRef;
import runtime.RuntimeHelpers;

public final class PracticeSelectInflater extends FunctionRef implements Function1 {
    public static final PracticeSelectInflater INSTANCE = new PracticeSelectInflater(1, PracticeSelectActivityBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppActivityPracticeSelectBinding;", 0);

    public PracticeSelectInflater(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override
    public final Object invoke(Object obj) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // A null inflater fails here instead of inside the inflate call.
        RuntimeHelpers.checkNotNullParameter(layoutInflater, "p0");
        return PracticeSelectActivityBinding.inflate(layoutInflater);
    }
}
