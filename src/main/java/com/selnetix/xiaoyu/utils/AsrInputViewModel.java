/*
 * Drives a speech recording session. An atomic isRecording flag gates start, stop and flush. Each
 * start cancels any earlier job and launches a VoiceTimeoutTask, and each flush replaces the job
 * with a VoiceResultTask. Every transition resets partialText to null and volumeLevel to 0.
 * onCleared releases the session the recognizer holds.
 */
package com.selnetix.xiaoyu.utils;

import androidx.lifecycle.ViewModel;

import app.recognition.PartialAccumulator;

import coroutines.StandaloneJob;
import coroutines.ViewModelScopeKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import flow.StateFlowKt;

import java.util.concurrent.atomic.AtomicBoolean;

import lazy.Lazy;

import app.practice.LazyValue;
import app.practice.VoiceResultTask;
import app.practice.VoiceTimeoutTask;

import runtime.Intrinsics;

import app.textbook.select.DeferredAction;

import speech.SpeechSession;
import speech.SpeechSession;

public final class AsrInputViewModel extends ViewModel {

    /**
     * onCleared reads the held session through .value and null-checks it, while the recording
     * methods obtain it with get().
     */
    public final Lazy recognizer;
    public final MutableStateFlow partialText;
    public final MutableStateFlow volumeLevel;
    /**
     * Index given to the last startRecording that actually started.
     */
    public int currentIndex;
    public final long timeoutMillis;
    public final long tickMillis;
    public final AtomicBoolean isRecording;
    /**
     * Prepared on start and cleared on stop and cancel.
     */
    public final PartialAccumulator timer;
    public StandaloneJob recognitionJob;

    public AsrInputViewModel() {
        partialText = StateFlowKt.MutableStateFlow(null);
        volumeLevel = StateFlowKt.MutableStateFlow(Float.valueOf(0.0F));
        isRecording = new AtomicBoolean(false);
        recognizer = new Lazy(
                new DeferredAction(this, 2)
        );
        timeoutMillis = 30000L;
        tickMillis = 1000L;
        timer = new PartialAccumulator(10);
    }

    public final LazyValue getRecognizer() {
        return (LazyValue) recognizer.getValue();
    }

    @Override
    public final void onCleared() {
        SpeechSession session = (SpeechSession) getRecognizer().value;
        if (session != null) {
            session.release();
        }

        // Clearing the slot after release keeps the released session from being read through
        // .value again.
        getRecognizer().value = null;
    }

    public final void startRecording(int index) {
        // A start while already recording is ignored entirely, and currentIndex keeps its old
        // value.
        if (!isRecording.get()) {
            currentIndex = index;

            // Cancelling first keeps at most one job in recognitionJob.
            StandaloneJob previousJob = recognitionJob;
            if (previousJob != null) {
                previousJob.cancel(null);
            }

            recognitionJob = Intrinsics.launch(
                    ViewModelScopeKt.getViewModelScope(this),
                    null,
                    null,
                    new VoiceTimeoutTask(0L, this, null),
                    3
            );

            timer.prepare();

            ((SpeechSession) getRecognizer().get()).start();

            // The flag is set only after the session has started, then the text and volume reset.
            isRecording.set(true);
            partialText.setValue(null);
            volumeLevel.setValue(Float.valueOf(0.0F));
        }
    }

    public final void stopRecording() {
        boolean recording = isRecording.get();
        // When not recording, only partialText is cleared, because the assignment after this block
        // runs either way.
        if (recording) {
            StandaloneJob previousJob = recognitionJob;
            if (previousJob != null) {
                previousJob.cancel(null);
            }

            ((SpeechSession) getRecognizer().get()).stop();

            timer.clear();
            isRecording.set(false);
            partialText.setValue(null);
            volumeLevel.setValue(Float.valueOf(0.0F));
        }

        partialText.setValue(null);
    }

    /**
     * Unlike stopRecording, this does not check isRecording, does not cancel recognitionJob and
     * leaves partialText unchanged.
     */
    public final void cancelRecording() {
        ((SpeechSession) getRecognizer().get()).stop();

        timer.clear();
        isRecording.set(false);
        volumeLevel.setValue(Float.valueOf(0.0F));
    }

    public final void flushAudio() {
        // 如果没有录音
        if (!isRecording.get()) {
            return;
        }

        // The job is replaced while recording continues; isRecording stays true after a flush.
        if (recognitionJob != null) {
            recognitionJob.cancel(null);
        }

        recognitionJob = Intrinsics.launch(
                ViewModelScopeKt.getViewModelScope(this),
                null,
                null,
                new VoiceResultTask(this, null),
                3
        );

        ((SpeechSession) getRecognizer().get()).flush();
    }
}
