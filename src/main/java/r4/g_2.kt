package r4

/** Obfuscated chat text block of the other app version (type, text, highlight count, defaults mask). */
typealias g_2 = app.practice.chat.SpanInfo
