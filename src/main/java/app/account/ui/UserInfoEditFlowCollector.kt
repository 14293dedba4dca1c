/*
 * Collects the view model's navigationEvents flow with a UserInfoEditCoroutine bound to this
 * activity, suspending while FileUtils.collect runs.
 */
package app.account.ui

import com.selnetix.xiaoyu.account.UserInfoEditViewModel
import com.selnetix.xiaoyu.account.UserInfoEditActivity
import utils.FileUtils

suspend fun UserInfoEditActivity.collectNavigationEvents() {
    val flow = (viewModel.value as UserInfoEditViewModel).navigationEvents
    val coroutine = UserInfoEditCoroutine(this, null)
    FileUtils.collect(flow, coroutine)
}
