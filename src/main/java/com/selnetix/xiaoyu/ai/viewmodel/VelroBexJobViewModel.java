/*
 * Runs a background job loop for the practice and ties it to the state machine of the base
 * classes. startJob launches a ProcessJobLoop and keeps its handle in job. stopJob drops that
 * handle whenever the state enters 29, the practice pauses or it finishes, and leaving 29 or
 * ending playback starts the job again. checkNetwork counts failures in networkFailures and moves
 * the state to 10001 once the count passes maxNetworkFailures, while reconnect resends
 * lastChatReq.
 */
package com.selnetix.xiaoyu.ai.viewmodel;

import velrobex.ProcessJobLoop;

import K5.D_2;
import K5.L_2;
import K5.m0_2;
import K5.t0_2;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.selnetix.xiaoyu.data.AiPracticeStageConfig;

import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import app.crop.util.Logger2;

import s5.o_2;

import kotlin.coroutines.Continuation;

// 调度基类:
//   - startJob / stopJob 控制后台 ProcessJob
//   - 进入 29 时停止, 从 29 切到非 99 状态时重新启动
//   - checkNetwork 统计网络失败次数, 超过上限切到 10001
public abstract class VelroBexJobViewModel extends VelroBexTaskViewModel {
    /**
     * Handle of the running job; it is null after stopJob and replaced by each startJob that finds
     * no active job.
     */
    public t0_2 job;

    public final long timeoutUnitMs = 1000L;
    /**
     * 60 × 1000 = 60000 ms.
     */
    public final long jobTimeoutMs = 60 * timeoutUnitMs;
    public final long pollIntervalMs = 200L;
    public final AtomicBoolean running = new AtomicBoolean(false);
    public final AtomicInteger networkFailures = new AtomicInteger();
    public final int maxNetworkFailures = 3;

    public final AtomicInteger attemptCount = new AtomicInteger(0);

    public final ConcurrentHashMap<Integer, Long> pendingResults = new ConcurrentHashMap<>();

    public abstract void onIdleCheck();

    public abstract Object awaitStageResult(int stage, Continuation continuation);

    public abstract Object sendStageRequest(int stage, Continuation continuation);

    public abstract Object handleStageFailure(int stage, Continuation<Object> continuation);

    /**
     * Uses user_timeout from the stage config looked up for stageIndex, when both the stage list
     * and that config exist; a zero, negative or missing value falls back to 15. Example:
     * user_timeout 20 gives 20 × 1000 = 20000 ms, and no config gives 15000 ms.
     */
    public long getUserTimeoutMs() {
        AiPracticeStageConfig aiPracticeStageConfig;
        int i = 0;
        List<AiPracticeStageConfig> stages = this.startRsp.getStages();
        if (stages != null && (aiPracticeStageConfig = (AiPracticeStageConfig) o_2.k0(this.stageIndex.get(), stages)) != null) {
            i = aiPracticeStageConfig.getUser_timeout();
        }
        if (i <= 0) {
            i = 15;
        }
        return i * this.timeoutUnitMs;
    }

    /**
     * A null context, a missing ConnectivityManager, a failed lookup or an unavailable network
     * sets the counter to Integer.MAX_VALUE, so 10001 follows at once. An available network still
     * adds one, so starting from 0 the fourth such call (4 > 3) also reaches 10001.
     */
    public final void checkNetwork() {
        NetworkInfo activeNetworkInfo;
        AtomicInteger atomicInteger = this.networkFailures;
        Context context = this.context;
        if (context != null) {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService("connectivity");
            if (connectivityManager != null) {
                try {
                    activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
                } catch (Exception e) {
                    e.printStackTrace();
                    activeNetworkInfo = null;
                }
                if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable()) {
                    atomicInteger.set(Integer.MAX_VALUE);
                } else {
                    atomicInteger.incrementAndGet();
                }
            } else {
                atomicInteger.set(Integer.MAX_VALUE);
            }
        } else {
            atomicInteger.set(Integer.MAX_VALUE);
        }
        if (atomicInteger.get() > this.maxNetworkFailures) {
            changeState(10001);
        }
    }

    /**
     * True when the device reports an available network; the job loop retries only then.
     */
    public final boolean isNetworkConnected() {
        Context context = this.context;
        if (context == null) {
            return false;
        }
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getApplicationContext().getSystemService("connectivity");
        NetworkInfo activeNetworkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
        return activeNetworkInfo != null && activeNetworkInfo.isAvailable();
    }

    /**
     * Sends the last chat request again after network failures; nothing is sent before the first
     * request.
     */
    public final void reconnect() {
        if (this.lastChatReq != null) {
            sendChatReq(this.lastChatReq);
        }
    }

    public final void startJob() {
        // The timestamp is refreshed before the early return, so even a call that finds the job
        // already running restarts the state clock.
        this.stateChangeTime.set(System.currentTimeMillis());

        if (this.running.get() && this.job != null && this.job.isActive()) {
            return;
        }

        // A stale or inactive handle gets a(null) before it is replaced, so the old handle is not
        // simply dropped.
        m0_2 previousJob = this.job;
        if (previousJob != null) {
            previousJob.a(null);
        }

        this.running.set(true);
        this.job = w1.a_2.K(D_2.n(this), L_2.b, null, new ProcessJobLoop(this, null), 2);
    }

    public final void stopJob() {
        Logger2.info("====== stop ProcessJob =======");
        // running is cleared first, and startJob returns early only when running is set, so the
        // next startJob launches a new job.
        this.running.set(false);
        m0_2 currentJob = this.job;
        if (currentJob != null) {
            currentJob.a(null);
        }
        this.job = null;
    }

    @Override
    public void afterStateChange(int i, int i2) {
        // super runs first, so the base class's finish handling for ended states happens before
        // the job is stopped or restarted here.
        super.afterStateChange(i, i2);
        if (i2 == 29) {
            stopJob();
        } else if (i == 29 && i2 != 99) {
            startJob();
        }
    }

    @Override
    public void onPlaybackEnded() {
        super.onPlaybackEnded();
        // startJob returns early if the job is already active, so repeated playback ends do not
        // stack jobs.
        startJob();
    }

    @Override
    public void onFinish() {
        // This override and onPause do not call the base versions; each stops the job and adds the
        // elapsed time itself.
        stopJob();
        accumulateElapsed();
    }

    @Override
    public void onPause() {
        stopJob();
        accumulateElapsed();
    }
}
