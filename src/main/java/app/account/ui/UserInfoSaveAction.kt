/*
 * Writes the fragment's current selections into the edit view model before emitting nextStepEvent,
 * so the fields are already set when the event goes out.
 */
package app.account.ui

import com.selnetix.xiaoyu.account.UserInfoEditViewModel

class UserInfoSaveAction(private val fragment: UserGradeFragment) {

    suspend fun save() {
        val viewModel = fragment.viewModel.value as UserInfoEditViewModel
        viewModel.gender = fragment.selectedGradeId
        viewModel.age = fragment.selectedLevel
        viewModel.nextStepEvent.emit(Unit)
    }
}
