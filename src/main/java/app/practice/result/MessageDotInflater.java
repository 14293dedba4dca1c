/*
 * A three-argument function that inflates the practice-result message-dot item layout and wraps it
 * in a MessageDotBinding. Its shape follows a generated binding's inflate(inflater, parent,
 * attach). The parent is used only for layout params during inflation, and attaching happens
 * afterwards only if requested. Two children, a content text view and a dot view, are required,
 * and the first one missing ends in a NullPointerException naming its id.
 */
package app.practice.result;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import ai.practice.view.MessageDotBinding;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

import kotlin.jvm.functions.Function3;
import app.reflect.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class MessageDotInflater extends FunctionReferenceImpl implements Function3 {
  public static final MessageDotInflater INSTANCE;

  static {
    // Arity 3 matches the inflater, parent and attach arguments that invoke unpacks.
    INSTANCE = new MessageDotInflater(3, MessageDotBinding.class, "inflate",
        "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemPracticeResultMessageDotBinding;", 0);
  }

  public MessageDotInflater(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  @Override
  public final Object invoke(Object inflater, Object parent, Object attach) {
    LayoutInflater layoutInflater = (LayoutInflater)inflater;
    ViewGroup group = (ViewGroup)parent;
    // Unboxing throws NullPointerException if attach is null, and the cast throws
    // ClassCastException if it is not a Boolean.
    boolean attachToParent = ((Boolean)attach).booleanValue();
    Intrinsics.checkNotNullParameter(layoutInflater, "p0");
    // Inflating with attach false and calling addView below keeps inflation and attachment
    // separate; group must be non-null whenever attachToParent is true.
    View rootView = layoutInflater.inflate(R.layout.app_item_practice_result_message_dot, group, false);
    if (attachToParent) {
      group.addView(rootView);
    }

    int id = R.id.tv_content;
    AppCompatTextView tvContent = (AppCompatTextView)b_2.p(id, rootView);
    if (tvContent != null) {
      id = R.id.view_dot;
      View viewDot = b_2.p(id, rootView);
      if (viewDot != null) {
        // The root is cast to LinearLayoutCompat, so the layout's top-level element must be that
        // type or this throws ClassCastException.
        return new MessageDotBinding(viewDot, tvContent, (LinearLayoutCompat)rootView);
      }
    }

    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
