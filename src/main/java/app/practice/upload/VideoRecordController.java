/*
 * Drives one front-camera session that shows a preview and, depending on a bit set of mode flags,
 * records video to a fixed cache file. bindToLifecycle binds whichever of the preview and video
 * capture use cases are not yet bound, cancels and may relaunch the capture job in the shared
 * CaptureConfig, and then resumes, starts or closes the Recording. stopPreview leaves the RESUMED
 * state, pauses or closes the recording, may refresh a snapshot from the config's supplier, and
 * unbinds only the preview. setRecordingEnabled edits the flags and then calls stopPreview,
 * refresh rebinds with the last provider, and release tears down everything once. The lifecycle
 * owner, flags, recording and provider are shared state that these calls read and write.
 */
package app.practice.upload;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Trace;

import camera.ProcessCameraProvider;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import app.common.LifecycleHost;
import camera.CameraX;
import permission.PermissionHelper;
import camera.Prediction;
import camera.Preview;
import camera.UseCase;
import camera.UseCaseGroupBuilder;
import camera2.CameraConfig;
import app.detect.CaptureConfig;
import capture.CaptureJob;
import casts.CastHelper;
import collections.ListUtils;
import com.bumptech.glide.Requirements;
import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.melveren.org.chromium.base.TraceHelper;
import compat.ContextHelper;
import coroutines.DeferredJob;
import executor.SequentialExecutor;
import app.callback.ValueSupplier;
import app.context.AppContextHolder;
import lazy.Lazy;
import listener.EventListener;
import app.crop.util.Logger2;
import preview.QualitySelectorBuilder;
import app.accompany.ObjectProvider;
import app.accompany.SwitchAction;
import app.events.AppHost;
import support.SupportUtils;
import format.FormatUtil;
import video.FileOutputOptions;
import video.FileOutputParams;
import video.MediaSpecValue;
import video.Recorder;
import video.RecorderRunnable;
import video.RecorderState;
import video.Recording;
import video.RecordingRecord;
import video.RecordingRunnable;
import video.VideoCapture;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.concurrent.Executor;

public class VideoRecordController {
    /**
     * Bit set of modeCapture (1), modeRecord (2) and modePauseResume (4). For example, 2 records
     * video, 3 does not because capture is on without pause/resume, and 7 records.
     */
    public int recordingFlags;
    /**
     * The Recording started or resumed by the last bind; it is null when none is held, and every
     * path that drops it closes it first, except a failed resume.
     */
    public Recording recording;
    /**
     * Set only at the end of a bind that had use cases to bind; refresh needs it, and release
     * unbinds everything through it and then clears it.
     */
    public ProcessCameraProvider cameraProvider;
    public final Context context = AppContextHolder.context;
    /**
     * Supplies the lifecycle the camera is bound to; its state also guards the other calls, since
     * release stops at DESTROYED and stopPreview acts only from RESUMED.
     */
    public final LifecycleHost lifecycleOwner = new LifecycleHost();
    /**
     * Every new recording targets this same path under the cache directory, so starting a new
     * recording reuses the previous file path.
     */
    public File outputFile = new File(AppHost.instance.cacheDir(), FormatUtil.joinPath(new StringBuilder("video"), File.separator, "temp.mp4"));
    public final Lazy recorderExecutor = new Lazy(new SwitchAction(this, 16));
    /**
     * Built once and reused, so isBound checks and the later unbind refer to this one instance.
     */
    public final Preview previewUseCase = new QualitySelectorBuilder(1).build();
    /**
     * Created on first getValue and reused afterwards; its output is cast to Recorder when a
     * recording starts.
     */
    public final Lazy videoCaptureUseCase = new Lazy(new ObjectProvider(8));
    public final int modeCapture = 1;
    public final int modeRecord = 2;
    public final int modePauseResume = 4;
    /**
     * May be null; its job, counts, timestamp and cached bitmap are read and written by bind,
     * stopPreview, setRecordingEnabled and release.
     */
    public final CaptureConfig session;

    public VideoRecordController(CaptureConfig session) {
        this.session = session;
    }

    public final void release() {
        LifecycleHost host = this.lifecycleOwner;
        Lifecycle.State state = Lifecycle.State.DESTROYED;
        LifecycleRegistry lifecycleRegistry = host.lifecycleRegistry;
        // A second release returns here, so the teardown below runs only once.
        if (lifecycleRegistry.getCurrentState() == state) {
            return;
        }
        Recording recording = this.recording;
        if (recording != null) {
            // The recording is closed before the lifecycle is destroyed and the camera is unbound.
            recording.close();
        }
        host.lifecycleRegistry.setCurrentState(state);
        CaptureConfig captureConfig = this.session;
        if (captureConfig != null) {
            DeferredJob job = captureConfig.job;
            if (job != null) {
                job.cancel(null);
            }
            // The job is cancelled and its reference cleared, and maxCount goes to 0.
            captureConfig.job = null;
            captureConfig.maxCount = 0;
        }
        ProcessCameraProvider processCameraProvider = this.cameraProvider;
        if (processCameraProvider != null) {
            processCameraProvider.unbindAll();
        }
        // Clearing the provider makes a later refresh do nothing.
        this.cameraProvider = null;
        this.recording = null;
    }

    /** Binds again with the provider in use, so the use cases the current flags need are bound too. */
    public final void refresh() {
        // Does nothing before the first successful bind and after release.
        if (this.cameraProvider != null) {
            bindToLifecycle(this.cameraProvider);
        }
    }

    /** Binds with the CameraX provider its callers get from ProcessCameraProvider.getInstance. */
    public final void bindToLifecycle(androidx.camera.lifecycle.ProcessCameraProvider provider) {
        // Adapts the CameraX provider to this code's ProcessCameraProvider type and runs the main
        // bind.
        bindToLifecycle(ProcessCameraProvider.of(provider));
    }

    public final void bindToLifecycle(ProcessCameraProvider processCameraProvider) {
        // Collects only the use cases that are not already bound, so calling this again after
        // everything is bound finds nothing to add.
        UseCaseGroupBuilder useCaseGroupBuilder = new UseCaseGroupBuilder();
        boolean previewBound = processCameraProvider.isBound(this.previewUseCase);
        int errorCode = 0;
        int useCaseCount;
        if (!previewBound) {
            useCaseGroupBuilder.useCases.add(this.previewUseCase);
            useCaseCount = 1;
        } else {
            useCaseCount = 0;
        }
        int flags = this.recordingFlags;
        // Video is recorded when the record bit is set and either capture is off or pause/resume is allowed.
        boolean recordVideo = (this.modeRecord & flags) > 0 && ((this.modeCapture & flags) == 0 || (flags & this.modePauseResume) > 0);
        if (recordVideo && !processCameraProvider.isBound((VideoCapture) this.videoCaptureUseCase.getValue())) {
            VideoCapture videoCapture = (VideoCapture) this.videoCaptureUseCase.getValue();
            useCaseGroupBuilder.useCases.add(videoCapture);
            useCaseCount++;
        }
        // With nothing to add the method returns here, so the session job, the recording and
        // cameraProvider are left untouched; after stopPreview, the preview is unbound again, so
        // this check passes.
        if (useCaseCount == 0) {
            Logger2.log("useCases.isEmpty()");
            return;
        }
        LifecycleHost host = this.lifecycleOwner;
        // Always binds the default front camera.
        Prediction cameraSelector = Prediction.DEFAULT_FRONT_CAMERA;
        ArrayList useCases = useCaseGroupBuilder.useCases;
        Requirements.checkArgument(!useCases.isEmpty(), "UseCase must not be empty.");
        ArrayList effects = useCaseGroupBuilder.effects;
        Iterator iterator = effects.iterator();
        if (iterator.hasNext()) {
            CastHelper.checkCast(iterator.next());
            throw null;
        }
        Trace.beginSection(TraceHelper.traceLabel("CX:bindToLifecycle-UseCaseGroup"));
        try {
            CameraX cameraX = processCameraProvider.cameraX;
            if (cameraX != null) {
                CameraConfig cameraConfig = cameraX.cameraFactory;
                if (cameraConfig == null) {
                    throw new IllegalStateException("CameraX not initialized yet.");
                }
                // Concurrent mode (operating mode 2) is refused; otherwise the provider is set to
                // mode 1 before binding.
                if (cameraConfig.coordinator.operatingMode == 2) {
                    throw new UnsupportedOperationException("bindToLifecycle for single camera is not supported in concurrent camera mode, call unbindAll() first.");
                }
            }
            ProcessCameraProvider.setCameraOperatingMode(processCameraProvider, 1);
            UseCase[] useCaseArray = (UseCase[]) useCases.toArray(new UseCase[0]);
            // The use cases are passed as a copied varargs array, together with the lifecycle host
            // and the effects list.
            processCameraProvider.bindToLifecycle(host, cameraSelector, null, effects, Arrays.copyOf(useCaseArray, useCaseArray.length));
        } finally {
            Trace.endSection();
        }
        CaptureConfig captureConfig = this.session;
        if (captureConfig != null) {
            LifecycleHost owner = this.lifecycleOwner;
            DeferredJob job = captureConfig.job;
            if (job != null) {
                // Any earlier capture job is cancelled before a new one may be launched, so two
                // jobs never run together.
                job.cancel(null);
            }
            if (captureConfig.maxCount > 0 || captureConfig.currentCount >= captureConfig.maxCount) {
                // The new job runs on a scope taken from this controller's lifecycle owner, which
                // ties it to that lifecycle.
                captureConfig.job = SupportUtils.launch(TraceHelper.lifecycleScope(owner), null, null, new CaptureJob(captureConfig, null), 3);
            }
        }
        setup: {
            if (recordVideo) {
                // Collapses the flags to modeRecord alone; for example, 7 becomes 2, so a later
                // stopPreview pauses the recording instead of closing it.
                this.recordingFlags = this.modeRecord;
                Recording recording = this.recording;
                if (recording != null) {
                    try {
                        // An existing recording is resumed and the new-recording setup is skipped.
                        recording.resume();
                        break setup;
                    } catch (Exception e) {
                        // If resume throws, the reference is dropped without close and a fresh
                        // recording is started below.
                        this.recording = null;
                    }
                }
                File file = this.outputFile;
                Requirements.checkNotNull(file, "File can't be null.");
                // The options wrap the fixed output file, which checkNotNull has already required.
                FileOutputOptions outputOptions = new FileOutputOptions(new FileOutputParams(0L, 120000L, file));
                Recorder recorder = (Recorder) ((VideoCapture) this.videoCaptureUseCase.getValue()).getOutput();
                Context appContext = ContextHelper.applicationContext(this.context);
                boolean audioEnabled;
                // Audio is turned on only on API 26 or newer when RECORD_AUDIO is granted (0 means
                // granted); older devices record without sound.
                if (Build.VERSION.SDK_INT >= 26 && Requirements.checkSelfPermission(this.context, "android.permission.RECORD_AUDIO") == 0) {
                    if (PermissionHelper.checkPermission(appContext, "android.permission.RECORD_AUDIO") == -1) {
                        // A second permission check against the application context throws instead
                        // of recording silently if it disagrees with the first.
                        throw new SecurityException("Attempted to enable audio for recording but application does not have RECORD_AUDIO permission granted.");
                    }
                    // The recorder's media spec must have a nonzero audio channel count whenever
                    // audio is on.
                    Requirements.checkState("The Recorder this recording is associated to doesn't support audio.",
                            ((MediaSpecValue) Recorder.getObservableData(recorder.mediaSpec)).audioSpec.channelCount != 0);
                    audioEnabled = true;
                } else {
                    audioEnabled = false;
                }
                Executor executor = (Executor) this.recorderExecutor.getValue();
                EventListener eventListener = new EventListener(this, 6);
                Requirements.checkNotNull(executor, "Listener Executor can't be null.");
                IOException error;
                RecordingRecord existingRecord;
                long recordingId;
                // Reserves a recording id and registers a pending recording unless one is already in progress.
                synchronized (recorder.lock) {
                    // The id is reserved even when this start is then rejected, so ids from one
                    // recorder are never reused.
                    recordingId = recorder.lastGeneratedRecordingId + 1L;
                    recorder.lastGeneratedRecordingId = recordingId;
                    switch (recorder.state.ordinal()) {
                        case 0:
                        case 3:
                        case 6:
                        case 7:
                        case 8:
                            {
                                RecorderState currentState = recorder.state;
                                RecorderState idling = RecorderState.IDLING;
                                // Only in the IDLING state is it required that no record is
                                // pending or active.
                                if (currentState == idling) {
                                    Requirements.checkState("Expected recorder to be idle but a recording is either pending or in progress.",
                                            recorder.activeRecordingRecord == null && recorder.pendingRecordingRecord == null);
                                }
                                try {
                                    if (false) {
                                        throw (IOException) null;
                                    }
                                    RecordingRecord newRecord = new RecordingRecord(outputOptions, executor, eventListener, audioEnabled, false, recordingId);
                                    newRecord.initializeRecording(appContext);
                                    recorder.pendingRecordingRecord = newRecord;
                                    RecorderState previousState = recorder.state;
                                    SequentialExecutor sequentialExecutor;
                                    RecorderRunnable task;
                                    // From IDLING or ERROR, the recorder moves to
                                    // PENDING_RECORDING and runs a RecorderRunnable (kind 0 or 1)
                                    // on its sequential executor; from the other states in this
                                    // group it only changes state.
                                    if (previousState == idling) {
                                        recorder.setState(RecorderState.PENDING_RECORDING);
                                        sequentialExecutor = recorder.sequentialExecutor;
                                        task = new RecorderRunnable(recorder, 0);
                                    } else {
                                        if (previousState != RecorderState.ERROR) {
                                            recorder.setState(RecorderState.PENDING_RECORDING);
                                            error = null;
                                            existingRecord = null;
                                            break;
                                        }
                                        recorder.setState(RecorderState.PENDING_RECORDING);
                                        sequentialExecutor = recorder.sequentialExecutor;
                                        task = new RecorderRunnable(recorder, 1);
                                    }
                                    sequentialExecutor.execute(task);
                                    error = null;
                                    existingRecord = null;
                                    break;
                                } catch (IOException e) {
                                    error = e;
                                    errorCode = 5;
                                    existingRecord = null;
                                    break;
                                }
                            }
                        case 1:
                        case 2:
                            {
                                existingRecord = recorder.pendingRecordingRecord;
                                // In these states a pending record must exist; if it is missing,
                                // this throws NullPointerException.
                                Objects.requireNonNull(existingRecord);
                                error = null;
                                break;
                            }
                        case 4:
                        case 5:
                            existingRecord = recorder.activeRecordingRecord;
                            error = null;
                            break;
                        default:
                            error = null;
                            existingRecord = null;
                            break;
                    }
                }
                // Finding a pending or active record aborts the start; the exception also skips
                // the provider assignment at the end, so cameraProvider keeps its earlier value
                // even though binding already happened.
                if (existingRecord != null) {
                    throw new IllegalStateException("A recording is already in progress. Previous recordings must be stopped before a new recording can be started.");
                }
                Recording newRecording;
                if (errorCode != 0) {
                    SupportUtils.logError("Recorder", "Recording was started when the Recorder had encountered error " + error);
                    // The failed start is finalized with the error code and the IOException, and
                    // the Recording is built with its final flag set to true.
                    recorder.finalizePendingRecording(new RecordingRecord(outputOptions, executor, eventListener, audioEnabled, false, recordingId), errorCode, error);
                    newRecording = new Recording(recorder, recordingId, outputOptions, true);
                } else {
                    newRecording = new Recording(recorder, recordingId, outputOptions, false);
                }
                this.recording = newRecording;
            } else {
                Recording recording2 = this.recording;
                if (recording2 != null) {
                    // When video is not wanted, any held recording is closed and forgotten.
                    recording2.close();
                }
                this.recording = null;
            }
        }
        // The provider is remembered only after a bind that had something to bind and finished
        // without throwing.
        this.cameraProvider = processCameraProvider;
    }

    public final void stopPreview() {
        LifecycleHost host = this.lifecycleOwner;
        Lifecycle.State state = Lifecycle.State.RESUMED;
        // Does nothing unless the lifecycle is at least RESUMED; it then drops to STARTED, so a
        // second call in a row returns early.
        if (host.lifecycleRegistry.getCurrentState().compareTo(state) >= 0) {
            this.lifecycleOwner.lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
            Recording recording = this.recording;
            if (recording != null) {
                int flags = this.recordingFlags;
                // Uses the same video rule as bindToLifecycle: when video is wanted the recording
                // is paused and kept for a later resume; otherwise it is closed.
                if ((this.modeRecord & flags) > 0 && ((this.modeCapture & flags) == 0 || (flags & this.modePauseResume) > 0)) {
                    if (recording.stopped.get()) {
                        throw new IllegalStateException("The recording has been stopped.");
                    }
                    Recorder recorder = recording.recorder;
                    Object lock = recorder.lock;
                    synchronized (lock) {
                        // Pauses the pending or active recording depending on the recorder state.
                        pause: {
                            // Only the recorder's current pending or active record can be paused;
                            // any other recording just gets a debug log.
                            if (Recorder.isSameRecording(recording, recorder.pendingRecordingRecord) || Recorder.isSameRecording(recording, recorder.activeRecordingRecord)) {
                                int ordinal = recorder.state.ordinal();
                                // State ordinal 1 becomes PENDING_PAUSED, ordinal 4 becomes PAUSED
                                // and queues a pause runnable for the active record, ordinals 0
                                // and 3 throw, and any other ordinal leaves the state alone.
                                if (ordinal != 0) {
                                    if (ordinal == 1) {
                                        recorder.setState(RecorderState.PENDING_PAUSED);
                                        break pause;
                                    }
                                    if (ordinal != 3) {
                                        if (ordinal != 4) {
                                            break pause;
                                        }
                                        recorder.setState(RecorderState.PAUSED);
                                        RecordingRecord activeRecord = recorder.activeRecordingRecord;
                                        recorder.sequentialExecutor.execute(new RecordingRunnable(recorder, activeRecord, 0));
                                        break pause;
                                    }
                                }
                                throw new IllegalStateException("Called pause() from invalid state: " + recorder.state);
                            }
                            SupportUtils.logDebug("Recorder", "pause() called on a recording that is no longer active: " + recording.id);
                        }
                    }
                } else {
                    recording.close();
                    this.recording = null;
                }
            }
            CaptureConfig captureConfig = this.session;
            if (captureConfig != null) {
                DeferredJob job = captureConfig.job;
                if (job != null) {
                    job.cancel(null);
                }
                captureConfig.job = null;
                // A snapshot is taken at most once per 2000 ms; when lastAccessTime is
                // Long.MAX_VALUE, the difference is hugely negative, so no snapshot is taken.
                if (System.currentTimeMillis() - captureConfig.lastAccessTime > 2000L) {
                    try {
                        ValueSupplier supplier = captureConfig.valueSupplier;
                        // A failing or null supplier leaves the previous bitmap and timestamp in
                        // place; exceptions are swallowed so unbinding still runs.
                        Bitmap bitmap = supplier != null ? (Bitmap) supplier.get() : null;
                        if (bitmap != null) {
                            captureConfig.lastBitmap = bitmap;
                            captureConfig.lastAccessTime = System.currentTimeMillis();
                        }
                    } catch (Exception unused) {
                    }
                }
            }
            ProcessCameraProvider processCameraProvider = this.cameraProvider;
            if (processCameraProvider != null) {
                // Only the preview is unbound; the video capture stays bound.
                UseCase[] useCaseArr = {this.previewUseCase};
                Trace.beginSection(TraceHelper.traceLabel("CX:unbind"));
                try {
                    // Unbinding must happen on the main thread, and, as with binding, concurrent
                    // operating mode is refused.
                    ViewBindingUtils.assertMainThread();
                    CameraX cameraX = processCameraProvider.cameraX;
                    if (cameraX != null) {
                        CameraConfig cameraConfig = cameraX.cameraFactory;
                        if (cameraConfig == null) {
                            throw new IllegalStateException("CameraX not initialized yet.");
                        }
                        if (cameraConfig.coordinator.operatingMode == 2) {
                            throw new UnsupportedOperationException("Unbind usecase is not supported in concurrent camera mode, call unbindAll() first.");
                        }
                    }
                    // Only the preview is removed from the lifecycle camera repository;
                    // cameraProvider is kept so refresh can bind the preview again.
                    processCameraProvider.lifecycleCameraRepository.unbind((Collection) ListUtils.listOf(Arrays.copyOf(useCaseArr, 1)));
                } finally {
                    Trace.endSection();
                }
            }
        }
    }

    /**
     * Enabling ORs in modePauseResume, so 3 becomes 7; disabling keeps only modeCapture, so 6
     * becomes 0. Enabling never sets modeRecord.
     */
    public final void setRecordingEnabled(boolean enabled) {
        int updatedFlags;
        int flags = this.recordingFlags;
        if (enabled) {
            updatedFlags = flags | this.modePauseResume;
        } else {
            updatedFlags = flags & this.modeCapture;
        }
        this.recordingFlags = updatedFlags;
        Recording recording = this.recording;
        // The recording is closed in both directions, so the next bind starts a fresh one.
        if (recording != null) {
            recording.close();
        }
        this.recording = null;
        if (!enabled) {
            CaptureConfig captureConfig = this.session;
            if (captureConfig != null) {
                captureConfig.maxCount = 0;
                // Setting lastAccessTime to Long.MAX_VALUE makes the snapshot check in stopPreview
                // fail.
                captureConfig.lastAccessTime = Long.MAX_VALUE;
            }
        }
        // Runs stopPreview last so the preview is unbound right away; it does nothing if the
        // lifecycle is not RESUMED.
        stopPreview();
    }
}
