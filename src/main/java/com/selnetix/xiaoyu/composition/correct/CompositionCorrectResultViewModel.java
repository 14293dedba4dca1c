/*
 * Turns a streamed AI composition-correction reply into the typed display items in pendingItems,
 * and rebuilds the header and thinking items from a stored result. handleEvent reads one chunk at
 * a time and picks a branch by its type. Text chunks grow a markdown item inside the current part.
 * Think-tag chunks start or stop the thinking item. A JSON chunk adds the evaluation card. An end
 * chunk closes the last part. commitCurrentPart adds the part's discussion records and hint, then
 * moves to the next part number. contentBuffer and reasoningBuffer persist across calls and are
 * cleared at fixed points, so chunks must arrive in stream order.
 */
package com.selnetix.xiaoyu.composition.correct;

import app.practice.DisplayUtils;

import C5.m_2;

import utils.FileUtils;

import app.crop.util.Logger2;

import text.StringBuilderUtil;
import text.StringUtils;

import coroutines.ViewModelScopeKt;

import app.dialog.TypedItem;

import app.composition.Composition2Condition;
import app.composition.Composition2Evaluate;
import app.composition.Composition2PartHint;
import app.composition.Composition2PartItem;
import app.composition.Composition2PartMarkdown;
import app.composition.Composition2PartRecord;
import app.composition.ThinkingItem;

import android.text.SpannableStringBuilder;

import app.composition.correct.UpdateIndexCoroutine;
import app.practice.upload.TextChunker;

import com.selnetix.xiaoyu.composition.Composition2ResultViewModel;
import com.selnetix.xiaoyu.composition.common.Composition2BaseViewModel;
import com.selnetix.xiaoyu.data.AiComposition2Result;
import com.selnetix.xiaoyu.data.AiComposition2ResultPart;
import com.selnetix.xiaoyu.data.AiPracticeResultRsp;
import com.selnetix.xiaoyu.data.CompositionOcrScanRsp;
import com.selnetix.xiaoyu.dictation.SwitchCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import lazy.Lazy;

import collections.CollectionUtils;

import app.account.ui.AccountSession;
import app.account.ui.AppUserInfo;
import app.account.ui.GradeInfo;

import runtime.Intrinsics;

import app.velrobex.model.AudioChunk;

public final class CompositionCorrectResultViewModel extends Composition2ResultViewModel {

    public String ocrText;
    public CompositionOcrScanRsp ocrScanResult;

    /**
     * The part being built. Its partNo starts at 0 and goes up by one on each non-final commit;
     * reset starts again from 0.
     */
    public Composition2PartItem currentPart = new Composition2PartItem(0);
    /**
     * While true, type-2 text chunks are dropped. reset sets it true and an evaluation (type 4)
     * chunk sets it false.
     */
    public boolean finished;
    /**
     * Holds the data of the latest type-16 chunk other than "</think>". Type-32 chunks are routed
     * by it: "<think>" feeds the thinking item and "break" commits the part.
     */
    public String thinkBuffer;
    /**
     * Grade codes are not contiguous (13–16, then 21–23), so getGradeStandard matches on code
     * rather than on list position.
     */
    public final ArrayList<GradeInfo> gradeLevels = FileUtils.arrayListOf(new GradeInfo[]{
            new GradeInfo("三年级", 13),
            new GradeInfo("四年级", 14),
            new GradeInfo("五年级", 15),
            new GradeInfo("六年级", 16),
            new GradeInfo("七年级", 21),
            new GradeInfo("八年级", 22),
            new GradeInfo("九年级", 23)
    });

    /**
     * Applies one stream chunk to pendingItems and the current part. When awaitUserConfirm is
     * true, an UpdateIndexCoroutine is launched after any chunk type, including types with no
     * branch.
     */
    @Override
    public final void handleEvent(AudioChunk chunk, boolean awaitUserConfirm) {
        // Null data counts as empty, so type 2 skips it and the tag comparisons below fail.
        String data = chunk.data != null ? chunk.data : "";
        m_2 shouldUpdateIndex = new m_2();
        // snapshot refers to the same list as pendingItems, so every add below changes the shown
        // list directly.
        ArrayList<TypedItem> snapshot = pendingItems;
        // Taken before any add, so the coroutine receives the list size from before this chunk.
        int oldSize = snapshot.size();
        StringBuilder reasoning = reasoningBuffer;
        switch (chunk.type) {
            case 2:
                if (data.isEmpty() || finished) break;
                Composition2PartMarkdown textModel = null;
                // The last markdown child is reused only while contentBuffer holds text. After a
                // type-16 chunk clears the buffer, the next text starts a new markdown item.
                if (contentBuffer.length() != 0) {
                    TypedItem item = (TypedItem) CollectionUtils.lastOrNull(currentPart.children);
                    textModel = item != null && item.payload instanceof Composition2PartMarkdown m
                            ? m : null;
                }
                // reasoningBuffer keeps all raw text of the part; commitCurrentPart later stores
                // it as totalStr.
                reasoning.append(data);
                if (textModel == null) {
                    StringBuilderUtil.clear(contentBuffer);
                    textModel = new Composition2PartMarkdown(currentPart.partNo);
                    fillPartContent(data, textModel);
                    // The item is added only if the buffer holds text after the append, so a chunk
                    // that leaves it empty creates no item.
                    if (contentBuffer.length() > 0) {
                        currentPart.children.add(new TypedItem(35, textModel));
                    }
                } else {
                    fillPartContent(data, textModel);
                }
                if (contentBuffer.length() > 0) {
                    // A start of 0 and a count of Integer.MAX_VALUE mark the whole part for
                    // refresh after each text chunk.
                    currentPart.refreshStart = 0;
                    currentPart.refreshCount = Integer.MAX_VALUE;
                    // The part row is added only when the list's last item is not already this
                    // part. The first text chunk of part 0 adds it; later chunks find it last and
                    // skip.
                    if (!Intrinsics.areEqual((Object) CollectionUtils.lastOrNull(snapshot) instanceof TypedItem h
                            ? h.payload : null, currentPart)) {
                        AiComposition2ResultPart part;
                        List<AiComposition2ResultPart> resultParts;
                        AiComposition2Result aiResult;
                        if (resultRsp != null
                                && (aiResult = resultRsp.getAi_composition_result()) != null
                                && (resultParts = aiResult.getDiscussions()) != null) {
                            AiComposition2ResultPart aiComposition2ResultPart = null;
                            Iterator<AiComposition2ResultPart> it2 = resultParts.iterator();
                            while (true) {
                                if (!it2.hasNext()) break;
                                AiComposition2ResultPart next = it2.next();
                                if (next.getPart_no() != currentPart.partNo) continue;
                                aiComposition2ResultPart = next;
                                break;
                            }
                            part = aiComposition2ResultPart;
                        } else {
                            part = null;
                        }
                        // interactCount is the recordCount of the stored discussion with the same
                        // part_no, or 0 when there is no result or no match.
                        currentPart.interactCount = part != null ? part.recordCount() : 0;
                        snapshot.add(new TypedItem(10, currentPart));
                        shouldUpdateIndex.a = true;
                    }
                }
                break;
            // "</think>" stops loading on the first item of view type 8 and clears thinkBuffer;
            // any other data becomes thinkBuffer. Either way contentBuffer is cleared, so thinking
            // text and answer text never share it.
            case 16:
                if (Intrinsics.areEqual(data, "</think>")) {
                    TypedItem item = null;
                    for (TypedItem i : snapshot) {
                        if (i.viewType == 8) {
                            item = i;
                            break;
                        }
                    }
                    if (item != null && item.payload instanceof ThinkingItem t) {
                        t.isLoading = false;
                    }
                    thinkBuffer = null;
                } else {
                    thinkBuffer = data;
                }
                StringBuilderUtil.clear(contentBuffer);
                break;
            case 32:
                String thinkState = thinkBuffer;
                if (Intrinsics.areEqual(thinkState, "<think>")) {
                    TypedItem item = null;
                    for (TypedItem i : snapshot) {
                        if (i.viewType == 8) {
                            item = i;
                            break;
                        }
                    }
                    if (item != null && item.payload instanceof ThinkingItem t) {
                        t.isLoading = true;
                        // The thinking item shows everything in contentBuffer since the last
                        // clear, not just this chunk.
                        Composition2BaseViewModel.appendWithoutLeadingWhitespace(data, contentBuffer);
                        t.content = contentBuffer.toString();
                    }
                } else if (Intrinsics.areEqual(thinkState, "break")) {
                    commitCurrentPart(false);
                }
                break;
            // The data must parse as JSON. On failure the error is logged, no card is added and
            // the part is not committed. title and rank use optString, so missing keys do not
            // throw.
            case 4:
                try {
                    JSONObject json = new JSONObject(data);
                    finished = false;
                    Composition2Evaluate evaluate = new Composition2Evaluate();
                    evaluate.title = json.optString("title");
                    evaluate.rank = json.optString("rank");
                    snapshot.add(new TypedItem(9, evaluate));
                    // The card is added before the commit, so it sits in the list ahead of the
                    // next part's row.
                    commitCurrentPart(false);
                } catch (Exception e) {
                    Logger2.error(e);
                }
                break;
            case 2048:
                // isLast = true closes the part without replacing it with a new part number.
                commitCurrentPart(true);
                if (awaitUserConfirm) {
                    isLoading.i(false);
                    shouldUpdateIndex.a = true;
                }
                break;
        }
        // The launch receives the holder set by the branches above, oldSize, and this view model.
        if (awaitUserConfirm)
            Intrinsics.launch(ViewModelScopeKt.viewModelScope(this), null, null, new UpdateIndexCoroutine(
                    shouldUpdateIndex, oldSize, this, null), 3);
    }

    /**
     * Rebuilds the header and thinking items from a stored result. The header title is the account
     * nickname plus "的作文", with an empty nickname when no one is signed in.
     */
    @Override
    public final void bindResult(AiPracticeResultRsp result) {
        AppUserInfo account = AccountSession.currentAccount;
        String nickname = account != null && account.nickname != null ? account.nickname : "";
        String title = nickname.concat("的作文");
        Lazy serviceLazy = DisplayUtils.serviceLazy;
        // create_ts is in seconds and is scaled to milliseconds: 1700000000 becomes 1700000000000.
        String timeStr = DisplayUtils.formatTime(result.getCreate_ts() * 1000L);
        ArrayList<TypedItem> snapshot = pendingItems;
        snapshot.add(new TypedItem(7, new Composition2Condition(
                title, result.getTitle() != null ? result.getTitle() : "", timeStr)));
        StringBuilder reasoning = contentBuffer;
        // contentBuffer is cleared before and after the thinking text, so that text does not leak
        // into later answer items.
        StringBuilderUtil.clear(reasoning);
        AiComposition2Result aiResult = result.getAi_composition_result();
        String thinkText;
        // Both tags are stripped: "<think>abc</think>" gives "abc". A missing result or missing
        // think text gives "".
        String thinkSnapshot = aiResult != null && (thinkText = aiResult.getThink_txt()) != null
                ? StringUtils.replace(StringUtils.replace(thinkText,
                "<think>", ""), "</think>", "") : "";
        Composition2BaseViewModel.appendWithoutLeadingWhitespace(thinkSnapshot, reasoning);
        snapshot.add(new TypedItem(8, new ThinkingItem(null, reasoning.toString(),
                false, 48)));
        StringBuilderUtil.clear(reasoning);
        if (result.getAi_composition_result() != null) {
            String answerText = result.getAi_composition_result().getAnswer_txt();
            if (answerText != null) {
                SwitchCallback callback = new SwitchCallback(this, 6);
                // The stored answer text goes through a TextChunker with a SwitchCallback.
                // finish() is called right after feed so the whole text is handled.
                TextChunker ts = new TextChunker("", 2, callback);
                ts.feed(answerText);
                ts.finish();
            }
        }
    }

    @Override
    public final void reset() {
        super.reset();
        thinkBuffer = null;
        // After reset, text chunks are ignored until an evaluation chunk sets finished back to
        // false.
        finished = true;
        currentPart = new Composition2PartItem(0);
    }

    /**
     * Appends content to contentBuffer and, when the buffer is not empty, renders the whole buffer
     * again into the model, setting both the raw and the rendered text. With an empty buffer the
     * model is left unchanged.
     */
    public final void fillPartContent(String content, Composition2PartMarkdown model) {
        StringBuilder str = contentBuffer;
        Composition2BaseViewModel.appendWithoutLeadingWhitespace(content, str);
        if (str.length() > 0) {
            String finalData = str.toString();
            SpannableStringBuilder finalSpan = DisplayUtils.getService().render(finalData);
            model.originalData = finalData;
            model.displayData = finalSpan;
        }
    }

    /**
     * Builds the standard title from the grade name: 21 gives "七年级作文评分标准", and an unknown code
     * gives "作文评分标准".
     */
    public final String getGradeStandard(int grade) {
        StringBuilder builder = new StringBuilder();
        GradeInfo info = null;
        for (GradeInfo i : gradeLevels) {
            if (i.code == grade) {
                info = i;
                break;
            }
        }
        String gradeName = info != null && info.name != null ? info.name : "";
        return builder.append(gradeName).append("作文评分标准").toString();
    }

    public final void commitCurrentPart(boolean isLast) {
        // A part with no children is not committed, and its reasoningBuffer text is kept.
        if (currentPart.children.isEmpty()) return;
        currentPart.totalStr = reasoningBuffer.toString();
        StringBuilderUtil.clear(reasoningBuffer);
        AiComposition2ResultPart part;
        List<AiComposition2ResultPart> resultParts;
        AiComposition2Result aiResult;
        if (resultRsp != null
                && (aiResult = resultRsp.getAi_composition_result()) != null
                && (resultParts = aiResult.getDiscussions()) != null) {
            AiComposition2ResultPart aiComposition2ResultPart = null;
            Iterator<AiComposition2ResultPart> it2 = resultParts.iterator();
            while (true) {
                if (!it2.hasNext()) break;
                AiComposition2ResultPart next = it2.next();
                if (next.getPart_no() != currentPart.partNo) continue;
                aiComposition2ResultPart = next;
                break;
            }
            part = aiComposition2ResultPart;
        } else {
            part = null;
        }
        int actualCount = part != null ? part.recordCount() : 0;
        // A hint item follows the records once the part has reached the page limit
        boolean expectMore = actualCount >= maxPages;
        if (part != null && part.getContents() != null) {
            int index = 0;
            // Records are numbered from 1, so the first content becomes "讨论记录 #1" with index 0.
            for (String content : part.getContents()) {
                ArrayList<TypedItem> children = currentPart.children;
                children.add(new TypedItem(36, new Composition2PartRecord(
                        "讨论记录 #" + (index + 1), currentPart.partNo, index, content)));
                index++;
            }
        }
        if (expectMore) {
            ArrayList<TypedItem> children = currentPart.children;
            children.add(new TypedItem(37, new Composition2PartHint(currentPart.partNo)));
        }
        currentPart.interactCount = actualCount;
        // The next part number is one higher. For the last part currentPart is kept, so later
        // chunks still refer to it.
        if (!isLast) currentPart = new Composition2PartItem(currentPart.partNo + 1);
    }
}
