/*
 * Three singletons, each exposing one fixed PracticeType constant through a field named i, so Java
 * code reads X.i directly rather than calling a getter.
 */
package B4

import app.practice.ChineseWordPractice
import app.practice.EnglishDictationPractice
import app.practice.EnglishWordLessonPractice
import app.practice.PracticeType

// Obfuscated practice-type singletons of the other app version: X.i is the practice type.

/** English dictation (words with their descriptions). */
object x_2 {
    @JvmField
    val i: PracticeType = EnglishDictationPractice.ENGLISH_DICTATION
}

/** Chinese word dictation. */
object r_2 {
    @JvmField
    val i: PracticeType = ChineseWordPractice.CHINESE_WORD
}

/** English word lesson. */
object D_2 {
    @JvmField
    val i: PracticeType = EnglishWordLessonPractice.INSTANCE
}
