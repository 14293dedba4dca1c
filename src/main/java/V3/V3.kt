package V3

/** Obfuscated companion book option popup of the other app version (a = position, b = book). */
typealias h_2 = app.companion.ui.CompanionOptionPopup

/** Obfuscated reading book of the other app version. */
typealias k_2 = com.selnetix.xiaoyu.data.ReadingBook
