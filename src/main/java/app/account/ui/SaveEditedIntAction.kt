/*
 * Copies fragment.gender into the view model's grade field, then emits Unit on navigationEvents.
 */
package app.account.ui

import com.selnetix.xiaoyu.account.UserInfoEditViewModel

/**
 * 【回调：单选列表】保存数据并跳转
 */
object SaveEditedIntAction {

    suspend fun run(fragment: UserGenderFragment) {
        val vm = fragment.viewModel.value as UserInfoEditViewModel
        vm.grade = fragment.gender

        vm.navigationEvents.emit(Unit)
    }
}
