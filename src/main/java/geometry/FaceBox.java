/*
 * Holds one detected face as a rectangle in preview pixels plus the detector's score. The
 * constructor stores the values as given, without checking their order or range.
 */
package geometry;

/**
 * The box of a detected face in preview pixels, with the detector's confidence score (0..1).
 */
public final class FaceBox {
    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public final float score;

    public FaceBox(float left, float top, float right, float bottom, float score) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.score = score;
    }
}
