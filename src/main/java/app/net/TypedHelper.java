/*
 * Groups several behaviours in one class, chosen by the int type field: a layout unit factor, a
 * subtitle parser factory keyed on a format's MIME type, and a provider support check. Three
 * static helpers do not use type: a binary search of a newline-separated byte table against
 * dot-joined labels, one wait step over the TimeoutNode queue, and a padding length check. The
 * three subtitle methods each handle the same eight MIME types, so a type added to one must be
 * added to the others.
 */
package app.net;

import layout.DefaultLayoutFont;
import layout.LayoutEnvironment;
import layout.LayoutFont;
import layout.LayoutMetrics;
import layout.UnitConversion;

import subtitle.CueParser;
import subtitle.CueParserFactory;

import androidx.media3.common.Format;

import bytes.ByteConstants;
import platform.AlternateProvider;
import platform.DefaultProvider;
import runtime.NullChecks;
import stream.TimeoutNode;
import util.FormatUtil;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.internal.publicsuffix.PublicSuffixDatabase;

import mp4vtt.Mp4VttCueParser;

public final class TypedHelper implements UnitConversion, CueParserFactory {
    /**
     * Every instance method switches on this value. Only the one-argument constructor can store
     * 14, 15 or 16, because the two-argument one keeps 1 to 12 and turns any other value into 0.
     */
    public int type;

    public TypedHelper(int type) {
        this.type = type;
    }

    // Binary search over newline-separated entries for the labels starting at labelIndex.
    public static final String binarySearch(byte[] entries, byte[][] labels, int labelIndex) {
        byte[] wildcardLabel = PublicSuffixDatabase.WILDCARD_LABEL;
        // low and high are byte offsets, not entry numbers, so each probe can land mid-line and is
        // moved back to the start of its line.
        int high = entries.length;
        int low = 0;
        while (low < high) {
            int mid = (low + high) / 2;
            // Backs up to the previous newline (byte 10); on the first line mid reaches -1, so
            // start becomes 0.
            while (mid > -1 && entries[mid] != 10) {
                mid--;
            }
            int start = mid + 1;
            int offset = 1;
            int end;
            // Scans forward to the newline that ends this entry, so the table must end with a
            // newline; offset starts at 1, so the byte at start is never taken as the end.
            while (true) {
                end = start + offset;
                if (entries[end] == 10) {
                    break;
                }
                offset++;
            }
            int entryLength = end - start;
            int currentLabel = labelIndex;
            boolean expectDot = false;
            int labelByteIndex = 0;
            int entryByteIndex = 0;
            int compareResult;
            // Compares the labels, as if joined by dots, against the entry one unsigned byte at a
            // time. For labels co and uk against the entry co.uk, every byte matches and both run
            // out together. Against com, the added dot (46) is below m (109), so the result is
            // negative.
            while (true) {
                int labelByte;
                if (expectDot) {
                    labelByte = 46;
                    expectDot = false;
                } else {
                    byte b = labels[currentLabel][labelByteIndex];
                    byte[] bytes = ByteConstants.BYTES;
                    labelByte = b & 255;
                }
                byte entryByte = entries[start + entryByteIndex];
                byte[] bytes = ByteConstants.BYTES;
                compareResult = labelByte - (entryByte & 255);
                if (compareResult != 0) {
                    break;
                }
                entryByteIndex++;
                labelByteIndex++;
                if (entryByteIndex == entryLength) {
                    break;
                }
                if (labels[currentLabel].length != labelByteIndex) {
                    continue;
                }
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                expectDot = true;
                // Set to -1 because the dot reads no label byte, and the increment below brings it
                // to 0 for the next label's first byte.
                labelByteIndex = -1;
            }
            // A positive result means the key sorts after this entry, so low moves past its
            // newline; a negative result keeps only the bytes before this line.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = end + 1;
                    continue;
                }
                // All compared bytes matched, so length decides. Leftover label bytes make the key
                // longer and later, leftover entry bytes make it shorter and earlier, and none on
                // either side is an exact hit, returned as UTF-8 text.
                int entryRemaining = entryLength - entryByteIndex;
                int labelsRemaining = labels[currentLabel].length - labelByteIndex;
                currentLabel++;
                int labelCount = labels.length;
                for (; currentLabel < labelCount; currentLabel++) {
                    labelsRemaining += labels[currentLabel].length;
                }
                if (labelsRemaining >= entryRemaining) {
                    if (labelsRemaining <= entryRemaining) {
                        Charset charset = StandardCharsets.UTF_8;
                        NullChecks.checkNotNullValue(charset, "UTF_8");
                        return new String(entries, start, entryLength, charset);
                    }
                    low = end + 1;
                    continue;
                }
            }
            high = mid;
        }
        // Also reached at once for an empty table, since high starts at 0.
        return null;
    }

    // Waits for the next expiring timeout; returns the head node when idle for too long.
    public static TimeoutNode awaitTimeout() throws InterruptedException {
        TimeoutNode head = TimeoutNode.head;
        NullChecks.checkNotNull(head);
        // Only the first node after the head is checked; a null result tells the caller to check
        // again, whether the wait ran out or ended early.
        TimeoutNode node = head.next;
        long nanoTime = System.nanoTime();
        if (node != null) {
            // Example: a node due 5,000,000 ns from now makes this wait up to 5 ms and then return
            // null.
            long waitNanos = node.timeoutAt - nanoTime;
            if (waitNanos > 0) {
                TimeoutNode.condition.await(waitNanos, TimeUnit.NANOSECONDS);
                return null;
            }
            // The deadline has passed, so the node is unlinked from the head and returned with
            // next cleared.
            TimeoutNode currentHead = TimeoutNode.head;
            NullChecks.checkNotNull(currentHead);
            currentHead.next = node.next;
            node.next = null;
            return node;
        }
        // With an empty queue this waits up to the idle timeout. It returns the head itself only
        // if the queue is still empty and the full idle time has passed, which lets callers tell
        // an idle queue from an expired node.
        TimeoutNode.condition.await(TimeoutNode.idleTimeoutMillis, TimeUnit.MILLISECONDS);
        TimeoutNode idleHead = TimeoutNode.head;
        NullChecks.checkNotNull(idleHead);
        if (idleHead.next != null || System.nanoTime() - nanoTime < TimeoutNode.idleTimeoutNanos) {
            return null;
        }
        return TimeoutNode.head;
    }

    /**
     * When flags has the 8 bit set, one byte comes off before padding is subtracted. Length 10,
     * flags 8 and padding 3 give 6, while padding 10 with the same flags throws because only 9
     * remain.
     */
    public static int lengthWithoutPadding(int length, int flags, int padding) throws IOException {
        if ((flags & 8) != 0) {
            length--;
        }
        if (padding <= length) {
            return length - padding;
        }
        throw new IOException("PROTOCOL_ERROR padding " + padding + " > remaining length " + length);
    }

    /**
     * Types 14 and 16, and every type not matched, divide LayoutMetrics.pixelsPerPoint times a
     * fixed constant by env.getSize(); type 15 asks the font for a unit width.
     */
    @Override
    public float unitFactor(LayoutEnvironment env) {
        switch (this.type) {
            case 14:
                return LayoutMetrics.pixelsPerPoint * 1.0660349f / env.getSize();
            case 15:
                LayoutFont font = env.font;
                int style = env.style;
                int fontId = env.lastFontId;
                // A lastFontId of -1 falls back to the font's default id; env.font must be a
                // DefaultLayoutFont, or the cast throws ClassCastException.
                if (fontId == -1) {
                    fontId = ((DefaultLayoutFont) font).getDefaultFontId();
                }
                return ((DefaultLayoutFont) font).getUnitWidth(style, fontId);
            case 16:
                return LayoutMetrics.pixelsPerPoint * 12.0f / env.getSize();
            default:
                return LayoutMetrics.pixelsPerPoint * 2.8346457f / env.getSize();
        }
    }

    /**
     * Only type 0 builds parsers. It maps the MIME type to an index, then the index to a parser,
     * passing initializationData to the tx3g, SSA and DVB parsers. A null or unlisted MIME type
     * leaves i at -1 and reaches the IllegalArgumentException.
     */
    public CueParser create(Format format) {
        switch (this.type) {
            case 0:
                String str = format.sampleMimeType;
                if (str != null) {
                    int i = -1;
                    switch (str) {
                        case "application/x-subrip":
                            i = 0;
                            break;
                        case "application/x-quicktime-tx3g":
                            i = 1;
                            break;
                        case "text/x-ssa":
                            i = 2;
                            break;
                        case "text/vtt":
                            i = 3;
                            break;
                        case "application/x-mp4-vtt":
                            i = 4;
                            break;
                        case "application/ttml+xml":
                            i = 5;
                            break;
                        case "application/dvbsubs":
                            i = 6;
                            break;
                        case "application/pgs":
                            i = 7;
                            break;
                    }
                    List list = format.initializationData;
                    switch (i) {
                        case 0:
                            return new subrip.SubripCueParser();
                        case 1:
                            return new tx3g.Tx3gCueParser(list);
                        case 2:
                            return new ssa.SsaCueParser(list);
                        case 3:
                            return new webvtt.WebVttCueParser(0);
                        case 4:
                            return new Mp4VttCueParser(1);
                        case 5:
                            return new ttml.TtmlCueParser();
                        case 6:
                            return new dvb.DvbCueParser(list);
                        case 7:
                            return new pgs.PgsCueParser(7);
                    }
                }
                throw new IllegalArgumentException(FormatUtil.concat("Unsupported MIME type: ", str));
            default:
                // Every type other than 0 supports no formats.
                throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
        }
    }

    /**
     * For type 0, the eight MIME types split into two groups that return 1 or 2, and any other
     * MIME type throws; every other type returns 1 without reading the format.
     */
    public int getCueReplacementBehavior(Format format) {
        switch (this.type) {
            case 0:
                String str = format.sampleMimeType;
                if (str != null) {
                    switch (str) {
                        case "application/x-subrip":
                        case "text/x-ssa":
                        case "text/vtt":
                        case "application/ttml+xml":
                            return 1;
                        case "application/dvbsubs":
                        case "application/pgs":
                        case "application/x-quicktime-tx3g":
                        case "application/x-mp4-vtt":
                            return 2;
                    }
                }
                throw new IllegalArgumentException(FormatUtil.concat("Unsupported MIME type: ", str));
            default:
                return 1;
        }
    }

    /**
     * Type 5 reads AlternateProvider.isSupported; every other type reads
     * DefaultProvider.isSupported.
     */
    public boolean isSupported() {
        switch (this.type) {
            case 5:
                return AlternateProvider.isSupported;
            default:
                return DefaultProvider.isSupported;
        }
    }

    /**
     * Objects.equals makes a null MIME type return false here, where create throws for it.
     */
    public boolean supportsFormat(Format format) {
        switch (this.type) {
            case 0:
                String str = format.sampleMimeType;
                return Objects.equals(str, "text/x-ssa") || Objects.equals(str, "text/vtt") || Objects.equals(str, "application/x-mp4-vtt") || Objects.equals(str, "application/x-subrip") || Objects.equals(str, "application/x-quicktime-tx3g") || Objects.equals(str, "application/pgs") || Objects.equals(str, "application/dvbsubs") || Objects.equals(str, "application/ttml+xml");
            default:
                return false;
        }
    }

    /**
     * Types 1 to 12 are stored as given, and any other value, including 14 to 16, is stored as 0.
     */
    public TypedHelper(int type, int variant) {
        this.type = type;
        switch (type) {
            case 1:
                this.type = 1;
                return;
            case 2:
                this.type = 2;
                return;
            case 3:
                this.type = 3;
                return;
            case 4:
                this.type = 4;
                return;
            case 5:
                this.type = 5;
                return;
            case 6:
                this.type = 6;
                return;
            case 7:
                this.type = 7;
                return;
            case 8:
                this.type = 8;
                return;
            case 9:
                this.type = 9;
                return;
            case 10:
                this.type = 10;
                return;
            case 11:
                this.type = 11;
                return;
            case 12:
                this.type = 12;
                return;
            default:
                this.type = 0;
                return;
        }
    }
}
