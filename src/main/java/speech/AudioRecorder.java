/*
 * Owns the microphone state that AudioCaptureLoop reads. start launches the loop on the IO
 * dispatcher, stop halts capture but keeps the AudioRecord for reuse, and release also frees and
 * forgets it. Both stop and release end the loop by setting runState to 0 and reset
 * startTimeMillis, so the next start begins recording again.
 */
package speech;

import velrobex.AudioFrameCallback;

import android.media.AudioRecord;

import app.concurrency.AbstractTask;
import coroutines.StandaloneJob;
import app.concurrency.Task;
import app.concurrency.TaskDispatchers;
import app.concurrency.TaskScope;
import support.KotlinSupport;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 麦克风录音器：在协程中运行采集循环（AudioCaptureLoop），负责启停并释放 AudioRecord。
 */
public final class AudioRecorder implements AudioSource {
    // 音频数据回调
    public AudioFrameCallback audioCallback;
    // 实际采集循环任务；volatile 保证可见性
    public volatile StandaloneJob recordingJob;

    // 运行状态标志：0=停止；大于 0=录制；由 runState 原子维护
    public final AtomicInteger runState;
    // 录音开始时间（毫秒）；0 表示尚未开始录音
    public final AtomicLong startTimeMillis;
    // 采集协程作用域
    public final TaskScope scope;
    /**
     * A single buffer reused for every read; its size is frameSize.
     */
    public final byte[] frameBuffer;
    public final int frameSize;
    public volatile AudioRecord audioRecord;

    // 释放资源
    @Override
    public final void release() {
        // 标记退出采集循环
        AtomicInteger state = this.runState;
        // The loop observes this flag and exits; cancelling the job below doesn't interrupt its
        // busy loop.
        state.set(0);
        // 取消采集任务，终止循环协程
        StandaloneJob temp = this.recordingJob;
        if (temp != null) {
            ((Task) temp).cancel(null);
        }
        // 释放 AudioRecord
        AudioRecord record = this.audioRecord;
        if (record != null) {
            ((AudioRecord) record).release();
        }
        // Nulling the field makes the next capture loop build a new AudioRecord instead of
        // touching the released one.
        this.audioRecord = null;
        // 重置开始时间
        AtomicLong time = this.startTimeMillis;
        time.set(0L);
    }

    // 开始录制音频
    @Override
    public final void start() {
        // 标记进入采集循环（1）
        int temp = this.runState.get();
        // Calling start while runState is already positive does nothing, so repeated starts don't
        // launch extra loops.
        if (temp <= 0) {
            AtomicInteger state = this.runState;
            state.set(1);
            synchronized (AudioRecorder.class) {
                // Create a new job if the current one is inactive
                AbstractTask job = this.recordingJob;
                // A second loop is launched only when no job exists or the previous one has
                // finished, and this check is done under the lock that the loop also uses to
                // create the AudioRecord.
                if (job == null || !job.isActive()) {
                    this.recordingJob = KotlinSupport.launch(this.scope, TaskDispatchers.IO, null, new AudioCaptureLoop(this, null), 2);
                }
            }
        }
    }

    // 停止录制音频
    @Override
    public final void stop() {
        // 标记停止采集（0）
        int temp = this.runState.get();
        // Unlike release, stop keeps the AudioRecord, so a later start reuses it and only calls
        // startRecording again.
        if (temp != 0) {
            AtomicInteger state = this.runState;
            state.set(0);
            // 取消采集任务，终止循环协程
            StandaloneJob job = this.recordingJob;
            if (job != null) {
                ((Task) job).cancel(null);
            }
            // 停止录音
            AudioRecord record = this.audioRecord;
            if (record != null) {
                ((AudioRecord) record).stop();
            }
            // 重置开始时间
            AtomicLong time = this.startTimeMillis;
            time.set(0L);
        }

    }

    // 构造函数
    public AudioRecorder(TaskScope scope) {
        this.scope = scope;
        this.startTimeMillis = new AtomicLong(0L);

        this.runState = new AtomicInteger(0);

        // 16000 / 1000 gives 16, times 80 gives 1280, times 2 gives 2560 bytes per read.
        int temp = 16000 / 1000 * 80 * 2;
        this.frameSize = temp;
        // 音频数据缓冲区：用于存储录制的音频数据
        this.frameBuffer = new byte[temp];
    }
}
