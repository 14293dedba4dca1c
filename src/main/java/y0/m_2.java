package y0;

/**
 * Obfuscated arguments of an accessibility action in the other app version.
 */
public final class m_2 {
}
