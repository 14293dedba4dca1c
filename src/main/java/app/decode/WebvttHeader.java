/*
 * Rejects input whose first line is not a WebVTT header.
 */
package app.decode;

import media.ParsableByteArray;
import parsing.MalformedDataException;

import java.nio.charset.StandardCharsets;

/**
 * Checks the first line of a WebVTT file.
 */
public final class WebvttHeader {
    private WebvttHeader() {
    }

    /** The first line must start with "WEBVTT" (after any byte order mark). */
    public static void validate(ParsableByteArray input) throws MalformedDataException {
        int start = input.position;
        String line = input.readLine(StandardCharsets.UTF_8);
        // Only the start is compared, so "WEBVTT - x" passes. On failure, empty input included,
        // the position goes back before throwing; on success it stays past the line.
        if (line == null || !line.startsWith("WEBVTT")) {
            input.setPosition(start);
            throw new MalformedDataException("Expected WEBVTT. Got " + line);
        }
    }
}
