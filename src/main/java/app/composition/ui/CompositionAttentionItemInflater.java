/*
 * Wraps CompositionAttentionBinding.inflate as a three-argument function object, so an adapter can
 * create item bindings from a LayoutInflater, a parent and an attach flag.
 */
package app.composition.ui;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import ai.practice.view.CompositionAttentionBinding;

public final class CompositionAttentionItemInflater extends C5.i_2 implements B5.q_2 {
   /**
    * Single shared instance; the arity 3 and the descriptor string describe the wrapped inflate
    * method.
    */
   public static final CompositionAttentionItemInflater INSTANCE = new CompositionAttentionItemInflater(3, CompositionAttentionBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemCompositionAttentionBinding;", 0);

   public CompositionAttentionItemInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public Object c(Object inflaterArg, Object parentArg, Object attachArg) {
      LayoutInflater inflater = (LayoutInflater)inflaterArg;
      ViewGroup parent = (ViewGroup)parentArg;
      // Unboxing throws a NullPointerException if the attach flag is null.
      boolean attachToParent = ((Boolean)attachArg).booleanValue();
      w1.a_2.o(inflater, "p0");
      return CompositionAttentionBinding.inflate(inflater, parent, attachToParent);
   }
}
