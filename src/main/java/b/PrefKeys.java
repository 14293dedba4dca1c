/*
 * Builds per-user keys by plain concatenation; for example, prefix "user_guide_state_" and user 42
 * give "user_guide_state_42".
 */
package b;

/**
 * Per-user preference keys: a prefix followed by the user number (AccountSession and
 * LoginCaptchaSubmitTask store "user_guide_state_" + user_no the same way).
 */
public final class PrefKeys {
    private PrefKeys() {
    }

    public static String buildKey(String prefix, int userNo) {
        return prefix + userNo;
    }
}
