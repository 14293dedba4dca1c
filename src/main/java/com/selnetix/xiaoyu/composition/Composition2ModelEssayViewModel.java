/*
 * Builds and updates the rows of the model essay screen, either from a stored result or from a
 * streamed reply, and keeps a cleaned copy of each paragraph with its Chinese-character count.
 * bindResult fills pendingItems with a condition row and a thinking row, then hands the stored
 * answer to a TextChunker with a SwitchCallback on this model. handleEvent takes each streamed
 * AudioChunk and acts on its type: it grows the open paragraph in contentBuffer, records and acts
 * on tags, or closes the paragraph. formatSection stores each closed paragraph in resultsByIndex
 * under its partNo, and copyEssay, requestEssay and the character total all read from that map.
 * requestEssay regenerates one section at a time, guarded by streamingSection, which handleEvent
 * clears when that section's stream ends.
 */
package com.selnetix.xiaoyu.composition;

import B5.p_2;

import C5.m_2;

import H1.r_2;

import J5.g_2;
import J5.j_2;

import K5.A_2;

import N5.D_2;
import N5.z_2;

import android.text.SpannableStringBuilder;

import app.practice.upload.ChatSessions;
import app.practice.upload.StreamSessionManager;
import app.practice.upload.TextChunker;

import clipboard.ClipboardUtils;

import app.common.AppUtils;

import app.practice.DisplayUtils;

import app.composition.ui.BuildEssayTextCoroutine;
import essay.CollectEssayStreamCoroutine;
import app.composition.ui.ScrollToItemInstantCoroutine;
import app.composition.ui.ScrollToItemSmoothCoroutine;
import app.composition.ui.UpdateListSizeCoroutine;

import app.composition.AiComposition2ModelPart;
import app.composition.Composition2Condition;
import app.composition.TextItem;
import app.composition.ThinkingItem;

import app.dialog.TypedItem;

import com.selnetix.xiaoyu.composition.common.Composition2BaseViewModel;
import com.selnetix.xiaoyu.data.AiComposition2Result;
import com.selnetix.xiaoyu.data.AiPracticeResultRsp;
import com.selnetix.xiaoyu.data.StreamChatReq;
import com.selnetix.xiaoyu.dictation.SwitchCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import app.velrobex.model.AiPracticeStateHolder;
import app.velrobex.model.AudioChunk;

import w1.a_2;

/**
 * 范文
 *
 * */

public final class Composition2ModelEssayViewModel extends Composition2ResultViewModel {
    public final int maxTurns = 5;
    /** 各段落单独生成范文的次数 */
    public final HashMap sectionCounts = new HashMap<>();
    /** 按段落序号保存的范文结果 */
    public final ConcurrentHashMap resultsByIndex = new ConcurrentHashMap<>();
    /**
     * Receives the sum of the counts stored in resultsByIndex each time a type 2048 event closes a
     * paragraph or a regenerated section.
     */
    public final D_2 charCountState = z_2.c(0);
    /** 记录当前段落的idx */
    public int paragraphIndex;
    /** 范文限制的最小字数 */
    public int minLength;
    /** 范文限制的最大字数 */
    public int maxLength;

    /** 当前正在输出的段落 */
    public TextItem currentSection;
    /** 正在单独生成范文的段落 */
    public TextItem streamingSection;
    /**
     * Holds the last type 16 text other than "</think>", which clears it; type 32 events act on
     * it, with "<think>" going to the thinking row and "button" to paragraph breaks.
     */
    public String lastTag;

    /** The essay rows (pendingItems) under the name the model essay screen's list adapter reads. */
    public final java.util.ArrayList essayList = this.pendingItems;
    /** The same state under the names the model essay screen reads: the loading flag, the rows and the stream session. */
    public final flow.FlowCollector loadingLiveData = this.isLoading;
    public final java.util.ArrayList messageList = this.pendingItems;
    public final app.practice.LazyValue sessionLazy = this.connection;
    /** The essay's character count (charCountState) under the name the screen's bottom bar reads. */
    public final D_2 count = this.charCountState;

    /** Loads a stored model essay by its record id (load). */
    public final void loadRecord(String recordId) {
        load(recordId);
    }

    /**
     * Rebuilds the rows from a stored result in a fixed order: the condition row (view type 1),
     * the thinking row (view type 2), then the answer text through the chunker, and finally the
     * word limits used by later requestEssay calls.
     */
    @Override
    public final void bindResult(AiPracticeResultRsp rsp) {
        // create_ts is multiplied by 1000 before formatting, so a value of 5 reaches formatTime as
        // 5000.
        String create = DisplayUtils.formatTime(rsp.getCreate_ts() * 1000L);
        ArrayList pendingItems = this.pendingItems;
        String title = rsp.getTitle();
        String conditionTitle = title == null ? "" : title;
        pendingItems.add(new TypedItem(1, new Composition2Condition(conditionTitle, null, create)));

        StringBuilder contentBuffer = this.contentBuffer;
        g_2.W(contentBuffer);
        AiComposition2Result compositionResult = rsp.getAi_composition_result();
        String thinkText;
        String think;
        if (compositionResult != null && (thinkText = compositionResult.getThink_txt()) != null) {
            think = j_2.q0(j_2.q0(thinkText, "<think>", ""), "</think>", "");
        } else {
            think = "";
        }

        // The think text goes through the same appender that handleEvent uses for streamed text,
        // and the buffer's contents become the thinking row's content.
        Composition2BaseViewModel.appendWithoutLeadingWhitespace(think, contentBuffer);
        String string = contentBuffer.toString();
        // handleEvent later finds this row by searching for the first view type 2 entry and sets
        // its isLoading and content.
        pendingItems.add(new TypedItem(2, new ThinkingItem(null, string, false, 33)));

        g_2.W(contentBuffer);
        AiComposition2Result answerResult = rsp.getAi_composition_result();
        if (answerResult != null) {
            String answer = answerResult.getAnswer_txt();
            if (answer != null) {
                // The whole stored answer is fed in one call and finished straight away, whereas a
                // live stream reaches handleEvent one chunk at a time.
                TextChunker textChunker = new TextChunker("", 2, new SwitchCallback(this, 4));
                textChunker.feed(answer);
                textChunker.finish();
            }
        }

        // A missing result or limit falls back to 400 for the maximum and 300 for the minimum, the
        // same defaults the constructor sets.
        AiComposition2Result maxResult = rsp.getAi_composition_result();
        Integer limitMax;
        int max;
        if (maxResult != null && (limitMax = maxResult.getLimit_max()) != null) {
            max = limitMax;
        } else {
            max = 400;
        }

        this.maxLength = max;
        AiComposition2Result minResult = rsp.getAi_composition_result();
        Integer limitMin;
        int min;
        if (minResult != null && (limitMin = minResult.getLimit_min()) != null) {
            min = limitMin;
        } else {
            min = 300;
        }

        this.minLength = min;
    }

    /**
     * The base reset runs first and handles the shared buffers and the load job. After that, the
     * tag, the open paragraph, the paragraph counter and the stored section results are dropped,
     * and charCountState is passed 0.
     */
    @Override
    public final void reset() {
        super.reset();
        this.lastTag = null;
        this.currentSection = null;
        this.paragraphIndex = 0;
        this.resultsByIndex.clear();
        Integer zero = 0;
        this.charCountState.i(zero);
    }


    /**
     * 为指定段落发起范文生成请求.
     * */
    /** Generates the section again with the modification the child typed (requestEssay with it). */
    public final void submitInput(TextItem item, String text) {
        // Null or empty text returns without doing anything, so requestEssay is called only when
        // the child has typed a modification, which becomes its scene argument.
        if (text == null || text.length() == 0) {
            return;
        }
        requestEssay(item, text);
    }

    /**
     * Regenerates one section. It refuses with a message while another section is streaming.
     * Otherwise it marks the item as streamingSection and flags loading, builds a StreamChatReq
     * from the stored parts and the word limits, sends it, and passes a
     * CollectEssayStreamCoroutine for the item to a_2.K.
     */
    public final void requestEssay(TextItem item, String scene) {
        if (this.streamingSection != null) {
            AppUtils.showMessage("正在生成其他内容");
            return;
        }
        // This is set before anything is sent, so a second tap gets the refusal above. handleEvent
        // routes every later event to this item until a type 2048 event clears it.
        this.streamingSection = item;
        Boolean loading = Boolean.TRUE;
        this.isLoading.i(loading);
        StringBuilder contexts = new StringBuilder();
        g_2.W(contexts);
        // The loop uses only row positions 0 to size-1 as keys into resultsByIndex and ignores the
        // items themselves. For example, with 5 rows and stored parts at keys 1 and 3, contexts is
        // part 1's originalData followed directly by part 3's, with no separator.
        Iterator iterator = this.pendingItems.iterator();
        int index = 0;
        ConcurrentHashMap resultsByIndex;
        while (true) {
            boolean hasNext = iterator.hasNext();
            resultsByIndex = this.resultsByIndex;
            if (!hasNext) {
                break;
            }
            iterator.next();
            int nextIndex = index + 1;
            if (index < 0) {
                r_2.Y();
                throw null;
            }

            AiComposition2ModelPart modelPart = (AiComposition2ModelPart) resultsByIndex.get(index);
            if (modelPart != null) {
                String originalData = modelPart.originalData;
                if (originalData != null) {
                    contexts.append(originalData);
                }
            }

            index = nextIndex;
        }

        // The section's own text is its stored copyText if formatSection has already run for this
        // partNo; otherwise it is the item's raw originalData.
        int partNo = item.partNo;
        AiComposition2ModelPart contextPart = (AiComposition2ModelPart) resultsByIndex.get(partNo);
        String contextText;
        if (contextPart == null || (contextText = contextPart.copyText) == null) {
            contextText = item.originalData;
        }

        // Each regeneration gets a new session id. In the argument list, min comes before max, and
        // the joined contexts of all stored parts follow them.
        String sessionId = AiPracticeStateHolder.newUuid();
        String prompt = this.prompt;
        Integer userId = this.userId;
        String contextsText = contexts.toString();
        int max = this.maxLength;
        int min = this.minLength;
        String recordId = this.recordId;
        StreamChatReq req = new StreamChatReq(sessionId, "once_composition_example4", scene, prompt, contextText,
                userId, Integer.valueOf(partNo), recordId, null, Integer.valueOf(min), Integer.valueOf(max),
                contextsText, 256, null);
        // handleEvent appends each type 2 chunk of this section to reasoningBuffer, which is why
        // it is handled here before the request goes out.
        g_2.W(this.reasoningBuffer);
        // The stream handler's value is cast to StreamSessionManager before sending.
        ChatSessions.send(req, (StreamSessionManager) this.streamHandler.get());
        a_2.K(K5.D_2.n(this), null, null, new CollectEssayStreamCoroutine(this, item, null), 3);
    }


    /** copyEssay under the name the screen's copy-all button uses (-1 copies the whole essay). */
    public final void fetchModelEssay(Composition2ModelEssayActivity activity, int sectionIndex) {
        copyEssay(activity, sectionIndex);
    }

    /**
     * With a negative index, it joins the whole essay: the prompt, a newline, then for each stored
     * part in position order a newline and its copyText. For example, prompt "T" with "A" at key 0
     * and "B" at key 2 gives "T\n\nA\nB". With a non-negative index, it takes only that section's
     * copyText.
     */
    public final void copyEssay(Composition2ModelEssayActivity activity, int sectionIndex) {
        ConcurrentHashMap resultsByIndex = this.resultsByIndex;
        String essay = null;
        if (sectionIndex < 0) {
            StringBuilder builder = new StringBuilder();
            builder.append(this.prompt);
            builder.append("\n");
            int index = 0;
            for (Object item : this.pendingItems) {
                int nextIndex = index + 1;
                if (index < 0) {
                    r_2.Y();
                    throw null;
                }

                AiComposition2ModelPart modelPart = (AiComposition2ModelPart) resultsByIndex.get(index);
                if (modelPart != null) {
                    String copyText = modelPart.copyText;
                    if (copyText != null) {
                        builder.append("\n");
                        builder.append(copyText);
                    }
                }

                index = nextIndex;
            }
            essay = builder.toString();
        } else {
            AiComposition2ModelPart modelPart = (AiComposition2ModelPart) resultsByIndex.get(sectionIndex);
            if (modelPart != null) {
                essay = modelPart.copyText;
            }
        }

        // The whole-essay text always contains at least the newline after the prompt, so the
        // fallback messages below appear only for a single section with no stored copyText.
        if (essay != null && essay.length() != 0) {
            // The success message is shown only when copyToClipboard returns true; a false result
            // returns without any message.
            if (ClipboardUtils.copyToClipboard(activity, essay)) {
                AppUtils.showMessage("范文已复制");
            }
            return;
        }
        AppUtils.showMessage(((Boolean) this.isLoading.getValue()).booleanValue() ? "范文生成中，请稍后"
                : "没找到对应范文内容");
    }

    /**
     * Handles one streamed event. While a section is being regenerated, only types 2 and 2048
     * matter. Otherwise, type 2 grows the open paragraph, 16 records or closes tags, 32 acts on
     * the recorded tag, and 2048 closes the paragraph. For the full-essay stream, the last event
     * passes the row count taken before it to UpdateListSizeCoroutine.
     */
    @Override
    public final void handleEvent(AudioChunk event, boolean isLast) {
        String text = event.text;
        if (text == null) {
            text = "";
        }
        TextItem streaming = this.streamingSection;
        ConcurrentHashMap resultsByIndex = this.resultsByIndex;
        ArrayList pendingItems = this.pendingItems;
        D_2 isLoading = this.isLoading;
        D_2 charCountState = this.charCountState;
        StringBuilder errorBuffer = this.errorBuffer;
        StringBuilder contentBuffer = this.contentBuffer;
        int type = event.type;
        // The regeneration branch returns before the isLast step at the bottom, so
        // UpdateListSizeCoroutine is used only for the full-essay stream.
        if (streaming != null) {
            A_2 scope;
            kotlin.jvm.functions.Function2 block;
            if (type != 2) {
                if (type != 2048) {
                    return;
                }
                // The section is reformatted first, so the total below already includes its new
                // count.
                formatSection(streaming, contentBuffer, errorBuffer);
                int index = 0;
                int charCount = 0;
                // The total sums count over keys 0 to pendingItems.size()-1, so a stored part
                // whose partNo is at or beyond the row count is not included. For example, 4 rows
                // with counts 120 at key 1 and 95 at key 2 give 215.
                for (Object item : pendingItems) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        r_2.Y();
                        throw null;
                    }
                    AiComposition2ModelPart part = (AiComposition2ModelPart) resultsByIndex.get(index);
                    charCount += part != null ? part.count : 0;
                    index = nextIndex;
                }
                // Counts regenerations per current paragraphIndex: the first one stores 1, the
                // next 2, and so on.
                HashMap sectionCounts = this.sectionCounts;
                Integer previous = (Integer) sectionCounts.get(this.paragraphIndex);
                int times = previous != null ? previous.intValue() : 0;
                sectionCounts.put(this.paragraphIndex, times + 1);
                charCountState.i(charCount);
                isLoading.i(Boolean.FALSE);
                // This is cleared after the count and loading updates, which lets requestEssay
                // accept the next section.
                this.streamingSection = null;
                a_2.K(K5.D_2.n(this), null, null, new BuildEssayTextCoroutine(this, null), 3);
                scope = K5.D_2.n(this);
                block = new ScrollToItemSmoothCoroutine(this, streaming, null);
            } else {
                // The whole text so far, not just this chunk, replaces the section's originalData
                // and is rendered again, so each event redraws the full section.
                String content = this.reasoningBuffer.append(text).toString();
                streaming.originalData = content;
                streaming.displayData = DisplayUtils.getService().render(content);
                scope = K5.D_2.n(this);
                block = new ScrollToItemInstantCoroutine(this, streaming, null);
            }
            a_2.K(scope, null, null, block, 3);
            return;
        }
        // refresh has its a field set only by a type 2048 event that is also the last event, and
        // it goes with sizeBefore to UpdateListSizeCoroutine.
        m_2 refresh = new m_2();
        // This is the row count before this event may add a new paragraph row.
        int sizeBefore = pendingItems.size();
        if (type != 2) {
            if (type != 16) {
                if (type != 32) {
                    if (type == 2048) {
                        // Closes the open paragraph. It formats the paragraph into resultsByIndex
                        // and drops currentSection, so the next type 2 text starts a new row.
                        TextItem current = this.currentSection;
                        if (current != null) {
                            formatSection(current, contentBuffer, errorBuffer);
                        }
                        this.currentSection = null;
                        int charCount = 0;
                        int index = 0;
                        for (Object item : pendingItems) {
                            int nextIndex = index + 1;
                            if (index < 0) {
                                r_2.Y();
                                throw null;
                            }
                            AiComposition2ModelPart part = (AiComposition2ModelPart) resultsByIndex.get(index);
                            charCount += part != null ? part.count : 0;
                            index = nextIndex;
                        }
                        charCountState.i(charCount);
                        // Loading ends only on the last event; earlier 2048 events only update the
                        // count.
                        if (isLast) {
                            isLoading.i(Boolean.FALSE);
                            refresh.a = true;
                        }
                    }
                } else {
                    // Type 32 events act on the tag recorded by an earlier type 16 event.
                    String tag = this.lastTag;
                    if (a_2.e(tag, "<think>")) {
                        // Finds the first row with view type 2 (bindResult adds one). The row is
                        // marked as loading and given the buffered text, but only if its payload
                        // is a ThinkingItem.
                        Iterator iterator = pendingItems.iterator();
                        Object found;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (((TypedItem) found).viewType != 2);
                        TypedItem thinkingEntry = (TypedItem) found;
                        Object payload;
                        if (thinkingEntry != null) {
                            payload = thinkingEntry.payload;
                        } else {
                            payload = null;
                        }
                        ThinkingItem thinkingItem;
                        if (payload instanceof ThinkingItem) {
                            thinkingItem = (ThinkingItem) payload;
                        } else {
                            thinkingItem = null;
                        }
                        if (thinkingItem != null) {
                            thinkingItem.isLoading = true;
                            Composition2BaseViewModel.appendWithoutLeadingWhitespace(text, contentBuffer);
                            thinkingItem.content = contentBuffer.toString();
                        }
                    } else if (a_2.e(tag, "button")) {
                        // A "break" text closes the current paragraph and advances paragraphIndex,
                        // so the next paragraph's TextItem is built from the next number. Any
                        // other button text only reaches the buffer calls below.
                        if (a_2.e("break", text)) {
                            TextItem current = this.currentSection;
                            if (current != null) {
                                formatSection(current, contentBuffer, errorBuffer);
                            }
                            this.currentSection = null;
                            this.paragraphIndex++;
                        }
                        g_2.W(contentBuffer);
                        g_2.W(errorBuffer);
                    }
                }
            } else {
                // A closing "</think>" ends the thinking row's loading state and forgets the tag;
                // any other type 16 text becomes the new tag.
                if (a_2.e(text, "</think>")) {
                    Iterator iterator = pendingItems.iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (((TypedItem) found).viewType != 2);
                    TypedItem thinkingEntry = (TypedItem) found;
                    if (thinkingEntry != null) {
                        Object payload = thinkingEntry.payload;
                        ThinkingItem thinkingItem;
                        if (payload instanceof ThinkingItem) {
                            thinkingItem = (ThinkingItem) payload;
                        } else {
                            thinkingItem = null;
                        }
                        if (thinkingItem != null) {
                            thinkingItem.isLoading = false;
                        }
                    }
                    this.lastTag = null;
                } else {
                    this.lastTag = text;
                }
                g_2.W(contentBuffer);
                g_2.W(errorBuffer);
            }
        } else if (text.length() > 0) {
            // Text piles up in contentBuffer, and the whole paragraph so far is rendered each
            // time. The first non-empty chunk creates a view type 4 row built from the current
            // paragraphIndex and makes it currentSection.
            Composition2BaseViewModel.appendWithoutLeadingWhitespace(text, contentBuffer);
            if (contentBuffer.length() > 0) {
                String content = contentBuffer.toString();
                SpannableStringBuilder displayData = DisplayUtils.getService().render(content);
                TextItem current = this.currentSection;
                if (current == null) {
                    current = new TextItem(this.paragraphIndex);
                    pendingItems.add(new TypedItem(4, current));
                    this.currentSection = current;
                }
                current.originalData = content;
                current.displayData = displayData;
            }
        }
        // Any event marked last, whatever its type, schedules the list-size update here.
        if (isLast) {
            a_2.K(K5.D_2.n(this), null, null, new UpdateListSizeCoroutine(refresh, sizeBefore, this, null), 3);
        }
    }

    /**
     * 整理段落文本（去掉标题标记和实体符号）并统计汉字数.
     * */
    public final void formatSection(TextItem section, StringBuilder formatted, StringBuilder pendingSpecialToken) {
        // Reads the rendered displayData, or originalData if that is null, and returns without
        // storing anything when both are null. The cleaned text goes into formatted, with
        // pendingSpecialToken holding '&' sequences as scratch space. At the end, a part built
        // from the cleaned text, partNo, the ideograph sum and originalData (empty if null) is
        // stored under key partNo.
        CharSequence text = section.displayData;
        if (text == null) {
            text = section.originalData;
            if (text == null) {
                return;
            }
        }

        int partNo = section.partNo;
        String original;
        boolean isFirstPart;
        if (partNo == 0 && (original = section.originalData) != null && j_2.Y(original, "##", false)) {
            isFirstPart = true;
        } else {
            isFirstPart = false;
        }

        g_2.W(formatted);
        g_2.W(pendingSpecialToken);
        int position = 0;
        int sum = 0;
        boolean title = false;

        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            position++;

            // In skip mode, characters are dropped while nothing has been written. At each
            // newline, skip mode continues only while position is below the prompt length: with a
            // prompt of length 10, a newline at position 4 keeps skipping, and one at position 12
            // ends it.
            if (isFirstPart && formatted.length() == 0) {
                if (ch == '\n') {
                    String prompt = this.prompt;
                    isFirstPart = position < (prompt != null ? prompt.length() : 0);
                }
            } else if ('\u4e00' <= ch && ch < '\u9fa6') {
                if (!title) {
                    if (pendingSpecialToken.length() > 0) {
                        formatted.append(pendingSpecialToken);
                        sum += pendingSpecialToken.length();
                    }
                    formatted.append(ch);
                }
                g_2.W(pendingSpecialToken);
                sum++;
            } else if (pendingSpecialToken.length() > 0) {
                pendingSpecialToken.append(ch);
                // 6 个字符且以 ';' 结尾的实体直接丢弃
                if (pendingSpecialToken.length() != 6 || pendingSpecialToken.length() <= 0
                        || !r_2.y(pendingSpecialToken.charAt(j_2.c0(pendingSpecialToken)), ';', false)) {
                    if (pendingSpecialToken.length() <= 6) {
                        continue;
                    }
                    if (!title) {
                        formatted.append(pendingSpecialToken);
                    }
                }
                g_2.W(pendingSpecialToken);
            } else {
                // A '#' before any text starts a title, whose characters are skipped until the
                // next newline. A '#' after text clears the title flag and is kept.
                if (ch == '#') {
                    title = formatted.length() == 0;
                    if (title) {
                        continue;
                    }
                } else if (ch == '&') {
                    if (formatted.length() == 0) {
                        pendingSpecialToken.append(ch);
                        continue;
                    }
                } else if (ch == ' ') {
                    if (formatted.length() <= 0) {
                        continue;
                    }
                } else {
                    // A newline ends any title and is kept only after some text. If skip mode is
                    // on here, it stays on only when position has reached the prompt length.
                    if (ch == '\n') {
                        if (isFirstPart) {
                            String prompt = this.prompt;
                            isFirstPart = position >= (prompt != null ? prompt.length() : 0);
                        } else {
                            isFirstPart = false;
                        }
                        if (formatted.length() > 0) {
                            formatted.append(ch);
                        }
                        title = false;
                        continue;
                    }
                    if (title) {
                        continue;
                    }
                }
                formatted.append(ch);
            }
        }

        // A sequence still pending at the end is kept, even inside a title.
        if (pendingSpecialToken.length() > 0) {
            formatted.append(pendingSpecialToken);
        }

        ConcurrentHashMap resultsByIndex = this.resultsByIndex;
        Integer key = partNo;
        String str = formatted.toString();
        String in = section.originalData;
        if (in == null) {
            in = "";
        }

        resultsByIndex.put(key, new AiComposition2ModelPart(str, partNo, sum, in));
    }

    /**
     * These are the same 300 and 400 defaults that bindResult falls back to.
     */
    public Composition2ModelEssayViewModel() {
        this.minLength = 300;
        this.maxLength = 400;
    }
}
