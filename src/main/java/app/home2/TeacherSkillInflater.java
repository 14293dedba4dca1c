/*
 * Inflates the home teacher skill item layout and wraps it in its binding class, exposed through
 * INSTANCE as a three-argument function object. invoke takes a LayoutInflater, a parent ViewGroup
 * and a Boolean attach flag, in that order. It returns the binding, or throws when a required
 * child view is absent.
 */
package app.home2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import ai.practice.view.AppItemHomeTeacherSkillBinding;

import app.callback.TernaryOperation;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.res.R;

import ktreflect.FunctionReferenceBase;

public final class TeacherSkillInflater extends FunctionReferenceBase implements TernaryOperation {
   /**
    * Arity 3 and the name and signature strings describe the binding's static inflate method that
    * this object stands for.
    */
   public static final TeacherSkillInflater INSTANCE = new TeacherSkillInflater(3, AppItemHomeTeacherSkillBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemHomeTeacherSkillBinding;", 0);

   public TeacherSkillInflater(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }

   @Override
   public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
      LayoutInflater inflater = (LayoutInflater)inflaterArg;
      ViewGroup parent = (ViewGroup)parentArg;
      boolean attachToParent = (Boolean)attachArg;
      // Inflating with attach false lets the parent supply layout params while the view is added
      // only when the flag asks for it.
      View view = inflater.inflate(R.layout.app_item_home_teacher_skill, parent, false);
      if (attachToParent) {
         parent.addView(view);
      }

      // id always holds the last id looked up, so the exception names the view that failed; a
      // missing tv_title, for example, reports tv_title.
      int id = R.id.iv_icon;
      AppCompatImageView ivIcon = (AppCompatImageView)ViewBindingUtils.findChildViewById(id, view);
      if (ivIcon != null) {
         id = R.id.tv_desc;
         AppCompatTextView tvDesc = (AppCompatTextView)ViewBindingUtils.findChildViewById(id, view);
         if (tvDesc != null) {
            id = R.id.tv_title;
            AppCompatTextView tvTitle = (AppCompatTextView)ViewBindingUtils.findChildViewById(id, view);
            if (tvTitle != null) {
               // The root is cast to FrameLayout, so the layout's root must be one.
               return new AppItemHomeTeacherSkillBinding((FrameLayout)view, ivIcon, tvDesc, tvTitle);
            }
         }
      }

      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }
}
