/*
 * Coroutine body that, when run, sets up the practice manager's talk control row: close and finish
 * get fresh click actions, finish gets a new label and is shown, and middle and retry are hidden.
 * The views are read from the manager's current talk binding at run time, so that binding must
 * already be a VelroBexBinding. Because it changes views, the body has to run on the main thread.
 */
package app.ai.talk;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import ai.practice.view.VelroBexBinding;

import app.callback.BinaryOperation;
import checks.NullChecks;
import app.common.ViewUtils;
import kotlin.Unit;
import app.result.Results;

import kotlin.coroutines.Continuation;
import coroutines.ContinuationImpl2;
import kotlinx.coroutines.CoroutineScope;

import com.selnetix.xiaoyu.ai.manager.VelroBexPracticeManager;

/**
 * This coroutine body puts the talk screen's control row into a single finish state: finish is
 * shown, and middle and retry are removed.
 */
public final class AccompanyTask extends ContinuationImpl2 implements BinaryOperation {
    public final VelroBexPracticeManager manager;

    public AccompanyTask(VelroBexPracticeManager velroBexPracticeManager, Continuation continuation) {
        // The arity of 2 matches combine(scope, continuation).
        super(2, continuation);
        this.manager = velroBexPracticeManager;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The value argument is dropped; the new task keeps only the manager and the continuation
        // it is given.
        return new AccompanyTask(this.manager, continuation);
    }

    @Override
    public final Object combine(Object scope, Object continuation) {
        // Each call builds a fresh instance that shares only the manager. The value from
        // invokeSuspend is discarded and Unit is returned.
        AccompanyTask binder = (AccompanyTask) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        binder.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown here, before any view is touched.
        Results.throwOnFailure(result);
        VelroBexPracticeManager velroBexPracticeManager = this.manager;
        // The cast throws ClassCastException if talkBinding holds another binding type, before any
        // view is changed.
        VelroBexBinding velroBexBinding = (VelroBexBinding) velroBexPracticeManager.getBinding().talkBinding;
        AppCompatImageView btnClose = velroBexBinding.btnClose;
        NullChecks.checkNotNullExpressionValue(btnClose, "btnClose");
        // The kind number selects the action inside PracticeViewFactory. Here 4 is wired to close
        // and 5 to finish.
        ViewUtils.setClickAction(btnClose, new PracticeViewFactory(velroBexPracticeManager, 4));
        AppCompatTextView btnFinish = velroBexBinding.btnFinish;
        btnFinish.setText("返回");
        NullChecks.checkNotNullExpressionValue(btnFinish, "btnFinish");
        // 0 is View.VISIBLE and 8 is View.GONE, so the hidden buttons take no space.
        btnFinish.setVisibility(0);
        // Middle and retry are typed as plain View because only their visibility changes.
        View btnMiddle = velroBexBinding.btnMiddle;
        NullChecks.checkNotNullExpressionValue(btnMiddle, "btnMiddle");
        btnMiddle.setVisibility(8);
        View btnRetry = velroBexBinding.btnRetry;
        NullChecks.checkNotNullExpressionValue(btnRetry, "btnRetry");
        btnRetry.setVisibility(8);
        NullChecks.checkNotNullExpressionValue(btnFinish, "btnFinish");
        // Each run makes new PracticeViewFactory instances bound to this manager, so repeated runs
        // never share action objects.
        ViewUtils.setClickAction(btnFinish, new PracticeViewFactory(velroBexPracticeManager, 5));
        return Unit.INSTANCE;
    }
}
