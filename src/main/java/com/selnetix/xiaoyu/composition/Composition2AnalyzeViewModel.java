/*
 * Builds the typed rows of the composition analysis list (pendingItems) from streamed events or
 * from a saved result. handleEvent dispatches on event type: 2 is body text, turned into markdown
 * children of the current part group; 16 sets a tag; 32 is that tag's body; 4 is analysis JSON;
 * 2048 ends the stream. A "discuss" button closes the current group and opens the next part
 * number, while "write" adds a model-essay child to it. While streamingPart is set, every event
 * goes instead to that one essay: startPartStream sets it and a 2048 event clears it. bindResult
 * rebuilds the list from a saved response and hands the answer text to a TextChunker.
 */
package com.selnetix.xiaoyu.composition;

import app.practice.DisplayUtils;

import H1.r_2;

import J5.g_2;
import J5.j_2;

import N5.D_2;

import app.common.AppUtils;

import app.composition.ui.AnalyzeSubmitCoroutine;
import app.composition.ui.AnalyzeCountCoroutine;
import app.composition.ui.AnalyzeFlowCollector;
import app.composition.ui.AnalyzeRefreshCollector;

import app.composition.Composition2PartModelEssay;
import app.composition.Composition2PartHint;
import app.composition.Composition2PartItem;
import app.composition.Composition2PartMarkdown;
import app.composition.Composition2PartRecord;
import app.composition.Composition2TextItem;
import app.composition.ThinkingItem;
import app.composition.Composition2Analyze;
import app.composition.PartButton;
import app.composition.Composition2Condition;

import app.dialog.TypedItem;

import android.text.SpannableStringBuilder;

import com.selnetix.xiaoyu.composition.common.Composition2BaseViewModel;
import com.selnetix.xiaoyu.data.AiComposition2Result;
import com.selnetix.xiaoyu.data.AiComposition2ResultPart;
import com.selnetix.xiaoyu.data.AiPracticeResultRsp;
import com.selnetix.xiaoyu.data.AiWriteCompositionAnalysis;
import com.selnetix.xiaoyu.data.StreamChatReq;
import com.selnetix.xiaoyu.dictation.SwitchCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import s5.o_2;

import w1.a_2;

import app.velrobex.model.AudioChunk;
import app.velrobex.model.AiPracticeStateHolder;

import app.practice.upload.ChatSessions;
import app.practice.upload.StreamSessionManager;
import app.practice.upload.TextChunker;

import coroutines.ViewModelScopeKt;

import kotlin.jvm.internal.Ref;

public final class Composition2AnalyzeViewModel extends Composition2ResultViewModel {
    /**
     * Counts the "write" buttons seen. It is the new essay's index and the part_no matched in
     * sample_paras; reset sets it back to 0.
     */
    public int partIndex;
    /**
     * When non-null, handleEvent routes every event to this essay instead of the list, and
     * startPartStream refuses to start a second stream.
     */
    public Composition2PartModelEssay streamingPart;
    /**
     * The last tag from a type 16 event, which decides how the following type 32 bodies are
     * handled. "</think>" sets it to null.
     */
    public String pendingTag;

    /**
     * The part group being filled. It is added to pendingItems once, when its first markdown text
     * appears, and replaced with partNo + 1 on each "discuss" button.
     */
    public Composition2PartItem currentGroup = new Composition2PartItem(0);
    public boolean inCodeBlock;
    public final String defaultTitle;

    @Override
    public final void handleEvent(AudioChunk event, boolean isFinished) {
        String data = event.data;
        if (data == null) {
            data = "";
        }
        Composition2PartModelEssay partModelEssay = this.streamingPart;
        D_2 isLoading = this.isLoading;
        int type = event.type;
        // Essay-stream branch: type 2 text is appended to the essay, type 2048 finishes it, and
        // every other type is dropped.
        if (partModelEssay != null) {
            if (type != 2) {
                if (type == 2048) {
                    isLoading.i(Boolean.FALSE);
                    partModelEssay.isLoading = false;
                    // Finishing counts one more interaction on the essay and clears streamingPart,
                    // so startPartStream accepts the next request.
                    partModelEssay.interactCount++;
                    a_2.K(ViewModelScopeKt.getViewModelScope(this), null, null, new AnalyzeRefreshCollector(this, partModelEssay, null), 3);
                    this.streamingPart = null;
                }
                return;
            }
            String str = partModelEssay.content;
            // The first chunk replaces empty content and later chunks concatenate, so "ab"
            // followed by "cd" gives "abcd".
            if (str == null || str.length() == 0) {
                partModelEssay.content = data;
            } else {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(partModelEssay.content);
                sb2.append(data);
                partModelEssay.content = sb2.toString();
            }
            a_2.K(ViewModelScopeKt.getViewModelScope(this), null, null, new AnalyzeFlowCollector(this, partModelEssay, null), 3);
            return;
        }
        // Set only when a row is appended to pendingItems, so the finishing coroutine can compare
        // against the size captured before this event.
        Ref.BooleanRef listChanged = new Ref.BooleanRef();
        ArrayList arrayList = this.pendingItems;
        int size = arrayList.size();
        StringBuilder sb3 = this.reasoningBuffer;
        StringBuilder sb4 = this.contentBuffer;
        if (type == 2) {
            if (data.length() != 0) {
                // A code fence toggles the block state; text inside a block is skipped.
                if (j_2.Y(data, "``", true)) {
                    this.inCodeBlock = !this.inCodeBlock;
                } else if (!this.inCodeBlock) {
                    Composition2PartMarkdown lastMarkdown;
                    // The last markdown child of the current group is extended only while
                    // contentBuffer is non-empty; otherwise a new markdown child is started.
                    if (sb4.length() != 0) {
                        TypedItem lastChild = (TypedItem) o_2.p0(this.currentGroup.children);
                        Object lastPayload = lastChild != null ? lastChild.payload : null;
                        lastMarkdown = lastPayload instanceof Composition2PartMarkdown ? (Composition2PartMarkdown) lastPayload : null;
                    } else {
                        lastMarkdown = null;
                    }
                    // Every text chunk outside a code block is kept in reasoningBuffer, which
                    // later becomes the group's totalStr.
                    sb3.append(data);
                    if (lastMarkdown == null) {
                        g_2.W(sb4);
                        Composition2PartMarkdown composition2PartMarkdown = new Composition2PartMarkdown(this.currentGroup.partNo);
                        appendMarkdown(data, composition2PartMarkdown);
                        // The markdown child is added only if the append left contentBuffer
                        // non-empty, so a chunk that adds nothing creates no empty row.
                        if (sb4.length() > 0) {
                            this.currentGroup.children.add(new TypedItem(35, composition2PartMarkdown));
                        }
                    } else {
                        appendMarkdown(data, lastMarkdown);
                    }
                    if (sb4.length() > 0) {
                        Composition2PartItem group = this.currentGroup;
                        // The group's refresh window is set to start 0 with count
                        // Integer.MAX_VALUE each time its children change.
                        group.refreshStart = 0;
                        group.refreshCount = Integer.MAX_VALUE;
                        TypedItem lastItem = (TypedItem) o_2.p0(arrayList);
                        // The group is appended only when it is not already the last row. Its
                        // interactCount is seeded from the saved discussion with the same part_no,
                        // or 0 when there is none.
                        if (!a_2.e(lastItem != null ? lastItem.payload : null, this.currentGroup)) {
                            AiPracticeResultRsp resultRsp = this.resultRsp;
                            AiComposition2Result result;
                            List<AiComposition2ResultPart> discussions;
                            AiComposition2ResultPart part;
                            if (resultRsp != null && (result = resultRsp.getAi_composition_result()) != null
                                    && (discussions = result.getDiscussions()) != null) {
                                Iterator<AiComposition2ResultPart> iterator = discussions.iterator();
                                AiComposition2ResultPart candidate;
                                do {
                                    if (!iterator.hasNext()) {
                                        candidate = null;
                                        break;
                                    }
                                    candidate = iterator.next();
                                } while (candidate.getPart_no() != this.currentGroup.partNo);
                                part = candidate;
                            } else {
                                part = null;
                            }
                            this.currentGroup.interactCount = part != null ? part.recordCount() : 0;
                            arrayList.add(new TypedItem(3, this.currentGroup));
                            listChanged.element = true;
                        }
                    }
                }
            }
        } else if (type == 4) {
            // Analysis JSON is used only when the response carries no writing_analysis.
            AiPracticeResultRsp resultRsp = this.resultRsp;
            if ((resultRsp != null ? resultRsp.getWriting_analysis() : null) == null) {
                AiWriteCompositionAnalysis aiWriteCompositionAnalysis = (AiWriteCompositionAnalysis) AppUtils.getCache().fromJson(data, AiWriteCompositionAnalysis.class);
                if (aiWriteCompositionAnalysis != null) {
                    Iterator iterator = arrayList.iterator();
                    Object found;
                    do {
                        if (!iterator.hasNext()) {
                            found = null;
                            break;
                        }
                        found = iterator.next();
                    } while (((TypedItem) found).viewType != 5);
                    TypedItem analysisEntry = (TypedItem) found;
                    Object payload = analysisEntry != null ? analysisEntry.payload : null;
                    // An existing type 5 row, such as the placeholder added on "waiting", is
                    // filled in place; only when there is none is a new row appended and the
                    // change flagged.
                    Composition2Analyze composition2Analyze = payload instanceof Composition2Analyze ? (Composition2Analyze) payload : null;
                    if (composition2Analyze != null) {
                        composition2Analyze.title = aiWriteCompositionAnalysis.getTitle();
                        composition2Analyze.analyze = aiWriteCompositionAnalysis;
                    } else {
                        arrayList.add(new TypedItem(5, new Composition2Analyze(aiWriteCompositionAnalysis.getTitle(), aiWriteCompositionAnalysis)));
                        listChanged.element = true;
                    }
                }
            }
        } else if (type == 16) {
            // "</think>" stops the loading state of the first type 2 thinking row and clears the
            // tag; any other data becomes the pending tag.
            if (a_2.e(data, "</think>")) {
                Iterator iterator = arrayList.iterator();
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
                    ThinkingItem thinkingItem = payload instanceof ThinkingItem ? (ThinkingItem) payload : null;
                    if (thinkingItem != null) {
                        thinkingItem.isLoading = false;
                    }
                }
                this.pendingTag = null;
            } else {
                this.pendingTag = data;
            }
            g_2.W(sb4);
        } else if (type == 32) {
            String tag = this.pendingTag;
            // Inside a think block, each body chunk is added to contentBuffer and the thinking row
            // shows the whole accumulated text while it is loading.
            if (a_2.e(tag, "<think>")) {
                Iterator iterator = arrayList.iterator();
                Object found;
                do {
                    if (!iterator.hasNext()) {
                        found = null;
                        break;
                    }
                    found = iterator.next();
                } while (((TypedItem) found).viewType != 2);
                TypedItem thinkingEntry = (TypedItem) found;
                Object payload = thinkingEntry != null ? thinkingEntry.payload : null;
                ThinkingItem thinkingItem = payload instanceof ThinkingItem ? (ThinkingItem) payload : null;
                if (thinkingItem != null) {
                    thinkingItem.isLoading = true;
                    Composition2BaseViewModel.appendWithoutLeadingWhitespace(data, sb4);
                    String string = sb4.toString();
                    a_2.o(string, "<set-?>");
                    thinkingItem.content = string;
                }
            } else if (a_2.e(tag, "button")) {
                // The button body is tested against "discuss" first, then "write", then "waiting";
                // a body matching none of them changes nothing.
                if (!j_2.Y(data, "discuss", false)) {
                    if (j_2.Y(data, "write", false)) {
                        AiPracticeResultRsp resultRsp = this.resultRsp;
                        AiComposition2Result result;
                        List<AiComposition2ResultPart> sample_paras;
                        AiComposition2ResultPart part;
                        if (resultRsp != null && (result = resultRsp.getAi_composition_result()) != null
                                && (sample_paras = result.getSample_paras()) != null) {
                            Iterator<AiComposition2ResultPart> iterator = sample_paras.iterator();
                            AiComposition2ResultPart candidate;
                            do {
                                if (!iterator.hasNext()) {
                                    candidate = null;
                                    break;
                                }
                                candidate = iterator.next();
                            } while (candidate.getPart_no() != this.partIndex);
                            part = candidate;
                        } else {
                            part = null;
                        }
                        Composition2PartItem group = this.currentGroup;
                        ArrayList children = group.children;
                        // The essay records its group's partNo, its own index, and the saved
                        // sample paragraph's record count and content. itemPosition is the last
                        // row of pendingItems and childPosition is the slot it takes in children:
                        // with 4 rows and 2 children, these are 3 and 2.
                        int essayIndex = this.partIndex;
                        int recordCount = part != null ? part.recordCount() : 0;
                        String content = part != null ? part.getContent() : null;
                        int itemPosition = arrayList.size() - 1;
                        int childPosition = this.currentGroup.children.size();
                        Composition2PartModelEssay essay = new Composition2PartModelEssay(group.partNo, essayIndex, recordCount, content, itemPosition, childPosition);
                        children.add(new TypedItem(34, essay));
                        Composition2PartItem refreshedGroup = this.currentGroup;
                        refreshedGroup.refreshStart = 0;
                        refreshedGroup.refreshCount = Integer.MAX_VALUE;
                        this.partIndex++;
                    } else if (j_2.Y(data, "waiting", false)) {
                        AiPracticeResultRsp resultRsp = this.resultRsp;
                        // A type 5 placeholder with no data is added only when there is no saved
                        // writing analysis; a later type 4 event fills it.
                        if ((resultRsp != null ? resultRsp.getWriting_analysis() : null) == null) {
                            arrayList.add(new TypedItem(5, new Composition2Analyze(null, null)));
                            listChanged.element = true;
                        }
                    }
                } else {
                    // The group's totalStr is all text collected since the previous "discuss".
                    this.currentGroup.totalStr = sb3.toString();
                    g_2.W(sb3);
                    AiPracticeResultRsp resultRsp = this.resultRsp;
                    AiComposition2Result result;
                    List<AiComposition2ResultPart> discussions;
                    AiComposition2ResultPart part;
                    if (resultRsp != null && (result = resultRsp.getAi_composition_result()) != null
                            && (discussions = result.getDiscussions()) != null) {
                        Iterator<AiComposition2ResultPart> iterator = discussions.iterator();
                        AiComposition2ResultPart candidate;
                        do {
                            if (!iterator.hasNext()) {
                                candidate = null;
                                break;
                            }
                            candidate = iterator.next();
                        } while (candidate.getPart_no() != this.currentGroup.partNo);
                        part = candidate;
                    } else {
                        part = null;
                    }
                    // limitReached is true once the saved records reach maxPages. With maxPages 3
                    // and 3 records, the group gets no PartButton but gets the hint. With no saved
                    // part, the group gets a PartButton and nothing else.
                    boolean limitReached = (part != null ? part.recordCount() : 0) >= this.maxPages;
                    if (part == null || !limitReached) {
                        Composition2PartItem group = this.currentGroup;
                        group.children.add(new TypedItem(33, new PartButton(group.partNo)));
                    }
                    if (part != null) {
                        List<String> contents = part.getContents();
                        if (contents != null) {
                            int recordIndex = 0;
                            for (Object obj : contents) {
                                // Record labels count from 1, so record index 0 is shown as "#1".
                                int recordNumber = recordIndex + 1;
                                if (recordIndex < 0) {
                                    r_2.Y();
                                    throw null;
                                }
                                String record = (String) obj;
                                int partNo = this.currentGroup.partNo;
                                String label = "讨论记录 #" + recordNumber;
                                Composition2PartRecord partRecord = new Composition2PartRecord(label, partNo, recordIndex, record);
                                this.currentGroup.children.add(new TypedItem(36, partRecord));
                                recordIndex = recordNumber;
                            }
                        }
                    }
                    if (limitReached) {
                        Composition2PartItem group = this.currentGroup;
                        group.children.add(new TypedItem(37, new Composition2PartHint(group.partNo)));
                    }
                    Composition2PartItem finishedGroup = this.currentGroup;
                    finishedGroup.refreshStart = 0;
                    finishedGroup.refreshCount = Integer.MAX_VALUE;
                    // Opening the next group here means the following text starts a fresh group,
                    // which is appended to the list when its first markdown text arrives.
                    this.currentGroup = new Composition2PartItem(finishedGroup.partNo + 1);
                    g_2.W(sb4);
                }
            }
        } else if (type == 2048) {
            Composition2PartItem group = this.currentGroup;
            // If text arrived after the last "discuss", the group has no totalStr yet and takes
            // reasoningBuffer as it stands.
            if (group.totalStr == null) {
                group.totalStr = sb3.toString();
            }
            // Only the final 2048 event adds the type 6 text row and flags the list change.
            if (isFinished) {
                arrayList.add(new TypedItem(6, new Composition2TextItem("生成范文")));
                isLoading.i(Boolean.FALSE);
                listChanged.element = true;
            }
        }
        if (isFinished) {
            // Receives listChanged and the row count from before this event, and is launched only
            // on the finishing event.
            a_2.K(ViewModelScopeKt.getViewModelScope(this), null, null, new AnalyzeCountCoroutine(listChanged, size, this, null), 3);
        }
    }

    @Override
    public final void bindResult(AiPracticeResultRsp rsp) {
        // create_ts is multiplied by 1000L before formatting, and the result fills the header's
        // time.
        String time = DisplayUtils.formatTime(rsp.getCreate_ts() * 1000L);
        ArrayList arrayList = this.pendingItems;
        String title = rsp.getTitle();
        arrayList.add(new TypedItem(1, new Composition2Condition(title == null ? "" : title, null, time)));
        StringBuilder sb2 = this.contentBuffer;
        g_2.W(sb2);
        AiComposition2Result ai_composition_result = rsp.getAi_composition_result();
        String think_txt = ai_composition_result != null ? ai_composition_result.getThink_txt() : null;
        if (think_txt == null) {
            think_txt = "";
        }
        // The think tags are stripped before the text is appended, so the saved thinking row shows
        // only the text between them.
        Composition2BaseViewModel.appendWithoutLeadingWhitespace(j_2.q0(j_2.q0(think_txt, "<think>", ""), "</think>", ""), sb2);
        String string = sb2.toString();
        a_2.n(string, "toString(...)");
        arrayList.add(new TypedItem(2, new ThinkingItem(this.defaultTitle, string, false, 48)));
        g_2.W(sb2);
        AiComposition2Result ai_composition_result2 = rsp.getAi_composition_result();
        String answer_txt = ai_composition_result2 != null ? ai_composition_result2.getAnswer_txt() : null;
        if (answer_txt != null) {
            // The answer text is fed to the chunker and then finished, with a SwitchCallback built
            // on this view model.
            TextChunker chunker = new TextChunker("", 2, new SwitchCallback(this, 3));
            chunker.feed(answer_txt);
            chunker.finish();
        }
        AiWriteCompositionAnalysis writing_analysis = rsp.getWriting_analysis();
        if (writing_analysis != null) {
            arrayList.add(new TypedItem(5, new Composition2Analyze(rsp.getTitle(), writing_analysis)));
        }
        // A saved result always ends with the type 6 text row, as a finished stream does.
        arrayList.add(new TypedItem(6, new Composition2TextItem("生成范文")));
    }

    @Override
    public final void reset() {
        super.reset();
        this.pendingTag = null;
        this.partIndex = 0;
        int firstPartNo = 0;
        this.currentGroup = new Composition2PartItem(firstPartNo);
        this.inCodeBlock = false;
    }

    /**
     * Each chunk re-renders the whole accumulated contentBuffer, and the row stores both the raw
     * text and the rendered spans.
     */
    public final void appendMarkdown(String str, Composition2PartMarkdown partModelMarkdown) {
        StringBuilder sb2 = this.contentBuffer;
        Composition2BaseViewModel.appendWithoutLeadingWhitespace(str, sb2);
        if (sb2.length() > 0) {
            String string = sb2.toString();
            a_2.n(string, "toString(...)");
            SpannableStringBuilder builder = DisplayUtils.getService().render(string);
            partModelMarkdown.originalData = string;
            partModelMarkdown.displayData = builder;
        }
    }

    public final void startPartStream(Composition2PartModelEssay partModelEssay, String str, String buttonMark) {
        // Only one essay stream runs at a time; a second request only shows a message.
        if (this.streamingPart != null) {
            AppUtils.showMessage("正在生成其他内容");
            return;
        }
        this.streamingPart = partModelEssay;
        // The request carries the essay's current content, its index and recordId. The content is
        // cleared afterwards, so the first streamed chunk replaces it.
        StreamChatReq streamChatReq = new StreamChatReq(AiPracticeStateHolder.newUuid(), str, buttonMark, null, partModelEssay.content, null, Integer.valueOf(partModelEssay.index), this.recordId, null, null, null, null, 3880, null);
        partModelEssay.content = null;
        partModelEssay.isLoading = true;
        ChatSessions.submit(streamChatReq, (StreamSessionManager) this.sessionProvider.get());
        a_2.K(ViewModelScopeKt.getViewModelScope(this), null, null, new AnalyzeSubmitCoroutine(this, partModelEssay, null), 3);
        // The timeout is started after the submission and the collector launch, using the same
        // timeoutMillis as the main stream.
        startTimeout(this.timeoutMillis);
    }

    public Composition2AnalyzeViewModel() {
        this.defaultTitle = "作文审题";
    }
}
