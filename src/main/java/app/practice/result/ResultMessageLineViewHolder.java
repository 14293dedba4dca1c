/*
 * A concrete message-line row holder that null-checks the parent before the
 * ResultMessageViewHolder constructor inflates into it; the variant argument is not kept.
 */
package app.practice.result;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class ResultMessageLineViewHolder extends ResultMessageViewHolder {

  private static ViewGroup checkParent(ViewGroup parent) {

    Intrinsics.checkNotNullParameter(parent, "parent");
    return parent;
  }

  public ResultMessageLineViewHolder(ViewGroup group, int variant) {
    super(checkParent(group));
  }
}
