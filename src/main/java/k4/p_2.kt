package k4

/** Obfuscated name of the learning-record list fragment (other app version). */
typealias p_2 = app.fragments.LearnRecordFragment
