/*
 * Builds pinyin text from the fragment's NamePinyinView binding and hands it to the view model's
 * generateOnceName.
 */
package app.account.ui

suspend fun UserInfoEditFragment.submitUserInfo() {
    val k = UserInfoEditFragment.DEFAULT_ID
    val viewModel = viewModel
    val avatarView = `binding$delegate`.value as NamePinyinView
    val pinyinText = avatarView.buildPinyinText()
    viewModel.generateOnceName(pinyinText)
}
