package E3

/** Obfuscated speech-message listener of the other app version (owner, extra, kind). */
typealias t_2 = velrobex.SpeechMessageListener
