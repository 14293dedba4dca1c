/*
 * Wraps BookCardBinding.inflate as a three-argument TernaryOperation, so code that only accepts a
 * callable can create book card item bindings; the shared static instance is the one to pass
 * around.
 */
package app.companion.ui;

import app.reflect.FunctionReference;

import app.callback.TernaryOperation;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ai.practice.view.BookCardBinding;

import kotlin.jvm.internal.Intrinsics;

public final class BookCardItemInflater extends FunctionReference implements TernaryOperation {
    public static final
    BookCardItemInflater inflater = new BookCardItemInflater(3, BookCardBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/ItemReadingCompanionBookCardItemBinding;", 0);

    public BookCardItemInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater layoutInflater = (LayoutInflater) p1;
        ViewGroup parent = (ViewGroup) p2;
        // Unboxing p3 throws NullPointerException if the flag is null, so callers must pass a real
        // Boolean.
        boolean attachToParent = (Boolean) p3;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");

        return BookCardBinding.inflate(layoutInflater, parent, attachToParent);
    }
}
