/*
 * Supplies one string extra from the hosting activity's launching intent, chosen by extraIndex:
 * index 0 reads PARAMS_ID and every other index reads PARAMS_TYPE. A missing extra yields an empty
 * string, so callers never receive null.
 */
package app.practice.result;

import com.selnetix.xiaoyu.practice.ConfirmPracticeSmartJumpActivity;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class ConfirmExtraSupplier implements Function0 {
  public final ConfirmPracticeSmartJumpActivity activity;
  public final int extraIndex;

  public ConfirmExtraSupplier(ConfirmPracticeSmartJumpActivity activity, int extraIndex) {
    this.extraIndex = extraIndex;
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    int index = extraIndex;
    ConfirmPracticeSmartJumpActivity activity = this.activity;

    String _key, _default = "";

    switch (index) {

      case 0:

        int startParams = ConfirmPracticeSmartJumpActivity.DEFAULT_INDEX;

        Intrinsics.checkNotNullParameter(activity, "this$0");

        _key = activity.getIntent().getStringExtra("PARAMS_ID");


        // getStringExtra returns null when the extra is absent; substituting the empty default
        // keeps the supplied value non-null.
        if (_key == null) {
          _key = _default;
        }
        return _key;

      // Any index other than 0, including negative values, lands here and reads PARAMS_TYPE.
      default:

        startParams = ConfirmPracticeSmartJumpActivity.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(activity, "this$0");

        _key = activity.getIntent().getStringExtra("PARAMS_TYPE");

        if (_key == null) {
          _key = _default;
        }
        return _key;

    }
  }
}
