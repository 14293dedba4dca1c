/*
 * Dispatches speech engine messages to one of three view models, chosen by the kind given at
 * construction. Kind 0 drives a TTS view model together with a RandomJitter, kind 1 advances a
 * composition playback queue, and any other kind feeds recognition results to an
 * AsrInputViewModel. owner and extra are cast on every message, so they must match that kind. The
 * TTS branch acts only while the state is speaking or awaiting, and runs the idle task when a
 * shared counter reaches zero. The recognition branch posts the accumulated text, then either ends
 * the recording or flushes audio.
 */
package velrobex;

import coroutines.CancelHandle;
import coroutines.DeferredJob;
import coroutines.ViewModelScopeKt;
import idle.IdleCounter;
import flow.FlowCollector;
import app.practice.RandomJitter;
import app.practice.upload.RecordSession;
import random.RandomIndexSource;
import app.recognition.PartialAccumulator;
import runtime.Intrinsics;
import speech.BaseSpeechController;
import app.speech.RecognizerController;
import speech.SpeechEngineImpl;
import kotlin.text.Charsets;
import core.Pair2;
import androidx.lifecycle.ViewModel;
import com.bytedance.speech.speechengine.SpeechEngine;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexStateViewModel;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexTtsViewModel;
import com.selnetix.xiaoyu.composition.CompositionAttentionViewModel;
import com.selnetix.xiaoyu.utils.AsrInputViewModel;
import java.nio.charset.Charset;
import java.util.concurrent.atomic.AtomicInteger;

public final class SpeechMessageListener implements SpeechEngine.SpeechListener {
    public final int kind;
    public final ViewModel owner;
    public final Object extra;

    public SpeechMessageListener(ViewModel owner, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final void onSpeechMessage(int msgType, byte[] data, int arg) {
        // isFinal starts true and is cleared only for message 1201, so 1204 results count as
        // final.
        boolean isFinal = true;
        Integer one = 1;
        int kind = this.kind;
        Object extra = this.extra;
        ViewModel owner = this.owner;
        switch (kind) {
            case 0:
                {
                    VelroBexTtsViewModel model = (VelroBexTtsViewModel) owner;
                    RandomJitter jitter = (RandomJitter) extra;
                    Intrinsics.checkNotNullParameter(model, "this$0");
                    Intrinsics.checkNotNullParameter(jitter, "$volumeAmplitude");
                    AtomicInteger state = model.state;
                    int current = state.get();
                    // Messages arriving in any other state are dropped.
                    if (VelroBexStateViewModel.isSpeakingState(current) || VelroBexStateViewModel.isAwaitState(current)) {
                        IdleCounter idleHolder = model.idleChecker;
                        if (msgType != 1003) {
                            FlowCollector levelState = model.levelState;
                            FlowCollector countState = model.countState;
                            // Both 1407 and 1401 emit 1 to countState, record the start time and
                            // pick a new amplitude; nextDouble() in [0,1) divided by 10 plus 0.25
                            // keeps it in [0.25, 0.35).
                            if (msgType == 1407) {
                                countState.i(one);
                                jitter.startTime = System.currentTimeMillis();
                                RandomIndexSource.instance.getClass();
                                levelState.i((float) (jitter.amplitude = RandomIndexSource.random.get().nextDouble() / 10.0 + 0.25));
                                return;
                            }
                            switch (msgType) {
                                case 1400:
                                    Intrinsics.checkNotNull(data);
                                    model.onAudioData(data);
                                    return;
                                case 1401:
                                    {
                                        countState.i(one);
                                        jitter.startTime = System.currentTimeMillis();
                                        RandomIndexSource.instance.getClass();
                                        levelState.i((float) (jitter.amplitude = RandomIndexSource.random.get().nextDouble() / 10.0 + 0.25));
                                        // firstAudioMillis is set only on a 1401 that finds it at
                                        // 0 or below, and a pending recording start is consumed
                                        // there at most once.
                                        if (RecordSession.firstAudioMillis <= 0L) {
                                            RecordSession.firstAudioMillis = System.currentTimeMillis();
                                            if (RecordSession.startPending) {
                                                RecordSession.startPending = false;
                                                RecordSession.startRecording();
                                                return;
                                            }
                                        }
                                        return;
                                    }
                                case 1402:
                                    // Run the idle callback once the pending count reaches zero
                                    if (((AtomicInteger) idleHolder.counter).get() > 0
                                            && ((AtomicInteger) idleHolder.counter).decrementAndGet() <= 0) {
                                        break;
                                    }
                                    return;
                                case 1403:
                                    // A TtsVolumePoller is launched only while speaking and when
                                    // no active poller job exists, so repeated 1403 messages do
                                    // not start parallel pollers.
                                    if (VelroBexStateViewModel.isSpeakingState(state.get())) {
                                        CancelHandle handle = model.ttsCallback;
                                        if (handle != null && handle.isActive()) {
                                            return;
                                        }
                                        model.ttsCallback = Intrinsics.launch(ViewModelScopeKt.getViewModelScope(model), null, null,
                                                new TtsVolumePoller(model, jitter, null), 3);
                                    }
                                    return;
                                default:
                                    return;
                            }
                        } else {
                            // 1003 checks the network first, then applies the same counter rule as
                            // 1402 before falling through to the idle task.
                            model.checkNetwork();
                            if (((AtomicInteger) idleHolder.counter).get() <= 0 || ((AtomicInteger) idleHolder.counter).decrementAndGet() > 0) {
                                return;
                            }
                        }
                        ((Runnable) idleHolder.task).run();
                    }
                    return;
                }
            case 1:
                {
                    CompositionAttentionViewModel model = (CompositionAttentionViewModel) owner;
                    SpeechEngineImpl tts = (SpeechEngineImpl) extra;
                    Intrinsics.checkNotNullParameter(model, "this$0");
                    Intrinsics.checkNotNullParameter(tts, "$tts");
                    // For kind 1, either 1003 or 1402 moves playback on to the next item with the
                    // same engine.
                    if (msgType == 1003 || msgType == 1402) {
                        model.playNext(tts);
                    }
                    return;
                }
            default:
                {
                    AsrInputViewModel model = (AsrInputViewModel) owner;
                    RecognizerController controller = (RecognizerController) extra;
                    Intrinsics.checkNotNullParameter(model, "this$0");
                    Intrinsics.checkNotNullParameter(controller, "$controller");
                    if (msgType != 1201 && msgType != 1204) {
                        if (msgType == 1600) {
                            try {
                                Intrinsics.checkNotNull(data);
                                Charset charset = Charsets.UTF_8;
                                // Message 1600 carries the volume as UTF-8 text. Text that does
                                // not parse as a float is printed, and the level keeps its
                                // previous value.
                                float parseFloat = Float.parseFloat(new String(data, charset));
                                model.volumeLevel.setValue(parseFloat);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        if (msgType != 1204) {
                            isFinal = false;
                        }
                        String text = BaseSpeechController.parseResultText(data);
                        PartialAccumulator accumulator = model.timer;
                        // The accumulator merges partial and final pieces. The posted pair holds
                        // its current text, or null when current() returns null, and whether this
                        // piece was final.
                        accumulator.append(text, isFinal);
                        Pair2 current = accumulator.current();
                        String accumulated;
                        if (current != null) {
                            accumulated = (String) current.first;
                        } else {
                            accumulated = null;
                        }
                        Boolean finalFlag = isFinal;
                        Pair2 pair = new Pair2(accumulated, finalFlag);
                        model.partialText.setValue(pair);
                        // A final result cancels the recognition job and the recording. Otherwise,
                        // reaching currentIndex characters flushes audio: currentIndex 4 with 5
                        // accumulated characters flushes, and currentIndex 0 never does.
                        if (isFinal) {
                            DeferredJob job = model.recognitionJob;
                            if (job != null) {
                                job.cancel(null);
                            }
                            model.cancelRecording();
                        } else if (model.currentIndex > 0 && (accumulated != null ? accumulated.length() : 0) >= model.currentIndex) {
                            model.flushAudio();
                        }
                    }
                    return;
                }
        }
    }
}
