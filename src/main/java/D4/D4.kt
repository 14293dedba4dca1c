package D4

/** Obfuscated speech controller base of the other app version. */
typealias a_2 = speech.BaseSpeechController

/** Obfuscated speech recogniser engine of the other app version (mode, config). */
typealias f_2 = speech.AsrEngine
