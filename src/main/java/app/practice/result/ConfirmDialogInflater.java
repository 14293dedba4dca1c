/*
 * Turns a LayoutInflater into a ConfirmDialogBinding for the practice-content confirmation dialog
 * layout, exposed as one shared function object in INSTANCE. invoke inflates the layout without a
 * parent and obtains a child for each of four ids in a fixed order: back, start, content, title.
 * It then builds the binding with the root cast to ConstraintLayout. If any child comes back null,
 * the nested checks fall through to one shared throw that names the id last tried.
 */
package app.practice.result;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ai.practice.view.ConfirmDialogBinding;

import com.bytedance.common.wschannel.utils.b_2;
import com.selnetix.xiaoyu.res.R;

import kotlin.jvm.functions.Function1;
import app.reflect.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmDialogInflater extends FunctionReferenceImpl implements Function1 {
  public static final ConfirmDialogInflater INSTANCE;

  static {
    // Arity 1 matches the single LayoutInflater argument that invoke takes; the name and signature
    // strings describe the referenced inflate method and are handed unchanged to the superclass.
    INSTANCE = new ConfirmDialogInflater(1, ConfirmDialogBinding.class, "inflate",
        "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/databinding/AppDialogFragmentPracticeContentConfirmBinding;", 0);
  }

  public ConfirmDialogInflater(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  @Override
  public final Object invoke(Object inflater) {
    LayoutInflater layoutInflater = (LayoutInflater)inflater;

    Intrinsics.checkNotNullParameter(layoutInflater, "p0");

    // Inflated with a null parent and attach false, so the root gets no layout params from a
    // container and is not attached anywhere; the caller must place it.
    View rootView = layoutInflater.inflate(R.layout.app_dialog_fragment_practice_content_confirm, null, false);

    // id is reassigned before each lookup so that, on failure, it still holds the id whose view
    // came back null; e.g. a missing start button leaves id equal to R.id.btn_start.
    int id = R.id.btn_back;
    AppCompatTextView btnBack = (AppCompatTextView)b_2.p(id, rootView);
    if (btnBack != null) {

      id = R.id.btn_start;
      AppCompatTextView btnStart = (AppCompatTextView)b_2.p(id, rootView);
      if (btnStart != null) {

        id = R.id.tv_content;
        AppCompatTextView tvContent = (AppCompatTextView)b_2.p(id, rootView);
        if (tvContent != null) {

          id = R.id.tv_title;
          AppCompatTextView tvTitle = (AppCompatTextView)b_2.p(id, rootView);
          if (tvTitle != null) {


            return new ConfirmDialogBinding((ConstraintLayout)rootView, btnBack, btnStart, tvContent, tvTitle);

          }
        }
      }
    }

    // Reached only when a lookup returned null; getResourceName turns the id into its resource
    // name for the message, and the exception propagates to whoever invoked the inflater.
    String resourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
