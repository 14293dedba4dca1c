/*
 * Captures the audio of each utterance into fragment files and counts user actions in resultReq.
 * onSpeakIdChanged hands the old files to removal and creates new TTS and ASR files, plus a merged
 * file for stages where shouldSkipAudio holds. It also resets the static RecordSession, and the
 * two onAudioData overloads append into whichever files are set. sendChatReq stamps RecordSession
 * with the request's speak id, query and VAD timing, and onPause flushes RecordSession once per
 * utterance. resetSession starts a fresh resultReq per record id, and finishing or resetting a
 * task removes the files.
 */
package com.selnetix.xiaoyu.ai.viewmodel;

import app.practice.upload.RecordSession;
import app.practice.upload.PracticeRecordUploader;

import app.common.AppUtils;

import com.selnetix.xiaoyu.data.AiPracticeChatReq;
import com.selnetix.xiaoyu.data.AiPracticeResultReq;
import com.selnetix.xiaoyu.data.AiPracticeSpeakVadTime;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;

import java.io.File;

import fileutil.FileBytes;

import w1.a_2;

public abstract class VelroBexRecordFileViewModel extends VelroBexStyleViewModel {
    /** Throttles the user's interrupts ("打断频繁"), like the pause throttle: 3000 ms apart. */
    public final app.practice.ThrottleGate interruptGate = new app.practice.ThrottleGate(3000L);


    public File asrFragmentFile;
    public File ttsFragmentFile;
    public File mergedFile;

    /**
     * Rebuilt in resetSession with the session's record id, which also restarts the interrupt,
     * pause and fast counters.
     */
    public AiPracticeResultReq resultReq = new AiPracticeResultReq("", 0L, false, null, null, null, null, null,
            null, null, null, null, null, null, null, null, 65534, null);

    /**
     * Returns false with no effect once doneState is true. While interruptGate reports its
     * interval not yet elapsed, it shows the message and returns false. Only a successful change
     * to state 31 is counted.
     */
    public boolean tryInterrupt() {
        boolean success = false;
        if (!((Boolean) this.doneState.getValue()).booleanValue()) {
            if (this.interruptGate.isIntervalElapsed()) {
                success = changeState(31);
            } else {
                AppUtils.showMessage("打断频繁，请稍等");
            }
        }
        if (success) {
            AiPracticeResultReq req = this.resultReq;
            Integer interruptCount = req.getInterrupt_count();
            // A null count is treated as 0, so the first interrupt stores 1.
            req.setInterrupt_count((interruptCount != null ? interruptCount : 0) + 1);
        }
        return success;
    }

    @Override
    public final boolean pause(boolean isUserPause) {
        boolean result = super.pause(isUserPause);
        // Only pauses that the user asked for and the base class accepted are counted.
        if (isUserPause && result) {
            AiPracticeResultReq req = this.resultReq;
            Integer pauseCount = req.getPause_count();
            req.setPause_count((pauseCount != null ? pauseCount : 0) + 1);
        }
        return result;
    }

    @Override
    public final boolean tryFlushAsr(boolean flush) {
        boolean result = super.tryFlushAsr(flush);
        // fast_count grows only when a flush was requested and the base call succeeded.
        if (result && flush) {
            AiPracticeResultReq req = this.resultReq;
            Integer fastCount = req.getFast_count();
            req.setFast_count((fastCount != null ? fastCount : 0) + 1);
        }
        return result;
    }

    @Override
    public final void onSpeakIdChanged(String id) {
        a_2.o(id, "id");
        // The previous utterance's files are handed to removal before their fields are
        // overwritten, so none is left unreferenced.
        deleteFragmentFiles();

        // The TTS and ASR files share one name, built from stage index, task index and the speakId
        // field. They differ only in the "tts_fragment" or "asr_fragment" argument.
        this.ttsFragmentFile = PracticeRecordUploader.getRecordFile("tts_fragment",
                this.startRsp.getRecord_id(),
                PracticeRecordUploader.buildPcmFileName(this.stageIndex.get(), this.taskIndex.get(), this.speakId));
        this.asrFragmentFile = PracticeRecordUploader.getRecordFile("asr_fragment",
                this.startRsp.getRecord_id(),
                PracticeRecordUploader.buildPcmFileName(this.stageIndex.get(), this.taskIndex.get(), this.speakId));
        // The merged file exists only for stages where shouldSkipAudio is true; otherwise it stays
        // null and the stage-based onAudioData skips it.
        this.mergedFile = shouldSkipAudio(this.stageIndex.get())
                ? PracticeRecordUploader.getRecordFile("asr_merged",
                this.startRsp.getRecord_id(),
                PracticeRecordUploader.buildPcmFileName(this.stageIndex.get(), this.taskIndex.get(), "merged"))
                : null;

        // RecordSession keeps static fields, so these resets start timing afresh for the new
        // utterance. Setting needFlush lets the next onPause flush once.
        RecordSession.needFlush = true;
        RecordSession.startTimeMillis = 0L;
        RecordSession.firstEventAt = 0L;
        RecordSession.firstAudioMillis = 0L;
        RecordSession.lastResultMillis = 0L;
        RecordSession.pendingVadMs = 0L;
        RecordSession.firstResultMillis = 0L;
        RecordSession.speakStartMs = 0L;
        RecordSession.currentSpeakId = "";
        RecordSession.currentQuery = "";
        RecordSession.vadTimes.clear();
        RecordSession.pendingEvents.clear();
    }

    @Override
    public void sendChatReq(AiPracticeChatReq req) {
        a_2.o(req, "chatReq");
        // The base request is sent before RecordSession is updated.
        super.sendChatReq(req);
        String chatSpeakId = req.getSpeak_id();
        String query = req.getQuery();
        if (query == null) {
            query = "";
        }
        a_2.o(chatSpeakId, "speakId");
        RecordSession.currentSpeakId = chatSpeakId;
        RecordSession.currentQuery = query;
        long now = System.currentTimeMillis();
        RecordSession.speakStartMs = now;
        // The VAD time pending since the last request is paired with this request's start time and
        // then zeroed, so each pending value is recorded once. Example: pendingVadMs 800 at time T
        // stores (800, T) and leaves 0.
        RecordSession.vadTimes.add(new AiPracticeSpeakVadTime(RecordSession.pendingVadMs, now));
        RecordSession.pendingVadMs = 0L;
    }

    @Override
    public final void onAudioData(byte[] bytes) {
        a_2.o(bytes, "bytes");
        // Bytes that arrive while no TTS file is set, such as after deleteFragmentFiles and before
        // the next speak id, are not written.
        if (this.ttsFragmentFile != null) {
            FileBytes.write(this.ttsFragmentFile, true, bytes);
        }
    }

    @Override
    public final void onAudioData(int stage, byte[] pcm) {
        // Base handling runs first; the same PCM then goes to the merged file and the ASR fragment
        // file, each only when set.
        super.onAudioData(stage, pcm);
        if (this.mergedFile != null) {
            FileBytes.write(this.mergedFile, true, pcm);
        }
        if (this.asrFragmentFile != null) {
            FileBytes.write(this.asrFragmentFile, true, pcm);
        }
    }

    @Override
    public void resetSession(AiPracticeStartRsp resp) {
        super.resetSession(resp);
        Long vad_ms = resp.getVad_ms();
        // A null vad_ms counts as 0, and any positive value, such as 500, enables VAD.
        boolean vadEnabled = (vad_ms != null ? vad_ms.longValue() : 0L) > 0;
        RecordSession.recordId = resp.getRecord_id();
        RecordSession.mode = "stream";
        RecordSession.vadEnabled = vadEnabled;
        this.resultReq = new AiPracticeResultReq(resp.getRecord_id(), 0L, false, null, null, null, null, null,
                null, null, null, null, null, null, null, null, 65534, null);
        deleteFragmentFiles();
        // cameraOpen is read after super.resetSession, whose style layer has just loaded it from
        // AiPracticeStateHolder, so the flag matches this session.
        this.resultReq.set_camera_close(!this.cameraOpen);
    }

    @Override
    public final void onFinish() {
        super.onFinish();
        deleteFragmentFiles();
    }

    @Override
    public void onPause() {
        super.onPause();
        // needFlush is cleared before flushing, so repeated pauses within one utterance flush
        // RecordSession only once.
        if (RecordSession.needFlush) {
            RecordSession.needFlush = false;
            RecordSession.flush();
        }
    }

    @Override
    public void onTaskReset() {
        super.onTaskReset();
        deleteFragmentFiles();
    }

    /**
     * Each file is handed to delayed removal and its field is nulled, so a second call finds
     * nothing to remove.
     */
    public final void deleteFragmentFiles() {
        if (this.asrFragmentFile != null) {
            File file = this.asrFragmentFile;
            PracticeRecordUploader.removeFileAfterDelay(file);
        }
        this.asrFragmentFile = null;
        if (this.ttsFragmentFile != null) {
            File file2 = this.ttsFragmentFile;
            PracticeRecordUploader.removeFileAfterDelay(file2);
        }
        this.ttsFragmentFile = null;
        if (this.mergedFile != null) {
            File file3 = this.mergedFile;
            PracticeRecordUploader.removeFileAfterDelay(file3);
        }
        this.mergedFile = null;
    }
}
