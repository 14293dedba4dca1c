/*
 * Confirm screen that starts an AI practice on its own, first offering to resume a cached
 * unfinished record when one passes every check. onViewReady either shows
 * PracticeRecordDialogFragment with that record or starts through the base class's
 * startPracticeThrottled. A failed start result triggers another start, and a start error shows
 * the message and closes the screen. finishGuardTime makes finish() a no-op for 500 ms after
 * construction, except that handleStartError clears it first. After a start response arrives,
 * requestPermissionsAndStart hands it to AutoConfirmSubmitCoroutine.
 */
package com.selnetix.xiaoyu.practice;

import androidx.fragment.app.FragmentController;
import androidx.fragment.app.FragmentManager;

import app.common.AppUtils;
import app.common.AppUtils2;
import app.practice.dialog.PracticeRecordDialogFragment;
import app.practice.result.AutoConfirmSubmitCoroutine;
import app.practice.result.AutoConfirmTouchListener;
import app.practice.result.UiSpaceBindingInflater;
import app.practice.upload.PracticeUtils;

import android.os.Bundle;
import android.view.View;

import ai.practice.view.SpaceBinding;

import com.selnetix.xiaoyu.ai.data.AiPracticeRecord;
import com.selnetix.xiaoyu.data.AiPracticeExtraParam;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;
import com.selnetix.xiaoyu.dictation.SwitchCallback;
import com.melveren.org.chromium.base.i_2;

import java.util.Set;
import java.util.concurrent.atomic.AtomicLong;

import w1.a_2;

public final class AutoConfirmPracticeActivity extends BasePracticeConfirmActivity<SpaceBinding> {
    /** Class-init constant read by its touch listener and submit helpers. */
    public static final int INITIAL_STATE = 0;
    public static final int COMPANION;
    // 在此时间之前忽略 finish()
    public final AtomicLong finishGuardTime = new AtomicLong(System.currentTimeMillis() + 500L);

    static {
        COMPANION = 0;
    }

    /**
     * Gives the base class UiSpaceBindingInflater.INSTANCE to build the SpaceBinding.
     */
    public AutoConfirmPracticeActivity() {
        super(UiSpaceBindingInflater.INSTANCE);
    }

    @Override
    public final boolean hasTopBar() {
        return false;
    }

    @Override
    public final void onViewReady(View view, Bundle savedInstanceState) {
        super.onViewReady(view, savedInstanceState);
        BasePracticeConfirmViewModel model = getViewModel();
        String createType = model.getStartRequest().getCreate_type();
        AiPracticeRecord record = null;
        // 仅在首次进入且不是新建类型时检查未完成的练习记录
        if ((createType == null || createType.length() == 0) && model.isFirstLaunch()) {
            // The flag is cleared before any check, so the cached record is looked at once even
            // when the checks below reject it.
            model.setFirstLaunch(false);
            Set scenes = PracticeUtils.PUNCTUATION;
            AiPracticeStartReq request = model.getStartRequest();
            String sceneId = request.getScene_id();
            request.getStep_mode();
            // Only requests accepted by PracticeUtils.shouldSkipEvent look for a cached record;
            // for the rest record stays null and the practice starts at once.
            if (PracticeUtils.shouldSkipEvent(sceneId, request.getEvent_id(), request.getEvent_type())) {
                String key = PracticeUtils.buildRecordKey(request.getScene_id());
                String json = AppUtils2.getPrefString(key);
                // An absent or empty string leaves record null and leaves the preference alone.
                if (json != null && json.length() != 0) {
                    AiPracticeRecord cached = (AiPracticeRecord) AppUtils.getCache().fromJson(json, AiPracticeRecord.class);
                    String recordId = cached.getRecordId();
                    // Each failed check below removes the preference so the record is not looked
                    // at again; a record that passes every check keeps its preference entry and is
                    // offered.
                    if (recordId != null && recordId.length() != 0) {
                        Long time = cached.getTime();
                        // A null time counts as 0 and is rejected like any non-positive time.
                        if ((time != null ? time.longValue() : 0L) > 0L) {
                            // Example: a record saved three days ago is 259200000 ms old and
                            // passes; one saved eight days ago is 691200000 ms old and is removed.
                            long now = System.currentTimeMillis();
                            Long savedTime = cached.getTime();
                            // 记录有效期为 7 天，过期、课程不一致或数据不完整时清除
                            if (now - (savedTime != null ? savedTime.longValue() : 0L) <= 604800000L) {
                                String lessonId = request.getLesson_id();
                                AiPracticeExtraParam extraParam = cached.getExtraParam();
                                String recordLessonId;
                                if (extraParam != null) {
                                    recordLessonId = extraParam.getLesson_id();
                                } else {
                                    recordLessonId = null;
                                }
                                // Accepted when neither side has a lesson id, or when a_2.e
                                // returns true for the two; a record with a null extraParam counts
                                // as having no lesson id.
                                if ((lessonId == null || lessonId.length() == 0)
                                        && (recordLessonId == null || recordLessonId.length() == 0)
                                        || a_2.e(lessonId, recordLessonId)) {
                                    record = cached;
                                } else {
                                    AppUtils2.removePref(key);
                                }
                            } else {
                                AppUtils2.removePref(key);
                            }
                        } else {
                            AppUtils2.removePref(key);
                        }
                    } else {
                        AppUtils2.removePref(key);
                    }
                }
            }
        }
        FragmentManager fragments = getSupportFragmentManager();
        // With a qualifying record the dialog is shown under PARAMS_DATA and nothing is started
        // here.
        if (record != null) {
            int companion = PracticeRecordDialogFragment.COMPANION;
            FragmentManager fragmentManager = fragments;
            PracticeRecordDialogFragment dialogFragment = new PracticeRecordDialogFragment();
            Bundle arguments = new Bundle();
            arguments.putParcelable("PARAMS_DATA", record);
            dialogFragment.setArguments(arguments);
            dialogFragment.show(fragmentManager, "PracticeRecordDialogFragment");
        } else {
            // lastStartTime is reset to 0 before the throttled start, the same steps
            // handleStartResult takes on failure.
            lastStartTime.set(0L);
            startPracticeThrottled();
        }
        
        // The whole window's decor view is made clickable and given AutoConfirmTouchListener, so
        // touches anywhere on the screen reach that listener.
        getWindow().getDecorView().setClickable(true);
        getWindow().getDecorView().setOnTouchListener(new AutoConfirmTouchListener(this));

        // REQ_CANCELED results set on this fragment manager go to SwitchCallback case 7, delivered
        // while this activity is at least started.
        fragments.setFragmentResultListener("REQ_CANCELED", this, new SwitchCallback(this, 7));
    }

    @Override
    public final void handleStartError(int status, String message) {
        // Zeroing the guard lets the finish() below close the screen even inside the first 500 ms.
        finishGuardTime.set(0L);
        AppUtils.showMessage(message);
        finish();
    }

    @Override
    public final void handleStartResult(boolean success, AiPracticeStartRsp data) {
        super.handleStartResult(success, data);
        // After the base handling, a failed result clears lastStartTime and starts again.
        if (!success) {
            lastStartTime.set(0L);
            startPracticeThrottled();
        }
    }

    @Override
    public final void finish() {
        // Calls during the guard return silently; the screen stays open and nothing repeats the
        // finish later.
        if (System.currentTimeMillis() < this.finishGuardTime.get()) {
            return;
        }
        super.finish();
    }

    @Override
    public final void requestPermissionsAndStart(AiPracticeStartRsp realData) {
        // The response and this activity go into AutoConfirmSubmitCoroutine, which is passed to
        // a_2.K together with i_2.u(this).
        a_2.K(i_2.u(this), null, null, new AutoConfirmSubmitCoroutine(this, realData, null), 3);
    }
}
