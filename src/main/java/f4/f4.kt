package f4

// Obfuscated lesson list items of the other app version.

/** A Chinese lesson card. */
typealias h_2 = app.lesson.ChineseUnitCard

/** An English unit (d = unit name, e = unit id). */
typealias i_2 = app.lesson.EnglishUnitEntry

/** A sync-lesson step (a = its practice type). */
typealias j_2 = app.lesson.LessonContentInfo

/** The sync-lesson grade row (b = all steps done). */
typealias w_2 = lessons.GradeItem
