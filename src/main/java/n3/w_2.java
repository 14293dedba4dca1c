/*
 * Pairs a u_2 with a Uri, both fixed at construction; nothing here checks them for null.
 */
package n3;

import android.net.Uri;

/**
 * Obfuscated camera pick of the other app version: the chooser b it reports to and the Uri e the
 * camera writes the photo to (used when the result carries none).
 */
public final class w_2 {
    public final u_2 b;
    public final Uri e;

    public w_2(u_2 chooser, Uri outputUri) {
        this.b = chooser;
        this.e = outputUri;
    }
}
