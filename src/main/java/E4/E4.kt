package E4

// Obfuscated popups of the other app version.

/** The copy popup of a chat message (b = text to copy). */
typealias d_2 = app.popup.CopyPopup

/** The model-essay option popup. */
typealias j_2 = app.popup.ModelEssayPopup

/** The pinyin options popup of a name character (c = its option list adapter). */
typealias h_2 = app.popup.OptionsPopup
