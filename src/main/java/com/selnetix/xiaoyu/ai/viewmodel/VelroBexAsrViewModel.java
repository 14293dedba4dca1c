/*
 * Drives streaming speech recognition for a practice session on top of the TTS view model. Audio
 * from onAudioData goes to a lazily created CustomAsrController, results arrive in onAsrResult and
 * collect in asrTextBuffer, and handleStageFailure polls that buffer to decide when the user has
 * finished talking. A turn ends in one of two ways: the peeked text goes out through
 * submitUserText, or tryFlushAsr asks the controller to flush and enters state 39, whose branch in
 * sendStageRequest later submits the flushed text. flushLockTime is shared by these paths, and
 * while it lies in the future polling, pausing and new flushes hold back. onClearState configures
 * and starts the controller for each listening round, and onTaskReset and resetSession release it.
 */
package com.selnetix.xiaoyu.ai.viewmodel;

import app.accompany.SwitchAction;

import velrobex.AsrCollector;

import asr.AsrTextBuffer;

import app.common.AppUtils;

import app.json.JsonConverter;

import app.crop.util.Logger2;

import app.practice.LazyValue;

import recording.AudioRecordWriter;
import app.practice.upload.PracticeRecordUploader;
import app.practice.upload.RecordSession;
import app.practice.upload.StreamEventBuffer;

import speech.AsrController;
import speech.CustomAsrController;

import K5.D_2;

import com.selnetix.xiaoyu.data.AiPracticeAsrConfig;
import com.selnetix.xiaoyu.data.AiPracticeAsrReplaceWord;
import com.selnetix.xiaoyu.data.AiPracticeChatReq;
import com.selnetix.xiaoyu.data.AiPracticeStageConfig;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;
import com.selnetix.xiaoyu.data.AsrHotWordItem;
import com.selnetix.xiaoyu.data.AsrHotWordList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONException;
import org.json.JSONObject;

import r5.i_2;
import r5.l_2;

import s5.j_2;
import s5.o_2;

import kotlin.coroutines.Continuation;

import w1.a_2;

public abstract class VelroBexAsrViewModel extends VelroBexTtsViewModel {
    /**
     * Text most recently submitted. handleStageFailure compares the buffer against it to detect
     * new speech, and onClearState clears it when listening restarts.
     */
    public volatile String lastText;
    /**
     * Epoch milliseconds until which a requested flush is treated as in progress; 0 means no flush
     * has been requested since the last onClearState. getFlushLockDuration pushes it ahead, and a
     * final ASR result moves it into the past without zeroing it.
     */
    public final AtomicLong flushLockTime = new AtomicLong(0L);
    public final i_2 asrControllerLazy;
    public final AsrTextBuffer asrTextBuffer;

    public VelroBexAsrViewModel() {
        SwitchAction initializer = new SwitchAction(this, 18);
        asrControllerLazy = new i_2(initializer);
        asrTextBuffer = new AsrTextBuffer(10);
    }

    /**
     * Adds each word not yet in uniqueSet and records it there, so duplicates are skipped both
     * within this call and across calls that share the set. With addSubWords, substrings starting
     * at each index are added as well, with 1.0f; for "学习" that gives "学", "学习" and "习". Null or
     * empty words add nothing.
     */
    public static void addHotWords(List<String> words, AsrHotWordList hotWordList, boolean addSubWords, HashSet<String> uniqueSet) {
        if (!(words == null || words.isEmpty())) {
            StringBuilder tempBuilder = new StringBuilder();
            for (String word : words) {
                if (!uniqueSet.contains(word)) {
                    hotWordList.getHotwords().add(new AsrHotWordItem(word, 0.0f, 2, null));
                    uniqueSet.add(word);
                    if (addSubWords) {
                        int i = 0;
                        int length = word.length();
                        while (i < length) {
                            J5.g_2.W(tempBuilder);
                            int j = i;
                            int k = word.length();
                            while (j < k) {
                                char c = word.charAt(j);
                                tempBuilder.append(c);
                                // register every substring that ends on a CJK character or at the word's end
                                if (('一' <= c && c < 40870) || j == word.length() - 1) {
                                    String subWord = tempBuilder.toString();
                                    a_2.n(subWord, "toString(...)");
                                    if (!uniqueSet.contains(subWord)) {
                                        hotWordList.getHotwords().add(new AsrHotWordItem(subWord, 1.0f));
                                        uniqueSet.add(subWord);
                                    }
                                }
                                j++;
                            }
                            i++;
                        }
                    }
                }
            }
        }
    }

    /**
     * Serializes through the shared AppUtils converter. The value finally left under
     * CONFIG_HOT_WORD_STRING is the list of bare word strings built in the loop, in hot-word
     * order.
     */
    public static void putHotWords(AsrHotWordList hotWordList, JSONObject config) throws JSONException {
        JsonConverter cache = AppUtils.getCache();
        config.putOpt("CONFIG_HOT_WORD_STRING", cache.toJsonString(hotWordList));
        Iterable hotwords = hotWordList.getHotwords();
        Collection words = new ArrayList(j_2.d0(hotwords));
        for (Object item : hotwords) {
            words.add(((AsrHotWordItem) item).getWord());
        }
        JsonConverter cache2 = AppUtils.getCache();
        config.putOpt("CONFIG_HOT_WORD_STRING", cache2.toJsonString((List) words));
    }

    /**
     * Only status 39, the state tryFlushAsr enters after requesting a flush, is handled here;
     * other codes go to the superclass. Once the lock has expired, non-empty buffered text is
     * submitted and the controller and buffer are stopped with state 21. Empty text instead
     * returns the view model to state 31 so listening goes on.
     */
    @Override
    public final Object sendStageRequest(int statusCode, Continuation $completion) {
        if (statusCode != 39) {
            Object result = super.sendStageRequest(statusCode, $completion);
            return result == v5.a_2.COROUTINE_SUSPENDED ? result : l_2.a;
        }
        // A final ASR result pulls the lock into the past, so the next call gets past this check
        // at once instead of waiting out the full lock duration.
        if (this.flushLockTime.get() > System.currentTimeMillis()) {
            Object delayed = com.melveren.org.chromium.base.i_2.o(pollIntervalMs, $completion);
            return delayed == v5.a_2.COROUTINE_SUSPENDED ? delayed : l_2.a;
        }
        r5.f_2 text = asrTextBuffer.peek();
        String peekText = text != null ? (String) text.a : null;
        if (peekText == null || peekText.length() == 0) {
            Logger2.warn("text is empty after flush asr");
            changeState(31);
        } else {
            submitUserText(peekText);
            changeState(21);
            ((CustomAsrController) getAsrController().get()).stop();
            asrTextBuffer.stop();
        }
        return l_2.a;
    }

    /**
     * Polled while the user is talking. Each call either returns through the pollIntervalMs call
     * to be polled again, submits the buffered text, or requests a flush. End of speech is judged
     * from dTime against vadTime, and for ASR types other than self_asr also from how long the
     * buffered text has stayed unchanged.
     */
    @Override
    public final Object handleStageFailure(int statusCode, Continuation<Object> $completion) {
        if (this.flushLockTime.get() > System.currentTimeMillis()) {
            Logger2.debug("handleUserTalkingJob==>flushLockTime");
            Object delayed = com.melveren.org.chromium.base.i_2.o(pollIntervalMs, $completion);
            return delayed == v5.a_2.COROUTINE_SUSPENDED ? delayed : l_2.a;
        }
        r5.f_2 text = asrTextBuffer.peek();
        if (text == null) {
            Object delayed = com.melveren.org.chromium.base.i_2.o(pollIntervalMs, $completion);
            return delayed == v5.a_2.COROUTINE_SUSPENDED ? delayed : l_2.a;
        }
        String peekText = (String) text.a;
        // dTime is measured from the recording writer's start time, not from the last state
        // change.
        long startRecordTime = ((AudioRecordWriter) getEngineHolder().get()).getStartTimeMillis();
        long dTime = System.currentTimeMillis() - startRecordTime;
        int stage = stageIndex.get();
        AiPracticeAsrConfig asr_config = this.startRsp.getAsr_config();
        boolean isSelfAsr = a_2.e(asr_config != null ? asr_config.getAsr_type() : null, "self_asr");
        long configuredVad = 0L;
        long vadTime;
        // Break mode 1 takes vad_ms from the start response with a floor of 300 ms. Other modes
        // take the current stage's vad_ms with a floor of 500 ms, and missing values count as 0;
        // for example, a stage vad_ms of 200 yields 500.
        if (getBreakMode() == 1) {
            Long vad_ms = this.startRsp.getVad_ms();
            configuredVad = vad_ms != null ? vad_ms.longValue() : 0L;
            vadTime = Math.max(configuredVad, 300L);
        } else {
            List<AiPracticeStageConfig> stages = this.startRsp.getStages();
            if (stages != null) {
                AiPracticeStageConfig stageConfig = (AiPracticeStageConfig) o_2.k0(stage, stages);
                if (stageConfig != null) {
                    configuredVad = stageConfig.getVad_ms();
                }
            }
            vadTime = Math.max(configuredVad, 500L);
        }
        // vdTime is how far recording has run past the VAD window. With dTime 400 and vadTime 500
        // it is -100, so unless waitTooLong holds, the call waits min(100, pollIntervalMs) and
        // polls again.
        long vdTime = dTime - vadTime;
        boolean waitTooLong = false;
        if (isSelfAsr) {
            // Self ASR is not judged until timeoutUnitMs has passed since the last state change.
            // stateChangeTime is then raised to the recording start if that is later.
            if (System.currentTimeMillis() - this.stateChangeTime.get() < timeoutUnitMs) {
                Object delayed = com.melveren.org.chromium.base.i_2.o(pollIntervalMs, $completion);
                return delayed == v5.a_2.COROUTINE_SUSPENDED ? delayed : l_2.a;
            }
            this.stateChangeTime.set(Math.max(startRecordTime, this.stateChangeTime.get()));
            // the VAD window has just passed: ask the self-hosted ASR to flush its result
            if (0 <= vdTime && vdTime <= pollIntervalMs) {
                String result;
                if (((CustomAsrController) getAsrController().get()).flush()) {
                    this.flushLockTime.set(getFlushLockDuration() + System.currentTimeMillis());
                    result = "flush custom AsrController:success";
                } else {
                    result = "flush custom AsrController:fail";
                }
                Logger2.debug(result);
                Object delayed = com.melveren.org.chromium.base.i_2.o(pollIntervalMs, $completion);
                return delayed == v5.a_2.COROUTINE_SUSPENDED ? delayed : l_2.a;
            }
        }
        // Empty text is never submitted; polling continues.
        if (peekText.length() == 0) {
            Object delayed = com.melveren.org.chromium.base.i_2.o(pollIntervalMs, $completion);
            return delayed == v5.a_2.COROUTINE_SUSPENDED ? delayed : l_2.a;
        }
        // Also true while lastText is null, so the first text of a round always counts as changed.
        boolean textChanged = !a_2.e(this.lastText, peekText);
        int breakMode = getBreakMode();
        if (!isSelfAsr) {
            // For other ASR types, the peeked entry's second field is the time of the buffer's
            // last change. waitTooLong holds once nothing new has arrived for max(vadTime +
            // timeoutUnitMs, 2 × timeoutUnitMs); with vadTime 500 and a timeoutUnitMs of 1000 that
            // is 2000 ms.
            long lastChangeTime = Math.max(((Number) text.b).longValue(), this.stateChangeTime.get());
            this.stateChangeTime.set(lastChangeTime);
            waitTooLong = System.currentTimeMillis() - lastChangeTime > Math.max(vadTime + timeoutUnitMs, timeoutUnitMs * 2);
        }
        // Still inside the VAD window. In break mode 1, new text resets the session and clears
        // lastText, so the same text counts as changed again on the next poll.
        if (!waitTooLong && vdTime < 0) {
            if (getBreakMode() == 1 && textChanged) {
                getSession().reset();
                this.lastText = null;
            }
            Object delayed = com.melveren.org.chromium.base.i_2.o(Math.min(vadTime - dTime, pollIntervalMs), $completion);
            return delayed == v5.a_2.COROUTINE_SUSPENDED ? delayed : l_2.a;
        }
        Logger2.debug("handleUserTalkingJob==>vadTime=" + vadTime + ";dTime=" + dTime + ";waitTooLong=" + waitTooLong + ";statusCode=" + statusCode + ";breakMode=" + breakMode + ";text=" + peekText);
        // Break mode 1 submits each changed text while still listening. Once the text stops
        // changing, it hands over to sendStageRequest with the same status code.
        if (breakMode == 1) {
            if (textChanged) {
                submitUserText(peekText);
                Object delayed = com.melveren.org.chromium.base.i_2.o(pollIntervalMs, $completion);
                return delayed == v5.a_2.COROUTINE_SUSPENDED ? delayed : l_2.a;
            }
            Object result = sendStageRequest(statusCode, $completion);
            return result == v5.a_2.COROUTINE_SUSPENDED ? result : l_2.a;
        }
        // Outside break mode 1, the text is submitted directly when a flush was already requested
        // (flushLockTime non-zero) or with self ASR, which flushes in its VAD check above.
        // Otherwise a flush is requested and its result is picked up on a later poll.
        if (this.flushLockTime.get() != 0 || isSelfAsr) {
            submitUserText(peekText);
            changeState(21);
            return l_2.a;
        }
        tryFlushAsr(false);
        Object delayed = com.melveren.org.chromium.base.i_2.o(pollIntervalMs, $completion);
        return delayed == v5.a_2.COROUTINE_SUSPENDED ? delayed : l_2.a;
    }

    @Override
    public final void onPauseState() {
        super.onPauseState();
        // The controller and buffer are stopped only when no flush is pending, so a flush result
        // still in flight can be delivered after the pause.
        if (this.flushLockTime.get() < System.currentTimeMillis()) {
            ((CustomAsrController) getAsrController().get()).stop();
            asrTextBuffer.stop();
        }
    }

    @Override
    public void onTaskReset() {
        // The controller is taken out of its holder and the holder is cleared before release, so
        // the released instance is no longer reachable through this holder.
        super.onTaskReset();
        LazyValue holder = getAsrController();
        Object value = holder.value;
        holder.value = null;
        AsrController controller = (CustomAsrController) value;
        if (controller != null) {
            controller.release();
        }
    }

    @Override
    public void onClearState() {
        try {
            AsrController self = (CustomAsrController) getAsrController().get();
            JSONObject config = new JSONObject();
            StreamEventBuffer session = getSession();
            StringBuilder sb = session.pendingText;
            String str = sb != null ? sb.toString() : null;
            self.setConfig(config.put("CONFIG_PRE_TEXT", str == null || str.length() == 0 ? session.savedContent : str));
            self.start();
            asrTextBuffer.start();
            this.flushLockTime.set(0L);
            this.lastText = null;
            super.onClearState();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public void resetSession(AiPracticeStartRsp rsp) {
        super.resetSession(rsp);
        // Same release as onTaskReset, done after the superclass reset.
        LazyValue holder = getAsrController();
        Object value = holder.value;
        holder.value = null;
        AsrController controller = (CustomAsrController) value;
        if (controller != null) {
            controller.release();
        }
    }

    /**
     * Audio reaches the controller before the superclass handles it. firstAudioMillis is stamped
     * only while it is zero or negative, so it keeps the time of the first chunk.
     */
    @Override
    public void onAudioData(int length, byte[] audioData) {
        ((CustomAsrController) getAsrController().get()).writeAudio(audioData, length);
        super.onAudioData(length, audioData);
        if (RecordSession.firstAudioMillis <= 0L) {
            RecordSession.firstAudioMillis = System.currentTimeMillis();
        }
    }

    /**
     * A flush is requested only when no lock is active, the state counts as listening and the
     * buffer has an entry. The lock is set before changeState(39) so that the state-39 branch of
     * sendStageRequest waits while it holds. If the state change is refused, the lock returns to 0
     * and nothing is flushed. The result is the controller's flush outcome.
     */
    public boolean tryFlushAsr(boolean force) {
        if (System.currentTimeMillis() < this.flushLockTime.get()) {
            return false;
        }
        if (!VelroBexStateViewModel.isListeningState(state.get())) {
            return false;
        }
        if (asrTextBuffer.peek() == null) {
            return false;
        }
        this.flushLockTime.set(System.currentTimeMillis() + getFlushLockDuration());
        if (!changeState(39)) {
            this.flushLockTime.set(0L);
            return false;
        }
        return ((CustomAsrController) getAsrController().get()).flush();
    }

    public final LazyValue getAsrController() {
        return (LazyValue) this.asrControllerLazy.getValue();
    }

    /**
     * self_asr gets ten times timeoutUnitMs; any other ASR type, or no ASR config at all, gets 500
     * ms.
     */
    public final long getFlushLockDuration() {
        AiPracticeAsrConfig asr_config = this.startRsp.getAsr_config();
        return a_2.e(asr_config != null ? asr_config.getAsr_type() : null, "self_asr") ? 10 * timeoutUnitMs : 500L;
    }

    /**
     * Results are taken only in states 31 to 39 inclusive. A final result sets an active lock to
     * pollIntervalMs before now: lock checks then pass, but flushLockTime stays non-zero, which
     * handleStageFailure treats as a finished flush and submits. When the buffer accepts the text,
     * the RecordSession timings are stamped. Non-empty text also resets the session in break mode
     * 1 and moves state 31 to 35.
     */
    public final void onAsrResult(String text, boolean isLast) {
        int currentState = state.get();
        if (currentState < 31 || currentState > 39) {
            return;
        }
        boolean append = asrTextBuffer.append(text, isLast);
        if (isLast) {
            long current = System.currentTimeMillis();
            if (this.flushLockTime.get() > current) {
                this.flushLockTime.set(current - pollIntervalMs);
            }
        }
        if (append) {
            if (RecordSession.firstResultMillis <= 0L) {
                RecordSession.firstResultMillis = System.currentTimeMillis();
            }
            RecordSession.lastResultMillis = System.currentTimeMillis();
            if (text != null && text.length() > 0) {
                if (getBreakMode() == 1) {
                    getSession().reset();
                }
                if (currentState == 31) {
                    changeState(35);
                }
            }
        }
        a_2.K(D_2.n(this), null, null, new AsrCollector(this, text, null), 3);
    }

    /**
     * Builds a chat request with query type 1 and resets the session when the request reuses the
     * previous request's chat_index. After sending, timeoutCount is set back to 0.
     */
    public void submitUserText(String text) {
        a_2.o(text, "text");
        this.lastText = text;
        AiPracticeChatReq req = buildPracticeChatReq(text, 1, null);
        AiPracticeChatReq lastReq = this.lastChatReq;
        if (lastReq != null && lastReq.getChat_index() == req.getChat_index()) {
            getSession().reset();
        }
        sendChatReq(req);
        this.timeoutCount = 0;
    }

    /**
     * The record path is temp.pcm under the session's record_id, and punctuation is off when there
     * is no ASR config. Hot words come first from the caller's list, split into substrings only
     * when withUserText is set, then from the config's list, always split; both share one set for
     * deduplication. alter_words becomes an ordered from→to map in which a later duplicate from
     * wins.
     */
    public final void configureAsr(List<String> hotWordList, boolean withUserText) throws JSONException {
        JSONObject config = new JSONObject();
        PracticeRecordUploader uploader = PracticeRecordUploader.INSTANCE;
        config.putOpt("PARAMS_PATH", PracticeRecordUploader.getRecordFile("temp", this.startRsp.getRecord_id(), "temp.pcm"));
        AiPracticeAsrConfig asr_config = this.startRsp.getAsr_config();
        config.putOpt("asr_show_nlu_punctuation", asr_config != null && asr_config.getHas_punctuation());
        AsrHotWordList asrHotWordList = new AsrHotWordList(null, 1, null);
        HashSet uniqueSet = new HashSet();
        addHotWords(hotWordList, asrHotWordList, withUserText, uniqueSet);
        AiPracticeAsrConfig asr_config2 = this.startRsp.getAsr_config();
        addHotWords(asr_config2 != null ? asr_config2.getHot_words() : null, asrHotWordList, true, uniqueSet);
        putHotWords(asrHotWordList, config);
        JsonConverter cache = AppUtils.getCache();
        Map map = new LinkedHashMap();
        AiPracticeAsrConfig asr_config3 = this.startRsp.getAsr_config();
        if (asr_config3 != null) {
            List<AiPracticeAsrReplaceWord> alter_words = asr_config3.getAlter_words();
            if (alter_words != null) {
                for (AiPracticeAsrReplaceWord word : alter_words) {
                    map.put(word.getFrom(), word.getTo());
                }
            }
        }
        config.putOpt("CONFIG_REPLACE_WORD_STRING", cache.toJsonString(map));
        ((CustomAsrController) getAsrController().get()).setConfig(config);
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
