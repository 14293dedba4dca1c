package S5

/** Obfuscated name of okhttp's EventListener (other app version). */
typealias y_2 = okhttp3.EventListener
