/*
 * A ValueSupplier that builds a new object on every get, chosen by kind. One kind gives an
 * AudioRecorder built on the view model's viewModelScope, with an AudioFrameCallback attached. The
 * other gives a LazyValue whose lambda opens an AudioRecordWriter on the record's temp PCM file.
 */
package velrobex;

import java.io.File;

import androidx.lifecycle.ViewModelKt;

import app.callback.ValueSupplier;
import app.concurrency.TaskScope;
import app.practice.LazyValue;
import app.practice.upload.PracticeRecordUploader;
import recording.AudioRecordWriter;
import speech.AudioRecorder;

import com.selnetix.xiaoyu.ai.viewmodel.VelroBexAudioRecorderViewModel;

/**
 * Builds the recorder layer's lazy parts: kind 0 the microphone recorder, which hands its frames
 * to the view model; any other kind the holder of the turn's record writer, which writes to the
 * practice record's temp PCM file.
 */
public final class AudioRecorderInitializer implements ValueSupplier {
    public final VelroBexAudioRecorderViewModel viewModel;
    public final int kind;

    public AudioRecorderInitializer(VelroBexAudioRecorderViewModel viewModel, int kind) {
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public Object get() {
        VelroBexAudioRecorderViewModel viewModel = this.viewModel;
        // Any kind other than 0, not just 1, gives the writer holder.
        if (kind == 0) {
            // The recorder's TaskScope is built from the view model's viewModelScope.
            AudioRecorder recorder = new AudioRecorder(TaskScope.of(ViewModelKt.getViewModelScope(viewModel)));
            recorder.audioCallback = new AudioFrameCallback(viewModel);
            return recorder;
        }
        return new LazyValue(() -> {
            // startRsp is read only when the lambda runs, not when get is called, so the record id
            // must be set by then. A null startRsp at that point throws.
            File file = PracticeRecordUploader.getRecordFile("temp", viewModel.startRsp.getRecord_id(), "temp.pcm");
            return new AudioRecordWriter(file);
        });
    }
}
