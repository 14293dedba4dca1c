/*
 * Cuts raw audio into 320-byte frames, classifies each one with VadJni, and runs a small
 * speech/silence state machine over the results. process turns each verdict into the speechFrames
 * and silenceFrames counters. updateState turns those counters into the speaking flag; each time
 * speech ends, it increments speakCounter and records the speech's start and end times in
 * RecordSession.speakMetrics. All state is static and shared. process does nothing until onStart
 * is called, and reset only stops processing.
 */
package app.practice.upload;

import com.selnetix.vadlib.VadJni;
import com.selnetix.xiaoyu.data.AiPracticeSpeakCountMetrics;

import java.util.concurrent.atomic.AtomicBoolean;

import logging.Logger2;
import flow.MutableStateFlow;
import flow.MutableStateFlowKt;

/** Detects speech segments in audio frames with VadJni and records their timing. */
public final class VoiceActivityDetector implements SpeechDetector {
    public static final VoiceActivityDetector INSTANCE = new VoiceActivityDetector();

    public static final AtomicBoolean started = new AtomicBoolean(false);

    public static final int frameSize;
    public static final byte[] frameBuffer;

    /**
     * speechFrames counts speech frames since the last silence frame, and silenceFrames counts
     * silence frames since the last speech frame; any other VAD result changes neither.
     */
    public static int speechFrames = 0;
    public static int silenceFrames = 0;
    /**
     * Counts updateState calls made while speaking since speech last began; speech can only end
     * once this reaches 50.
     */
    public static int segmentCount = 0;
    public static boolean speaking = false;
    public static long speechStartMs = 0;
    public static long silenceStartMs = 0;

    /** Number of speaking→silence transitions since {@link #onStart}. */
    public static final MutableStateFlow speakCounter;

    static {
        frameSize = 320;
        frameBuffer = new byte[320];
        speakCounter = MutableStateFlowKt.MutableStateFlow(0);
        try {
            VadJni.init(3);
        } catch (Throwable e) {
            Logger2.error(e);
        }
    }

    /**
     * Speech starts after 15 speech frames with no silence frame between them, and ends only when
     * 30 silence frames follow at least 50 speaking updates. Example: 20 speech frames then 30
     * silence frames leave speaking true, because segmentCount is only 35 at the 30th silence
     * frame.
     */
    public static void updateState() {
        boolean wasSpeaking = speaking;
        boolean speak = false;
        boolean candidate;
        if (speechFrames >= 15 && !wasSpeaking) {
            segmentCount = 0;
            candidate = true;
        } else {
            candidate = wasSpeaking;
        }
        if (silenceFrames >= 30 && wasSpeaking && segmentCount >= 50) {
            segmentCount = 0;
        } else {
            speak = candidate;
        }
        if (speak) segmentCount++;
        boolean stateChanged = speak != wasSpeaking;
        if (stateChanged) {
            speaking = speak;
            if (!speak) {
                speakCounter.setValue(((Number) speakCounter.getValue()).intValue() + 1);
                // A metric is kept only when a speech start was recorded and it precedes the
                // silence start that ended the speech.
                boolean validRange = speechStartMs >= 1 && speechStartMs < silenceStartMs;
                if (validRange) {
                    RecordSession.speakMetrics.add(
                            new AiPracticeSpeakCountMetrics(
                                    speechStartMs, silenceStartMs));
                }
            }
        }
    }

    @Override
    public void reset() {
        // Counters and the speaking flag keep their values until onStart clears them.
        started.set(false);
    }

    @Override
    public void process(int n, byte[] data) {
        if (!started.get()) return;
        // Example: n=500 gives a window starting at 0 with limit 320, and one at 320 with limit
        // 500.
        int limit = Math.min(frameSize, n);
        int nextLimit;
        // Each step reads frameSize bytes from pos; bytes at or past limit are zero-filled
        for (int pos = 0; limit > pos; pos = limit, limit = nextLimit) {
            // Each frame is frameSize bytes from pos, and bytes past limit are zero-filled.
            int end = pos + frameSize;
            for (int i = pos; i < end; i++) {
                int j = i - pos;
                if (i < limit) {
                    frameBuffer[j] = data[i];
                } else {
                    frameBuffer[j] = 0;
                }
            }
            // The value -2 remains if the native call throws; like any result other than 0 or 1,
            // it leaves counters and state unchanged.
            int vadResult = -2;
            try {
                vadResult = VadJni.oneVoiceFrame(frameBuffer, 160);
            } catch (Throwable e) {
                Logger2.error(e);
            }
            if (vadResult != 0) {
                if (vadResult == 1) {
                    speechFrames++;
                    silenceFrames = 0;
                    // The start time comes from the first speech frame of a run, before the
                    // 15-frame threshold confirms speaking.
                    if (!speaking && speechFrames == 1) {
                        speechStartMs = System.currentTimeMillis();
                    }
                    updateState();
                }
            } else {
                speechFrames = 0;
                silenceFrames++;
                if (speaking && silenceFrames == 1) {
                    silenceStartMs = System.currentTimeMillis();
                }
                updateState();
            }
            nextLimit = Math.min(limit + frameSize, n);
        }
    }

    @Override
    public long timestamp() {
        // After onStart and before any speech has ended, this returns 0.
        return speaking ? System.currentTimeMillis() : silenceStartMs;
    }

    @Override
    public void destroy() {
    }

    @Override
    public void onStart() {
        started.set(true);
        speechFrames = 0;
        silenceFrames = 0;
        segmentCount = 0;
        speaking = false;
        speechStartMs = 0;
        silenceStartMs = 0;
        speakCounter.setValue(0);
    }
}
