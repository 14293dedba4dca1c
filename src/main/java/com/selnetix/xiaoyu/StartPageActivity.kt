/*
 * Shows the splash screen and sends the user on once their login status is known. onCreate skips a
 * repeated launcher start, records startTime, sets the layout and registers SplashPreDrawListener.
 * waitForLogin polls for a current account, tries checkLogin and passes the outcome to
 * openNextScreen. That method keeps the splash up for at least minSplashMillis, then starts the
 * next activity and finishes.
 */
package com.selnetix.xiaoyu

import app.account.ui.AccountSession
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import auth.checkLogin
import com.bytedance.ttnet.config.f_2
import com.selnetix.xiaoyu.main.MainActivity
import com.selnetix.xiaoyu.res.R
import com.melveren.org.chromium.base.i_2
import coroutines.StandaloneJob
import handler.MainHandler
import media.AvatarCropFragment
import app.startup.LoadAccountContinuation
import app.startup.SplashPreDrawListener

class StartPageActivity : Activity() {

    @JvmField
    var loginChecked = false
    private var startTime = 0L
    @JvmField
    var splashJob: StandaloneJob? = null
    val minSplashMillis = 400L


    fun openNextScreen(isLogged: Boolean) {
        // For example, if this is called 150 ms after onCreate, remaining is 250, so the method
        // reposts itself after 250 ms and then navigates.
        val elapsed = System.currentTimeMillis() - startTime
        val remaining = minSplashMillis - elapsed
        if (remaining > 0) {
            MainHandler.get().postDelayed({
                openNextScreen(isLogged)
            }, remaining)
            return
        }

        val intent = if (isLogged) {
            Intent(this, MainActivity::class.java).apply {
                putExtra("PARAMS_INDEX", 0)
            }
        } else {
            f_2.G(this, false)
        }
        startActivity(intent)
        AvatarCropFragment.applyTransition(this,
            if (isLogged) {
                4
            } else {
                8
            })

        // Finishing removes the splash, so pressing back on the next screen does not return to it.
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val intent = getIntent()
        // A launcher tap that only brings an existing task forward still arrives here. Finishing
        // at once keeps the current screen instead of running the splash again.
        val isLauncherIntent =
            intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == intent.action
        val isBroughtToFront = intent.flags and Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT != 0
        if (isBroughtToFront && isLauncherIntent) {
            finish()
            return
        }

        startTime = System.currentTimeMillis()

        setContentView(R.layout.app_activity_splash)

        window.decorView.viewTreeObserver.addOnPreDrawListener(
            SplashPreDrawListener(this)
        )

    }

    override fun onBackPressed() {
        // 禁止返回
    }

    override fun onDestroy() {
        splashJob?.cancel(null)
        super.onDestroy()

    }

    companion object {
        const val INITIAL_STATE = 0

        @JvmStatic
        suspend fun waitForLogin(activity: StartPageActivity, maxRetry: Int) {
            // 最多检测 maxRetry 次，每次间隔 400 毫秒
            var retryCount = 0
            // With maxRetry 3 there are at most three passes. A pass with no current account skips
            // checkLogin. If no pass yields user info, control falls through to
            // openNextScreen(false), which is where maxRetry 0 goes at once.
            while (retryCount < maxRetry) {
                if (retryCount > 0) {
                    i_2.o(400L)
                }
                retryCount++
                if (AccountSession.currentAccount == null) {
                    continue
                }
                // retryCount has already been incremented, so the first argument is true only on
                // the last pass, such as pass 3 of 3.
                val userInfo = checkLogin(maxRetry == retryCount, LoadAccountContinuation(1, null))
                if (userInfo != null) {
                    // 自动登录成功
                    AccountSession.onUserInfoChanged(userInfo)
                    activity.openNextScreen(true)
                    return
                }
            }
            activity.openNextScreen(false)
        }

    }
}
