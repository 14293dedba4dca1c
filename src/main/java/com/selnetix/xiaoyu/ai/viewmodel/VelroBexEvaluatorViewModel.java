/*
 * Adds pronunciation evaluation to the ASR flow. In each listening round, onClearState takes the
 * sentence from getEvalSentence, starts a SpeechEvaluator on the part from evalStartIndex and sets
 * evaluating. While that flag is set, onAudioData also feeds the evaluator, getBreakMode reports
 * 0, and submitUserText stops the evaluator and moves to state 21 instead of sending a chat
 * request. onTaskReset and onPause clear the flag and release or stop an existing evaluator
 * holder. The base getEvalSentence returns null, so nothing is evaluated unless a subclass
 * supplies a sentence.
 */
package com.selnetix.xiaoyu.ai.viewmodel;

import app.accompany.ObjectProvider;
import app.accompany.SwitchAction;

import velrobex.EvaluatorResultSaver;

import app.context.AppContextHolder;

import evaluation.EvalResultStore;

import app.crop.util.Logger2;

import app.practice.LazyValue;

import app.practice.upload.PracticeUtils;

import speech.EvaluatorHolder;

import K5.L_2;
import K5.V_2;

import N5.D_2;
import N5.z_2;

import android.content.Context;

import com.iflytek.cloud.SpeechEvaluator;
import com.selnetix.xiaoyu.data.AiPracticeChatReq;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;

import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

import r5.i_2;

import w1.a_2;

public abstract class VelroBexEvaluatorViewModel extends VelroBexAsrViewModel {
    /**
     * Offsets into the evaluated sentence. Only evalStartIndex is read here, and both return to 0
     * when the task changes.
     */
    public int evalEndIndex;
    public int evalStartIndex;
    public String evalSentence;
    /**
     * Holds the text currently being evaluated, or null when there is none.
     */
    public final D_2 evalTextState = z_2.c(null);
    public final AtomicBoolean evaluating = new AtomicBoolean(false);
    public final i_2 evaluatorLazy;
    public final StringBuilder evalBuffer;
    public final i_2 evaluatorHolderLazy;
    /** Evaluator lifetime (one per task reset) and round within it; results are tagged with both. */
    public final AtomicInteger generation = new AtomicInteger(0);
    public final AtomicInteger sequence = new AtomicInteger(0);

    public VelroBexEvaluatorViewModel() {
        ObjectProvider provider = new ObjectProvider(10);
        evaluatorLazy = new i_2(provider);
        evalBuffer = new StringBuilder();
        SwitchAction initializer = new SwitchAction(this, 19);
        evaluatorHolderLazy = new i_2(initializer);
    }

    @Override
    public void onTaskChanging(boolean isEnd) {
        super.onTaskChanging(isEnd);
        J5.g_2.W(this.evalBuffer);
        this.evalStartIndex = 0;
        this.evalEndIndex = 0;
    }

    @Override
    public int getBreakMode() {
        // Reporting 0 during evaluation keeps handleStageFailure out of its break-mode-1 path, so
        // speech is not submitted piece by piece while it is being evaluated.
        if (this.evaluating.get()) {
            return 0;
        }
        return super.getBreakMode();
    }

    @Override
    public void onTaskReset() {
        super.onTaskReset();
        this.evaluating.set(false);
        // The new generation and a sequence of 0 mark the next evaluator's results apart from
        // those of the released one.
        generation.incrementAndGet();
        sequence.set(0);
        // Reads the holder's current value, so only an already existing holder is released.
        EvaluatorHolder evaluatorHolder = (EvaluatorHolder) getEvaluatorHolder().value;
        if (evaluatorHolder != null) {
            evaluatorHolder.release();
        }
        EvalResultStore store = EvalResultStore.INSTANCE;
        a_2.K(V_2.a, L_2.b, null, new EvaluatorResultSaver(2, null), 2);
    }

    @Override
    public void onClearState() {
        String sentence = getEvalSentence();
        this.evalSentence = sentence;
        String evalText;
        if (sentence != null) {
            // A sentence "hello world" with evalStartIndex 6 gives "world"; a negative index
            // counts as 0.
            evalText = sentence.substring(Math.max(this.evalStartIndex, 0));
            a_2.n(evalText, "substring(...)");
        } else {
            evalText = null;
        }
        Logger2.info("evaluate start==>" + evalText + ";evalStartIndex=" + this.evalStartIndex);
        this.evalTextState.i(evalText);
        if (evalText == null || evalText.length() == 0) {
            this.evaluating.set(false);
        } else {
            EvaluatorHolder evaluatorHolder = (EvaluatorHolder) getEvaluatorHolder().get();
            SpeechEvaluator evaluator = evaluatorHolder.evaluator;
            // Checked again under the EvaluatorHolder class lock, so concurrent rounds create at
            // most one evaluator per holder; the result is stored on the holder.
            if (evaluator == null) {
                synchronized (EvaluatorHolder.class) {
                    evaluator = evaluatorHolder.evaluator;
                    if (evaluator == null) {
                        Context appContext = AppContextHolder.appContext;
                        a_2.n(appContext, "getAppContext(...)");
                        evaluator = evaluatorHolder.createEvaluator(appContext);
                    }
                    evaluatorHolder.evaluator = evaluator;
                }
            }
            // Counts each evaluation start within the current generation.
            sequence.incrementAndGet();
            if (evaluator != null) {
                evaluator.startEvaluating(evalText, null, evaluatorHolder.listener);
            }
            this.evaluating.set(true);
        }
        // The superclass, which starts ASR for the round, runs only after evaluation has been
        // started or skipped.
        super.onClearState();
    }

    @Override
    public void resetSession(AiPracticeStartRsp rsp) {
        super.resetSession(rsp);
        this.evalTextState.i(null);
    }

    @Override
    public void onAudioData(int length, byte[] audioData) {
        // Only positive lengths reach the evaluator, and only while evaluating; the superclass
        // always receives the chunk.
        if (this.evaluating.get()) {
            SpeechEvaluator evaluator = ((EvaluatorHolder) getEvaluatorHolder().get()).evaluator;
            if (evaluator != null && length > 0) {
                evaluator.writeAudio(audioData, 0, length);
            }
        }
        super.onAudioData(length, audioData);
    }

    @Override
    public void onPause() {
        super.onPause();
        this.evaluating.set(false);
        EvaluatorHolder evaluatorHolder = (EvaluatorHolder) getEvaluatorHolder().value;
        if (evaluatorHolder != null) {
            evaluatorHolder.stop();
        }
    }

    @Override
    public final void submitUserText(String text) {
        a_2.o(text, "text");
        // While evaluating, the text becomes lastText and ends the evaluation rather than becoming
        // a chat request.
        if (this.evaluating.get()) {
            lastText = text;
            SpeechEvaluator evaluator = ((EvaluatorHolder) getEvaluatorHolder().get()).evaluator;
            if (evaluator != null) {
                evaluator.stopEvaluating();
            }
            changeState(21);
        } else {
            super.submitUserText(text);
        }
    }

    public final LazyValue getEvaluatorHolder() {
        return (LazyValue) this.evaluatorHolderLazy.getValue();
    }

    @Override
    public AiPracticeChatReq buildPracticeChatReq(String text, int queryType, List<String> pictures) {
        AiPracticeChatReq req = super.buildPracticeChatReq(text, queryType, pictures);
        // eval_continue_sentence is filled only for requests that have a query and no value yet.
        // The cached evalSentence is preferred, with getEvalSentence() as the fallback, and the
        // result is cut by trimAtPunctuation.
        if (req.getQuery() != null) {
            String eval_continue_sentence = req.getEval_continue_sentence();
            if (eval_continue_sentence == null || eval_continue_sentence.length() == 0) {
                String sentence = this.evalSentence;
                String source;
                if (sentence != null && sentence.length() != 0) {
                    Set punctuations = PracticeUtils.PUNCTUATION;
                    source = this.evalSentence;
                } else {
                    Set punctuations = PracticeUtils.PUNCTUATION;
                    source = getEvalSentence();
                }
                req.setEval_continue_sentence(PracticeUtils.trimAtPunctuation(source));
            }
        }
        return req;
    }

    public JSONObject buildEvalParams() throws JSONException {
        return null;
    }

    public String getEvalSentence() {
        return null;
    }
}
