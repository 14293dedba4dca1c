/*
 * Inflates one option row as a three-argument function object. The row's layout root is itself a
 * single AppCompatTextView, and that view alone forms the returned binding.
 */
package app.composition.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.selnetix.xiaoyu.res.R;

import databinding.OptionItemBinding;

public final class CompositionOptionItemInflater extends C5.i_2 implements B5.q_2 {
   public static final CompositionOptionItemInflater INSTANCE = new CompositionOptionItemInflater(3, OptionItemBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemCompositionOptionBinding;", 0);

   public CompositionOptionItemInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public Object c(Object inflaterArg, Object parentArg, Object attachArg) {
      LayoutInflater inflater = (LayoutInflater)inflaterArg;
      ViewGroup parent = (ViewGroup)parentArg;
      boolean attachToParent = ((Boolean)attachArg).booleanValue();
      w1.a_2.o(inflater, "p0");
      // Inflated against the parent without attaching, so the row gets the parent's layout params;
      // attaching is done by hand below only when asked.
      View root = inflater.inflate(R.layout.app_item_composition_option, parent, false);
      if (attachToParent) {
         // With the attach flag set, parent must be non-null here.
         parent.addView(root);
      }

      // The root view is the whole binding, so the layout's root must be an AppCompatTextView or
      // the cast fails.
      if (root != null) {
         return new ai.practice.view.ItemCompositionTipBinding((AppCompatTextView)root);
      } else {
         // A null root is reported as a NullPointerException with the message rootView.
         throw new NullPointerException("rootView");
      }
   }
}
