/*
 * A constant holder that cannot be instantiated; UTF_8 is the JDK's StandardCharsets.UTF_8
 * instance.
 */
package app.text;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/**
 * Text constants of the speech layer: the charset engine messages are decoded with.
 */
public final class UtilsKt {
    public static final Charset UTF_8 = StandardCharsets.UTF_8;

    private UtilsKt() {
    }
}
