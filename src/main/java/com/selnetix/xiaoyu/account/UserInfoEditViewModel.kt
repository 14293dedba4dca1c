/*
 * Holds a child's profile edits and runs the steps that save them. A nickname is checked remotely
 * before it is kept and shown with the 同学 suffix. A once-name request is streamed through a chat
 * handler into a text buffer, and saving the profile passes the server's user response to the
 * account session. Errors land in nicknameError, and checkOnceName signals the next page through
 * nicknameSaved 200 ms after sending its request.
 */
package com.selnetix.xiaoyu.account

import androidx.lifecycle.ViewModel
import app.account.ui.AccountSession
import app.account.ui.UserNameAppendObserver
import app.account.ui.checkWordTask
import app.account.ui.SaveUserInfoTask
import app.practice.upload.ChatSessions
import remote.ApiResponse
import network.runTask
import com.selnetix.xiaoyu.data.LoginUserRsp
import com.selnetix.xiaoyu.data.StreamChatReq
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import app.velrobex.model.AiPracticeStateHolder

class UserInfoEditViewModel : ViewModel() {
    var nickname: String? = null
    var onceName: String? = null
    var grade: Int? = null
    var age: Int? = null
    var gender: Int? = null

    private val chatContent = StringBuilder()
    /**
     * Created on first use; onCleared reads it, so it is built then even if no once-name was ever
     * requested.
     */
    private val chatHandler by lazy { UserNameAppendObserver(this) }
    /**
     * No replay: an event emitted while nothing collects it is lost.
     */
    val nicknameSaved = MutableSharedFlow<Unit>()
    @JvmField
    val nicknameError = MutableStateFlow<String?>(null)
    val processedNicknameFlow = MutableStateFlow("同学")
    val onceNameFlow = MutableStateFlow<String?>(null)

    override fun onCleared() {
        chatHandler.close()
    }

    suspend fun saveNickname(nickname: String): Boolean {
        // Clears the previous error first; a failed or null response then emits the server
        // message, which may itself be null.
        nicknameError.emit(null)
        val res: ApiResponse<*>? = runTask(true) { checkWordTask(nickname) }
        return if (res?.isSuccess() ?: false) {
            this.nickname = nickname
            processedNicknameFlow.value = "$nickname 同学"
            true
        } else {
            nicknameError.emit(res?.message)
            false
        }
    }

    suspend fun checkOnceName(onceName: String) {
        this.onceName = onceName
        // The buffer and flow are cleared before the request, so the streamed text starts from
        // empty.
        chatContent.clear()
        onceNameFlow.value = null
        // The request carries a fresh id, the once_name_poetic type and the stored nickname rather
        // than the argument.
        ChatSessions.send(
            StreamChatReq(
                AiPracticeStateHolder.newUuid(),
                "once_name_poetic",
                nickname
            ),
            chatHandler
        )

        // After send returns, the page event waits 200 ms whether or not any streamed text has
        // arrived.
        delay(200)
        nicknameSaved.emit(Unit)
    }

    suspend fun saveUserInfo(): Boolean {
        var avatarUrl: String? = null
        // A null task result returns false, and nothing is passed to the account session.
        val rsp: LoginUserRsp = runTask {
            SaveUserInfoTask(this@UserInfoEditViewModel, avatarUrl)
        } ?: return false
        AccountSession.onUserInfoChanged(rsp)
        return true
    }

    /** The page flow's "go on to the next page" events: [nicknameSaved] (also read as [nextStepEvent]). */
    val navigationEvents get() = nicknameSaved

    val nextStepEvent get() = navigationEvents

    /** The name the pages greet the child with. */
    val displayName get() = processedNicknameFlow

    /** The once-name streamed back for the chosen pinyin: [onceNameFlow], settable with i(v) from Java. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val generatedOnceName: flow.FlowCollector = flow.StateFlowBox(onceNameFlow as MutableStateFlow<Any?>)

    /** The streamed once-name text so far ([UserNameAppendObserver] appends each chunk). */
    @JvmField
    val chatBuffer: StringBuilder = chatContent

    fun resetNicknameValidate() {
        nicknameError.value = null
    }

    /**
     * Same as checkOnceName, and the pinyin becomes onceName.
     */
    suspend fun generateOnceName(pinyin: String) = checkOnceName(pinyin)

    suspend fun uploadAvatarAndSave() = saveUserInfo()
}
