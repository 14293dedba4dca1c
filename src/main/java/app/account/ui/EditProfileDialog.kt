/*
 * A full-screen bottom sheet where the signed-in user edits nickname, name pinyin, grade and
 * avatar. onViewCreated copies the current account into updateReq, binds the views and wires the
 * click, text and crop-result listeners. The name watcher sets checkingName, so the next confirm
 * only fills in pinyin. A later confirm runs saveProfile, which validates the name, checks it with
 * the server, uploads any cropped avatar to a signed URL, and sends updateReq only when something
 * differs from the account.
 */
package app.account.ui

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import app.common.dpToPx
import app.common.loadImage
import app.view.onClick
import app.account.ui.ToastUtils.showToast
import ai.practice.view.PinyinBinding as DialogEditProfileBinding
import app.dialog.BaseBottomSheetDialogFragment
import app.home.ApiService
import app.helper.parseMediaType
import app.service.ServiceLocator
import com.selnetix.xiaoyu.common.network.safeApiCall
import app.net.uploadFile
import com.selnetix.xiaoyu.data.ImgSignRsp
import com.selnetix.xiaoyu.data.LoginUserRsp
import com.selnetix.xiaoyu.data.UserUpdateReq
import kotlinx.coroutines.launch

// 基础资料编辑：昵称、拼音、年级和头像
class EditProfileDialog : BaseBottomSheetDialogFragment<DialogEditProfileBinding>(DialogEditProfileBinding::inflate) {

    override fun isFullScreen(): Boolean = true
    override fun isBottomSheet(): Boolean = true

    /**
     * Sent whole to updateUser, so the fields the user did not touch still carry the account's
     * current values.
     */
    @JvmField val updateReq = UserUpdateReq()
    @JvmField val grades = com.bytedance.melveren.config.i_2.G()
    /**
     * Kept after the first fetch, so a retry after a failed upload reuses the same sign.
     */
    private var avatarSign: ImgSignRsp? = null
    /**
     * When true, the next confirm loads pinyin for the new name instead of saving.
     */
    @JvmField var checkingName = false

    private val pinyinRepo by lazy { PinyinRepository() }
    // 裁剪完成后先落到当前会话，保存时再以统一上传流程传到签名地址。
    val cropFileHolder by lazy { UploadSheetDialog() }
    /**
     * Lazy because binding exists only once the view is created.
     */
    val profileViewModel: NamePinyinView by lazy { NamePinyinView(binding.rvPinyinValue, 1) }
    /** The other version's names of [profileViewModel] and [updateReq] (PinyinEmptyVisibilityAction, UserUpdateCall). */
    val pinyinModel get() = profileViewModel
    val updateUserInfoReq get() = updateReq

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        topOffset = dpToPx(50f)
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val user = AccountSession.currentAccount

        // With no account, this logs out and closes before anything is bound.
        if (user == null) {
            val ctx = requireContext()
            AccountSession.logout(ctx, false)
            dismissAllowingStateLoss()
            return
        }

        val name = user.nickname
        updateReq.nickname = name
        val namePinyin = user.namePinyin
        updateReq.name_pinyin = namePinyin
        val gradeNo = user.gradeNo
        updateReq.grade_no = gradeNo
        val avatarUrl = user.avatar
        updateReq.avatar = avatarUrl
        updateReq.gender = user.gender
        binding.ivAvatar.loadImage(avatarUrl)
        binding.tvNameValue.text = name
        // A code with no match, such as a null gradeNo, falls back to the first grade's name.
        binding.tvGradeValue.text = (grades.find { it.code == gradeNo } ?: grades.first()).name

        // 拼音已有值时先回填。
        if (!name.isNullOrEmpty() && !namePinyin.isNullOrEmpty()) {
            com.melveren.org.chromium.base.i_2.u(this).launch {
                profileViewModel.loadPinyin(name, namePinyin)
            }
        } else {
            binding.viewPinyinEmpty.visibility = View.VISIBLE
        }

        binding.tvGradeValue.onClick {
            GradeDialog().show(childFragmentManager, null)
        }

        binding.btnConfirm.onClick {
            com.melveren.org.chromium.base.i_2.u(this@EditProfileDialog).launch { saveProfile() }
        }

        binding.ivAvatar.onClick {
            cropFileHolder.show(childFragmentManager, null)
        }

        // Added after the name text is set, so the initial fill does not trigger the watcher.
        binding.tvNameValue.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                checkingName = true
                binding.btnConfirm.text = "补全拼音"
            }
        })

        // Clears any earlier result so that an old crop is not delivered to the new listener.
        childFragmentManager.clearFragmentResult("REQUEST_CROP_AVATAR")
        childFragmentManager.setFragmentResultListener("REQUEST_CROP_AVATAR", cropFileHolder) { _, _ ->
            binding.ivAvatar.loadImage(cropFileHolder.getCroppedFile()?.absolutePath)
        }
    }

    private suspend fun saveProfile() {
        var changed = false
        // Trimmed before comparing, so " Tom " against "Tom" counts as unchanged and skips all
        // name checks.
        val name = binding.tvNameValue.text?.trim()?.toString()
        if (name != AccountSession.currentAccount?.nickname) {
            if (name.isNullOrEmpty()) {
                showToast("名称不能为空哦～")
                return
            }
            // 只允许空格、汉字、字母和数字
            if (!name.all { it == ' ' || (it in '一'..'龥') || (it in 'a'..'z') || (it in 'A'..'Z') || (it in '0'..'9') }) {
                showToast("不可包含符号")
                return
            }
            changed = true
            // On the first confirm after an edit, a name with Han characters only refreshes the
            // pinyin and stops, so the user can review it. A name with none goes on to save in the
            // same tap.
            if (checkingName) {
                val hanCount = profileViewModel.loadPinyin(name, null)
                checkingName = false
                binding.viewPinyinEmpty.visibility = if (profileViewModel.hanCount != 0) View.GONE else View.VISIBLE
                if (hanCount > 0) {
                    binding.btnConfirm.text = "保存"
                    return
                }
            }
            // A null result from the nickname check ends the save, and updateReq.nickname is set
            // only after the check passes.
            val err = safeApiCall { ServiceLocator.create(ApiService::class.java).checkNickname(name) }
            if (err == null) return
            updateReq.nickname = name
        }
        // Rebuilt on every save, so pinyin edits count even when the name is unchanged.
        val pinyinText = profileViewModel.buildPinyinText()
        if (AccountSession.currentAccount?.namePinyin != pinyinText) {
            changed = true
            updateReq.name_pinyin = pinyinText
        }
        // grade_no starts as the account value, so this is true only if it has been reassigned
        // since onViewCreated.
        if (AccountSession.currentAccount?.gradeNo != updateReq.grade_no) {
            changed = true
        }
        val cropFile = cropFileHolder.getCroppedFile()
        if (cropFile != null && cropFile.exists()) {
            val sign = avatarSign ?: safeApiCall { ServiceLocator.create(ApiService::class.java).getImgSign() }.also { avatarSign = it }
            if (sign == null) return
            // If the upload fails, the save stops before the avatar URL or anything else is sent.
            if (uploadFile(cropFile, sign.url, parseMediaType("image/jpeg")).isFailure) return
            changed = true
            updateReq.avatar = sign.cdn_url
        }
        // When nothing changed, the dialog closes with no request.
        if (!changed) {
            dismissAllowingStateLoss()
            return
        }
        val user: LoginUserRsp? = safeApiCall { ServiceLocator.create(ApiService::class.java).updateUser(updateReq) }
        // On failure the dialog stays open and the session keeps the old user.
        if (user != null) {
            AccountSession.onUserInfoChanged(user)
            dismissAllowingStateLoss()
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
        const val DEFAULT_ID = 0

        /** The save step in the other version's static form (DialogDismissAction, AvatarUploadContinuation). */
        @JvmStatic
        suspend fun saveProfile(dialog: EditProfileDialog) = dialog.saveProfile()
    }
}
