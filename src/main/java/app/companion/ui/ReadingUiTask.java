/*
 * Packs ten small UI follow-up jobs into one Runnable. kind picks the job, and target must have
 * the type that job expects. Kinds 0 and 7 scroll a list back to its first row, and kinds 3 and 8
 * and the default branch show the soft keyboard for an input field. Kind 2 starts playback in a
 * view model, and kinds 1, 4, 5 and 6 start loader coroutines in a lifecycle or view-model scope.
 * If kind and target type do not match, run() fails with ClassCastException.
 */
package app.companion.ui;

import app.composition.ui.AttentionDialogFragment;
import app.lesson.HomeSyncLoader;
import app.lesson.SyncLessonStatusLoader;
import app.lifecycle.ScopeUtils;
import app.practice.VoiceInputDialog;
import app.support.RuntimeUtils;
import app.task.DiscussListLoader;
import app.task.WorkFragment;

import ai.practice.MathInputDialogFragment;

import androidx.appcompat.widget.AppCompatEditText;

import com.selnetix.xiaoyu.common.ui.base.BaseBindingActivity;
import com.selnetix.xiaoyu.companion.ReadingHistoryBookActivity;
import com.selnetix.xiaoyu.companion.ReadingPlanActivity;
import com.selnetix.xiaoyu.composition.CompositionAttentionViewModel;
import ai.practice.view.ActivityDictationConfirmBinding;
import ai.practice.view.ReadingPlanCardBinding;
import ai.practice.view.MathInputDialogBinding;
import ai.practice.view.MathPracticeHistoryBinding;
import ai.practice.view.VoiceInputBinding;
import com.selnetix.xiaoyu.lesson.BaseLessonListActivity;
import com.selnetix.xiaoyu.lesson.LessonListViewModel;
import com.selnetix.xiaoyu.lesson.SyncLessonConfirmActivity;
import com.selnetix.xiaoyu.maths.MathPracticeHistoryActivity;
import com.melveren.org.chromium.base.AndroidUtils;

import java.util.ArrayList;

public final class ReadingUiTask implements Runnable {

    /**
     * Values 0 to 8 each select their own branch; any other value falls through to the voice-input
     * keyboard branch.
     */
    public final int kind;

    /**
     * An activity, fragment or view binding, depending on kind; it is cast without an instanceof
     * check.
     */
    public final Object target;

    public ReadingUiTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        ReadingHistoryBookActivity activity;

        int kind = this.kind;
        // Cursor position used by kind 8 when the edit text has no text.
        int defaultLength = 0;
        Object target = this.target;
        switch (kind) {
            case 0:
                activity = (ReadingHistoryBookActivity) target;

                int requestCode6 = com.selnetix.xiaoyu.companion.ReadingHistoryBookActivity.requestCode;
                ((ReadingPlanCardBinding) activity.getBinding()).secondaryCard.scrollToPosition(0);
                break;
        case 1:
                ReadingPlanActivity plan = (ReadingPlanActivity) target;

                int requestCode5 = ReadingPlanActivity.requestCode;
                RuntimeUtils.checkNotNullParameter(plan, "this$0");
                // The pending items are replaced with a new empty list before the page load is
                // launched, so that list is empty when the load task begins.
                plan.pendingItems = new ArrayList();
                RuntimeUtils.launch(AndroidUtils.getLifecycleScope(plan), null, null, new LoadPlanPageTask(plan, null), 3);
                break;
        case 2:
                AttentionDialogFragment attention = (AttentionDialogFragment) target;

                int defaultId = AttentionDialogFragment.DEFAULT_ID;
                RuntimeUtils.checkNotNullParameter(attention, "this$0");
                CompositionAttentionViewModel viewModel = (CompositionAttentionViewModel) attention.viewModel.getValue();
                // Starts playback through the view model held by the fragment's viewModel
                // delegate.
                viewModel.startPlay();
                break;
        case 3:
                ActivityDictationConfirmBinding activityDictationConfirmBinding = (ActivityDictationConfirmBinding) target;

                int defaultIndex = com.selnetix.xiaoyu.dictation.BaseDictationConfirmActivity.DEFAULT_INDEX;
                RuntimeUtils.checkNotNullParameter(activityDictationConfirmBinding, "$this_run");
                AndroidUtils.showKeyboard(activityDictationConfirmBinding.inputView);
                break;
        case 4:
                BaseLessonListActivity listActivity = (BaseLessonListActivity) target;

                int requestCode4 = com.selnetix.xiaoyu.lesson.BaseLessonListActivity.requestCode;
                RuntimeUtils.checkNotNullParameter(listActivity, "this$0");
                LessonListViewModel listViewModel = listActivity.getViewModel();
                boolean isEnglish = listActivity.isEnglish();
                // The loader runs in the view model's scope rather than the activity's. It
                // receives the English flag as read from the activity when this task runs.
                RuntimeUtils.launch(ScopeUtils.getViewModelScope(listViewModel), null, null, new HomeSyncLoader(isEnglish, listViewModel, null), 3);
                break;
        case 5:
                SyncLessonConfirmActivity lessonActivity = (SyncLessonConfirmActivity) target;

                int defaultState = com.selnetix.xiaoyu.lesson.SyncLessonConfirmActivity.DEFAULT_STATE;
                RuntimeUtils.checkNotNullParameter(lessonActivity, "this$0");
                RuntimeUtils.launch(AndroidUtils.getLifecycleScope(lessonActivity), null, null, new SyncLessonStatusLoader(lessonActivity, null), 3);
                break;
        case 6:
                WorkFragment fragment = (WorkFragment) target;

                int initialIndex = WorkFragment.initialIndex;
                RuntimeUtils.checkNotNullParameter(fragment, "this$0");
                // A new DiscussListLoader is created inside the coroutine body and executed with
                // that coroutine's continuation.
                RuntimeUtils.launch(AndroidUtils.getLifecycleScope(fragment), null, null, (scope, c) -> new DiscussListLoader(fragment).execute((kotlin.coroutines.Continuation) c), 3);
                break;
        case 7:
                BaseBindingActivity baseBindingActivity = (MathPracticeHistoryActivity) target;

                int defaultTab = com.selnetix.xiaoyu.maths.MathPracticeHistoryActivity.DEFAULT_TAB;
                ((MathPracticeHistoryBinding) baseBindingActivity.getBinding()).rvList.scrollToPosition(0);
                break;
        case 8:
                MathInputDialogBinding mathInputBinding = (MathInputDialogBinding) target;

                int initial_flag = MathInputDialogFragment.INITIAL_FLAG;
                RuntimeUtils.checkNotNullParameter(mathInputBinding, "$this_run");

                AppCompatEditText editText = mathInputBinding.inputView;
                // Shows the keyboard first and then moves the cursor; a null text counts as length
                // 0.
                AndroidUtils.showKeyboard(editText);

                int length;
                CharSequence text = editText.getText();
                if (text != null) {
                    length = text.length();
                }
                else {
                    length = defaultLength;
                }
                int maxEms = editText.getMaxEms();
                // The cursor position is placed at the end of the text, whatever maxEms is.
                int lengthCode = length;

                // Example: with "12+3" in the field the length is 4 and the cursor goes to offset
                // 4; with no text it goes to offset 0.
                editText.setSelection(lengthCode);
                // Returns instead of breaking, which has the same effect because nothing follows
                // the switch.
                return;
        default:
                VoiceInputBinding voiceInputBinding = (VoiceInputBinding) target;

                int defaultMode = VoiceInputDialog.DEFAULT_MODE;
                RuntimeUtils.checkNotNullParameter(voiceInputBinding, "$this_run");

                // Shows the keyboard for the voice input dialog's edit field.
                AndroidUtils.showKeyboard(voiceInputBinding.editText);
                break;
        }
    }
}
