/*
 * Callback with four behaviours picked by childArity on a UserGradeFragment: case 0 builds a
 * translation animator, case 1 starts saving the user info, case 2 selects tab 0, and any other
 * value selects tab 1.
 */
package app.account.ui;

import android.animation.ValueAnimator;

import app.common.AppUtils;
import kotlin.Unit;

public final class ViewAction implements B5.a_2 {
    public final UserGradeFragment owner;

    public ViewAction(UserGradeFragment userGradeFragment, int childArity) {
        this.childArity = childArity;
        this.owner = userGradeFragment;
    }

    @Override
    public final Object a() {
        switch (childArity) {
            case 0:
                int sentinel = UserGradeFragment.SENTINEL;
                w1.a_2.o(this.owner, "this$0");
                // Builds a 200 ms animator from 0 to 1 that drives TranslationAnimatorListener
                // over 88 dp converted to pixels; the animator is returned without being started.
                ValueAnimator ofFloat = ValueAnimator.ofFloat(0.0f, 1.0f);
                ofFloat.addUpdateListener(new TranslationAnimatorListener(this.owner, AppUtils.dpToPxFloat(88.0f)));
                ofFloat.setDuration(200L);
                return ofFloat;
            case 1:
                int sentinel2 = UserGradeFragment.SENTINEL;
                w1.a_2.o(this.owner, "this$0");
                // Starts UserInfoSaveAction.save for the owner and returns at once, before the
                // save finishes.
                w1.a_2.K(com.melveren.org.chromium.base.i_2.u(this.owner), null, null, (scope, c) -> new UserInfoSaveAction(this.owner).save((kotlin.coroutines.Continuation) c), 3);
                return Unit.INSTANCE;
            case 2:
                int sentinel3 = UserGradeFragment.SENTINEL;
                w1.a_2.o(this.owner, "this$0");
                // Cases 2 and default differ only in the tab index they pass, 0 or 1.
                this.owner.selectTab(0);
                return Unit.INSTANCE;
            default:
                int sentinel4 = UserGradeFragment.SENTINEL;
                w1.a_2.o(this.owner, "this$0");
                this.owner.selectTab(1);
                return Unit.INSTANCE;
        }
    }

    public final int childArity;
}
