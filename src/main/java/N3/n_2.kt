package N3

/** Obfuscated typed list item of the other app version (a = view type, b = payload). */
typealias n_2 = app.dialog.TypedItem
