/*
 * Wraps ChineseUnitBinding.inflate as a three-argument function object so an adapter can build its
 * rows from it. The shared instance records the arity, owner class, method name and JVM signature
 * in FunctionReference.
 */
package app.lesson.chinese;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import app.callback.TernaryOperation;
import app.reflect.FunctionReference;

import com.selnetix.xiaoyu.databinding.ChineseUnitBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Function object for ChineseUnitBinding.inflate with three arguments: inflater, parent and
 * attach flag (the rows of ChineseUnitAdapter).
 */
public final class ChineseLessonItemInflater extends FunctionReference implements TernaryOperation {
    public static final ChineseLessonItemInflater inflater = new ChineseLessonItemInflater(3, ChineseUnitBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/ChineseUnitBinding;", 0);

    public ChineseLessonItemInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater layoutInflater = (LayoutInflater) p1;
        // The inflater must be non-null, while the parent may be null; p3 is cast to Boolean and
        // unboxed, so a null attach flag throws.
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        return ChineseUnitBinding.inflate(layoutInflater, (ViewGroup) p2, (Boolean) p3);
    }
}
