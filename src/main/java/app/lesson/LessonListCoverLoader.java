/*
 * Reacts to a selected textbook by loading its cover into the lesson list header, then triggering
 * the activity's refresh runner. combine uses create to build a fresh loader holding the textbook,
 * runs invokeSuspend on it at once and returns UnitValue. A null textbook leaves the views and the
 * runner untouched.
 */
package app.lesson;

import android.graphics.Bitmap;

import androidx.appcompat.widget.AppCompatImageView;

import app.callback.BinaryOperation;
import runtime.Checks;
import coroutines.ContinuationImpl2;
import lang.UnitValue;
import coroutines.SuspendContinuation;
import databinding.LessonListBinding;
import app.result.ResultChecks;

import com.selnetix.xiaoyu.data.TextbookItem;
import com.selnetix.xiaoyu.lesson.BaseLessonListActivity;
import com.selnetix.xiaoyu.lesson.LessonListViewModel;

public final class LessonListCoverLoader extends ContinuationImpl2 implements BinaryOperation {
    /**
     * Holds the textbook passed to create; invokeSuspend reads it once.
     */
    public Object value;
    public final BaseLessonListActivity activity;

    public LessonListCoverLoader(BaseLessonListActivity baseLessonListActivity, SuspendContinuation continuation) {
        super(2, continuation);
        this.activity = baseLessonListActivity;
    }

    @Override
    public final SuspendContinuation create(Object value, SuspendContinuation continuation) {
        LessonListCoverLoader observer = new LessonListCoverLoader(this.activity, continuation);
        observer.value = value;
        return observer;
    }

    @Override
    public final Object combine(Object value, Object continuation) {
        // The value is cast to TextbookItem, so a non-null value of any other type throws
        // ClassCastException here.
        LessonListCoverLoader observer = (LessonListCoverLoader) create((TextbookItem) value, (SuspendContinuation) continuation);
        UnitValue unit = UnitValue.INSTANCE;
        observer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object continuation) {
        ResultChecks.throwOnFailure(continuation);
        TextbookItem textbook = (TextbookItem) this.value;
        if (textbook != null) {
            BaseLessonListActivity baseLessonListActivity = this.activity;
            LessonListViewModel vm = baseLessonListActivity.getViewModel();
            AppCompatImageView headImage = ((LessonListBinding) baseLessonListActivity.getBinding()).headImage;
            Checks.checkExpressionNotNull(headImage, "headImage");
            AppCompatImageView ivBookImage = ((LessonListBinding) baseLessonListActivity.getBinding()).ivBookImage;
            Checks.checkExpressionNotNull(ivBookImage, "ivBookImage");
            String url = baseLessonListActivity.getCoverUrl(textbook);
            // The request is built from ivBookImage, Bitmap.class and the cover URL.
            // LessonCoverTarget receives that same image view, the view model and headImage.
            com.bumptech.glide.k_2 request = com.bumptech.glide.b_2.d(ivBookImage).k(Bitmap.class).a(com.bumptech.glide.m_2.k).C(url);
            request.A(new LessonCoverTarget(ivBookImage, vm, headImage), request);
            // The refresh runner is triggered within this call, right after the request is set up.
            baseLessonListActivity.getRefreshRunner().trigger();
        }
        return UnitValue.INSTANCE;
    }
}
