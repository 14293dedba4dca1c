/*
 * Base view model for streamed composition correction. It keeps the text buffers, the loading
 * flag, a shared event flow and the stream connection that subclasses fill while the stream runs.
 * Parsing is left to subclasses: each event from the SSE listener goes to the abstract handleEvent
 * with end set to true. A message launches ShowErrorCoroutine with the text on the main dispatcher
 * inside viewModelScope. Completion first resets any stream session that has already been created,
 * then launches ShowGenerateFailureContinuation the same way. Two static helpers append streamed
 * text and drop leading spaces and newlines only while the target is still empty.
 */
package com.selnetix.xiaoyu.composition.common;

import coroutines.ViewModelScopeKt;

import flow.FlowCollector;
import flow.MutableFlow;
import flow.MutableStateFlowKt;

import dispatching.MainDispatcherLoader;

import app.composition.ShowErrorCoroutine;
import app.composition.ShowGenerateFailureContinuation;

import android.text.SpannableStringBuilder;

import app.practice.LazyValue;
import app.practice.upload.StreamSessionManager;

import com.selnetix.xiaoyu.utils.SseListenerViewModel;

import java.util.ArrayList;

import runtime.Intrinsics;

import app.velrobex.model.AudioChunk;

/**
 * 批改作文（流式）ViewModel 基类，封装 SSE 回调、错误展示和通用状态。子类负责事件解析。
 */
public abstract class Composition2BaseViewModel extends SseListenerViewModel {

    /**
     * Only ' ' and '\n' count as leading whitespace, so a tab or '\r' is kept. Example: with an
     * empty builder, "  \nAb c" appends "Ab c"; with a builder already holding "x", all seven
     * chars are appended unchanged.
     */
    public static void appendWithoutLeadingWhitespace(SpannableStringBuilder builder, String str) {
        if (str.length() == 0) {
            return;
        }
        // 目标为空时跳过开头的空格和换行
        boolean skipLeading = builder.length() == 0;
        for (int i = 0; i < str.length(); i++) {
            char charAt = str.charAt(i);
            if (!skipLeading) {
                builder.append(charAt);
            } else if (' ' != charAt && '\n' != charAt) {
                builder.append(charAt);
                skipLeading = false;
            }
        }
    }

    /**
     * This overload takes the arguments in the opposite order and returns at once on null as well
     * as on empty content.
     */
    public static void appendWithoutLeadingWhitespace(String content, StringBuilder builder) {
        if (content == null || content.length() == 0) {
            return;
        }
        // The decision is made once, from the target's length before the loop, so spaces that
        // follow the first kept char are always kept.
        boolean skipLeading = builder.length() == 0;
        for (int i = 0; i < content.length(); i++) {
            char charAt = content.charAt(i);
            if (!skipLeading) {
                builder.append(charAt);
            } else if (' ' != charAt && '\n' != charAt) {
                builder.append(charAt);
                skipLeading = false;
            }
        }
    }

    // 数据缓冲
    public final ArrayList pendingItems = new ArrayList();
    /** The list the screen's adapter shows: the same list as pendingItems (rows are built in place). */
    public final ArrayList items = pendingItems;
    /**
     * Ten seconds; the result screen passes this to scheduleRetry when it starts a stream.
     */
    public final long timeoutMillis = 10000L;
    public final int maxPages = 5;
    /** maxPages under the name the correction result's discussion button reads (a part's interaction limit). */
    public final int interactLimit = maxPages;
    public final int maxRetries = 6;
    /**
     * Starts false; the result screen sets it to true before resetting and starting a new stream.
     */
    public final FlowCollector isLoading = MutableStateFlowKt.mutableStateFlow(Boolean.FALSE);
    public final StringBuilder contentBuffer = new StringBuilder();
    public final StringBuilder reasoningBuffer = new StringBuilder();
    public final StringBuilder errorBuffer = new StringBuilder();
    public final MutableFlow events = MutableStateFlowKt.mutableSharedFlow(0, 0, null, 7);
    /** The stream session (connection) under the names the subclasses read it by. */
    public final LazyValue sessionProvider = this.connection;
    public final LazyValue sessionSupplier = this.connection;
    public final LazyValue streamHandler = this.connection;

    /** Starts the stream's timeout (scheduleRetry), as the subclasses name it. */
    public final void scheduleTimeout(long timeoutMillis) {
        // Behaves the same as startTimeout; both only forward to scheduleRetry.
        scheduleRetry(timeoutMillis);
    }

    public final void startTimeout(long timeoutMillis) {
        scheduleRetry(timeoutMillis);
    }

    /** appendWithoutLeadingWhitespace as the comment view model names it. */
    public static void appendStreamText(String content, StringBuilder builder) {
        appendWithoutLeadingWhitespace(content, builder);
    }

    /**
     * Called for each parsed stream event. When the call comes through onEvent, end is always
     * true.
     */
    public abstract void handleEvent(AudioChunk event, boolean end);

    @Override
    public final void onEvent(AudioChunk event) {
        handleEvent(event, true);
    }

    @Override
    public final void onMessage(String result) {
        // viewModelScope ties the error display to this view model's lifetime, and the main
        // dispatcher lets it touch UI state.
        Intrinsics.launch(
                ViewModelScopeKt.getViewModelScope(this),
                MainDispatcherLoader.dispatcher,
                null,
                new ShowErrorCoroutine(result, this, null),
                2
        );
    }

    @Override
    public final void onComplete() {
        // Reads the stored value field instead of calling get(), so completion never creates a
        // session; reset runs only when one exists.
        StreamSessionManager streamSessionManager = (StreamSessionManager) connection.value;
        if (streamSessionManager != null) {
            streamSessionManager.reset();
        }
        Intrinsics.launch(
                ViewModelScopeKt.getViewModelScope(this),
                MainDispatcherLoader.dispatcher,
                null,
                new ShowGenerateFailureContinuation(2, null),
                2
        );
    }
}
