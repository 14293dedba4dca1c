/*
 * Exposes one shared empty Set as a static field for Java callers.
 */
package s5

/**
 * Obfuscated name of Kotlin's EmptySet: a is the empty read-only set.
 */
object s_2 {
    @JvmField
    val a: Set<Nothing> = emptySet()
}
