/*
 * Abstract base for view models that receive a stream: subclasses handle events, text messages and
 * completion. connection lazily holds a StreamSessionManager, which onCleared detaches and resets.
 * scheduleRetry keeps at most one pending SseTimeoutJob, launched on the IO dispatcher.
 */
package com.selnetix.xiaoyu.utils;

import androidx.lifecycle.ViewModel;

import com.selnetix.xiaoyu.dictation.SwitchCallback;

import coroutines.Dispatchers;
import coroutines.StandaloneJob;
import coroutines.ViewModelScopeKt;

import java.util.concurrent.atomic.AtomicLong;

import app.practice.LazyValue;
import app.practice.SseTimeoutJob;

import runtime.Intrinsics;

import app.practice.upload.StreamSessionManager;

import app.velrobex.model.AudioChunk;

public abstract class SseListenerViewModel extends ViewModel {

    public final LazyValue connection;
    public final AtomicLong sequence;
    public StandaloneJob streamJob;

    public SseListenerViewModel() {
        this.sequence = new AtomicLong(0L);
        this.connection = new LazyValue(
                new SwitchCallback(this, 12)
        );
    }

    public abstract void onEvent(AudioChunk audioEvent);

    public abstract void onMessage(String textMessage);

    public abstract void onComplete();

    @Override
    public final void onCleared() {
        LazyValue connection = this.connection;
        // The slot is cleared before reset, so the session is no longer reachable through
        // connection when it is reset.
        Object activeStream = connection.value;
        connection.value = null;

        StreamSessionManager streamSession = (StreamSessionManager) activeStream;
        if (streamSession != null) {
            streamSession.reset();
        }
    }

    public final void scheduleRetry(long expiresAt) {
        // The cancel happens even when the new value is too small: scheduleRetry(50) cancels the
        // pending job and schedules none.
        StandaloneJob currentRetryTask = this.streamJob;
        if (currentRetryTask != null) {
            currentRetryTask.cancel(null);
        }

        if (expiresAt < 100L) {
            return;
        }

        // Runs on Dispatchers.IO within the view model scope, with expiresAt passed through to
        // SseTimeoutJob.
        this.streamJob = Intrinsics.launch(
                ViewModelScopeKt.getViewModelScope(this),
                Dispatchers.IO,
                null,
                new SseTimeoutJob(expiresAt, this, null),
                2
        );
    }
}
