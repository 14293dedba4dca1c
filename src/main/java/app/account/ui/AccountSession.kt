/*
 * Holds the signed-in account in memory and mirrors it to a stored preference under one key. Login
 * and profile responses go through updateAccountCache, which builds a fresh AppUserInfo and saves
 * it. Callers then emit app events and request a practice resource refresh. Textbook updates call
 * the server through retryOnAuthFailure. On a non-null response they store an adjusted copy
 * through setAccountCache, which emits only when the value really differs. Logout clears both the
 * memory and stored copies.
 */
package app.account.ui

import account.AccountManager
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import com.bytedance.ttnet.config.f_2
import com.selnetix.xiaoyu.account.LoginMethodActivity
import com.selnetix.xiaoyu.account.UserInfoEditActivity
import com.selnetix.xiaoyu.data.LoginResultRsp
import com.selnetix.xiaoyu.data.LoginUserRsp
import com.selnetix.xiaoyu.data.UpdateChineseTextbookReq
import com.selnetix.xiaoyu.data.UpdateEnglishTextbookReq
import app.common.AppUtils2
import app.events.AppHost
import navigation.MainNavigator
import app.practice.PracticeResourceManager
import app.practice.ThrottleGate
import requests.retryOnAuthFailure

object AccountSession {
    private const val ACCOUNT_CACHE_KEY = "app_account_cache"

    @JvmField
    val instance = this

    // 账号信息
    @JvmField
    var currentAccount: AppUserInfo? = null

    @JvmField
    val toastConfig =
        ThrottleGate().apply {
            lastTickMillis = 0L
            intervalMillis = 200L
        }

    /**
     * Updates the cache before emitting ACCOUNT_CHANGED, so listeners see the new account. A new
     * user opens profile editing and has the guide-state preference keyed by their user number set
     * to Int.MAX_VALUE. A returning user opens the main screen with index 0.
     */
    fun onLoginSuccess(context: ComponentActivity, rsp: LoginResultRsp, isVisitorLogin: Boolean) {
        updateAccountCache(rsp, isVisitorLogin)
        AppHost.emitEvent("ACCOUNT_CHANGED")
        if (rsp.is_new) {
            context.startActivity(Intent(context, UserInfoEditActivity::class.java))
            AppUtils2.putPref(Int.MAX_VALUE, "user_guide_state_" + rsp.user.user_no)
        } else {
            MainNavigator.open(context, 0)
        }
        PracticeResourceManager.requestRefresh(K5.V_2.a)
    }

    /**
     * Emits and refreshes only when updateAccountCache returns true. That fails when nothing is
     * cached, because a plain LoginUserRsp carries no token.
     */
    fun onUserInfoChanged(rsp: LoginUserRsp) {
        if (updateAccountCache(rsp, rsp.account?.phone.isNullOrEmpty())) {
            AppHost.emitEvent("USER_INFO_BASE_CHANGED")
            PracticeResourceManager.requestRefresh(K5.V_2.a)
        }
    }

    /**
     * Both copies are cleared before any navigation. If LoginMethodActivity is already the current
     * activity, it only makes the login methods visible and starts nothing. Otherwise it hides
     * them and starts the intent built from the context and isSystemLogout.
     */
    @JvmStatic
    fun logout(context: Context, isSystemLogout: Boolean) {
        currentAccount = null
        AppUtils2.removePref(ACCOUNT_CACHE_KEY)
        val current = AccountManager.currentActivity()
        if (current?.javaClass == LoginMethodActivity::class.java) {
            AccountManager.setLoginMethodVisible(true)
            return
        }
        AccountManager.setLoginMethodVisible(false)
        val intent = f_2.G(context, isSystemLogout)
        context.startActivity(intent)
    }

    /**
     * Returns false and changes nothing when rsp is not a LoginResultRsp and no account is cached.
     * A LoginResultRsp also sets effectiveTime to Long.MAX_VALUE. Profile fields always come from
     * rsp. Example: a profile update with cached token T keeps T and replaces only the nickname,
     * avatar, grade, volumes and phone fields.
     */
    fun updateAccountCache(
        rsp: LoginUserRsp,
        hasPhone: Boolean,
    ): Boolean {
        val current = currentAccount
        // Without a login result the token and user number come from the cached account
        if (rsp !is LoginResultRsp && current == null) {
            return false
        }
        // current is non-null on every non-login branch because of the early return above.
        val token = if (rsp is LoginResultRsp) rsp.jwt_token else current!!.token
        val userNo = if (rsp is LoginResultRsp) rsp.user.user_no else current!!.userNo
        val effectiveTime = if (rsp is LoginResultRsp) Long.MAX_VALUE else current!!.effectiveTime

        currentAccount =
            AppUserInfo(
                userNo,
                token,
                effectiveTime,
                rsp.user.nickname,
                rsp.user.name_pinyin,
                rsp.user.avatar,
                rsp.user.gender,
                rsp.user.grade_no,
                rsp.user.grade_type,
                rsp.user.resouce_cn_volume,
                rsp.user.resouce_en_volume,
                rsp.account?.phone,
                rsp.account?.phone_region,
                hasPhone,
            )
        AppUtils2.putPref(currentAccount, ACCOUNT_CACHE_KEY)
        return true
    }

    /**
     * != uses equals, so setting an equal account neither rewrites the preference nor emits
     * USER_INFO_BASE_CHANGED.
     */
    fun setAccountCache(account: AppUserInfo) {
        if (currentAccount != account) {
            currentAccount = account
            AppUtils2.putPref(currentAccount, ACCOUNT_CACHE_KEY)
            AppHost.emitEvent("USER_INFO_BASE_CHANGED")
        }
    }

    /**
     * Returns false without a request when no account is cached. A null response counts as
     * failure. On success it copies the account with req's Chinese volume and null for the English
     * one.
     */
    suspend fun updateChineseTextbook(
        req: UpdateChineseTextbookReq,
        showLoading: Boolean
    ): Boolean {
        val current = currentAccount ?: return false
        val response = retryOnAuthFailure(showLoading) { ChineseTextbookUpdateCall(req).invoke() }
        if (response != null) {
            val updated = AppUserInfo.copy(current, req.resouce_cn_volume, null, 0x400)
            setAccountCache(updated)
            return true
        }
        return false
    }

    /**
     * Mirrors updateChineseTextbook, passing null for the Chinese volume and req's English volume.
     */
    suspend fun updateEnglishTextbook(
        req: UpdateEnglishTextbookReq,
        showLoading: Boolean
    ): Boolean {
        val current = currentAccount ?: return false
        val response = retryOnAuthFailure(showLoading) { EnglishTextbookUpdateCall(req).invoke() }
        if (response != null) {
            val updated = AppUserInfo.copy(current, null, req.resouce_en_volume, 0x200)
            setAccountCache(updated)
            return true
        }
        return false
    }
}
