/*
 * A concrete title-list row holder used for view types 5–8 and 10–12; it null-checks the parent
 * before ResultTitleListViewHolder inflates into it, and it does not keep variant.
 */
package app.practice.result;

import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class ResultTitleViewHolder extends ResultTitleListViewHolder {

  private static ViewGroup checkParent(ViewGroup parent) {
    Intrinsics.checkNotNullParameter(parent, "parent");

    return parent;
  }

  public ResultTitleViewHolder(ViewGroup group, int variant) {
    super(checkParent(group));
  }
}
