/*
 * Holds an integer kind plus three captured objects, and when get() is called it casts those
 * objects to the types that kind expects and runs one click action, returning Unit.INSTANCE in
 * every branch. Kind 0 is the confirm button of PracticeRecordDialogFragment. Kind 1 checks
 * word-count limits and opens Composition2ModelEssayActivity. Kind 2 and the default branch
 * forward a row click to an adapter's listener. Kind 3 submits a delete request and closes a
 * confirm dialog. Kind 4 builds a HomeTaskCreateReq from the create-task form. The meaning of
 * owner, argument and extra depends on kind, so a caller must pass objects matching the kind it
 * picks or a cast throws ClassCastException.
 */
package app.practice.dialog;

import android.content.Intent;
import android.text.Editable;

import com.selnetix.xiaoyu.databinding.AppDialogFragmentCreateHomeTaskBinding;

import app.callback.ValueSupplier;
import collections.CollectionUtils;
import app.common.AppUtils;
import app.composition.ModelConditionAdapter;
import app.composition.ModelConditionItem;
import dialog.ConfirmDialog;
import app.dialog.BindingViewHolder;
import app.home.task.CreateHomeTaskDialogFragment;
import app.home.task.CreateTaskDismissCoroutine;
import app.home2.FunctionItemAdapter;
import kotlin.Unit;
import listener.ItemClickListener;
import logging.Logger;
import app.paging.DialogToast;
import app.practice.ChineseWordAdapter;
import app.practice.ChineseWordItem;
import app.practice.ChineseWordViewHolder;
import app.practice.result.FeedbackSubmitContinuation;
import app.practice.result.ReportRecordDialogFragment;
import runtime.Intrinsics;
import app.velrobex.model.AiPracticeStateHolder;
import text.StringUtils;
import base.BaseBottomSheetDialog;
import toast.ToastHandle;

import com.selnetix.xiaoyu.ai.data.AiPracticeRecord;
import com.selnetix.xiaoyu.composition.Composition2BuildModelEssayActivity;
import com.selnetix.xiaoyu.composition.Composition2ModelEssayActivity;
import com.selnetix.xiaoyu.data.AiPracticeDeleteReq;
import com.selnetix.xiaoyu.data.AiPracticeExtraParam;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.data.HomeTaskCreateReq;
import com.selnetix.xiaoyu.data.StreamChatReq;
import com.selnetix.xiaoyu.main.HomeFunctionItem;

import com.melveren.org.chromium.base.i_2;

// Runs one of several click actions, chosen by kind, on the captured objects.
public final class ActionRunnable implements ValueSupplier {
    /**
     * Selects the branch in get(); any value other than 0 to 4 falls through to the default
     * ChineseWordAdapter click branch.
     */
    public final int kind;
    /**
     * Object whose members the chosen branch reads: a fragment, activity, adapter or view binding,
     * depending on kind.
     */
    public final Object owner;
    public final Object argument;
    public final Object extra;

    /**
     * The constructor takes owner before kind, unlike the field order, so callers write new
     * ActionRunnable(this, 0, uniqueCode, record).
     */
    public ActionRunnable(Object owner, int kind, Object argument, Object extra) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
        this.extra = extra;
    }

    @Override // app.callback.ValueSupplier
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        Object extra = this.extra;
        Object argument = this.argument;
        Object owner = this.owner;
        switch (kind) {
            // Here owner is the record fragment, argument the record id and extra the
            // AiPracticeRecord; only the record's extra param is taken from it.
            case 0:
                PracticeRecordDialogFragment recordFragment = (PracticeRecordDialogFragment) owner;
                String uniqueCode = (String) argument;
                AiPracticeRecord item = (AiPracticeRecord) extra;
                int defaultMode = PracticeRecordDialogFragment.DEFAULT_MODE;
                Intrinsics.checkNotNullParameter(recordFragment, "this$0");
                AiPracticeExtraParam extraParam = item.getExtraParam();
                // The toast handle is obtained first because DeliverPracticeInfoCoroutine receives
                // it along with the id, fragment and extra param.
                ToastHandle toast = DialogToast.showToastFor(recordFragment);
                Intrinsics.launch(i_2.u(recordFragment), null, null, new DeliverPracticeInfoCoroutine(toast, uniqueCode, recordFragment, extraParam, null), 3);
                return unit;
            // Here owner is the activity, argument the condition adapter and extra the
            // StreamChatReq whose scene, title, grade and record id are copied.
            case 1:
                Composition2BuildModelEssayActivity activity = (Composition2BuildModelEssayActivity) owner;
                ModelConditionAdapter conditionAdapter = (ModelConditionAdapter) argument;
                StreamChatReq streamChatReq = (StreamChatReq) extra;
                int activityFlag = Composition2BuildModelEssayActivity.INIT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(conditionAdapter, "$conditionAdapter");
                // minCountIndex and maxCountIndex select entries from the view model's word-count
                // lists; a null result becomes 0, which then fails the 100 check below.
                Integer minCount = (Integer) CollectionUtils.getOrNull(activity.minCountIndex, activity.getViewModel().minWordCounts);
                int intValue = minCount != null ? minCount.intValue() : 0;
                Integer maxCount = (Integer) CollectionUtils.getOrNull(activity.maxCountIndex, activity.getViewModel().maxWordCounts);
                int intValue2 = maxCount != null ? maxCount.intValue() : 0;
                // Both limits must be at least 100, and max must not be below min. For example,
                // min 300 and max 200 shows the max-below-min message; min 50 shows the
                // count-error message and logs both indexes; min 300 and max 500 opens the essay
                // screen.
                if (intValue >= 100 && intValue2 >= 100) {
                    if (intValue2 < intValue) {
                        AppUtils.showMessage("最大字数不能小于最小字数");
                    } else {
                        String condition;
                        ModelConditionItem modelConditionItem = (ModelConditionItem) conditionAdapter.getSelectedItem();
                        // The condition comes from the selected item; if nothing is selected or
                        // its content is null, the first item's content is used instead, and it
                        // stays null when there is no first item.
                        if (modelConditionItem == null || (condition = modelConditionItem.content) == null) {
                            ModelConditionItem firstConditionItem = (ModelConditionItem) CollectionUtils.getOrNull(0, conditionAdapter.items);
                            condition = firstConditionItem != null ? firstConditionItem.content : null;
                        }
                        // A fresh id from AiPracticeStateHolder.newUuid() replaces the original
                        // request's id, and the chosen condition and both limits are added.
                        StreamChatReq essayReq = new StreamChatReq(AiPracticeStateHolder.newUuid(), streamChatReq.getScene_id(), null, streamChatReq.getTitle(), null, streamChatReq.getGrade_no(), null, streamChatReq.getComposition_record_id(), condition, Integer.valueOf(intValue), Integer.valueOf(intValue2), null, 2132, null);
                        int essayFlag = Composition2ModelEssayActivity.INIT_FLAG;
                        Intent intent = new Intent(activity, Composition2ModelEssayActivity.class);
                        intent.putExtra("PARAMS_REQUEST", essayReq);
                        activity.startActivity(intent);
                    }
                } else {
                    AppUtils.showMessage("字数异常");
                    Logger.i("范文字数异常:" + activity.minCountIndex + " ~ " + activity.maxCountIndex);
                }
                return unit;
            // If the adapter has no listener, the click is ignored; the position is read with
            // getBindingAdapterPosition at click time, so it reflects moves or inserts since
            // binding.
            case 2:
                FunctionItemAdapter functionAdapter = (FunctionItemAdapter) owner;
                BindingViewHolder holder = (BindingViewHolder) argument;
                HomeFunctionItem functionItem = (HomeFunctionItem) extra;
                Intrinsics.checkNotNullParameter(functionAdapter, "this$0");
                Intrinsics.checkNotNullParameter(holder, "$holder");
                ItemClickListener itemClickListener = functionAdapter.itemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(holder.itemView, functionItem, holder.getBindingAdapterPosition());
                }
                return unit;
            // Here argument is the confirm dialog and extra the delete request; dismiss is called
            // right after the launch call returns, not after the request finishes.
            case 3:
                ReportRecordDialogFragment reportFragment = (ReportRecordDialogFragment) owner;
                BaseBottomSheetDialog dialog = (ConfirmDialog) argument;
                AiPracticeDeleteReq req = (AiPracticeDeleteReq) extra;
                int initialIndex = ReportRecordDialogFragment.INITIAL_INDEX;
                Intrinsics.checkNotNullParameter(reportFragment, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(req, "$req");
                Intrinsics.launch(i_2.u(reportFragment), null, null, new FeedbackSubmitContinuation(req, reportFragment, null), 3);
                dialog.dismiss();
                return unit;
            // Here owner is the create-task view binding, argument the dialog fragment and extra
            // the start request whose fields are copied into the new request.
            case 4:
                AppDialogFragmentCreateHomeTaskBinding taskBinding = (AppDialogFragmentCreateHomeTaskBinding) owner;
                CreateHomeTaskDialogFragment taskFragment = (CreateHomeTaskDialogFragment) argument;
                AiPracticeStartReq req2 = (AiPracticeStartReq) extra;
                int defaultPosition = CreateHomeTaskDialogFragment.DEFAULT_POSITION;
                Intrinsics.checkNotNullParameter(taskBinding, "$this_run");
                Intrinsics.checkNotNullParameter(taskFragment, "this$0");
                Editable text = taskBinding.etNameValue.getText();
                CharSequence trimmed;
                // The remark is the trimmed text of the name field, or null when the field has no
                // text.
                String remark = (text == null || (trimmed = StringUtils.trim(text)) == null) ? null : trimmed.toString();
                String selectedRepeat = taskFragment.selectedRepeat;
                // A repeat choice is required; a null or empty selectedRepeat shows the
                // select-a-valid-time message and sends nothing.
                if (selectedRepeat != null && selectedRepeat.length() != 0) {
                    // sessionId comes from the fragment, and every field except remark and repeat
                    // comes from the start request.
                    HomeTaskCreateReq createReq = new HomeTaskCreateReq(taskFragment.sessionId, req2.getScene_id(), selectedRepeat, remark, req2.getUser_chapter(), req2.getInput_oss(), req2.getInput_words(), req2.getArticle_title(), req2.getArticle_content(), req2.getWords(), req2.getTitle(), req2.getStep_mode(), req2.getLesson_id());
                    Intrinsics.launch(i_2.u(taskFragment), null, null, new CreateTaskDismissCoroutine(createReq, taskFragment, null), 3);
                } else {
                    AppUtils.showMessage("请选择有效时间");
                }
                return unit;
            // Every kind not handled above lands here and forwards the click the same way kind 2
            // does, for ChineseWordAdapter rows.
            default:
                ChineseWordAdapter wordAdapter = (ChineseWordAdapter) owner;
                ChineseWordViewHolder wordHolder = (ChineseWordViewHolder) argument;
                ChineseWordItem wordItem = (ChineseWordItem) extra;
                Intrinsics.checkNotNullParameter(wordAdapter, "this$0");
                Intrinsics.checkNotNullParameter(wordHolder, "$holder");
                ItemClickListener wordClickListener = wordAdapter.itemClickListener;
                if (wordClickListener != null) {
                    wordClickListener.onItemClick(wordHolder.itemView, wordItem, wordHolder.getBindingAdapterPosition());
                }
                return unit;
        }
    }
}
