/*
 * Reacts to each bannerState value from MainViewModel on behalf of HomeFragment. It first hides
 * the teacher controller button. Then, if the state currently holds a value, it launches
 * TeacherVisibilityUpdater in the fragment's scope to decide whether the button comes back. The
 * emitted StudentInfoRsp is not read here, because the state is re-read from the view model.
 */
package app.fragments;

import android.view.View;

import ai.practice.view.TabMineBinding;

import app.callback.BinaryOperation;

import com.selnetix.xiaoyu.data.StudentInfoRsp;
import com.selnetix.xiaoyu.main.MainViewModel;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import runtime.Intrinsics;

import coroutines.ContinuationImpl2;

public final class StudentInfoContinuation extends ContinuationImpl2 implements BinaryOperation {
    public final HomeFragment homeFragment;

    public StudentInfoContinuation(HomeFragment homeFragment, Continuation continuation) {
        super(2, continuation);
        this.homeFragment = homeFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new StudentInfoContinuation(this.homeFragment, continuation);
    }

    @Override // app.callback.BinaryOperation
    public final Object combine(Object obj, Object obj2) {
        // The cast requires emitted values to be StudentInfoRsp or null. Any other type throws
        // ClassCastException.
        StudentInfoContinuation studentInfoContinuation = (StudentInfoContinuation) create((StudentInfoRsp) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        studentInfoContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int i = HomeFragment.defaultId;
        HomeFragment homeFragment = this.homeFragment;
        View btnTeacherController = ((TabMineBinding) homeFragment.getBinding()).btnTeacherController;
        Intrinsics.checkNotNullExpressionValue(btnTeacherController, "btnTeacherController");
        // 8 is View.GONE, so the button takes no layout space while hidden.
        btnTeacherController.setVisibility(8);
        // The teacher entry is only shown again once student info is known
        if (((MainViewModel) homeFragment.viewModel.getValue()).bannerState.getValue() != null) {
            // Runs as a separate coroutine, so the button stays hidden at least until the updater
            // acts. A null state leaves it hidden.
            Intrinsics.launch(com.melveren.org.chromium.base.i_2.u(homeFragment), null, null, (scope, c) -> new TeacherVisibilityUpdater(homeFragment).execute((kotlin.coroutines.Continuation) c), 3);
        }
        return Unit.INSTANCE;
    }
}
