/*
 * Holds one nullable value, t, which other code sets and reads directly; nothing here checks or
 * copies it.
 */
package P

/** Obfuscated surface-processor node of the other app version: t is the latest transformation info. */
class K_2 {
    @JvmField
    var t: z.l_2? = null
}
