/*
 * Appends each log line to one text file per day, under the cache's logs folder. log takes a
 * single Date and uses it for both the file name and the line's time stamp, so the two always
 * agree, even across midnight. The method is synchronized, so concurrent callers append whole
 * lines one at a time.
 */
package app.webbridge;

import app.events.AppHost;
import app.services.LogPrinter;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The log lines kept for upload: each is appended to the day's file in the log folder (cache
 * "logs", named as 2025-3-5.txt, the name the developer tools' App日志 reads), which
 * FileUploadRequest sends to the server.
 */
public final class RemoteLogSink implements LogPrinter {

    /** The folder of the kept log files (cache "logs"). */
    public final File getDir() {
        // Builds a new File on every call; only log creates the folder.
        return new File(AppHost.instance.cacheDir(), "logs");
    }

    @Override
    public synchronized void log(int priority, String tag, String message) {
        Date now = new Date();
        File dir = getDir();
        // The y-M-d pattern has no zero padding, giving one file name per day; Locale.ROOT keeps
        // the same digits whatever the device locale.
        File file = new File(dir, new SimpleDateFormat("y-M-d", Locale.ROOT).format(now) + ".txt");
        // When the folder is missing and cannot be made, the line is dropped.
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        // Append mode keeps the day's earlier lines; try-with-resources closes the writer after
        // every line.
        try (Writer writer = new FileWriter(file, true)) {
            // Gives, for example, 09:05:03.120 4 Net: done, with the priority as a bare number.
            writer.write(new SimpleDateFormat("HH:mm:ss.SSS", Locale.ROOT).format(now) + ' ' + priority + ' ' + tag + ": " + message + '\n');
        } catch (IOException ignored) {
            // a log line that cannot be kept is dropped
        }
    }
}
