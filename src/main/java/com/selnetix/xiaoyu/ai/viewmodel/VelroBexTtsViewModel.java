/*
 * Turns text chunks from the practice stream into speech and manages the speech engine held behind
 * a lazy holder. handleRecordInfo copies each chunk's text into pendingText, ignores type 2048 and
 * hands other types except 2 to the parent. For type 2 it waits while the engine is busy;
 * otherwise it trims the text, rewrites it through the pinyin trie, submits it and waits again. A
 * delay that returns COROUTINE_SUSPENDED is passed up, and any other result ends as Unit.
 * resetSession loads the pinyin table. onStart2 stops speech and detaches the session, onResume
 * restarts the engine, and both reset paths release it.
 */
package com.selnetix.xiaoyu.ai.viewmodel;

import app.practice.LazyValue;

import app.practice.upload.PinyinConverter;
import app.practice.upload.PinyinTrieNode;
import app.practice.upload.PracticeUtils;
import app.practice.upload.RecordSession;
import app.practice.upload.StreamSessionManager;

import speech.SpeechEngine2;
import speech.SpeechEngineImpl;

import coroutines.CancelHandle;

import app.crop.util.Logger2;

import com.selnetix.xiaoyu.ai.AiEnglishWordLessonViewModel;
import com.selnetix.xiaoyu.data.AiPracticePinyin;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import lazy.SynchronizedLazyImpl;
import kotlin.Unit;

import app.accompany.SwitchAction;

import app.account.ui.AccountSession;
import app.account.ui.AppUserInfo;

import kotlin.jvm.internal.Intrinsics;

import app.velrobex.model.AudioChunk;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.Continuation;

import text.StringBuilderUtil;
import text.StringUtils;

/**
 * AI练习文本转语音管理类
 * <p>
 * 负责TTS引擎的懒加载、释放、播放控制，以及播报前按拼音表替换多音字。
 */
public abstract class VelroBexTtsViewModel extends VelroBexAudioRecorderViewModel {
    public abstract void onAudioData(byte[] data);

    public final SynchronizedLazyImpl ttsLazy;
    /**
     * Cancelled and cleared in onStart2.
     */
    public CancelHandle ttsCallback;
    public final PinyinConverter pinyinConverter = new PinyinConverter();
    /**
     * Each submitted chunk is added here, whether or not the submission succeeded; onResume
     * empties it.
     */
    public final LinkedList<AudioChunk> pendingChunks = new LinkedList<>();

    public VelroBexTtsViewModel() {
        SwitchAction switchAction = new SwitchAction(this, 20);
        ttsLazy = new SynchronizedLazyImpl(switchAction);
    }

    public final LazyValue getTtsHolder() {
        return (LazyValue) ttsLazy.getValue();
    }

    @Override
    public final int getPendingCount() {
        // refresh runs before activeCount is read, in the same order as in handleRecordInfo.
        SpeechEngineImpl engine = (SpeechEngineImpl) getTtsHolder().get();
        engine.refresh();
        return engine.activeCount.get();
    }

    @Override
    public Object handleRecordInfo(AudioChunk chunk, int msgType, Continuation continuation) {
        if (chunk != null) {
            String previous = pendingText;
            String text = chunk.message;
            // pendingText follows the latest chunk text of every type and is set before the type
            // is examined.
            if (!Intrinsics.areEqual(text, previous)) {
                pendingText = text;
            }
        }

        Integer type;
        if (chunk != null) {
            type = new Integer(chunk.type);
        } else {
            type = null;
        }

        // Type 2048 is consumed without any action.
        if (type == null || type.intValue() != 2048) {
            if (type == null || type.intValue() != 2) {
                Object r = super.handleRecordInfo(chunk, msgType, continuation);
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The parent's suspension marker is passed up; any other result is replaced by
                // Unit.
                if (r != suspended) {
                    return Unit.INSTANCE;
                }
                return r;
            } else {
                SpeechEngineImpl engine = (SpeechEngineImpl) getTtsHolder().get();
                engine.refresh();
                int activeCount = engine.activeCount.get();
                long delayMs = pollIntervalMs;
                // With two or more utterances active, or any in flight, the chunk is marked
                // unhandled and nothing is spoken. The coroutine only waits pollIntervalMs.
                if (activeCount >= 2 || engine.inFlight.get() != 0) {
                    chunk.handled = false;
                    Object d = com.melveren.org.chromium.base.AndroidUtils.delay(delayMs, continuation);
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (d != suspended) {
                        return Unit.INSTANCE;
                    }
                    return d;
                } else {
                    String text = chunk.message;
                    if (text != null) {
                        text = StringUtils.trim(text).toString();
                    }

                    String converted;
                    // Text without meaningful content is dropped, and English word lessons skip
                    // the pinyin rewrite.
                    if (!PracticeUtils.hasMeaningfulText(text)) {
                        converted = null;
                    } else if (this instanceof AiEnglishWordLessonViewModel) {
                        converted = text;
                    } else {
                        PinyinConverter converter = pinyinConverter;
                        converter.getClass();
                        if (text != null && text.length() != 0) {
                            HashMap<Character, PinyinTrieNode> root = converter.roots;
                            // With no pinyin entries loaded, the text is spoken unchanged.
                            if (root.isEmpty()) {
                                converted = text;
                            } else {
                                StringBuilder output = converter.output;
                                StringBuilderUtil.clear(output);
                                StringBuilder buffer = converter.buffer;
                                StringBuilderUtil.clear(buffer);
                                PinyinTrieNode node = null;
                                boolean flag = false;
                                // Greedy walk over the trie. Matched characters gather in buffer;
                                // when the next character has no child, the node's replacement is
                                // emitted, or the raw buffer if that replacement is empty, and
                                // matching restarts at the root with that character. For a trie
                                // holding ab with text X, the input abc gives X followed by c.
                                for (int i = 0; i < text.length(); i++) {
                                    char ch = text.charAt(i);
                                    // The separator does not advance through the trie. It is kept
                                    // in buffer and makes the emitted replacement come from
                                    // altText instead of text.
                                    if (ch == converter.separator) {
                                        buffer.append(ch);
                                        flag = true;
                                    } else {
                                        PinyinTrieNode next;
                                        if (node == null) {
                                            next = root.get(ch);
                                            flag = false;
                                        } else {
                                            PinyinTrieNode child = (PinyinTrieNode) node.children.get(ch);
                                            if (child == null) {
                                                String txt;
                                                if (flag) {
                                                    txt = node.altText;
                                                } else {
                                                    txt = node.text;
                                                }
                                                if (txt == null || txt.length() == 0) {
                                                    txt = buffer.toString();
                                                }
                                                output.append(txt);
                                                StringBuilderUtil.clear(buffer);
                                                next = root.get(ch);
                                                flag = false;
                                            } else {
                                                next = child;
                                            }
                                        }
                                        node = next;
                                        // A character that starts no entry is copied straight to
                                        // output.
                                        if (node == null) {
                                            output.append(ch);
                                        } else {
                                            buffer.append(ch);
                                        }
                                    }
                                }

                                String txtX;
                                // Flushes a match still open at the end of the text, using the
                                // same altText and raw-buffer rules as inside the loop.
                                if (flag) {
                                    if (node != null) {
                                        txtX = node.altText;
                                    } else {
                                        txtX = null;
                                    }
                                } else {
                                    if (node != null) {
                                        txtX = node.text;
                                    } else {
                                        txtX = null;
                                    }
                                }

                                if (txtX == null || txtX.length() == 0) {
                                    txtX = buffer.toString();
                                }
                                output.append(txtX);
                                StringBuilderUtil.clear(buffer);
                                converted = output.toString();
                            }
                        } else {
                            // Empty text converts to an empty string and, like null, ends the call
                            // without speaking.
                            converted = "";
                        }
                    }
                    if (converted == null || converted.length() == 0) {
                        return Unit.INSTANCE;
                    }

                    // The state changes before submission, so it is set even when submit fails.
                    changeState(25);
                    int rc = ((SpeechEngineImpl) getTtsHolder().get()).submit(converted);
                    // Only return code 0 counts as success; the chunk goes into pendingChunks
                    // either way.
                    boolean success = rc == 0;
                    pendingChunks.add(chunk);
                    if (!success) {
                        // Failure is handed to checkNetwork, while success resets networkFailures
                        // to zero.
                        checkNetwork();
                        return Unit.INSTANCE;
                    } else {
                        networkFailures.set(0);
                        // The first successful submission sets the shared start time; later ones
                        // keep it, since it is already positive.
                        if (RecordSession.startTimeMillis <= 0L) {
                            RecordSession.startTimeMillis = System.currentTimeMillis();
                        }
                        // After a successful submit the coroutine waits the same pollIntervalMs as
                        // in the busy branch.
                        Object d = com.melveren.org.chromium.base.AndroidUtils.delay(delayMs, continuation);
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (d != suspended) {
                            return Unit.INSTANCE;
                        }
                        return d;
                    }
                }
            }
        } else {
            return Unit.INSTANCE;
        }
    }

    @Override
    public void onStart2() {
        // Current speech is stopped before the session is deactivated.
        Logger2.debug("onAiFinishTalking==>");
        ((SpeechEngineImpl) getTtsHolder().get()).stop();
        StreamSessionManager session = getSession();
        if (session.isActive()) {
            // lastActive is zeroed and a non-empty activeId is moved into previousId, so the
            // session has no active id when other sessions are cancelled.
            session.lastActive.set(0L);
            String activeId = session.activeId;
            if (activeId != null && activeId.length() > 0) {
                session.previousId = session.activeId;
            }
            session.activeId = null;
            session.cancelOtherSessions();
        }
        // The idle counter restarts from zero.
        AtomicInteger atomicInt = (AtomicInteger) idleChecker.counter;
        atomicInt.set(0);
        CancelHandle ttsHandle = ttsCallback;
        if (ttsHandle != null) {
            // The pending TTS callback is cancelled, and the field is then cleared.
            ttsHandle.cancel(null);
        }
        ttsCallback = null;
    }

    @Override
    public void onResume() {
        ((SpeechEngineImpl) getTtsHolder().get()).start();
        // Restarting the engine also discards the chunks recorded as submitted earlier.
        pendingChunks.clear();
    }

    @Override
    public void onTaskReset() {
        super.onTaskReset();
        LazyValue holder = getTtsHolder();
        // The value is taken out and the holder cleared before release, so the holder no longer
        // refers to the released engine.
        Object value = holder.value;
        holder.value = null;
        SpeechEngine2 tts = (SpeechEngine2) value;
        if (tts != null) {
            ((SpeechEngineImpl) tts).release();
        }
    }

    @Override
    public void resetSession(AiPracticeStartRsp rsp) {
        super.resetSession(rsp);
        LazyValue holder = getTtsHolder();
        Object value = holder.value;
        holder.value = null;
        SpeechEngine2 tts = (SpeechEngine2) value;
        if (tts != null) {
            ((SpeechEngineImpl) tts).release();
        }

        // Each hans and pinyin pair from the response is added to the converter, then the
        // signed-in user's nickname with its pinyin. A null list or a missing account adds
        // nothing.
        List<AiPracticePinyin> pinyins = rsp.getPinyins();
        if (pinyins != null) {
            for (AiPracticePinyin pinyin : pinyins) {
                pinyinConverter.add(pinyin.getHans(), pinyin.getPinyin());
            }
        }
        AppUserInfo account = AccountSession.currentAccount;
        if (account != null) {
            pinyinConverter.add(account.nickname, account.namePinyin);
        }
    }
}
