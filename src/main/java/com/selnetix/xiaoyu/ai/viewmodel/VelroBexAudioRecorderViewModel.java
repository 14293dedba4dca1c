/*
 * Records microphone audio for the practice session. A lazily built AudioRecorder captures the
 * audio, and onAudioData adds each chunk's amplitude to volumeStats and passes the chunk to the
 * AudioRecordWriter from the engine holder. onClearState starts the recorder and the writer and
 * replaces the AudioLevelPoller job kept in recordingJob, while onPauseState stops them and drops
 * the job. resetSession restores the session counters and queues from a start response and
 * destroys the writer, and onPause releases the recorder.
 */
package com.selnetix.xiaoyu.ai.viewmodel;

import app.practice.LazyValue;
import app.practice.ThrottleGate;

import recording.AudioRecordWriter;
import app.practice.upload.StreamEventBuffer;

import speech.AudioRecorder;

import velrobex.AudioLevelPoller;
import velrobex.AudioRecorderInitializer;

import K5.D_2;
import K5.m0_2;
import K5.t0_2;

import com.selnetix.xiaoyu.data.AiPracticeExtraParam;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;

import java.util.Collection;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import r5.i_2;

import w1.a_2;

import app.velrobex.model.AiPracticeStateHolder;

public abstract class VelroBexAudioRecorderViewModel extends VelroBexSpeakerViewModel {
    /**
     * Kept so that onClearState and onPauseState can call a(null) on the previous job before
     * replacing or clearing it.
     */
    public t0_2 recordingJob;
    public final i_2 recorderLazy;
    /**
     * lastTickMillis accumulates summed sample amplitudes and intervalMillis accumulates byte
     * counts.
     */
    public final ThrottleGate volumeStats;
    public final i_2 engineLazy;

    public VelroBexAudioRecorderViewModel() {
        AudioRecorderInitializer recorderInitializer = new AudioRecorderInitializer(this, 0);
        recorderLazy = new i_2(recorderInitializer);
        volumeStats = new ThrottleGate();
        AudioRecorderInitializer engineInitializer = new AudioRecorderInitializer(this, 1);
        engineLazy = new i_2(engineInitializer);
    }

    @Override
    public void onPauseState() {
        ((AudioRecorder) this.recorderLazy.getValue()).stop();
        m0_2 job = this.recordingJob;
        if (job != null) {
            job.a(null);
        }
        this.recordingJob = null;
        ((AudioRecordWriter) getEngineHolder().get()).stop();
    }

    @Override
    public void onTaskReset() {
        super.onTaskReset();
        // The writer is taken out of its holder before destroy, so the destroyed writer is no
        // longer reachable through it.
        LazyValue holder = getEngineHolder();
        Object value = holder.value;
        holder.value = null;
        AudioRecordWriter audioRecordWriter = (AudioRecordWriter) value;
        if (audioRecordWriter != null) {
            audioRecordWriter.destroy();
        }
    }

    @Override
    public void onClearState() {
        // Every listening round starts under a new speak id before the recorder and writer start.
        resetSpeakId();
        ((AudioRecorder) this.recorderLazy.getValue()).start();
        ((AudioRecordWriter) getEngineHolder().get()).onStart();
        m0_2 job = this.recordingJob;
        if (job != null) {
            job.a(null);
        }
        this.recordingJob = a_2.K(D_2.n(this), null, null, new AudioLevelPoller(this, null), 3);
    }

    public final LazyValue getEngineHolder() {
        return (LazyValue) this.engineLazy.getValue();
    }

    /**
     * The stage and task indices come from curr_stage and curr_task, or 0 when absent. The
     * input_oss picture is queued only when both are 0.
     */
    public void resetSession(AiPracticeStartRsp rsp) {
        this.startRsp = rsp;
        this.stageEnds.clear();
        this.stageEnds.addAll((Collection) buildTasks(rsp));
        this.lastChatReq = null;
        boolean flag = AiPracticeStateHolder.chatRecordOn;
        String uuid = UUID.randomUUID().toString();
        a_2.n(uuid, "toString(...)");
        this.speakId = uuid;
        this.chatIndex = 0;
        this.throttle.lastTickMillis = 0L;
        AtomicInteger atomicInteger = this.stageIndex;
        Integer curr_stage = rsp.getCurr_stage();
        atomicInteger.set(curr_stage != null ? curr_stage.intValue() : 0);
        AtomicInteger atomicInteger2 = this.taskIndex;
        Integer curr_task = rsp.getCurr_task();
        atomicInteger2.set(curr_task != null ? curr_task.intValue() : 0);
        getSession().reset();
        StreamEventBuffer session = getSession();
        session.savedContent = null;
        session.pendingText = null;
        this.doneState.i(Boolean.TRUE);
        this.waiting = false;
        this.pendingSpeakIds.clear();
        this.pendingPictures.clear();
        if (this.stageIndex.get() == 0 && this.taskIndex.get() == 0) {
            AiPracticeExtraParam extra_param = rsp.getExtra_param();
            String input_oss = extra_param != null ? extra_param.getInput_oss() : null;
            if (!(input_oss == null || input_oss.length() == 0)) {
                this.pendingPictures.add(input_oss);
            }
        }
        this.pausedByUser = false;
        LazyValue holder = getEngineHolder();
        Object value = holder.value;
        holder.value = null;
        AudioRecordWriter audioRecordWriter = (AudioRecordWriter) value;
        if (audioRecordWriter != null) {
            audioRecordWriter.destroy();
        }
    }

    public void onAudioData(int length, byte[] audioData) {
        ThrottleGate volumeStats = this.volumeStats;
        // Chunks of at most one byte add nothing to the stats. Bytes 0x10,0x00 give a sample of
        // 16, while 0xFF,0xFF give 65535, which is mirrored to 0.
        if (length > 1) {
            int amplitudeSum = 0;
            // sum the absolute amplitudes of the 16-bit little-endian samples
            for (int offset = 0; offset < length; offset += 2) {
                int sample = (audioData[offset] & 0xff) + ((audioData[offset + 1] & 0xff) << 8);
                if (sample >= 32768) {
                    sample = 65535 - sample;
                }
                amplitudeSum += Math.abs(sample);
            }
            volumeStats.lastTickMillis += (long) amplitudeSum;
            // Adds the chunk's byte count.
            volumeStats.intervalMillis += (long) length;
        }
        ((AudioRecordWriter) getEngineHolder().get()).write(length, audioData);
    }

    public boolean shouldSkipAudio(int length) {
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        ((AudioRecorder) this.recorderLazy.getValue()).release();
    }
}
