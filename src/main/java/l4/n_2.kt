package l4

/** Obfuscated name of the task tab fragment (other app version). */
typealias n_2 = app.task.TaskFragment
