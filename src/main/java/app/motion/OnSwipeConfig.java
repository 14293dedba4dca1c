/*
 * Holds the swipe-gesture settings of a MotionLayout transition, read once from the OnSwipe
 * attributes of an XML element. The constructor sets defaults, then overrides each one present in
 * the styled attributes. It maps the anchor-side and drag-direction enums through two static
 * lookup tables into an anchor point and a direction vector. setRtl rewrites the table rows that
 * depend on layout direction and recomputes both for this instance, so it must be called again
 * after a direction change. The bounds helpers resolve optional view ids to rectangles in the
 * found view's parent coordinates.
 */
package app.motion;

import android.content.Context;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.graphics.RectF;
import android.util.Xml;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.R$styleable;

public final class OnSwipeConfig {
    /**
     * Rows are (x, y) anchor fractions indexed by touchAnchorSide, and valid indexes run 0 to 6.
     * Rows 5 and 6 are rewritten by setRtl, and since the array is static those changes are shared
     * by every instance.
     */
    public static final float[][] anchorSideTable = {new float[]{0.5f, 0.0f}, new float[]{0.0f, 0.5f}, new float[]{1.0f, 0.5f}, new float[]{0.5f, 1.0f}, new float[]{0.5f, 0.5f}, new float[]{0.0f, 0.5f}, new float[]{1.0f, 0.5f}};
    /**
     * Unit (x, y) drag vectors indexed by dragDirectionIndex. Rows 4 and 5 are rewritten by
     * setRtl. Indexes of 6 and above have no row and mean no fixed direction.
     */
    public static final float[][] dragDirectionTable = {new float[]{0.0f, -1.0f}, new float[]{0.0f, 1.0f}, new float[]{-1.0f, 0.0f}, new float[]{1.0f, 0.0f}, new float[]{-1.0f, 0.0f}, new float[]{1.0f, 0.0f}};
    public int autoCompleteMode;
    /**
     * Set when the dragDirection index is 6 or more; both direction components are then NaN.
     */
    public boolean dragDirectionNone;
    public float dragDirectionX;
    public float dragDirectionY;
    public float dragScale;
    public float dragStartX;
    public float dragStartY;
    public float dragThreshold;
    public int limitBoundsToId;
    public float maxAcceleration;
    public float maxVelocity;
    public final MotionLayout motionLayout;
    public boolean moveWhenScrollAtTop;
    public int nestedScrollFlags;
    public int onTouchUp;
    public int rotationCenterId;
    public float springDamping;
    public float springMass;
    public float springStiffness;
    public float springStopThreshold;
    public int springBoundary;
    public int touchAnchorId;
    public int touchAnchorSide;
    public int touchRegionId;
    /**
     * The anchor stays at (0.5, 0.5) until a touchAnchorSide attribute is read or setRtl runs.
     */
    public float touchAnchorX = 0.5f;
    public float touchAnchorY = 0.5f;
    public int dragDirectionIndex = 0;
    public boolean isDragEnabled = false;
    public final float[] tempPosition = new float[2];
    public final int[] tempLocation = new int[2];

    public OnSwipeConfig(Context context, MotionLayout motionLayout, XmlResourceParser xml) {
        this.touchAnchorSide = 0;
        this.onTouchUp = 0;
        this.touchAnchorId = -1;
        this.touchRegionId = -1;
        this.limitBoundsToId = -1;
        this.rotationCenterId = -1;
        this.dragDirectionNone = false;
        this.dragDirectionX = 0.0f;
        this.dragDirectionY = 1.0f;
        this.maxVelocity = 4.0f;
        this.maxAcceleration = 1.2f;
        this.moveWhenScrollAtTop = true;
        this.dragScale = 1.0f;
        this.nestedScrollFlags = 0;
        this.dragThreshold = 10.0f;
        this.springDamping = 10.0f;
        this.springMass = 1.0f;
        // NaN marks these two values as unset, and no real attribute value can equal it.
        this.springStiffness = Float.NaN;
        this.springStopThreshold = Float.NaN;
        this.springBoundary = 0;
        this.autoCompleteMode = 0;
        this.motionLayout = motionLayout;
        // Only attributes actually present are visited through getIndexCount and getIndex, so
        // absent ones keep the defaults above. recycle() at the end returns the TypedArray, which
        // must not be read afterwards.
        TypedArray obtainStyledAttributes = context.obtainStyledAttributes(Xml.asAttributeSet(xml), R$styleable.OnSwipe);
        int indexCount = obtainStyledAttributes.getIndexCount();
        for (int i = 0; i < indexCount; i++) {
            int index = obtainStyledAttributes.getIndex(i);
            if (index == R$styleable.OnSwipe_touchAnchorId) {
                this.touchAnchorId = obtainStyledAttributes.getResourceId(index, this.touchAnchorId);
            } else if (index == R$styleable.OnSwipe_touchAnchorSide) {
                // The enum value indexes anchorSideTable directly. For example, 3 gives an anchor
                // of (0.5, 1.0).
                int i2 = obtainStyledAttributes.getInt(index, this.touchAnchorSide);
                this.touchAnchorSide = i2;
                float[] fArr = anchorSideTable[i2];
                this.touchAnchorX = fArr[0];
                this.touchAnchorY = fArr[1];
            } else if (index == R$styleable.OnSwipe_dragDirection) {
                int i3 = obtainStyledAttributes.getInt(index, this.dragDirectionIndex);
                this.dragDirectionIndex = i3;
                // Values 0 to 5 map to a vector; for example, 2 gives (-1, 0). Values of 6 and
                // above set both components to NaN and mark dragDirectionNone, which toString then
                // reports as rotation.
                if (i3 < 6) {
                    float[] fArr2 = dragDirectionTable[i3];
                    this.dragDirectionX = fArr2[0];
                    this.dragDirectionY = fArr2[1];
                } else {
                    this.dragDirectionY = Float.NaN;
                    this.dragDirectionX = Float.NaN;
                    this.dragDirectionNone = true;
                }
            } else if (index == R$styleable.OnSwipe_maxVelocity) {
                this.maxVelocity = obtainStyledAttributes.getFloat(index, this.maxVelocity);
            } else if (index == R$styleable.OnSwipe_maxAcceleration) {
                this.maxAcceleration = obtainStyledAttributes.getFloat(index, this.maxAcceleration);
            } else if (index == R$styleable.OnSwipe_moveWhenScrollAtTop) {
                this.moveWhenScrollAtTop = obtainStyledAttributes.getBoolean(index, this.moveWhenScrollAtTop);
            } else if (index == R$styleable.OnSwipe_dragScale) {
                this.dragScale = obtainStyledAttributes.getFloat(index, this.dragScale);
            } else if (index == R$styleable.OnSwipe_dragThreshold) {
                this.dragThreshold = obtainStyledAttributes.getFloat(index, this.dragThreshold);
            } else if (index == R$styleable.OnSwipe_touchRegionId) {
                this.touchRegionId = obtainStyledAttributes.getResourceId(index, this.touchRegionId);
            } else if (index == R$styleable.OnSwipe_onTouchUp) {
                this.onTouchUp = obtainStyledAttributes.getInt(index, this.onTouchUp);
            } else if (index == R$styleable.OnSwipe_nestedScrollFlags) {
                this.nestedScrollFlags = obtainStyledAttributes.getInteger(index, 0);
            } else if (index == R$styleable.OnSwipe_limitBoundsTo) {
                this.limitBoundsToId = obtainStyledAttributes.getResourceId(index, 0);
            } else if (index == R$styleable.OnSwipe_rotationCenterId) {
                this.rotationCenterId = obtainStyledAttributes.getResourceId(index, this.rotationCenterId);
            } else if (index == R$styleable.OnSwipe_springDamping) {
                this.springDamping = obtainStyledAttributes.getFloat(index, this.springDamping);
            } else if (index == R$styleable.OnSwipe_springMass) {
                this.springMass = obtainStyledAttributes.getFloat(index, this.springMass);
            } else if (index == R$styleable.OnSwipe_springStiffness) {
                this.springStiffness = obtainStyledAttributes.getFloat(index, this.springStiffness);
            } else if (index == R$styleable.OnSwipe_springStopThreshold) {
                this.springStopThreshold = obtainStyledAttributes.getFloat(index, this.springStopThreshold);
            } else if (index == R$styleable.OnSwipe_springBoundary) {
                this.springBoundary = obtainStyledAttributes.getInt(index, this.springBoundary);
            } else if (index == R$styleable.OnSwipe_autoCompleteMode) {
                this.autoCompleteMode = obtainStyledAttributes.getInt(index, this.autoCompleteMode);
            }
        }
        obtainStyledAttributes.recycle();
    }

    /**
     * Fills the caller's rect with the limit view's left, top, right and bottom in its parent's
     * coordinates, and returns that same rect. It returns null without touching the rect when the
     * id is -1 or no view with that id is found.
     */
    public final RectF getLimitBounds(MotionLayout motionLayout, RectF rectF) {
        int i = this.limitBoundsToId;
        if (i == -1) {
            return null;
        }
        View findViewById = motionLayout.findViewById(i);
        if (findViewById == null) {
            return null;
        }
        rectF.set(findViewById.getLeft(), findViewById.getTop(), findViewById.getRight(), findViewById.getBottom());
        return rectF;
    }

    /**
     * Works like getLimitBounds but uses touchRegionId and searches under the given group.
     */
    public final RectF getTouchRegionRect(ViewGroup viewGroup, RectF rectF) {
        int i = this.touchRegionId;
        if (i == -1) {
            return null;
        }
        View findViewById = viewGroup.findViewById(i);
        if (findViewById == null) {
            return null;
        }
        rectF.set(findViewById.getLeft(), findViewById.getTop(), findViewById.getRight(), findViewById.getBottom());
        return rectF;
    }

    /**
     * In RTL, drag rows 4 and 5 take rows 3 (1, 0) and 2 (-1, 0), and anchor rows 5 and 6 take
     * rows 2 (1, 0.5) and 1 (0, 0.5). LTR assigns them the other way round. Rows are assigned by
     * reference into the static tables, so every instance sees the change, but only this
     * instance's fields are recomputed.
     */
    public final void setRtl(boolean z) {
        float[][] fArr = anchorSideTable;
        float[][] fArr2 = dragDirectionTable;
        if (z) {
            fArr2[4] = fArr2[3];
            fArr2[5] = fArr2[2];
            fArr[5] = fArr[2];
            fArr[6] = fArr[1];
        } else {
            fArr2[4] = fArr2[2];
            fArr2[5] = fArr2[3];
            fArr[5] = fArr[1];
            fArr[6] = fArr[2];
        }
        // The anchor is always refreshed, but the direction is left alone when the index is 6 or
        // more, so its NaN components stay.
        float[] fArr3 = fArr[this.touchAnchorSide];
        this.touchAnchorX = fArr3[0];
        this.touchAnchorY = fArr3[1];
        int i = this.dragDirectionIndex;
        if (i >= 6) {
            return;
        }
        float[] fArr4 = fArr2[i];
        this.dragDirectionX = fArr4[0];
        this.dragDirectionY = fArr4[1];
    }

    @Override
    public final String toString() {
        // A NaN x means no fixed direction and prints as rotation; otherwise the vector prints as
        // "x , y".
        return Float.isNaN(this.dragDirectionX) ? "rotation" : this.dragDirectionX + " , " + this.dragDirectionY;
    }
}
