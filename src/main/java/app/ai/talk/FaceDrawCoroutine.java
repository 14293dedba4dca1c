/*
 * Handles each new list of detected faces. It records the highest box score with the view model
 * and, if the face overlay is visible, rebuilds the overlay's rectangles, landmark points and text
 * labels and asks it to redraw. combine() builds a fresh instance holding the list through
 * create() and runs invokeSuspend() at once, so the work happens inside the caller's call. The
 * overlay's hasContent flag carries state from one call to the next: when faces disappear it
 * allows one last redraw that clears old drawings, and after that empty lists cause no work.
 */
package app.ai.talk;

import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.View;

import ai.practice.view.VelroBexMainBinding;
import app.callback.BinaryOperation;
import async.Resumable;
import casts.CastHelper;
import com.selnetix.xiaoyu.ai.manager.VelroBexListenerManager;
import com.selnetix.xiaoyu.ai.manager.VelroBexRootManager;
import com.selnetix.xiaoyu.utils.detector.DrawFaceView;
import coroutines.ContinuationImpl2;
import detection.DetectedFace;
import geometry.FaceBox;
import core.Pair2;
import lang.UnitValue;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class FaceDrawCoroutine extends ContinuationImpl2 implements BinaryOperation {
    /**
     * The face list for one call, stored as Object by create() and cast to List in invokeSuspend;
     * null is allowed.
     */
    public Object faces;
    public final VelroBexListenerManager manager;

    public FaceDrawCoroutine(VelroBexListenerManager velroBexListenerManager, Resumable continuation) {
        super(2, continuation);
        this.manager = velroBexListenerManager;
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        FaceDrawCoroutine faceDrawCoroutine = new FaceDrawCoroutine(this.manager, continuation);
        faceDrawCoroutine.faces = obj;
        return faceDrawCoroutine;
    }

    @Override
    public final Object combine(Object obj, Object obj2) {
        // An argument that is not a List fails here with ClassCastException; null passes the cast
        // and is handled in invokeSuspend.
        FaceDrawCoroutine faceDrawCoroutine = (FaceDrawCoroutine) create((List) obj, (Resumable) obj2);
        UnitValue unit = UnitValue.INSTANCE;
        faceDrawCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list = (List) this.faces;
        // Starts at 0, so a null or empty list, or a list of faces without boxes, records 0. For
        // example, scores 0.4 and 0.9 record 0.9.
        float f = 0.0f;
        if (list != null) {
            for (DetectedFace face : (List<DetectedFace>) list) {
                FaceBox faceBox = face.faceBox;
                if (faceBox != null) {
                    f = Math.max(faceBox.score, f);
                }
            }
        }
        VelroBexRootManager rootManager = this.manager;
        rootManager.getViewModel().recordFaceScore(f);
        View view = ((VelroBexMainBinding) rootManager.getBinding().avatarBinding).faceView;
        // 0 is View.VISIBLE. A hidden or gone overlay is left untouched, but the score above has
        // already been recorded.
        if (view.getVisibility() == 0) {
            DrawFaceView faceView = ((VelroBexMainBinding) rootManager.getBinding().avatarBinding).faceView;
            Collection collection = (Collection) list;
            // Redraw when faces are present or old ones are still shown
            if (collection != null && !collection.isEmpty() || faceView.hasContent) {
                ArrayList points = faceView.landmarkPoints;
                // All three lists are emptied before refilling, so only this call's faces are
                // drawn.
                points.clear();
                ArrayList rects = faceView.faceRects;
                rects.clear();
                ArrayList labels = faceView.labels;
                labels.clear();
                boolean hasContent = true;
                if (list != null) {
                    for (DetectedFace face : (List<DetectedFace>) list) {
                        FaceBox faceBox = face.faceBox;
                        Paint paint = faceView.textPaint;
                        if (faceBox != null) {
                            FaceBox box = face.faceBox;
                            float left = box.left;
                            float right = box.right;
                            float bottom = box.bottom;
                            float top = box.top;
                            // RectF takes left, top, right, bottom, so the box fields are passed
                            // in that order.
                            RectF rect = new RectF(left, top, right, bottom);
                            rects.add(rect);
                            String score = String.valueOf(face.faceBox.score);
                            float textWidth = paint.measureText(score);
                            float rectLeft = rect.left;
                            // Centers the score text across the box, with its baseline textOffset
                            // above the box's bottom edge. For example, a box with left 100 and
                            // width 200 and text 40 wide gives x = (200 - 40) / 2 + 100 = 180.
                            float x = (rect.width() - textWidth) / 2.0f + rectLeft;
                            float y = rect.bottom - faceView.textOffset;
                            PointF position = new PointF(x, y);
                            labels.add(new Pair2(position, score));
                        }
                        ArrayList landmarks = face.landmarks;
                        // A face without landmarks adds no points and no center label, so one face
                        // can add a box label, a center label, both or neither.
                        if (landmarks != null && !landmarks.isEmpty()) {
                            ArrayList landmarkList = face.landmarks;
                            if (landmarkList != null) {
                                Iterator iterator = landmarkList.iterator();
                                while (iterator.hasNext()) {
                                    points.add((PointF) CastHelper.requireType(iterator.next()));
                                }
                            }
                            // When landmarks are present, label must be non-null, or toString()
                            // throws.
                            String text = face.label.toString();
                            float textWidth = paint.measureText(text);
                            float viewLeft = faceView.getLeft();
                            // The label is centered on the overlay itself, using the view's left
                            // and top in its parent. For example, left 0, width 1080 and text 100
                            // wide give x = 490; top 0 and height 1920 give y = 960.
                            float x = (faceView.getMeasuredWidth() - textWidth) / 2.0f + viewLeft;
                            float viewTop = faceView.getTop();
                            float y = faceView.getMeasuredHeight() / 2.0f + viewTop;
                            PointF position = new PointF(x, y);
                            labels.add(new Pair2(position, text));
                        }
                    }
                }
                // The flag becomes false only when this call added nothing to any of the three
                // lists.
                if (points.isEmpty() && rects.isEmpty() && labels.isEmpty()) {
                    hasContent = false;
                }
                // Redraws when there is new content or old content to erase. Storing false after
                // an empty frame makes the next empty frame skip both the rebuild and the redraw.
                // postInvalidate may be called off the UI thread.
                if (hasContent || faceView.hasContent) {
                    faceView.hasContent = hasContent;
                    faceView.postInvalidate();
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
