/*
 * A three-argument function, handed to BindingListAdapter by ResultPictureAdapter, that inflates
 * the picture list item layout. It wraps the layout's root, an AppCompatImageView, in a
 * PictureListItemBinding. There are no child lookups, because the root itself is the only view
 * bound.
 */
package app.practice.result;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;

import ai.practice.view.PictureListItemBinding;

import com.selnetix.xiaoyu.res.R;

import kotlin.jvm.functions.Function3;
import app.reflect.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class ResultPictureInflater extends FunctionReferenceImpl implements Function3 {
  public static final ResultPictureInflater INSTANCE;

  static {
    INSTANCE = new ResultPictureInflater(3, PictureListItemBinding.class, "inflate",
        "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/selnetix/xiaoyu/databinding/AppItemPracticeResultPictureListBinding;", 0);
  }

  public ResultPictureInflater(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  @Override
  public final Object invoke(Object inflaterArg, Object viewGroup, Object bool) {
    LayoutInflater inflater = (LayoutInflater)inflaterArg;
    ViewGroup parent = (ViewGroup)viewGroup;
    boolean attachToParent = ((Boolean)bool).booleanValue();
    Intrinsics.checkNotNullParameter(inflater, "p0");

    // parent supplies layout params, while attaching is left to the explicit addView below, the
    // same split used in MessageDotInflater.
    View rootView = inflater.inflate(R.layout.app_item_practice_result_picture_list, parent, false);

    if (attachToParent) {
      parent.addView(rootView);
    }

    // A null root throws here, with the message rootView, rather than being wrapped in a binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root element to be an AppCompatImageView.
    return new PictureListItemBinding((AppCompatImageView)rootView);
  }
}
