package app.account.ui

import com.selnetix.xiaoyu.account.UserInfoEditViewModel
import utils.FileUtils

/**
 * 监听显示名称的变化
 */
object CollectUserInfoSecondAction {

    suspend fun run(fragment: UserGenderFragment) {
        val vm = fragment.viewModel.value as UserInfoEditViewModel
        // Each name shown ("张乐乐 同学") becomes the page's title.
        FileUtils.collect(vm.displayName, TitleTextUpdater(fragment, null))
    }
}
