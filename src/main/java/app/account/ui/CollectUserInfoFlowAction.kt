/*
 * Collects nickname errors and restarts on each new value. System and sensitive-word errors also
 * reset the nickname validation, and every error is then shown as a toast.
 */
package app.account.ui

import kotlinx.coroutines.flow.collectLatest

/**
 * 监听昵称校验结果
 */
object CollectUserInfoFlowAction {

    suspend fun run(fragment: UserInfoEditFragment) {
        val vm = fragment.viewModel

        vm.nicknameError.collectLatest { errorMsg ->
            if (errorMsg == ValidateNicknameHelper.ERROR_SYSTEM || errorMsg == ValidateNicknameHelper.ERROR_SENSITIVE_WORD) {
                vm.resetNicknameValidate()
            }
            ToastUtils.showToast(errorMsg)
        }
    }
}
