/*
 * Dispatches one event to the home fragment. combine makes a per-event copy via create and runs
 * invokeSuspend on it at once. "ACCOUNT_CHANGED" redraws the user info from
 * AccountSession.currentAccount and resets the refresher, and "USER_INFO_BASE_CHANGED" only
 * redraws. "SHOW_USER_INFO" queues MineRefreshTask with mode 1 through
 * FragmentResultBus.runOnFragment, and an AiPracticeResultRsp only resets the refresher. Any other
 * event falls through to Unit.
 */
package app.fragments;

import events.FragmentResultBus;

import app.account.ui.AccountSession;
import app.account.ui.AppUserInfo;
import app.callback.BinaryOperation;
import app.common.ThrottledRunner;

import com.selnetix.xiaoyu.data.AiPracticeResultRsp;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import coroutines.ContinuationImpl2;

public final class AccountEventContinuation extends ContinuationImpl2 implements BinaryOperation {
    public Object event;
    public final HomeFragment homeFragment;
    public final ThrottledRunner refresher;

    public AccountEventContinuation(HomeFragment homeFragment, ThrottledRunner throttledRunner, Continuation continuation) {
        super(2, continuation);
        this.homeFragment = homeFragment;
        this.refresher = throttledRunner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        final AccountEventContinuation accountEventContinuation = new AccountEventContinuation(this.homeFragment, this.refresher, continuation);
        accountEventContinuation.event = obj;
        return accountEventContinuation;
    }

    @Override // app.callback.BinaryOperation
    public final Object combine(Object obj, Object obj2) {
        AccountEventContinuation accountEventContinuation = (AccountEventContinuation) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        accountEventContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Object event = this.event;
        // Intrinsics.areEqual tolerates null, so a null event matches nothing and is ignored.
        boolean accountChanged = Intrinsics.areEqual(event, "ACCOUNT_CHANGED");
        ThrottledRunner refresher = this.refresher;
        HomeFragment homeFragment = this.homeFragment;
        if (accountChanged) {
            AccountSession accountSession = AccountSession.instance;
            AppUserInfo appUserInfo = AccountSession.currentAccount;
            int i = HomeFragment.defaultId;
            // The account is read when the event is handled, not when the continuation was
            // created, so the latest signed-in user is drawn.
            homeFragment.updateUserInfo(appUserInfo);
            refresher.reset();
        } else if (Intrinsics.areEqual(event, "USER_INFO_BASE_CHANGED")) {
            AccountSession accountSession = AccountSession.instance;
            AppUserInfo appUserInfo = AccountSession.currentAccount;
            int i = HomeFragment.defaultId;
            homeFragment.updateUserInfo(appUserInfo);
        } else if (Intrinsics.areEqual(event, "SHOW_USER_INFO")) {
            FragmentResultBus.runOnFragment(homeFragment, new MineRefreshTask(homeFragment, 1));
        } else if (event instanceof AiPracticeResultRsp) {
            refresher.reset();
        }
        return Unit.INSTANCE;
    }
}
