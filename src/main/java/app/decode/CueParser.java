/*
 * Turns one WebVTT cue block into a CueEntry. parseCue reads the timestamps from a matcher the
 * caller has already matched against CUE_HEADER_PATTERN, then reads the text lines from input.
 * parseText strips tags, decodes entities and adds spans from matching CueStyle rules, and
 * applySettings sets line, position, size and alignment. A bad timestamp drops the whole cue,
 * while a bad setting drops only itself.
 */
package app.decode;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;

import androidx.media3.common.text.Cue;

import media.ParsableByteArray;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Parses one WebVTT cue: the timing line ("start --> end settings") and the text lines up to the
 * next blank line. Markup tags are removed from the text; the voice of a v tag and the style rules
 * of the file that target the cue are applied to the whole text.
 */
public final class CueParser {
    /**
     * For "00:01.000 --> 00:04.000 align:start" the groups are 00:01.000, 00:04.000 and "
     * align:start".
     */
    public static final Pattern CUE_HEADER_PATTERN = Pattern.compile("^(\\S+)\\s+-->\\s+(\\S+)(.*)?$");

    /**
     * Group 1 is the name after the v tag and its classes, so "<v.loud Bob>" gives Bob.
     */
    private static final Pattern VOICE_TAG = Pattern.compile("<v(?:\\.[^ >]*)?\\s+([^>]*)>");
    private static final Pattern TAG = Pattern.compile("<[^>]*>");
    private static final String TAG_NAME = "WebvttCueParser";

    private CueParser() {
    }

    /** The cue whose timing line the matcher matched, or null when its timestamps are malformed. */
    public static CueEntry parseCue(String id, Matcher header, ParsableByteArray input, List styles) {
        long startTimeUs;
        long endTimeUs;
        // On failure nothing more is read, so the cue's text lines stay in input.
        try {
            startTimeUs = parseTimestampUs(header.group(1));
            endTimeUs = parseTimestampUs(header.group(2));
        } catch (NumberFormatException e) {
            Log.w(TAG_NAME, "Skipping cue with bad header: " + header.group());
            return null;
        }
        StringBuilder text = new StringBuilder();
        // Stops at a blank line or at the end, since TextUtils.isEmpty counts null as empty; lines
        // are trimmed and joined with "\n".
        for (String line = input.readLine(StandardCharsets.UTF_8); !TextUtils.isEmpty(line);
                line = input.readLine(StandardCharsets.UTF_8)) {
            if (text.length() > 0) {
                text.append('\n');
            }
            text.append(line.trim());
        }
        Cue.Builder builder = new Cue.Builder().setText(parseText(id == null ? "" : id, text.toString(), styles));
        String settings = header.group(3);
        if (settings != null) {
            applySettings(settings.trim(), builder);
        }
        return new CueEntry(builder.build(), startTimeUs, endTimeUs);
    }

    /** "[hh:]mm:ss.ttt" in microseconds. */
    public static long parseTimestampUs(String timestamp) {
        // Colon parts fold in base 60, then the fraction adds milliseconds: "01:02.500" gives 62
        // s, which is 62000 ms, plus 500 makes 62500 ms, returned as 62500000 µs. An empty or
        // non-numeric part throws NumberFormatException.
        long value = 0;
        String[] parts = timestamp.split("\\.", 2);
        for (String part : parts[0].split(":", -1)) {
            value = value * 60 + Long.parseLong(part);
        }
        value *= 1000;
        if (parts.length == 2) {
            value += Long.parseLong(parts[1]);
        }
        return value * 1000;
    }

    private static CharSequence parseText(String id, String markup, List styles) {
        Matcher voiceMatcher = VOICE_TAG.matcher(markup);
        // Only the first v tag counts; without one the voice is "", so rules with a voice target
        // fail.
        String voice = voiceMatcher.find() ? voiceMatcher.group(1).trim() : "";
        // Entities are decoded after the tags are gone, with &amp; last, so "&amp;lt;" ends as the
        // text "&lt;".
        String plain = TAG.matcher(markup).replaceAll("")
                .replace("&lt;", "<").replace("&gt;", ">").replace("&nbsp;", " ").replace("&amp;", "&");
        SpannableStringBuilder text = new SpannableStringBuilder(plain);
        if (styles != null) {
            for (Object item : styles) {
                CueStyle style = (CueStyle) item;
                // Rules are scored with tag "" and no classes, so only rules for every cue, an id
                // or a voice can pass; rules naming a tag or a class never apply. Each element
                // must be a CueStyle or the cast throws.
                if (style.specificityScore(id, "", Collections.emptySet(), voice) > 0) {
                    applyStyle(text, style);
                }
            }
        }
        return text;
    }

    private static void applyStyle(SpannableStringBuilder text, CueStyle style) {
        // Spans cover the whole text; flags are -1 when unset, so only those equal to 1 add a
        // span.
        int end = text.length();
        int flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        if (style.hasFontColor) {
            text.setSpan(new ForegroundColorSpan(style.fontColor), 0, end, flags);
        }
        if (style.hasBackgroundColor) {
            text.setSpan(new BackgroundColorSpan(style.backgroundColor), 0, end, flags);
        }
        if (style.linethrough == 1) {
            text.setSpan(new StrikethroughSpan(), 0, end, flags);
        }
        if (style.underline == 1) {
            text.setSpan(new UnderlineSpan(), 0, end, flags);
        }
        // Bold plus italic gives one StyleSpan of BOLD | ITALIC; neither gives NORMAL and no span.
        int typeface = (style.bold == 1 ? Typeface.BOLD : 0) | (style.italic == 1 ? Typeface.ITALIC : 0);
        if (typeface != Typeface.NORMAL) {
            text.setSpan(new StyleSpan(typeface), 0, end, flags);
        }
        if (style.fontFamily != null) {
            text.setSpan(new TypefaceSpan(style.fontFamily), 0, end, flags);
        }
        // px sizes are in dip and cut to an int, so 12.7 gives 12; em scales directly, and percent
        // divides by 100, so 80 gives 0.8.
        switch (style.fontSizeUnit) {
            case 1:
                text.setSpan(new AbsoluteSizeSpan((int) style.fontSize, true), 0, end, flags);
                break;
            case 2:
                text.setSpan(new RelativeSizeSpan(style.fontSize), 0, end, flags);
                break;
            case 3:
                text.setSpan(new RelativeSizeSpan(style.fontSize / 100), 0, end, flags);
                break;
            default:
                break;
        }
    }

    /** Applies the cue settings line:, position:, size: and align:; unknown ones are ignored. */
    private static void applySettings(String settings, Cue.Builder builder) {
        for (String setting : settings.split("\\s+")) {
            // Each entry is split at its first colon; entries with no colon or an empty name are
            // skipped.
            int colon = setting.indexOf(':');
            if (colon <= 0) {
                continue;
            }
            String name = setting.substring(0, colon);
            String value = setting.substring(colon + 1);
            try {
                switch (name) {
                    case "line": {
                        // Only the part before a comma counts: "line:10%,start" gives fraction
                        // 0.1, and "line:-1" gives line number -1.
                        String line = value.split(",", 2)[0];
                        if (line.endsWith("%")) {
                            builder.setLine(parsePercentage(line), Cue.LINE_TYPE_FRACTION);
                        } else {
                            builder.setLine(Integer.parseInt(line), Cue.LINE_TYPE_NUMBER);
                        }
                        break;
                    }
                    case "position":
                        builder.setPosition(parsePercentage(value.split(",", 2)[0]));
                        break;
                    case "size":
                        builder.setSize(parsePercentage(value));
                        break;
                    case "align":
                        builder.setTextAlignment(parseAlignment(value));
                        break;
                    default:
                        break;
                }
            } catch (NumberFormatException e) {
                Log.w(TAG_NAME, "Skipping bad cue setting: " + setting);
            }
        }
    }

    private static float parsePercentage(String value) {
        if (!value.endsWith("%")) {
            throw new NumberFormatException("Percentages must end with %");
        }
        return Float.parseFloat(value.substring(0, value.length() - 1)) / 100;
    }

    private static Layout.Alignment parseAlignment(String value) {
        switch (value) {
            case "start":
            case "left":
                return Layout.Alignment.ALIGN_NORMAL;
            case "end":
            case "right":
                return Layout.Alignment.ALIGN_OPPOSITE;
            // Any other value, "center" or an empty one included, centers the text.
            default:
                return Layout.Alignment.ALIGN_CENTER;
        }
    }
}
