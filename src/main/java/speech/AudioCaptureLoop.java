/*
 * A coroutine body that spins while the shared AudioRecorder's runState is positive. It lazily
 * creates the AudioRecord, starts recording once, and pushes each buffer it reads to the
 * recorder's callback. It shares all of its state with AudioRecorder: runState, startTimeMillis,
 * audioRecord and frameBuffer. The loop has no suspension point, so it ends only when start
 * failure, a negative read, or stop/release sets runState to 0.
 */
package speech;

import velrobex.AudioFrameCallback;

import android.media.AudioRecord;

import app.callback.BinaryOperation;
import app.concurrency.TaskScope;
import coroutines.SuspendContinuation;
import coroutines.ContinuationImpl2;
import lang.UnitValue;
import app.crop.util.Logger2;

import com.selnetix.xiaoyu.ai.viewmodel.VelroBexAudioRecorderViewModel;

/**
 * 采集循环：录音器运行时持续从麦克风读取 PCM 帧并交给音频回调；
 * 启动录音或读取失败时释放录音器，录音器停止后结束循环。
 */
public final class AudioCaptureLoop extends ContinuationImpl2 implements BinaryOperation {
    public final AudioRecorder recorder;

    public AudioCaptureLoop(final AudioRecorder recorder, final SuspendContinuation continuation) {
        super(2, continuation);
        this.recorder = recorder;
    }

    @Override
    public final SuspendContinuation create(Object o, SuspendContinuation continuation) {
        return new AudioCaptureLoop(recorder, continuation);
    }

    @Override
    public final Object combine(final Object o, final Object o2) {
        // Builds a fresh continuation bound to the same recorder and runs its body directly with
        // Unit as the resume value.
        AudioCaptureLoop loop = (AudioCaptureLoop) create((TaskScope) o, (SuspendContinuation) o2);
        UnitValue unit = UnitValue.INSTANCE;
        loop.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // 采集循环：循环读取麦克风数据 → 回调给上层
        while (true) {
            // The loop is checked once per iteration, so cancelling the job alone does not stop
            // it; only runState reaching 0 does.
            int state = this.recorder.runState.get();
            if (state == 0) {
                return UnitValue.INSTANCE;
            }
            if (state > 0) {
                final AudioRecorder recorder = this.recorder;
                AudioRecord record = recorder.audioRecord;
                if (record == null) {
                    // This double-checked creation takes the same class lock as
                    // AudioRecorder.start, and the recheck prevents two AudioRecords from being
                    // created for one recorder.
                    synchronized (AudioRecorder.class) {
                        record = recorder.audioRecord;
                        if (record == null) {
                            Math.max(1, 1);
                            // The buffer is twice the platform minimum for these parameters, which
                            // gives the recorder headroom between reads.
                            int bufferSize = AudioRecord.getMinBufferSize(16000, 16, 2) * 2;
                            record = new AudioRecord(7, 16000, 16, 2, bufferSize);
                            recorder.audioRecord = record;
                        }
                        recorder.audioRecord = record;
                    }
                }
                // A start time of 0 means recording hasn't begun. After stop() clears it, the next
                // loop restarts the kept AudioRecord here. If start fails, release() sets runState
                // to 0 and the loop exits on its next check.
                if (recorder.startTimeMillis.get() <= 0L) {
                    try {
                        record.startRecording();
                        recorder.startTimeMillis.set(System.currentTimeMillis());
                    } catch (Exception e2) {
                        Logger2.logError(e2);
                        recorder.release();
                    }
                }
                if (recorder.startTimeMillis.get() > 0L) {
                    // The read asks for frameSize bytes (2560) into the shared frameBuffer, so the
                    // callback must consume or copy the data before the next read overwrites it.
                    int read = record.read(recorder.frameBuffer, 0, recorder.frameSize);
                    AudioFrameCallback callback = recorder.audioCallback;
                    if (callback != null) {
                        byte[] buffer = recorder.frameBuffer;
                        // The view model receives the raw read count even when it is negative,
                        // before the error branch below runs.
                        Integer size = new Integer(read);
                        VelroBexAudioRecorderViewModel viewModel = callback.viewModel;
                        viewModel.onAudioData(size, buffer);
                    }
                    if (read < 0) {
                        Logger2.logInfo("SpeechAudioRecorder==>" + read);
                        recorder.release();
                    }
                }
            }
        }
    }
}
