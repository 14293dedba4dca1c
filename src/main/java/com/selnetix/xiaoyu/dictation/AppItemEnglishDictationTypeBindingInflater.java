/*
 * Function object that inflates the app_item_english_dictation_type layout and wraps it in an
 * AppItemEnglishDictationTypeBinding, for use wherever a three-argument inflate callback is
 * expected. invoke unpacks a LayoutInflater, a parent ViewGroup and an attach flag. It always
 * inflates without attaching and adds the root to the parent itself only when the flag is true. It
 * then requires desc, icon and tvTitle to be non-null, and otherwise throws a NullPointerException
 * naming the missing view's resource.
 */
package com.selnetix.xiaoyu.dictation;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import ai.practice.view.AppItemEnglishDictationTypeBinding;

import app.callback.TernaryOperation;

import reflect.FunctionRef;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

import app.support.RuntimeUtils;

public final class AppItemEnglishDictationTypeBindingInflater extends FunctionRef implements TernaryOperation {
   /**
    * The signature names the static inflate(LayoutInflater, ViewGroup, boolean) method this object
    * stands for, and arity 3 matches invoke.
    */
   public static final AppItemEnglishDictationTypeBindingInflater INSTANCE = new AppItemEnglishDictationTypeBindingInflater(3, AppItemEnglishDictationTypeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemEnglishDictationTypeBinding;", 0);

   public AppItemEnglishDictationTypeBindingInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object first, Object second, Object third) {
      LayoutInflater p0 = (LayoutInflater)first;
      ViewGroup p1 = (ViewGroup)second;
      boolean attachToParent = (Boolean)third;
      RuntimeUtils.checkNotNullParameter(p0, "p0");
      View root = p0.inflate(R.layout.app_item_english_dictation_type, p1, false);
      // When the flag is true, p1 must be non-null because addView is called on it.
      if (attachToParent) {
         p1.addView(root);
      }

      // viewId is updated before each lookup, so a missing icon, for example, reports R.id.icon.
      int viewId = R.id.desc;
      AppCompatTextView desc = (AppCompatTextView)b_2.p(viewId, root);
      if (desc != null) {
         viewId = R.id.icon;
         AppCompatImageView icon = (AppCompatImageView)b_2.p(viewId, root);
         if (icon != null) {
            // The root must be a LinearLayoutCompat, because it becomes the binding's root.
            LinearLayoutCompat rootLayout = (LinearLayoutCompat)root;
            viewId = R.id.tvTitle;
            AppCompatTextView tvTitle = (AppCompatTextView)b_2.p(viewId, root);
            if (tvTitle != null) {
               return new AppItemEnglishDictationTypeBinding(rootLayout, desc, icon, tvTitle);
            }
         }
      }

      String resourceName = root.getResources().getResourceName(viewId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }
}
