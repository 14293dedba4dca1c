/*
 * Turns streamed comment events into list items that show a composition with highlighted sentences
 * and comment bubbles. startStreamChat and startRemoteComment both store the comment type, turn
 * loading on, reset state and clear pendingItems before starting their coroutine. handleEvent
 * routes each event by type: plain text and JSON annotations go through appendComment, while
 * "<think>" markers and reasoning text maintain a thinking item, and the last event launches a
 * finish coroutine. appendComment writes into one shared SpannableStringBuilder and links
 * highlight ranges to bubbles by shared numeric ids.
 */
package com.selnetix.xiaoyu.composition.comment;

import app.common.AppUtils;
import app.composition.CompositionAnnotationSpan;
import app.composition.Composition2CorrectAnnotation;
import app.composition.Composition2CorrectBubble;
import app.composition.HighlightLineSpan;
import app.composition.ThinkingItem;
import tasks.CommentFinishCoroutine;
import app.composition.comment.CommentLoadCoroutine;
import app.composition.comment.CommentStatusUpdater;
import tasks.CommentStreamCoroutine;
import app.dialog.TypedItem;
import app.practice.upload.ChatSessions;
import app.practice.upload.StreamSessionManager;

import coroutines.CancelHandle;
import coroutines.Dispatchers;
import coroutines.ViewModelScopeKt;

import text.StringBuilderUtil;
import text.StringUtils;

import app.crop.util.Logger2;

import app.util3.BooleanRef;

import collections.CollectionUtils;

import runtime.Intrinsics;

import app.velrobex.model.AiPracticeStateHolder;
import app.velrobex.model.AudioChunk;

import lazy.Lazy;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import com.selnetix.xiaoyu.composition.common.Composition2BaseViewModel;
import com.selnetix.xiaoyu.data.StreamChatReq;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

public final class CompositionCommentViewModel extends Composition2BaseViewModel {
    public int commentCount;
    public CancelHandle fetchJob;
    /**
     * Holds the last type-16 chunk. Type-32 text counts as reasoning only while this equals
     * "<think>"; "</think>" and resetState set it back to null.
     */
    public String lastChunk;
    /**
     * Flipped by each type-2 chunk that starts with "``"; type-2 text is dropped while it is true.
     */
    public boolean inCodeBlock;
    /**
     * Laid over the whole textBuffer. Its ranges list holds one entry per commented sentence, with
     * ids matching the bubble ids set in appendComment.
     */
    public final HighlightLineSpan highlightSpan;
    /**
     * Every sentence of a session is appended here, and each annotation item's displayData refers
     * to this same builder.
     */
    public final SpannableStringBuilder textBuffer;
    /**
     * The value "rewrite" selects the rewrite colouring in appendComment; both start methods set
     * it, and it is empty until then.
     */
    public String commentType;
    public final int rewriteColor;
    public final int badColor;
    public final int goodColor;
    public final int neutralColor;

    /**
     * Handles one streamed event by its eventType, adding to or updating pendingItems. startSize
     * is the list size before this event; it is passed to the finish coroutine along with the
     * finish flag.
     */
    @Override
    public final void handleEvent(AudioChunk event, boolean isLast) {
        String content = event.content != null ? event.content : "";
        BooleanRef finish = new BooleanRef();

        final ArrayList pendingItems = this.pendingItems;
        final int startSize = pendingItems.size();

        switch (event.eventType) {
            case 2:
                if (content.length() != 0) {
                    // Chunks starting with "``" (case ignored) are fence markers: each one flips
                    // inCodeBlock and is itself dropped. Text between fences is skipped, and other
                    // text becomes a sentence with no comment.
                    if (StringUtils.startsWith(content, "``", true)) {
                        this.inCodeBlock ^= true;
                        break;
                    } else if (!this.inCodeBlock) {
                        appendComment(content, null, null, this.commentType);
                        break;
                    } else {
                        break;
                    }
                }
                break;

            case 4:
                try {
                    // The payload is a JSON object with sentence, comment and label. optString
                    // yields "" for a missing key, so a missing comment makes appendComment treat
                    // the sentence as plain text. Bad JSON is logged and the event is ignored.
                    JSONObject json = new JSONObject(content);
                    String sentence = json.optString("sentence");
                    Intrinsics.checkNotNullExpressionValue(sentence, "optString(...)");
                    appendComment(sentence, json.optString("comment"), json.optString("label"), this.commentType);
                } catch (Exception e) {
                    Logger2.logError(e);
                }
                break;

            case 16:
                this.lastChunk = content;

                // "<think>" opens a thinking item (view type 8), and "</think>" marks the first
                // type-8 item as no longer loading. Any other type-16 content is only remembered
                // in lastChunk.
                if (Intrinsics.areEqual(content, "<think>")) {
                    pendingItems.add(new TypedItem(8, new ThinkingItem(null, null, false, 62)));
                } else if (Intrinsics.areEqual(content, "</think>")) {
                    TypedItem found = null;
                    Iterator<TypedItem> it = pendingItems.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            found = null;
                            break;
                        }
                        TypedItem item = it.next();
                        if (item.viewType == 8) {
                            found = item;
                            break;
                        }
                    }
                    if (found != null) {
                        Object payload = found.payload;
                        ThinkingItem pending = payload instanceof ThinkingItem ? (ThinkingItem) payload : null;
                        if (pending != null) {
                            pending.isLoading = false;
                        }
                    }
                    this.lastChunk = null;
                }

                // Every type-16 event empties contentBuffer, so reasoning collected after
                // "<think>" starts fresh.
                StringBuilderUtil.clear(this.contentBuffer);
                break;

            case 32:
                // Reasoning text accumulates in contentBuffer, and the whole buffer is copied into
                // the thinking item each time, which stays loading until "</think>". Without a
                // thinking item the text is discarded.
                if (Intrinsics.areEqual(this.lastChunk, "<think>")) {
                    TypedItem found = null;
                    Iterator<TypedItem> it = pendingItems.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        TypedItem item = it.next();
                        if (item.viewType == 8) {
                            found = item;
                            break;
                        }
                    }
                    Object payload = found != null ? found.payload : null;
                    ThinkingItem pending = payload instanceof ThinkingItem ? (ThinkingItem) payload : null;
                    if (pending != null) {
                        pending.isLoading = true;
                        Composition2BaseViewModel.appendStreamText(content, this.contentBuffer);
                        String bufferedReasoningContent = this.contentBuffer.toString();
                        Intrinsics.checkNotNullParameter(bufferedReasoningContent, "<set-?>");
                        pending.content = bufferedReasoningContent;
                        break;
                    }
                }
                break;

            case 2048:
                // Only a type-2048 event that is also the last one ends loading and sets the
                // finish flag; other last events leave the flag false.
                if (isLast) {
                    Boolean loading = Boolean.FALSE;
                    this.isLoading.setValue(loading);
                    finish.element = true;
                    break;
                }
                break;
        }

        // Runs for every last event, whatever its type.
        if (isLast) {
            Intrinsics.launch(ViewModelScopeKt.getViewModelScope(this),
                    null,
                    null,
                    new CommentFinishCoroutine(finish, startSize, this, null),
                    3);
        }
    }

    public CompositionCommentViewModel() {
        // 4 dp of spacing for the highlight span; the colours are parsed once here and reused for
        // every sentence.
        int spacing = AppUtils.dpToPx(4.0F);
        this.highlightSpan = new HighlightLineSpan(spacing, new CommentStatusUpdater(this));
        this.textBuffer = new SpannableStringBuilder();
        this.commentType = "";
        this.rewriteColor = Color.parseColor("#04ABF1");
        this.badColor = Color.parseColor("#FB466D");
        this.goodColor = Color.parseColor("#EAF515");
        this.neutralColor = Color.parseColor("#CEF1FF");
    }

    /**
     * Sends a stream chat request for the record and scene with a fresh id, then launches the
     * stream coroutine and starts the timeout. State is reset before sending, so the new stream's
     * events land in empty buffers.
     */
    public final void startStreamChat(String recordId, String sceneId, String type) {
        Intrinsics.checkNotNullParameter(recordId, "recordId");
        Intrinsics.checkNotNullParameter(sceneId, "sceneId");
        Intrinsics.checkNotNullParameter(type, "type");
        this.commentType = type;
        Boolean loading = Boolean.TRUE;
        this.isLoading.setValue(loading);
        resetState();
        this.pendingItems.clear();

        StreamChatReq req = new StreamChatReq(AiPracticeStateHolder.newUuid(), sceneId, null, null, null, null, null, recordId, null, null, null, null, 3964, null);
        Lazy sessions = ChatSessions.instance;
        ChatSessions.send(req, (StreamSessionManager) this.sessionSupplier.get());

        Intrinsics.launch(ViewModelScopeKt.getViewModelScope(this), null, null, new CommentStreamCoroutine(this, null), 3);
        scheduleTimeout(this.timeoutMillis);
    }

    public final void startRemoteComment(String recordId, String sceneId, String type) {
        Intrinsics.checkNotNullParameter(recordId, "recordId");
        Intrinsics.checkNotNullParameter(sceneId, "sceneId");
        Intrinsics.checkNotNullParameter(type, "type");
        this.commentType = type;
        Boolean loading = Boolean.TRUE;
        this.isLoading.setValue(loading);
        resetState();
        this.pendingItems.clear();
        // This runs on the IO dispatcher. The job is kept so that the next reset can cancel it.
        // Pending items are cleared here, as in startStreamChat.
        this.fetchJob = Intrinsics.launch(ViewModelScopeKt.getViewModelScope(this), Dispatchers.IO, null, new CommentLoadCoroutine(this, recordId, sceneId, type, null), 2);
    }

    public final void resetState() {
        StringBuilderUtil.clear(this.contentBuffer);
        StringBuilderUtil.clear(this.reasoningBuffer);

        // Cancels a remote load still in flight, if one was started.
        CancelHandle cancelHandle = this.fetchJob;
        if (cancelHandle != null) {
            cancelHandle.cancel(null);
        }

        this.lastChunk = null;
        this.inCodeBlock = false;
        this.textBuffer.clear();
        this.highlightSpan.ranges.clear();
    }

    /**
     * Appends one sentence to textBuffer and, when it has a comment, records a highlight range and
     * a bubble that share one id. Consecutive sentences go into the last annotation item; a new
     * one (view type 11) is added only when the last item is something else, such as a thinking
     * item, or when the list is empty.
     */
    public final void appendComment(String sentence, String comment, String label, String type) {
        final Composition2CorrectAnnotation annotationItem;
        final ArrayList list = this.pendingItems;
        TypedItem typedItem = (TypedItem) CollectionUtils.lastOrNull(list);
        Object payload = typedItem != null ? typedItem.payload : null;
        if (payload instanceof Composition2CorrectAnnotation) {
            annotationItem = (Composition2CorrectAnnotation) payload;
        } else {
            annotationItem = new Composition2CorrectAnnotation();
            list.add(new TypedItem(11, annotationItem));
        }
        final SpannableStringBuilder spannableStringBuilder = this.textBuffer;
        int length = spannableStringBuilder.length();

        final HighlightLineSpan highlightLineSpan = this.highlightSpan;
        if (comment != null && comment.length() > 0) {
            boolean isRewrite = Intrinsics.areEqual(type, "rewrite");
            // The default bubble text colour is opaque black (the value of Color.BLACK); a "bad"
            // label switches it to white (-1).
            int textColor = -16777216;
            int bubbleColor;
            int labelType;
            // Rewrite sentences get rewriteColor, a neutral bubble and labelType 0. Otherwise,
            // label "bad" gives labelType 2, badColor and white text, and any other label gives
            // labelType 1 and goodColor.
            if (isRewrite) {
                Composition2BaseViewModel.appendWithoutLeadingWhitespace(spannableStringBuilder, sentence);
                spannableStringBuilder.setSpan(new ForegroundColorSpan(this.rewriteColor), length, spannableStringBuilder.length(), 33);
                bubbleColor = this.neutralColor;
                labelType = 0;
            } else {
                if (Intrinsics.areEqual("bad", label)) {
                    labelType = 2;
                    bubbleColor = this.badColor;
                    textColor = -1;
                } else {
                    labelType = 1;
                    bubbleColor = this.goodColor;
                }
                Composition2BaseViewModel.appendWithoutLeadingWhitespace(spannableStringBuilder, sentence);
            }
            // The id is the count of ranges so far, e.g. 0 for the first commented sentence and 1
            // for the next, which links each range to its bubble.
            int size = highlightLineSpan.ranges.size();
            highlightLineSpan.ranges.add(new CompositionAnnotationSpan(size, length, spannableStringBuilder.length(), labelType));
            annotationItem.bubbles.add(new Composition2CorrectBubble(size, comment, textColor, bubbleColor));
        } else {
            Composition2BaseViewModel.appendWithoutLeadingWhitespace(spannableStringBuilder, sentence);
        }
        
        // The span is removed and set again over the new full length, because an exclusive span
        // set earlier does not grow to cover appended text.
        spannableStringBuilder.removeSpan(highlightLineSpan);
        spannableStringBuilder.setSpan(highlightLineSpan, 0, spannableStringBuilder.length(), 33);
        annotationItem.displayData = spannableStringBuilder;
    }
}
