/*
 * Adapts CompositionAttentionBinding.inflate to the three-argument TernaryOperation shape by
 * unboxing the arguments and delegating, so code that takes a generic inflate function can build
 * attention rows.
 */
package app.composition;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ai.practice.view.CompositionAttentionBinding;

import app.callback.TernaryOperation;
import app.reflect.FunctionReference;

public final class AttentionItemInflater extends FunctionReference implements TernaryOperation {
    public static final AttentionItemInflater INSTANCE = new AttentionItemInflater(3, CompositionAttentionBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemCompositionAttentionBinding;", 0);

    @Override // app.callback.TernaryOperation
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup parent = (ViewGroup) parentArg;
        // Unboxing throws on a null flag; whether and how the view is attached is left entirely to
        // CompositionAttentionBinding.inflate.
        boolean attachToParent = ((Boolean) attachArg).booleanValue();
        return CompositionAttentionBinding.inflate(inflater, parent, attachToParent);
    }

    public AttentionItemInflater(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }
}
