package Y0

/** Obfuscated name of the app's player (other app version). */
typealias C_2 = player.PlayerImpl
