/*
 * Passes the edit view model's generatedOnceName and a DescTextUpdater for this fragment to
 * FileUtils.collect, suspending until that call returns.
 */
package app.account.ui

import com.selnetix.xiaoyu.account.UserInfoEditViewModel
import utils.FileUtils

class UserInfoCollector(private val viewModelHolder: UserGenderFragment) {

    suspend fun collect() {
        val viewModel = viewModelHolder.viewModel.value
        FileUtils.collect((viewModel as UserInfoEditViewModel).generatedOnceName, DescTextUpdater(viewModelHolder, null))
    }
}
