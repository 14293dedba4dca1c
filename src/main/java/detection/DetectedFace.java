/*
 * The three references are fixed at construction. landmarks is an untyped list and label is an
 * Object, so readers must cast the elements and the label to whatever types the producer put in.
 */
package detection;

import java.util.ArrayList;

import geometry.FaceBox;

/**
 * One face found in a camera frame: its box (null when only a label was produced), its landmark
 * points and a label drawn over the preview.
 */
public final class DetectedFace {
    public final FaceBox faceBox;
    public final ArrayList landmarks;
    public final Object label;

    public DetectedFace(FaceBox faceBox, ArrayList landmarks, Object label) {
        this.faceBox = faceBox;
        this.landmarks = landmarks;
        this.label = label;
    }
}
