package app.account.ui

import app.accompany.SwitchAction
import app.popup.OptionsPopup

/**
 * The pinyin-choice popup of a [NamePinyinView]: an OptionsPopup over the view's context whose
 * option clicks go back to the view (SwitchAction case 10 builds it).
 */
fun PinyinOptionsPopup(view: NamePinyinView): OptionsPopup = SwitchAction(view, 10).get() as OptionsPopup
