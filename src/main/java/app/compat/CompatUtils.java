/*
 * Static helpers that compare a LocaleList with any object and build a crypto pattern that skips
 * and encrypts zero blocks.
 */
package app.compat;

import android.media.MediaCodec;
import android.os.LocaleList;

public abstract class CompatUtils {

    public static boolean localeListEquals(Object o, LocaleList other) {
        // other must be non-null; o may be null or of any type.
        return other.equals(o);
    }

    public static MediaCodec.CryptoInfo.Pattern emptyCryptoPattern() {

        return new MediaCodec.CryptoInfo.Pattern(0,0);
    }
}
