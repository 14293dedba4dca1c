/*
 * Selects one tab of a MultiBottomMenuView when invoked. The position is fixed at construction, so
 * one instance is made per tab index, and the call always returns Unit.
 */
package app.capture;

import com.selnetix.xiaoyu.capture.MultiBottomMenuView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MenuSelectAction implements Function0 {
    public final MultiBottomMenuView activity;
    public final int position;

    public MenuSelectAction(MultiBottomMenuView multiBottomMenuView, int i) {
        this.activity = multiBottomMenuView;
        this.position = i;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = MultiBottomMenuView.INITIAL_INDEX;
        MultiBottomMenuView multiBottomMenuView = activity;
        Intrinsics.checkNotNullParameter(multiBottomMenuView, "this$0");
        // The position is passed unchanged; no range check happens here.
        multiBottomMenuView.selectTab(position);
        return unit;
    }
}
