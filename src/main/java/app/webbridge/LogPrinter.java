/*
 * Writes a message to the Android log with the given priority and tag, splitting it into pieces of
 * at most 2000 characters; null or empty messages are dropped.
 */
package app.webbridge;

import android.util.Log;
import kotlin.jvm.internal.Intrinsics;

public final class LogPrinter implements hooks.LogSink {
    @Override
    public final void print(int priority, String tag, String message) {
        if (message == null || message.length() == 0) {
            return;
        }
        if (message.length() <= 2000) {
            Log.println(priority, tag, message);
            return;
        }
        int chunkSize = 2000;
        int start = 0;
        // A 4500-character message prints [0,2000), [2000,4000) and [4000,4500); the last piece
        // uses substring(start) so the end index never passes the length.
        while (start < message.length()) {
            int end = start + chunkSize;
            String chunk = end < message.length() ? message.substring(start, end) : message.substring(start);
            Intrinsics.checkNotNullExpressionValue(chunk, "substring(...)");
            Log.println(priority, tag, chunk);
            start = end;
            chunkSize = 2000;
        }
    }
}
