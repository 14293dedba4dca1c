/*
 * Drives a practice session through stages and tasks and builds the chat request sent for each
 * turn. Progress lives in stageIndex and taskIndex, with stageEnds giving where each stage ends.
 * finishTask advances them through moveToNextTask, sets doneState and calls resumeTask, which may
 * let the AI greet first. The next request, or a finished AI turn, clears doneState through
 * startTask and fires onTaskStart. A turn normally gets a fresh chatIndex and speakId from
 * resetSpeakId before buildPracticeChatReq copies them, and queued pictures are folded into that
 * request.
 */
package com.selnetix.xiaoyu.ai.viewmodel;

import app.practice.ThrottleGate;

import app.practice.upload.ChatSessions;
import app.practice.upload.StreamEventBuffer;

import velrobex.VelroBexTaskLambda;

import app.crop.util.Logger2;

import state.ObservableValue;
import state.ObservableValues;

import com.selnetix.xiaoyu.data.AiPracticeChatReq;
import com.selnetix.xiaoyu.data.AiPracticeExtraParam;
import com.selnetix.xiaoyu.data.AiPracticeStageConfig;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import lazy.SynchronizedLazyImpl;
import kotlin.jvm.internal.Intrinsics;

import collections.CollectionUtils;

import app.velrobex.model.AudioChunk;

/**
 * AI练习任务基类，负责阶段与任务的推进以及对话请求的构建
 */
public abstract class VelroBexTaskViewModel extends VelroBexStateViewModel {
    /**
     * Turn counter, raised by resetSpeakId or taken from the last sent request.
     * buildPracticeChatReq stamps it on each request, and zero lets canAiSpeakFirst allow a
     * greeting even after the model has ended.
     */
    public int chatIndex;
    /**
     * Set by finishTask and cleared by startTask, so onTaskStart fires once per finished task, on
     * the first turn that follows.
     */
    public final ObservableValue doneState = ObservableValues.create(Boolean.FALSE);
    public final AtomicInteger taskIndex = new AtomicInteger(0);
    public final AtomicInteger stageIndex = new AtomicInteger(0);
    /**
     * Per-stage end indices read by moveToNextTask: a stage is left once the next task index
     * reaches its entry.
     */
    public final ArrayList stageEnds = new ArrayList();
    public final ThrottleGate timeoutTimer = new ThrottleGate(5000L);
    /**
     * Kept so a later request built with the same chatIndex can reuse this request's pictures.
     */
    public AiPracticeChatReq lastChatReq;
    public AiPracticeStartRsp startRsp = new AiPracticeStartRsp("", "", null, null, null, 0, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 134217724,
            null);
    public String speakId = "";
    public String pendingText = "";

    public final SynchronizedLazyImpl sessionLazy;
    /**
     * Picture ids queued for the next request; buildPracticeChatReq drains it and then refills it
     * with the pictures it just sent.
     */
    public final ArrayList pendingSpeakIds;
    public final ArrayList pendingPictures;

    public VelroBexTaskViewModel() {
        VelroBexTaskLambda sessionFactory = new VelroBexTaskLambda(this, 0);
        sessionLazy = new SynchronizedLazyImpl(sessionFactory);
        pendingSpeakIds = new ArrayList();
        pendingPictures = new ArrayList();
    }

    public void onTaskChanging(boolean isFinalTask) {
        Logger2.info("onTaskChanging==>isFinalTask=" + isFinalTask);
    }

    public void onTaskStart(boolean isFinalTask) {
        Logger2.info("onTaskStart==>isFinalTask=" + isFinalTask);
    }

    /** The first turn after a finished task (or the session's start), or the child's part of it, starts the next task. */
    private void startTask() {
        // Acts only once per finished task; later turns see FALSE and do nothing.
        if (Boolean.TRUE.equals(doneState.getValue())) {
            doneState.setValue(Boolean.FALSE);
            onTaskStart(false);
        }
    }

    @Override
    public void onAiSpeakDone(int fromState) {
        // No new task starts once the model has ended, but the parent handler runs either way.
        if (!isModelEnded(this)) {
            startTask();
        }
        super.onAiSpeakDone(fromState);
    }

    public final void sendText(String text, int type, List list) {
        // Must run before building, because buildPracticeChatReq copies chatIndex and speakId;
        // sendChatReq then finds them equal and does not report the id a second time.
        resetSpeakId();
        sendChatReq(buildPracticeChatReq(text, type, list));
    }

    public void sendChatReq(AiPracticeChatReq chatReq) {
        startTask();
        ChatSessions.bind(chatReq, getSession());
        lastChatReq = chatReq;
        System.currentTimeMillis();
        // A request built elsewhere may carry a different turn; adopting its index and id keeps
        // picture carry-over and onSpeakIdChanged in step with what was actually sent.
        if (chatIndex != chatReq.getChat_index() || !Intrinsics.areEqual(speakId, chatReq.getSpeak_id())) {
            chatIndex = chatReq.getChat_index();
            speakId = chatReq.getSpeak_id();
            String speak_id = chatReq.getSpeak_id();
            chatReq.getChat_index();
            onSpeakIdChanged(speak_id);
        }
    }

    public boolean finishTask() {
        // Once the model has ended, progress stays as it is and false is returned.
        if (isModelEnded(this)) {
            return false;
        }
        boolean isFinal = moveToNextTask();
        onTaskChanging(isFinal);
        Boolean trueValue = Boolean.TRUE;
        doneState.setValue(trueValue);
        // The final task gets its own state code, distinct from the one used between tasks.
        changeState(isFinal ? 9990 : 21);
        // The indices are already advanced here, so resumeTask sees the new task and may let the
        // AI open it.
        resumeTask();
        return true;
    }

    public final boolean resumeTask() {
        int currentStage = stageIndex.get();
        int currentTask = taskIndex.get();
        // A session resumed from a record keeps its saved position only when the record's stage
        // and task match the current indices. A null extra_param or any mismatch falls through to
        // the ordinary start greeting.
        AiPracticeExtraParam extraParam = startRsp.getExtra_param();
        if (extraParam != null) {
            Boolean fromRecord = extraParam.getFromRecord();
            Boolean trueValue = Boolean.TRUE;
            if (Intrinsics.areEqual(fromRecord, trueValue)) {
                Integer currStage = startRsp.getCurr_stage();
                if (currStage != null && currStage.intValue() == currentStage) {
                    Integer currTask = startRsp.getCurr_task();
                    if (currTask != null && currTask.intValue() == currentTask) {
                        // A task recorded as done is finished at once, which advances the indices
                        // and resumes the next task inside finishTask; this caller gets false.
                        if (Intrinsics.areEqual(startRsp.is_curr_done(), trueValue)) {
                            finishTask();
                            return false;
                        }
                        if (canAiSpeakFirst()) {
                            String interruptGreeting = startRsp.getInterrupt_greeting();
                            // Type 3 is not one of the user turn types 1, 5 and 6, so the request
                            // is flagged as not from the user. The server's interrupt greeting is
                            // used ahead of the built-in one.
                            sendText(interruptGreeting == null ? interruptGreeting() : interruptGreeting, 3, null);
                            return true;
                        }
                        return false;
                    }
                }
            }
        }
        if (canAiSpeakFirst()) {
            sendText(getStartGreeting(), 3, null);
            return true;
        }
        return false;
    }

    public String getStartGreeting() {
        return null;
    }

    public String interruptGreeting() {
        return "我刚走开了，现在回来了。";
    }

    public abstract List buildTasks(AiPracticeStartRsp rsp);

    public final void resetSpeakId() {
        // Each call opens a new turn: chatIndex rises by one, speakId becomes a random UUID, and
        // subclasses are told the new id.
        chatIndex++;
        String uuid = UUID.randomUUID().toString();
        speakId = uuid;
        onSpeakIdChanged(uuid);
    }

    public abstract void onSpeakIdChanged(String id);

    public void onRecordingChanged(boolean recording) {
        // While true, waiting makes canAiSpeakFirst return false.
        waiting = recording;
        int current = state.get();
        if (recording) {
            if (isListeningState(current)) {
                changeState(29);
            }
        } else if (current == 29) {
            changeState(31);
        }
    }

    @Override
    public void onTaskReset() {
        getSession().reset();
    }

    public AiPracticeChatReq buildPracticeChatReq(String text, int type, List<String> list) {
        Logger2.debug("buildPracticeChatReq==>text=" + text);
        int currentChatIndex = chatIndex;
        String currentSpeakId = speakId;
        // Types 1, 5 and 6 count as the user's turn; the flag put into the request is the inverse.
        boolean isUserTurn = type == 1 || type == 6 || type == 5;
        HashSet<String> picturesSet = new HashSet<>();
        // Pictures come from both pending lists, from the caller's list and, for a repeated turn,
        // from the last request. The HashSet drops duplicates and does not keep their order.
        picturesSet.addAll(pendingSpeakIds);
        pendingSpeakIds.clear();
        picturesSet.addAll(pendingPictures);
        pendingPictures.clear();
        if (list != null) {
            picturesSet.addAll(list);
        }
        AiPracticeChatReq lastReq = lastChatReq;
        List<String> lastResultList = lastReq != null ? lastReq.getPictures() : null;
        AiPracticeChatReq lastIndexReq = lastChatReq;
        Integer index = lastIndexReq != null ? lastIndexReq.getChat_index() : null;
        // Only a request with the same chat index as the previous one inherits its pictures; after
        // resetSpeakId the index has moved on, so nothing is carried over.
        if (index != null && index == currentChatIndex && lastResultList != null && !lastResultList.isEmpty()) {
            picturesSet.addAll(lastResultList);
        }
        ArrayList<String> picturesList = new ArrayList<>(picturesSet);
        // An empty set is sent as null, not as an empty list.
        ArrayList<String> requestPictures = picturesList.isEmpty() ? null : picturesList;
        // The pictures just sent are queued again, so the next build includes them as well.
        pendingSpeakIds.addAll(picturesList);
        return new AiPracticeChatReq(startRsp.getRecord_id(), stageIndex.get(), taskIndex.get(), text, currentSpeakId,
                currentChatIndex, Boolean.valueOf(!isUserTurn), null, null, null, null, null, null, null,
                requestPictures, false, 49024, null);
    }

    /**
     * 推进到下一个任务，当前阶段的任务做完时进入下一阶段；返回是否已处于最后一个任务
     */
    public boolean moveToNextTask() {
        // Example with stageEnds [3, 2] at stage 0, task 2: the new task 3 reaches end 3, so the
        // loop moves to stage 1 and resets the task to 0, then stops because 2 is not at most 0.
        // Stage 1 is the last, and 0 >= 2 - 1 is false. The next call gives task 1, and 1 >= 1
        // makes it final.
        AtomicInteger atomicInt = taskIndex;
        int newTaskIndex = atomicInt.get() + 1;
        AtomicInteger atomicInt2 = stageIndex;
        int stageIndex = atomicInt2.get();
        Integer stageEndIndex = (Integer) CollectionUtils.getOrNull(stageIndex, stageEnds);
        int nextIndex = stageEndIndex != null ? stageEndIndex.intValue() : 0;
        // A stage past the end of stageEnds reads as end 0, and the size check stops the loop
        // there.
        while (nextIndex <= newTaskIndex && stageIndex < stageEnds.size()) {
            stageIndex++;
            stageEndIndex = (Integer) CollectionUtils.getOrNull(stageIndex, stageEnds);
            nextIndex = stageEndIndex != null ? stageEndIndex.intValue() : 0;
            newTaskIndex = 0;
        }
        int lastStage = stageEnds.size() - 1;
        atomicInt.set(newTaskIndex);
        // Stages beyond the last are clamped to it. With an empty stageEnds the final test
        // compares against -1 and returns true.
        if (stageIndex < lastStage) {
            atomicInt2.set(stageIndex);
            return false;
        } else {
            atomicInt2.set(lastStage);
            stageEndIndex = (Integer) CollectionUtils.getOrNull(lastStage, stageEnds);
            return newTaskIndex >= (stageEndIndex != null ? stageEndIndex.intValue() : 0) - 1;
        }
    }

    public final StreamEventBuffer getSession() {
        return (StreamEventBuffer) sessionLazy.getValue();
    }

    public boolean canAiSpeakFirst() {
        // The AI may open a turn only while no recording is in progress, and only if the model has
        // not ended or chatIndex is still 0.
        if ((!isModelEnded(this) || chatIndex == 0) && !waiting) {
            List<AiPracticeStageConfig> stages = startRsp.getStages();
            if (stages != null) {
                AiPracticeStageConfig config = (AiPracticeStageConfig) CollectionUtils.getOrNull(stageIndex.get(), stages);
                // A stage configured as user-first makes the AI wait. Null stages or an index past
                // their end let it speak.
                if (config != null && Intrinsics.areEqual(config.is_user_first(), Boolean.TRUE)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public void onTaskEnded() {
        if (!isModelEnded(this)) {
            finishTask();
        }
    }

    public void onPlaybackEnded() {
        pauseStartMs = System.currentTimeMillis();
        // Only state 99 is handled; in any other state only pauseStartMs changes.
        if (state.get() == 99) {
            StreamEventBuffer buffer = getSession();
            AudioChunk chunk;
            if (!buffer.isActive()) {
                chunk = null;
            } else {
                // A queued event of type 1024 in an active session ends the task instead of
                // restoring a state.
                chunk = buffer.pollMatching(1024, (AudioChunk) buffer.pendingEvents.poll(), true);
            }
            if (chunk != null && chunk.type == 1024) {
                onTaskEnded();
                return;
            }
            int previous = previousState;
            // A previous state of 2 or less, or 29, is restored as it was; any other falls back to
            // 31.
            changeState((previous <= 2 || previous == 29) ? previous : 31);
        }
    }
}
