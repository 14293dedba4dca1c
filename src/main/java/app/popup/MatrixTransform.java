/*
 * Declares operations for applying a Matrix, translating, and scaling by separate x and y amounts.
 */
package app.popup;

import android.graphics.Matrix;

public interface MatrixTransform {
    public void applyMatrix(Matrix matrix);
    public void translateBy(float dx, float dy);
    public void scaleBy(float rx, float ry);
}
