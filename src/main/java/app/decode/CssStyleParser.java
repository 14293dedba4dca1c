package app.decode;

import media.ParsableByteArray;

import java.util.regex.Pattern;

/**
 * Tokenizer of the CSS in WebVTT style blocks ("::cue(selector) { property: value; }").
 */
public final class CssStyleParser {
    /**
     * Group 1 is the quoted name, so [voice="Bob"] gives Bob.
     */
    public static final Pattern VOICE_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    /**
     * Group 1 is the number and group 2 the unit: 1.5em gives 1.5 and em, and .5px gives .5 and
     * px; a plain 12 does not match.
     */
    public static final Pattern FONT_SIZE_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");

    public final ParsableByteArray styleInput = new ParsableByteArray();
    public final StringBuilder builder = new StringBuilder();

    /** Skips white space and comments at the position. */
    public static void skipWhitespace(ParsableByteArray input) {
        boolean skipping = true;
        // Stops once neither a space nor a comment was skipped, or the input runs out; peek in
        // skipSpace relies on that bytesLeft check.
        while (input.bytesLeft() > 0 && skipping) {
            skipping = skipSpace(input) || skipComment(input);
        }
    }

    /**
     * The next token: an identifier, or a single special character; null at the end of input. A
     * leading run of spaces and comments gives "" when followed by the end.
     */
    public static String nextToken(ParsableByteArray input, StringBuilder builder) {
        skipWhitespace(input);
        if (input.bytesLeft() == 0) {
            return null;
        }
        String identifier = readIdentifier(input, builder);
        if (!"".equals(identifier)) {
            return identifier;
        }
        // A single byte becomes the token, so "::cue(#a)" yields ":", ":", "cue", "(", "#a", ")".
        return "" + (char) input.readUnsignedByte();
    }

    /** Reads letters, digits and the characters # - . _ as one identifier ("" when none). */
    public static String readIdentifier(ParsableByteArray input, StringBuilder builder) {
        builder.setLength(0);
        int position = input.position;
        int limit = input.limit;
        boolean done = false;
        while (position < limit && !done) {
            char c = (char) input.data[position];
            if ((c >= 'A' && c <= 'Z') || (c >= 'a' && c <= 'z') || (c >= '0' && c <= '9')
                    || c == '#' || c == '-' || c == '.' || c == '_') {
                position++;
                builder.append(c);
            } else {
                done = true;
            }
        }
        // The position moves once, by the bytes taken; any byte outside the listed ASCII set,
        // non-ASCII bytes included, ends the run and stays unread.
        input.skipBytes(position - input.position);
        return builder.toString();
    }

    private static boolean skipSpace(ParsableByteArray input) {
        switch (peek(input)) {
            case '\t':
            case '\r':
            case '\n':
            case '\f':
            case ' ':
                input.skipBytes(1);
                return true;
            default:
                return false;
        }
    }

    private static boolean skipComment(ParsableByteArray input) {
        int position = input.position;
        int limit = input.limit;
        byte[] data = input.data;
        // Needs "/" then "*"; the increments touch only the local copy, so on false the input is
        // unchanged.
        if (position + 2 <= limit && data[position++] == '/' && data[position++] == '*') {
            while (position + 1 < limit) {
                char skipped = (char) data[position++];
                if (skipped == '*' && (char) data[position] == '/') {
                    // the comment ends here: stop scanning after the slash
                    position++;
                    limit = position;
                }
            }
            input.skipBytes(limit - input.position);
            return true;
        }
        return false;
    }

    private static char peek(ParsableByteArray input) {
        return (char) input.data[input.position];
    }
}
