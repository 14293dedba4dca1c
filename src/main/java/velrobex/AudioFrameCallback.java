/*
 * A plain holder of the recorder view model. AudioRecorderInitializer sets it as a recorder's
 * audioCallback; it has no other state or logic.
 */
package velrobex;

import com.selnetix.xiaoyu.ai.viewmodel.VelroBexAudioRecorderViewModel;

/** Where the microphone recorder hands each captured frame: the practice view model. */
public final class AudioFrameCallback {
    public final VelroBexAudioRecorderViewModel viewModel;

    public AudioFrameCallback(VelroBexAudioRecorderViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
