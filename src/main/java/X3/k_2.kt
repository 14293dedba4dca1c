package X3

/** Obfuscated name of the composition comment fragment (other app version). */
typealias k_2 = app.composition.comment.CompositionCommentFragment
