package app.account.ui

/**
 * The nickname check's failure messages that leave the entered name to be checked again.
 */
object ValidateNicknameHelper {
    /** The check itself could not be done (no network, server error). */
    const val ERROR_SYSTEM = "系统繁忙，请稍后再试"

    /** The name contains a word that is not allowed. */
    const val ERROR_SENSITIVE_WORD = "昵称包含敏感词，请重新输入"
}
