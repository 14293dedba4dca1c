/*
 * Dispatches on a kind fixed at construction and casts owner to the type that kind expects, so a
 * mismatched pair fails with a ClassCastException only when a value arrives. Kinds that carry a
 * lookup result hand off to SyncBodies, while the others act on the owner directly. invoke always
 * returns Unit, and onApplyWindowInsets returns the insets it was given.
 */
package app.sync;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import app.capture.CaptureBaseFragment;
import com.selnetix.xiaoyu.ai.AiEnglishWordLessonViewModel;
import com.selnetix.xiaoyu.ai.manager.VelroBexCameraManager;
import com.selnetix.xiaoyu.ai.manager.VelroBexViewManager;
import com.selnetix.xiaoyu.article.CommonArticleConfirmActivity;
import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import com.selnetix.xiaoyu.dictation.BaseDictationResultActivity;
import com.selnetix.xiaoyu.lesson.SyncLessonConfirmActivity;
import com.selnetix.xiaoyu.lesson.chinese.ChineseLessonListActivity;

import ai.practice.view.AppActivitySettingBinding;
import app.velrobex.model.VelroBexStatusEvent;
import kotlin.Unit;

/**
 * One callback object for several screens; kind picks what a delivered value does, and owner is the
 * screen (or binding) of that kind. As a one-argument function (invoke) it takes a result, a
 * capture, a scale or a label; as a window-insets listener (kinds 6 and 7) it keeps the input
 * screens above the keyboard.
 */
public final class SyncCallback implements B5.l_2, callback.UpdateCallback, OnApplyWindowInsetsListener {
    /**
     * Held untyped; only the cast in the matching branch checks it.
     */
    public final Object owner;
    public final int kind;

    public SyncCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 1:
                // The English word lesson the lesson lookup found (or its failure).
                SyncBodies.onEnglishLesson((AiEnglishWordLessonViewModel) owner, value);
                break;
            case 2:
                // Each frame of the user avatar's scale animation.
                ((VelroBexCameraManager) owner).applyUserAvatarScale(((Number) value).floatValue());
                break;
            case 3:
                // The skip button's check hint has ended (value is its animator): state 2 moves on,
                // as it does at once when the camera is closed.
                ((VelroBexViewManager) owner).onEvent(new VelroBexStatusEvent(1, 2));
                break;
            case 4:
                // The practice's volume resources (a Result).
                SyncBodies.onArticleVolumes((CommonArticleConfirmActivity) owner, value);
                break;
            case 5:
                // The captured photo file (or the failure), unboxed from the camera helper's result box.
                ((CaptureBaseFragment) owner).onCaptureResult(value instanceof r5.h_2 ? ((r5.h_2) value).a : value);
                break;
            // Same unwrapping as kind 5, delivered to the dictation result screen instead.
            case 8:
                ((BaseDictationResultActivity) owner).onCaptureResult(value instanceof r5.h_2 ? ((r5.h_2) value).a : value);
                break;
            case 9:
                // The sync-lesson volume resources (a Result).
                SyncBodies.onSyncLessonVolumes((SyncLessonConfirmActivity) owner, value);
                break;
            case 10:
                // The lesson looked up in the synced Chinese volumes (or the failure).
                SyncBodies.onChineseLesson((ChineseLessonListActivity) owner, value);
                break;
            // Every kind without its own case lands here, so owner must then be the settings
            // binding and value a String.
            default:
                // The label of the teacher speed just chosen.
                ((AppActivitySettingBinding) owner).speedText.setText((String) value);
                break;
        }
        // Returning Unit fits the Kotlin function type, since no branch produces a value.
        return Unit.INSTANCE;
    }

    /** Kinds 6 and 7: the screen's content keeps the keyboard's height free at its bottom. */
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        // Whichever view the listener is attached to, the padding goes on the owner activity's
        // binding root.
        View content = ((BaseBindingActivity) owner).getBinding().getRoot();
        // Combining both types takes the larger bottom inset. An 800 px keyboard over a 48 px
        // navigation bar gives 800, and with the keyboard closed it gives 48.
        int bottom = insets.getInsets(WindowInsetsCompat.Type.ime() | WindowInsetsCompat.Type.systemBars()).bottom;
        // Only the bottom padding changes; left, top and right keep their current values.
        content.setPadding(content.getPaddingLeft(), content.getPaddingTop(), content.getPaddingRight(), bottom);
        return insets;
    }
}
