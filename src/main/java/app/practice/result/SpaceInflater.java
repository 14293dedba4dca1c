/*
 * A one-argument function that builds a SpaceBinding from a LayoutInflater by delegating to
 * SpaceBinding.inflate with no parent, so callers must attach the resulting spacer themselves.
 */
package app.practice.result;

import android.view.LayoutInflater;

import ai.practice.view.SpaceBinding;

import kotlin.jvm.functions.Function1;
import app.reflect.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class SpaceInflater extends FunctionReferenceImpl implements Function1 {
  public static final SpaceInflater INSTANCE;

  static {
    INSTANCE = new SpaceInflater(1, SpaceBinding.class, "inflate",
        "inflate(Landroid/view/LayoutInflater;)Lcom/selnetix/xiaoyu/common/databinding/UiLayoutSpaceBinding;", 0);
  }

  public SpaceInflater(int arity, Class owner, String name, String signature, int flags) {
    super(arity, owner, name, signature, flags);
  }

  @Override
  public final Object invoke(Object inflater) {
    LayoutInflater layoutInflater = (LayoutInflater)inflater;
    Intrinsics.checkNotNullParameter(layoutInflater, "p0");
    // With a null parent, the spacer gets no layout params from a container until it is added to
    // one.
    return SpaceBinding.inflate(layoutInflater, null);
  }
}
