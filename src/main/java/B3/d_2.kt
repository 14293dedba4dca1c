package B3

/** Obfuscated name of the AI practice host (other app version; b = its practice manager). */
typealias d_2 = ai.talk.host.VelroBexPracticeHost
