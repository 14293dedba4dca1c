package app.account.ui

import com.selnetix.xiaoyu.account.UserInfoEditViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * 监听显示名称的变化
 */
object CollectUserInfoSecondAction {

    suspend fun run(fragment: UserGenderFragment) {
        val vm = fragment.viewModel.value as UserInfoEditViewModel
        // Collects without acting on values, so it suspends until the flow ends or is cancelled.
        vm.displayName.collectLatest { it }
    }
}
