/*
 * Uploads the avatar and saves the profile, then dismisses the optional dialog whatever the
 * outcome.
 */
package app.account.ui

import com.selnetix.xiaoyu.account.UserInfoEditViewModel
import android.app.Dialog
import android.content.Intent
import com.selnetix.xiaoyu.account.UserInfoEditActivity
import com.selnetix.xiaoyu.main.MainActivity

suspend fun UserInfoEditActivity.saveAndLeave(dialog: Dialog?) {
    val succeeded = (viewModel.value as UserInfoEditViewModel).uploadAvatarAndSave()
    dialog?.dismiss()
    // Only on success does it finish this screen and open MainActivity with PARAMS_BOOLEAN true
    // and PARAMS_INDEX 0; on failure the user stays here.
    if (succeeded) {
        finish()
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("PARAMS_BOOLEAN", true)
        intent.putExtra("PARAMS_INDEX", 0)
        startActivity(intent)
    }
}
