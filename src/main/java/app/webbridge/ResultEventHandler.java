/*
 * Reacts to events collected from a flow. On the string "ACCOUNT_CHANGED" it reports the current
 * user number to MobclickAgent's sign-in, sending "0" when nobody is signed in; on an
 * AiPracticeResultRsp it asks LogDispatcher to upload with the flag true. Any other event is
 * ignored, and Unit is always returned.
 */
package app.webbridge;

import coroutine.context.Continuation;
import core.Unit;
import runtime.Intrinsics;
import app.account.ui.AccountSession;
import app.account.ui.AppUserInfo;
import com.selnetix.xiaoyu.data.AiPracticeResultRsp;
import com.umeng.analytics.MobclickAgent;

public final class ResultEventHandler implements flow.EventHandler {
    public static final ResultEventHandler instance = new ResultEventHandler();

    @Override
    public final Object handle(Object obj, Continuation continuation) {
        if (Intrinsics.areEqual(obj, "ACCOUNT_CHANGED")) {
            AppUserInfo appUserInfo = AccountSession.currentAccount;
            MobclickAgent.onProfileSignIn(String.valueOf(appUserInfo != null ? appUserInfo.userNo : 0));
        } else if (obj instanceof AiPracticeResultRsp) {
            LogDispatcher logDispatcher = LogDispatcher.INSTANCE;
            LogDispatcher.uploadIfDue(true);
        }
        return Unit.INSTANCE;
    }
}
