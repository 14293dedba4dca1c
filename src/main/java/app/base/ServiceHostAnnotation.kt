package app.base

/**
 * Marks a Retrofit interface with the host it talks to: [message] is the host key looked up in the
 * app's host config (e.g. "student_host"), [code] its numeric id; without it the API host is used.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class ServiceHostAnnotation(val code: Int, val message: String)
