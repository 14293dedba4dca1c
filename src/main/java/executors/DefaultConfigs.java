/*
 * Holds one shared anonymous i_2 that overrides nothing; the private constructor prevents
 * instances of the holder itself.
 */
package executors;

import com.bytedance.melveren.config.i_2;

/**
 * Shared default settings objects; DEFAULT is the one handed to pools whose objects need no reset
 * before reuse.
 */
public final class DefaultConfigs {
    public static final i_2 DEFAULT = new i_2() {
    };

    private DefaultConfigs() {
    }
}
