/*
 * Turns streamed text into AudioChunk pieces for callback.onChunk. Each one is tagged with
 * messageId and a type code: 2 for plain text, 4 for a brace span, 8 for an escaped parenthesis
 * span, 16 for quoted text or a tag, 32 for hash or tagged text, 1024 for the "##@##" marker and
 * 2048 for the end. feed walks each character while state picks how it is handled, and escaped and
 * braceDepth carry over from one feed call to the next. In mode 0 plain text is also split at
 * punctuation, while in mode 1 text is flushed at the end of each feed call. finish sends the end
 * chunk and resets state.
 */
package app.practice.upload;

import java.lang.ref.WeakReference;
import java.util.Set;

import com.bytedance.common.wschannel.utils.b_2;

import app.velrobex.model.AudioChunk;
import config.Config;
import kotlin.jvm.internal.Intrinsics;
import listener.PracticeListener;

// Splits streamed text into chunks, keeping \( \), {...}, [...] and <tag> spans together.
public final class TextChunker {
    public final PracticeListener callback;
    public final StringBuilder buffer = new StringBuilder();
    public WeakReference contextRef;
    /**
     * Set by a backslash, which is not appended at once; the next character decides whether it is
     * dropped, as before "(" or ")", or put back.
     */
    public boolean escaped;
    public final String messageId;
    public final int mode;
    /**
     * 0 is the plain text state; the other values are the state fields below.
     */
    public int state;
    /**
     * Counts '{' nested inside a brace span; the opening brace that starts the span is not
     * counted.
     */
    public int braceDepth;
    /**
     * A quote or tag longer than this falls back to plain text.
     */
    public final int maxWordLength = 32;
    public final int stateBrace = 1;
    public final int stateParen = 2;
    public final int stateBracket = 11;
    public final int stateQuote = 12;
    public final int stateHash = 13;
    public final int stateTag = 14;
    public final int stateText = 15;
    public final StringBuilder pending = new StringBuilder();
    /**
     * In mode 0 a plain chunk is only split once it has at least this many characters.
     */
    public final int minChunkLength = 12;
    /**
     * Both ASCII and full-width marks that may end a plain chunk in mode 0.
     */
    public final Set punctuation = b_2.L(new Character[]{',', '\uff0c', '\u3002', ';', '\uff1b', '?', '\uff1f', '!', '\uff01', '~', '\uff5e', '\u2026', '\u3001', '"', '\u201d'});

    public TextChunker(String id, int mode, PracticeListener callback) {
        this.messageId = id;
        this.mode = mode;
        this.callback = callback;
    }

    public final void emit(int i) {
        // An empty pending sends nothing, so the back-to-back emit calls made when a span opens
        // are harmless.
        if (this.pending.length() == 0) {
            return;
        }
        String sb = this.pending.toString();
        J5.g_2.W(this.pending);
        // The exact text "##@##" is sent as type 1024 with null text rather than as its
        // characters.
        if (Intrinsics.areEqual("##@##", sb)) {
            this.callback.onChunk(new AudioChunk(this.messageId, 1024, null));
        } else {
            this.callback.onChunk(new AudioChunk(this.messageId, i, sb));
        }
    }

    public final void emitIfBoundary(char c, int i) {
        // For example a pending "Hello there," (12 characters, ending in ',') is sent, while "Hi,"
        // is kept because it is shorter than minChunkLength.
        if (this.mode != 0 || this.pending.length() < this.minChunkLength || !this.punctuation.contains(Character.valueOf(c))) {
            return;
        }
        emit(i);
    }

    public final void feed(String word) {
        for (char c : word.toCharArray()) {
            char c2 = c;
            // In mode 0 a newline is kept only inside hash or text spans and is dropped elsewhere;
            // it leaves escaped unchanged.
            if (c2 == '\n') {
                if (this.mode != 0) {
                    this.pending.append(c2);
                } else if (this.state == this.stateHash || this.state == this.stateText) {
                    this.pending.append(c2);
                }
            } else if (c2 == '\\') {
                // Repeated backslashes only set the flag again, so two backslashes followed by 'n'
                // produce a single backslash before 'n'.
                this.escaped = true;
            } else {
                // Only an escaped ')' closes the span. For example "\(x^2\)" turns into "[x^2]"
                // sent as type 8; other escaped characters inside keep their backslash.
                if (this.state == this.stateParen) {
                    if (!(c2 != ')' || !this.escaped)) {
                        this.pending.append(']');
                        emit(8);
                        this.state = 0;
                    } else {
                        if (this.escaped) {
                            this.pending.append('\\');
                        }
                        this.pending.append(c2);
                        this.escaped = false;
                    }
                } else if (this.state == this.stateBrace) {
                    // "{a{b}c}" raises depth to 1 at the inner '{', lowers it at the first '}' and
                    // sends the whole "{a{b}c}" as type 4 at the second.
                    if (this.escaped) {
                        this.pending.append('\\');
                    }
                    this.pending.append(c2);
                    if ('{' == c2) {
                        this.braceDepth = this.braceDepth + 1;
                        this.escaped = false;
                    } else if ('}' == c2) {
                        if (this.braceDepth > 0) {
                            this.braceDepth = this.braceDepth - 1;
                            this.escaped = false;
                        } else {
                            emit(4);
                            this.state = 0;
                            this.escaped = false;
                        }
                    } else {
                        this.escaped = false;
                    }
                } else if (this.state == this.stateBracket) {
                    // Only the character right after '[' matters: '"' leads to the quote state,
                    // '#' is appended and leads to the hash state, and anything else is appended
                    // and returns to plain text.
                    if ('\"' == c2) {
                        J5.g_2.W(this.pending);
                        this.state = this.stateQuote;
                        this.escaped = false;
                    } else if ('#' == c2) {
                        J5.g_2.W(this.pending);
                        this.pending.append(c2);
                        this.state = this.stateHash;
                        this.escaped = false;
                    } else {
                        this.pending.append(c2);
                        this.state = 0;
                        this.escaped = false;
                    }
                } else if (this.state == this.stateQuote) {
                    // The closing quote is not appended; the quoted text goes out as type 16 and
                    // the hash state follows.
                    if ('\"' == c2) {
                        emit(16);
                        this.state = this.stateHash;
                        this.escaped = false;
                    } else if (this.pending.append(c2).length() > this.maxWordLength) {
                        this.state = 0;
                        emitIfBoundary(c2, 2);
                    }
                } else if (this.state == this.stateHash) {
                    // ']' sends the hash text as type 32 without the bracket; before that,
                    // punctuation can split it in mode 0, also as type 32.
                    if (']' == c2) {
                        emit(32);
                        this.state = 0;
                        this.escaped = false;
                    } else {
                        this.pending.append(c2);
                        emitIfBoundary(c2, 32);
                    }
                } else if (this.state == this.stateTag) {
                    // At '>', when the character read back through J5.k_2.D0 is '/', the tag is
                    // taken as closed and plain text resumes; otherwise following characters go to
                    // the text state.
                    this.pending.append(c2);
                    if ('>' == c2) {
                        Character charFromEnd = J5.k_2.D0(1, this.pending);
                        boolean z = charFromEnd != null && charFromEnd.charValue() == '/';
                        emit(16);
                        if (!z) {
                            this.state = this.stateText;
                        } else {
                            this.state = 0;
                        }
                        this.escaped = false;
                    } else if (this.pending.length() > this.maxWordLength) {
                        this.state = 0;
                        emitIfBoundary(c2, 2);
                    }
                } else if (this.state == this.stateText) {
                    // '<' sends the text so far as type 32 and starts a new tag, so text between
                    // tags is sent apart from the tags around it.
                    if ('<' == c2) {
                        emit(32);
                        this.state = this.stateTag;
                        this.pending.append(c2);
                    } else {
                        this.pending.append(c2);
                        emitIfBoundary(c2, 32);
                    }
                } else if ('(' == c2 && this.escaped) {
                    // Each span opener first sends any pending plain text as type 2, so the span
                    // starts in an empty pending.
                    emit(2);
                    this.pending.append('[');
                    this.state = this.stateParen;
                    this.escaped = false;
                } else if ('{' == c2) {
                    emit(2);
                    this.pending.append(c2);
                    this.state = this.stateBrace;
                    this.escaped = false;
                } else if ('[' == c2) {
                    emit(2);
                    this.state = this.stateBracket;
                    this.pending.append(c2);
                    this.escaped = false;
                } else if ('<' == c2) {
                    emit(2);
                    this.state = this.stateTag;
                    this.pending.append(c2);
                } else {
                    // A backslash before an ordinary character is put back in front of it.
                    if (this.escaped) {
                        this.pending.append('\\');
                    }
                    this.pending.append(c2);
                    this.escaped = false;
                    emitIfBoundary(c2, 2);
                }
                // Every character other than a newline or backslash clears escaped, so a backslash
                // only affects the one character after it.
                this.escaped = false;
            }
        }
        // In mode 1 text is flushed at the end of every feed call, but only in plain or text
        // state; a span still open keeps building until it closes.
        if (this.mode == 1) {
            Integer chunkType = this.state == this.stateText ? Integer.valueOf(32) : this.state == 0 ? Integer.valueOf(2) : null;
            if (chunkType != null) {
                emit(chunkType.intValue());
            }
        }
    }

    public final void finish() {
        String sb;
        // Only text in the plain state is sent before the end chunk.
        if (this.state == 0) {
            emit(2);
        }
        // In offline mode the end chunk carries buffer's contents as its text; otherwise it
        // carries null.
        if (Config.isOfflineMode()) {
            sb = buffer.toString();
        } else {
            sb = null;
        }
        this.callback.onChunk(new AudioChunk(this.messageId, 2048, sb));
        // Resetting braceDepth and state lets the next feed start in plain text.
        this.braceDepth = 0;
        this.state = 0;
    }
}
