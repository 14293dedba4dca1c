/*
 * Passes a camera frame on to the buffered flow only when autofocus is focused and both
 * auto-exposure and auto-white-balance have converged, and closes every other frame. Frames enter
 * only through checkFocusAndCapture, which calls the parent's add directly, because the public add
 * override throws.
 */
package app.camera;

import capture.AeState;
import capture.AfState;
import capture.AwbState;
import capture.CameraCaptureResult;

import buffer.Flow;

import app.callback2.ObjectPool;

import image.CapturedFrame;

import metadata.Camera2Metadata;

public final class FocusCaptureController extends Flow {
    public FocusCaptureController(int numBuffers, ObjectPool provider) {
        super(numBuffers, provider);
    }

    @Override
    public final void add(Object obj) {
        // Throwing here blocks callers from adding frames without the state check.
        throw null;
    }

    public final void checkFocusAndCapture(CapturedFrame frame) {
        Object o=frame.getMetadata();
        CameraCaptureResult result=null;
        // Metadata that is not Camera2Metadata leaves result null, so the frame is closed.
        if(o instanceof Camera2Metadata) {
            result=((Camera2Metadata)o).captureResult;
        }

        // keep the frame only once focus, exposure and white balance have settled
        if(result!=null&&(result.getAfState()==AfState.LOCKED_FOCUSED||result.getAfState()==AfState.PASSIVE_FOCUSED)) {
            if(result.getAeState()==AeState.CONVERGED && result.getAwbState()==AwbState.CONVERGED) {
                // The accepted frame is not closed here; it goes to the flow as it is.
                super.add(frame);
                return ;
            }
        }
        // Closing a rejected frame releases it at once instead of leaving it unreferenced.
        frame.close();
        return ;
        }

}
