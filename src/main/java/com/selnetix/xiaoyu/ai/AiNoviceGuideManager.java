/*
 * Drives the first-run guide session in three steps. On start it marks the current user in the
 * guide cache and clears bit 0 of their guide-state preference. While it runs,
 * applyPracticeMessage collects profile fields from practice messages into userUpdateReq. On
 * finish, reset opens the main screen. In showFinishState, stage 9990 additionally creates a
 * NoviceGuideLogin task bound to this manager.
 */
package com.selnetix.xiaoyu.ai;

import app.events.AppHost;

import K5.L_2;
import K5.V_2;

import app.common.AppUtils2;

import android.util.SparseIntArray;

import b.PrefKeys;

import ai.practice.view.VelroBexBinding;

import com.selnetix.xiaoyu.ai.manager.VelroBexPracticeManager;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;
import com.selnetix.xiaoyu.data.UserUpdateReq;
import com.selnetix.xiaoyu.main.MainActivity;
import com.selnetix.xiaoyu.newbie.NoviceGuideActivity;

import org.json.JSONException;
import org.json.JSONObject;

import app.account.ui.AccountSession;
import app.account.ui.AppUserInfo;

import app.ai.async.NoviceGuideLogin;

import navigation.MainNavigator;

import w1.a_2;

public final class AiNoviceGuideManager extends VelroBexPracticeManager<AiNoviceGuideViewModel> {
    /**
     * Accumulates nickname, gender, grade, semester, pinyin and grade type across messages; each
     * message overwrites only the fields it contains.
     */
    public final UserUpdateReq userUpdateReq = new UserUpdateReq(null, null, null, null, null, null, null, null, null, 511, null);

    @Override
    public final void onPracticeStart(AiPracticeStartRsp aiPracticeStartRsp) {
        super.onPracticeStart(aiPracticeStartRsp);
        int defaultTab = NoviceGuideActivity.DEFAULT_TAB;
        AppUserInfo appUserInfo = AccountSession.currentAccount;
        // Falls back to user 0 when no account is signed in, so the cache entry and the preference
        // key then use 0.
        int userNo = appUserInfo != null ? appUserInfo.userNo : 0;
        Object cached = AppHost.providers.get("NOVICE_GUIDE_USER_CACHE_KEY");
        SparseIntArray cache = cached instanceof SparseIntArray ? (SparseIntArray) cached : null;
        // The cache is optional: if no SparseIntArray is registered under that key, only the
        // preference is updated.
        if (cache != null) {
            cache.put(userNo, 1);
        }
        String prefKeyUserItem = PrefKeys.buildKey("user_guide_state_", userNo);
        // Masking with -2 clears only bit 0 and keeps the other flags; for example, a stored 5
        // becomes 4.
        int guideState = AppUtils2.getPrefInt(prefKeyUserItem) & -2;
        AppUtils2.putPref(guideState, prefKeyUserItem);
    }

    @Override
    public final void onPracticeFinished(String sceneId, String recordId, boolean isInterrupted) {
        a_2.o(sceneId, "sceneId");
        a_2.o(recordId, "recordId");
        // Every finish, interrupted or not, leaves the guide for the main screen.
        reset();
    }

    /**
     * The guide's finish button ("进入学习"): the app starts over on the main screen, whose task
     * replaces the guide (as a login does for a known account).
     */
    public final void reset() {
        MainNavigator.open(getProvider().activity, MainActivity.DEFAULT_TAB);
    }

    @Override
    public final boolean applyPracticeMessage(JSONObject json) throws JSONException {
        // Stays true when any recognised key is present; only a message with none of them is
        // offered to super, whose answer is then returned.
        boolean handled = true;
        boolean changed;
        if (json.has("call_name")) {
            this.userUpdateReq.setNickname(json.optString("call_name"));
            changed = true;
        } else {
            changed = false;
        }
        if (json.has("gender")) {
            String gender = json.optString("gender");
            UserUpdateReq userUpdateReq = this.userUpdateReq;
            // Only the two listed literals set gender, to 1 or 2; any other value leaves gender
            // unset but still counts as a change.
            if (a_2.e("\u7537", gender)) {
                userUpdateReq.setGender(1);
            } else if (a_2.e("\u5973", gender)) {
                userUpdateReq.setGender(2);
            }
            changed = true;
        }
        if (json.has("grade")) {
            // The stored grade number is the message grade plus 10; for example, grade 3 becomes
            // 13.
            this.userUpdateReq.setGrade_no(json.optInt("grade") + 10);
            changed = true;
        }
        if (json.has("semester")) {
            this.userUpdateReq.setSemester(json.optInt("semester"));
            changed = true;
        }
        if (json.has("pinyin")) {
            this.userUpdateReq.setName_pinyin(json.optString("pinyin"));
            changed = true;
        }
        // type sets grade_type without setting changed, yet its presence alone makes the message
        // handled without consulting super.
        if (json.has("type")) {
            this.userUpdateReq.setGrade_type(json.optInt("type"));
        } else if (!changed && !super.applyPracticeMessage(json)) {
            handled = false;
        }
        return handled;
    }

    @Override
    public final void showFinishState(int stage, int reason) {
        super.showFinishState(stage, reason);
        // Only stage 9990 creates the login task; every stage then bolds the control text after
        // super has applied the finish state.
        if (stage == 9990) {
            AppHost appHost = AppHost.instance;
            a_2.K(V_2.a, L_2.b, null, new NoviceGuideLogin(this, null), 2);
        }
        ((VelroBexBinding) getBinding().controlBinding).textView.getPaint().setFakeBoldText(true);
    }
}
