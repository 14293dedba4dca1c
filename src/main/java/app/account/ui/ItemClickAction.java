/*
 * One Function0 class serves as the click action for many list rows and dialogs: caseIndex selects
 * the branch, and the four untyped slots carry the objects that branch needs. Most branches are
 * row clicks: they cast the slots, then pass the clicked view, the bound item and the holder's
 * binding-adapter position to the adapter's listener. Case 2 builds and submits a practice
 * feedback request, and case 7 keeps a dictation word group selected and rebuilds the word list.
 * Case 23 gathers report reasons and asks for confirmation. Every branch returns Unit.INSTANCE, as
 * the Kotlin function type requires.
 */
package app.account.ui;

import android.text.Editable;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentActivity;

import ai.practice.view.ActivityDictationConfirmBinding;
import ai.practice.view.CaptionPairBinding;
import ai.practice.view.ConstraintIconTextBinding;
import ai.practice.view.AppDialogFragmentAiPracticeFeedbackBinding;
import ai.practice.view.FrameImageBinding;
import ai.practice.view.FrameLabelBinding2;
import ai.practice.view.HomeTaskItemBinding;
import ai.practice.view.ItemFunctionColorBinding;
import ai.practice.view.ItemFunctionIconBinding;
import ai.practice.view.ItemFunctionShortBinding;
import ai.practice.view.ItemHomeFunctionBinding;
import ai.practice.view.AppItemLessonContentBinding;
import ai.practice.view.LinearIconBinding;
import ai.practice.view.LinearIconTextBinding;
import ai.practice.view.RecordItemBinding;
import ai.practice.view.ReportRecordBinding;
import bindings.ReviseItemBinding;
import databinding.AppItemSchoolTaskInfoBinding;
import ai.practice.view.SingleTextViewBinding;
import ai.practice.view.TextPairBinding;
import ai.practice.view.TextPairBinding2;
import ai.practice.view.TextPairOnlyBinding;
import ai.practice.view.TextPairThirdBinding;
import ai.practice.view.TextbookChineseOneBinding;
import ai.practice.view.TextbookSelectItemBinding;
import ai.practice.view.UnitCardBinding;
import databinding.WordItemBinding;
import ai.practice.view.WorkItemBinding;

import app.common.AppUtils;
import app.common.ViewUtils;
import app.companion.ui.MultiTypeListAdapter;
import dialog.ConfirmDialog;
import app.dialog.BindingViewHolder;
import app.dialog.TypedItem;
import app.fragments.RecordListAdapter;
import app.home.SchoolTaskItemDisplay;
import app.home2.HomeFunctionAdapter;
import app.lesson.EnglishUnitEntry;
import app.lesson.LessonListAdapter;
import app.lesson.LessonHistoryAdapter;
import app.lesson.LessonRecordAdapter;
import app.lesson2.UnitCardAdapter;
import app.lesson2.UnitCardViewHolder;
import listener.ItemClickListener;
import app.practice.ChineseCharAdapter;
import app.practice.dialog.ActionRunnable;
import app.practice.dialog.PracticeFeedbackAdapter;
import app.practice.dialog.PracticeFeedbackDialog;
import app.practice.dialog.CloseHandler;
import app.practice.dialog.SubmitFeedbackAndDismissCoroutine;
import app.practice.result.ReportRecordDialogFragment;
import app.practice.upload.OptionHolder;
import app.practice.upload.AiPracticeImageAdapter;
import app.practice.upload.PictureOptionHolder;
import app.practice.upload.PracticeOptionAdapter;
import app.practice.upload.AiPracticeTextAdapter;
import app.practice.upload.TextOptionHolder;
import app.practice.upload.WordChoice;
import app.task.HomeTaskAdapter;
import app.task.WorkAdapter;
import app.task.WorkViewHolder;
import app.textbook.select.TextbookGridAdapter;
import app.textbook.select.TextbookTypeAdapter;
import app.textbook.select.BookSelectFragment;
import coroutines.ViewModelScopeKt;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.data.AgentWork;
import com.selnetix.xiaoyu.data.AiPracticeDeleteReq;
import com.selnetix.xiaoyu.data.AiPracticeFeedbackReq;
import com.selnetix.xiaoyu.data.AiPracticeRecordItem;
import com.selnetix.xiaoyu.data.HomeTaskItem;
import com.selnetix.xiaoyu.data.TextbookItem;
import com.selnetix.xiaoyu.dictation.BaseDictationConfirmActivity;
import com.selnetix.xiaoyu.dictation.ConfirmStateCollector;
import com.selnetix.xiaoyu.dictation.DictationConfirmViewModel;
import com.selnetix.xiaoyu.dictation.DictationReviseAdapter;
import com.selnetix.xiaoyu.dictation.DictationWordAdapter2;
import com.selnetix.xiaoyu.dictation.EnglishWordAdapter;
import com.selnetix.xiaoyu.dictation.LiteralItem;
import com.selnetix.xiaoyu.dictation.WordItemViewHolder;
import com.selnetix.xiaoyu.main.HomeFunctionItem;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;

// Click callbacks for list items and dialogs; caseIndex selects which action runs.
public final class ItemClickAction implements Function0<Object> {
    /**
     * Fixed at construction, so one instance always runs the same branch; 0 to 27 have their own
     * branches and any other value runs the default.
     */
    public final int caseIndex;
    /**
     * In row branches this is the adapter whose listener is told; it is the tapped toggle in case
     * 7, the option views in case 23 and the dialog in case 2.
     */
    public final Object first;
    /**
     * Usually the row binding that supplies the reported view; it is the list of toggles in case
     * 7, the holder in case 22, and a dialog binding in cases 2 and 23.
     */
    public final Object second;
    /**
     * Usually the item passed to the listener; it is a record id in case 2, the confirm activity
     * in case 7 and the report dialog fragment in case 23.
     */
    public final Object third;
    /**
     * Usually the holder read for the position; it is the practice type in case 2, the screen
     * binding in case 7 and the record id in case 23.
     */
    public final Object fourth;

    /**
     * The four arguments are untyped; their meaning and expected classes depend entirely on
     * caseIndex, and a mismatch only shows up as a ClassCastException when the click fires.
     */
    public ItemClickAction(Object first, Object second, Object third, Object fourth, int caseIndex) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke() {
        // Each branch casts its slots before doing anything else, so slots built for one index
        // can't be reused with another.
        switch (this.caseIndex) {
            case 0: {
                // The casts here run before the listener check, so wrong argument types fail even
                // when no listener is set.
                GradeListAdapter gradeListAdapter = (GradeListAdapter) first;
                TextPairBinding textPairBinding = (TextPairBinding) second;
                GradeInfo gradeItem = (GradeInfo) third;
                // Most cases follow one pattern: if the adapter has a listener, pass it the
                // clicked view, the bound item and the holder's current position; with no listener
                // the click is ignored.
                BindingViewHolder holder = (BindingViewHolder) fourth;
                ItemClickListener listener = gradeListAdapter.itemClickListener;
                if (listener != null) {
                    // The position is read at click time rather than at bind time, so it follows
                    // later inserts and removals; RecyclerView reports NO_POSITION (-1) when the
                    // holder is no longer bound to an item.
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    // The primary text view, not the row root, is reported as the clicked view.
                    listener.onItemClick(textPairBinding.primaryText, gradeItem, bindingAdapterPosition);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Cases 1, 14, 16, 17, 18 and the default all read
                // MultiTypeAdapter.itemClickListener. On one adapter, a single listener therefore
                // receives clicks from all these row layouts and can tell them apart by item type.
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) first;
                LinearIconTextBinding linearIconTextBinding = (LinearIconTextBinding) second;
                NamePinyinItem namePinyinItem = (NamePinyinItem) third;
                BindingViewHolder holder = (BindingViewHolder) fourth;
                ItemClickListener listener = multiTypeAdapter.itemClickListener;
                if (listener != null) {
                    // With rows A, B and C, if A is removed before C is tapped, C reports position
                    // 1 here, not the 2 it was bound at.
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    // The whole row layout is reported as the clicked view, together with the
                    // NamePinyinItem.
                    listener.onItemClick(linearIconTextBinding.rootLayout, namePinyinItem, bindingAdapterPosition);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                // The dialog supplies both the selected indices and the adapter whose items those
                // indices refer to.
                PracticeFeedbackDialog practiceFeedbackDialog = (PracticeFeedbackDialog) first;
                AppDialogFragmentAiPracticeFeedbackBinding feedbackDialogBinding = (AppDialogFragmentAiPracticeFeedbackBinding) second;
                // recordId and practiceType go into the request unchanged; this branch does not
                // inspect them.
                String recordId = (String) third;
                String practiceType = (String) fourth;
                // Nothing happens when no option is selected; the submit button is expected to be
                // disabled in that state.
                HashSet<Integer> selectedIndices = practiceFeedbackDialog.selectedIndices;
                if (!selectedIndices.isEmpty()) {
                    // A new list is built on every click, so choices from an earlier submission
                    // never carry over.
                    LinkedList<String> list = new LinkedList<>();
                    int index = 0;
                    // An option is kept when its position in the adapter's copied items is in
                    // selectedIndices. With items [a, b, c] and indices {0, 2}, the list is [a,
                    // c].
                    for (Object option : ((PracticeFeedbackAdapter) practiceFeedbackDialog.adapterLazy.getValue()).copyItems()) {
                        String optionText = (String) option;
                        // With items [a, b, c] and selectedIndices {2, 5}, only c is kept, because
                        // index 5 has no item.
                        if (selectedIndices.contains(index)) {
                            list.add(optionText);
                        }
                        // index counts every item, selected or not, so it stays aligned with
                        // adapter positions.
                        index++;
                    }
                    // Selected indices that match no current item leave the list empty; the
                    // selection is then reset and submit disabled instead of sending an empty
                    // request.
                    if (list.isEmpty()) {
                        selectedIndices.clear();
                        feedbackDialogBinding.submitButton.setEnabled(false);
                    } else {
                        Editable text = feedbackDialogBinding.inputEdit.getText();
                        String rawInput;
                        String note;
                        // The note is null only when the field has no Editable; blank input is
                        // trimmed to an empty string, not null.
                        if (text != null && (rawInput = text.toString()) != null) {
                            // Input "  too hard " becomes the note "too hard".
                            note = StringsKt.trim(rawInput).toString();
                        } else {
                            note = null;
                        }
                        // Options keep the adapter's order, not the order in which they were
                        // tapped.
                        AiPracticeFeedbackReq aiPracticeFeedbackReq = new AiPracticeFeedbackReq(recordId, practiceType, list, note);
                        // Submission runs as a coroutine that sends the request and dismisses the
                        // dialog; this click handler returns at once.
                        BuildersKt.launch(com.melveren.org.chromium.base.i_2.u(practiceFeedbackDialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SubmitFeedbackAndDismissCoroutine(aiPracticeFeedbackReq, practiceFeedbackDialog, null));
                    }
                }
                return Unit.INSTANCE;
            }
            case 3: {
                PracticeFeedbackAdapter practiceFeedbackAdapter = (PracticeFeedbackAdapter) first;
                SingleTextViewBinding singleTextViewBinding = (SingleTextViewBinding) second;
                String itemText = (String) third;
                BindingViewHolder holder = (BindingViewHolder) fourth;
                ItemClickListener listener = practiceFeedbackAdapter.itemClickListener;
                if (listener != null) {
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    // The option string itself is the reported item, so two equal strings can be
                    // told apart only by their position.
                    listener.onItemClick(singleTextViewBinding.text, itemText, bindingAdapterPosition);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                AiPracticeImageAdapter pictureOptionAdapter = (AiPracticeImageAdapter) first;
                FrameImageBinding frameImageBinding = (FrameImageBinding) second;
                WordChoice wordChoice = (WordChoice) third;
                // Picture and text choices share WordChoice items; this branch reports the image
                // view, while case 5 reports the label.
                PictureOptionHolder pictureOptionHolder = (PictureOptionHolder) fourth;
                ItemClickListener listener = pictureOptionAdapter.itemClickListener;
                if (listener != null) {
                    listener.onItemClick(frameImageBinding.icon, wordChoice, pictureOptionHolder.getBindingAdapterPosition());
                }
                return Unit.INSTANCE;
            }
            case 5: {
                AiPracticeTextAdapter textOptionAdapter = (AiPracticeTextAdapter) first;
                FrameLabelBinding2 frameLabelBinding2 = (FrameLabelBinding2) second;
                WordChoice wordChoice = (WordChoice) third;
                TextOptionHolder textOptionHolder = (TextOptionHolder) fourth;
                ItemClickListener listener = textOptionAdapter.itemClickListener;
                if (listener != null) {
                    // Same WordChoice item as the picture branch, with the label text view as the
                    // clicked view.
                    listener.onItemClick(frameLabelBinding2.primaryText, wordChoice, textOptionHolder.getBindingAdapterPosition());
                }
                return Unit.INSTANCE;
            }
            case 6: {
                PracticeOptionAdapter practiceOptionAdapter = (PracticeOptionAdapter) first;
                TextPairThirdBinding textPairThirdBinding = (TextPairThirdBinding) second;
                String itemText = (String) third;
                // fourth must be an OptionHolder here, and it is cast even when no listener is
                // set.
                OptionHolder optionHolder = (OptionHolder) fourth;
                ItemClickListener listener = practiceOptionAdapter.itemClickListener;
                if (listener != null) {
                    int bindingAdapterPosition = optionHolder.getBindingAdapterPosition();
                    listener.onItemClick(textPairThirdBinding.primaryText, itemText, bindingAdapterPosition);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Toggles are compared with Intrinsics.areEqual, which uses equals, so the loop
                // below skips the tapped view.
                AppCompatImageView appCompatImageView = (AppCompatImageView) first;
                ArrayList<?> toggles = (ArrayList<?>) second;
                BaseDictationConfirmActivity baseDictationConfirmActivity = (BaseDictationConfirmActivity) third;
                // fourth is the screen binding whose singleCharToggle and multiCharToggle states
                // decide how the list is rebuilt.
                ActivityDictationConfirmBinding activityDictationConfirmBinding = (ActivityDictationConfirmBinding) fourth;
                // Tapping flips the toggle's current state, so checked is the state it will have
                // after this click, not the state it has now.
                boolean checked = !appCompatImageView.isSelected();
                // Turning a toggle off is refused while no other toggle in the list is selected,
                // so at least one group always stays chosen; turning one on is always allowed.
                if (!checked) {
                    // At least one other toggle must stay selected
                    AppCompatImageView otherSelected = null;
                    // The scan stops at the first other selected toggle. With three toggles and
                    // only the tapped one selected, none qualifies and the tap is refused.
                    for (Object toggle : toggles) {
                        AppCompatImageView other = (AppCompatImageView) toggle;
                        if (!Intrinsics.areEqual(other, appCompatImageView) && other.isSelected()) {
                            otherSelected = other;
                            break;
                        }
                    }
                    if (otherSelected == null) {
                        // Early return leaves the toggle, its icon and the word list untouched
                        // when the last selected group would be cleared.
                        AppUtils.showMessage("\u8bf7\u81f3\u5c11\u9009\u62e9\u4e00\u7ec4\u5185\u5bb9");
                        return Unit.INSTANCE;
                    }
                }
                // Selection state and icon are updated together so the drawable always matches
                // isSelected().
                appCompatImageView.setSelected(checked);
                appCompatImageView.setImageResource(checked ? R.drawable.ic_checked_blue_thin : R.drawable.ic_uncheck_ring_gray);
                // Reached only when the tap was accepted, so a refused tap never changes the view
                // model.
                DictationConfirmViewModel viewModel = baseDictationConfirmActivity.getViewModel();
                // Both toggle states are read after the tapped one was updated, so the rebuilt
                // list already reflects this click.
                boolean selected2 = activityDictationConfirmBinding.singleCharToggle.isSelected();
                boolean selected3 = activityDictationConfirmBinding.multiCharToggle.isSelected();
                // allWords is cleared and refilled in place, so anything holding the same list
                // object sees the new contents.
                ArrayList allWords = viewModel.allWords;
                // The combined list is rebuilt from scratch on every change: single-character
                // words first, then multi-character words. With both on and 3 plus 2 words,
                // allWords holds 5 entries in that order.
                allWords.clear();
                // With both toggles off, allWords ends up empty; only singleCharToggle and
                // multiCharToggle decide the contents, not any other toggles in the list.
                if (selected2) {
                    allWords.addAll(viewModel.singleCharWords);
                }
                if (selected3) {
                    allWords.addAll(viewModel.multiCharWords);
                }
                // Collection runs in the view model's scope, so it is cancelled along with the
                // view model rather than with this view.
                BuildersKt.launch(ViewModelScopeKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConfirmStateCollector(viewModel, null));
                return Unit.INSTANCE;
            }
            case 8: {
                DictationReviseAdapter dictationReviseAdapter = (DictationReviseAdapter) first;
                ReviseItemBinding reviseItemBinding = (ReviseItemBinding) second;
                LiteralItem literalItem = (LiteralItem) third;
                BindingViewHolder holder = (BindingViewHolder) fourth;
                // This case reports through the adapter's removal listener, not a plain click
                // listener.
                ItemClickListener itemClickListener = dictationReviseAdapter.itemRemoveListener;
                if (itemClickListener != null) {
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    // The whole row root is reported together with the LiteralItem and its current
                    // position.
                    itemClickListener.onItemClick(reviseItemBinding.root, literalItem, bindingAdapterPosition);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                EnglishWordAdapter dictationWordAdapter = (EnglishWordAdapter) first;
                WordItemBinding wordItemBinding = (WordItemBinding) second;
                LiteralItem literalItem = (LiteralItem) third;
                BindingViewHolder holder = (BindingViewHolder) fourth;
                // Also routed to the removal listener, the same as the revise list.
                ItemClickListener itemClickListener = dictationWordAdapter.itemRemoveListener;
                if (itemClickListener != null) {
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    // As in the revise list, the word row root and the LiteralItem are reported.
                    itemClickListener.onItemClick(wordItemBinding.root, literalItem, bindingAdapterPosition);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                DictationWordAdapter2 englishWordAdapter = (DictationWordAdapter2) first;
                WordItemBinding wordItemBinding = (WordItemBinding) second;
                TypedItem typedItem = (TypedItem) third;
                Object holder = fourth;
                ItemClickListener onItemClickListener = englishWordAdapter.onItemClickListener;
                if (onItemClickListener != null) {
                    // The holder arrives untyped and is cast only when a listener exists, so a
                    // wrong holder type fails only when a listener is set.
                    int bindingAdapterPosition = ((WordItemViewHolder) holder).getBindingAdapterPosition();
                    // Unlike cases 8 and 9, the adapter's plain click listener is told, and the
                    // item is a TypedItem rather than a LiteralItem.
                    onItemClickListener.onItemClick(wordItemBinding.root, typedItem, bindingAdapterPosition);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                LessonListAdapter lessonAdapter = (LessonListAdapter) first;
                AppItemLessonContentBinding lessonRecordItemBinding = (AppItemLessonContentBinding) second;
                TypedItem typedItem = (TypedItem) third;
                Object holder = fourth;
                ItemClickListener itemClickListener = lessonAdapter.itemClickListener;
                if (itemClickListener != null) {
                    // Cast to LessonRecordAdapter for the position, even though first is a
                    // LessonListAdapter.
                    int bindingAdapterPosition = ((LessonRecordAdapter) holder).getBindingAdapterPosition();
                    itemClickListener.onItemClick(lessonRecordItemBinding.root, typedItem, bindingAdapterPosition);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                LessonListAdapter lessonAdapter = (LessonListAdapter) first;
                ConstraintIconTextBinding constraintIconTextBinding = (ConstraintIconTextBinding) second;
                TypedItem typedItem = (TypedItem) third;
                Object holder = fourth;
                ItemClickListener itemClickListener = lessonAdapter.itemClickListener;
                if (itemClickListener != null) {
                    // Same as the record row, but the holder is cast to LessonHistoryAdapter.
                    int bindingAdapterPosition = ((LessonHistoryAdapter) holder).getBindingAdapterPosition();
                    // The row's root layout is reported with the TypedItem; the same adapter class
                    // and listener as case 11 serve this second row layout.
                    itemClickListener.onItemClick(constraintIconTextBinding.rootLayout, typedItem, bindingAdapterPosition);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                UnitCardAdapter unitCardAdapter = (UnitCardAdapter) first;
                UnitCardBinding unitCardItemBinding = (UnitCardBinding) second;
                EnglishUnitEntry englishUnitEntry = (EnglishUnitEntry) third;
                // UnitCardViewHolder is cast before the listener check, so unlike case 10 a wrong
                // holder fails here even when no listener is set.
                UnitCardViewHolder unitCardViewHolder = (UnitCardViewHolder) fourth;
                ItemClickListener listener = unitCardAdapter.itemClickListener;
                if (listener != null) {
                    // getRoot reports the whole card as the clicked view.
                    listener.onItemClick(unitCardItemBinding.getRoot(), englishUnitEntry, unitCardViewHolder.getBindingAdapterPosition());
                }
                return Unit.INSTANCE;
            }
            case 14: {
                // Cases 14 to 18 all report a HomeFunctionItem. They differ in which binding's
                // target view is reported and, in case 15, in which adapter's listener is told.
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) first;
                ItemHomeFunctionBinding itemHomeFunctionBinding = (ItemHomeFunctionBinding) second;
                HomeFunctionItem homeFunctionItem = (HomeFunctionItem) third;
                BindingViewHolder holder = (BindingViewHolder) fourth;
                ItemClickListener itemClickListener = multiTypeAdapter.itemClickListener;
                if (itemClickListener != null) {
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    // The binding's target view, not necessarily its root, is the reported view.
                    itemClickListener.onItemClick(itemHomeFunctionBinding.target, homeFunctionItem, bindingAdapterPosition);
                }
                return Unit.INSTANCE;
            }
            case 15: {
                HomeFunctionAdapter homeFunctionAdapter = (HomeFunctionAdapter) first;
                LinearIconBinding linearIconBinding = (LinearIconBinding) second;
                HomeFunctionItem homeFunctionItem = (HomeFunctionItem) third;
                BindingViewHolder holder = (BindingViewHolder) fourth;
                ItemClickListener itemClickListener = homeFunctionAdapter.itemClickListener;
                if (itemClickListener != null) {
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    // HomeFunctionAdapter's own listener handles this layout instead of a
                    // MultiTypeAdapter's listener.
                    itemClickListener.onItemClick(linearIconBinding.rootLayout, homeFunctionItem, bindingAdapterPosition);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) first;
                ItemFunctionIconBinding itemFunctionIconBinding = (ItemFunctionIconBinding) second;
                HomeFunctionItem homeFunctionItem = (HomeFunctionItem) third;
                BindingViewHolder holder = (BindingViewHolder) fourth;
                ItemClickListener itemClickListener = multiTypeAdapter.itemClickListener;
                if (itemClickListener != null) {
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    itemClickListener.onItemClick(itemFunctionIconBinding.target, homeFunctionItem, bindingAdapterPosition);
                }
                return Unit.INSTANCE;
            }
            case 17: {
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) first;
                ItemFunctionShortBinding itemFunctionShortBinding = (ItemFunctionShortBinding) second;
                HomeFunctionItem homeFunctionItem = (HomeFunctionItem) third;
                BindingViewHolder holder = (BindingViewHolder) fourth;
                ItemClickListener itemClickListener = multiTypeAdapter.itemClickListener;
                if (itemClickListener != null) {
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    itemClickListener.onItemClick(itemFunctionShortBinding.target, homeFunctionItem, bindingAdapterPosition);
                }
                return Unit.INSTANCE;
            }
            case 18: {
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) first;
                ItemFunctionColorBinding itemFunctionColorBinding = (ItemFunctionColorBinding) second;
                HomeFunctionItem homeFunctionItem = (HomeFunctionItem) third;
                BindingViewHolder holder = (BindingViewHolder) fourth;
                ItemClickListener itemClickListener = multiTypeAdapter.itemClickListener;
                if (itemClickListener != null) {
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    itemClickListener.onItemClick(itemFunctionColorBinding.target, homeFunctionItem, bindingAdapterPosition);
                }
                return Unit.INSTANCE;
            }
            case 19: {
                RecordListAdapter recordListAdapter = (RecordListAdapter) first;
                RecordItemBinding recordItemBinding = (RecordItemBinding) second;
                AiPracticeRecordItem aiPracticeRecordItem = (AiPracticeRecordItem) third;
                BindingViewHolder holder = (BindingViewHolder) fourth;
                ItemClickListener itemClickListener = recordListAdapter.itemClickListener;
                if (itemClickListener != null) {
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    // The record row reports its target view together with the
                    // AiPracticeRecordItem.
                    itemClickListener.onItemClick(recordItemBinding.target, aiPracticeRecordItem, bindingAdapterPosition);
                }
                return Unit.INSTANCE;
            }
            case 20: {
                HomeTaskAdapter homeTaskAdapter = (HomeTaskAdapter) first;
                HomeTaskItemBinding homeTaskItemBinding = (HomeTaskItemBinding) second;
                HomeTaskItem homeTaskItem = (HomeTaskItem) third;
                BindingViewHolder holder = (BindingViewHolder) fourth;
                ItemClickListener itemClickListener = homeTaskAdapter.itemClickListener;
                if (itemClickListener != null) {
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    // Home task rows report their target view and the HomeTaskItem.
                    itemClickListener.onItemClick(homeTaskItemBinding.target, homeTaskItem, bindingAdapterPosition);
                }
                return Unit.INSTANCE;
            }
            case 21: {
                // This list adapter's listener gets the target view and the SchoolTaskItemDisplay.
                MultiTypeListAdapter multiTypeListAdapter = (MultiTypeListAdapter) first;
                AppItemSchoolTaskInfoBinding schoolTaskItemBinding = (AppItemSchoolTaskInfoBinding) second;
                SchoolTaskItemDisplay schoolTaskItemDisplay = (SchoolTaskItemDisplay) third;
                BindingViewHolder holder = (BindingViewHolder) fourth;
                ItemClickListener itemClickListener = multiTypeListAdapter.itemClickListener;
                if (itemClickListener != null) {
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    itemClickListener.onItemClick(schoolTaskItemBinding.target, schoolTaskItemDisplay, bindingAdapterPosition);
                }
                return Unit.INSTANCE;
            }
            case 22: {
                WorkAdapter workAdapter = (WorkAdapter) first;
                // Here second is the view holder, and its binding is cast to WorkItemBinding to
                // find the click target; fourth supplies the position.
                BindingViewHolder workViewHolder = (WorkViewHolder) second;
                AgentWork agentWork = (AgentWork) third;
                Object holder = fourth;
                // WorkAdapter keeps its listener in clickListener, not in itemClickListener.
                ItemClickListener clickListener = workAdapter.clickListener;
                if (clickListener != null) {
                    // The binding cast runs only when a click listener is set.
                    clickListener.onItemClick(((WorkItemBinding) workViewHolder.binding).target, agentWork, ((WorkViewHolder) holder).getBindingAdapterPosition());
                }
                return Unit.INSTANCE;
            }
            case 23: {
                ArrayList<?> itemList = (ArrayList<?>) first;
                ReportRecordBinding reportRecordBinding = (ReportRecordBinding) second;
                ReportRecordDialogFragment reportRecordDialogFragment = (ReportRecordDialogFragment) third;
                // fourth is the id of the record being reported; it goes into the request
                // unchanged.
                String recordId = (String) fourth;
                // Reasons are collected from the selected option views in list order; unselected
                // views are skipped.
                LinkedList<String> list2 = new LinkedList<>();
                for (Object item : itemList) {
                    TextView textView = (TextView) item;
                    if (textView.isSelected()) {
                        list2.add(textView.getText().toString());
                    }
                }
                // The free-text box is trimmed and added as one more reason only when something
                // other than whitespace was typed.
                Editable text3 = reportRecordBinding.extraInput.getText();
                // string stays null when there is no Editable, and null is treated like empty
                // input below.
                String string = null;
                if (text3 != null) {
                    // trim strips only leading and trailing whitespace, so " a b " becomes "a b".
                    CharSequence trim = StringsKt.trim(text3);
                    if (trim != null) {
                        string = trim.toString();
                    }
                }
                // With options A and C selected and "  more  " typed, the reasons become [A, C,
                // more]. With nothing selected and only spaces typed, the list stays empty.
                if (string != null && string.length() > 0) {
                    list2.add(string);
                }
                // With no selected option and no typed text, the click does nothing and no dialog
                // is shown.
                if (!list2.isEmpty()) {
                    // The request pairs the record id with the reasons; here it is only handed to
                    // the confirm action.
                    AiPracticeDeleteReq aiPracticeDeleteReq = new AiPracticeDeleteReq(recordId, list2);
                    // requireActivity throws if the fragment is no longer attached, so this relies
                    // on the click arriving while the dialog fragment is shown.
                    FragmentActivity activity = reportRecordDialogFragment.requireActivity();
                    ConfirmDialog confirmDialog = new ConfirmDialog(activity);
                    confirmDialog.messageText.setText("\u63d0\u4ea4\u4e3e\u62a5\u540e\u5c06\u5220\u9664\u6b64\u5b66\u4e60\u8bb0\u5f55");
                    View message = confirmDialog.messageView;
                    // 8 is View.GONE, so the secondary message view takes no space and only the
                    // main text shows.
                    message.setVisibility(8);
                    confirmDialog.cancelButton.setText("\u8fd4\u56de");
                    confirmDialog.confirmButton.setText("\u63d0\u4ea4");
                    TextView confirm = confirmDialog.confirmButton;
                    // The delete request is sent only from the confirm button's action; cancelling
                    // closes the dialog without sending anything.
                    ViewUtils.setOnClickListener(confirm, new ActionRunnable(reportRecordDialogFragment, 3, confirmDialog, aiPracticeDeleteReq));
                    confirmDialog.show();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                TextbookGridAdapter textbookGridAdapter = (TextbookGridAdapter) first;
                TextbookChineseOneBinding textbookItemBinding = (TextbookChineseOneBinding) second;
                TextbookItem textbookItem = (TextbookItem) third;
                Object holder = fourth;
                ItemClickListener itemClickListener = textbookGridAdapter.itemClickListener;
                if (itemClickListener != null) {
                    int bindingAdapterPosition = ((BookSelectFragment) holder).getBindingAdapterPosition();
                    // The grid cell's root layout is reported together with its TextbookItem.
                    itemClickListener.onItemClick(textbookItemBinding.rootLayout, textbookItem, bindingAdapterPosition);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                TextbookTypeAdapter textbookSelectAdapter = (TextbookTypeAdapter) first;
                TextbookSelectItemBinding textbookSelectItemBinding = (TextbookSelectItemBinding) second;
                String itemText = (String) third;
                BindingViewHolder holder = (BindingViewHolder) fourth;
                ItemClickListener itemClickListener = textbookSelectAdapter.itemClickListener;
                if (itemClickListener != null) {
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    // Textbook type rows report their target view and the item string.
                    itemClickListener.onItemClick(textbookSelectItemBinding.target, itemText, bindingAdapterPosition);
                }
                return Unit.INSTANCE;
            }
            case 26: {
                ChineseCharAdapter chineseCharAdapter = (ChineseCharAdapter) first;
                TextPairBinding2 textPairBinding2 = (TextPairBinding2) second;
                String itemText = (String) third;
                BindingViewHolder holder = (BindingViewHolder) fourth;
                ItemClickListener itemClickListener = chineseCharAdapter.itemClickListener;
                if (itemClickListener != null) {
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    // The primary text view is reported with the item string, as in case 0.
                    itemClickListener.onItemClick(textPairBinding2.primaryText, itemText, bindingAdapterPosition);
                }
                return Unit.INSTANCE;
            }
            case 27: {
                CloseHandler stringListAdapter = (CloseHandler) first;
                TextPairOnlyBinding textPairOnlyBinding = (TextPairOnlyBinding) second;
                String itemText = (String) third;
                BindingViewHolder holder = (BindingViewHolder) fourth;
                ItemClickListener itemClickListener = stringListAdapter.itemClickListener;
                if (itemClickListener != null) {
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    // Here the first text view is reported, and the listener is read from a
                    // CloseHandler's itemClickListener.
                    itemClickListener.onItemClick(textPairOnlyBinding.firstText, itemText, bindingAdapterPosition);
                }
                return Unit.INSTANCE;
            }
            // Any caseIndex outside 0 to 27 ends up here, so an unknown index is treated as a
            // caption row and its casts fail if the arguments do not match.
            default: {
                MultiTypeAdapter multiTypeAdapter = (MultiTypeAdapter) first;
                CaptionPairBinding captionPairBinding = (CaptionPairBinding) second;
                String itemText = (String) third;
                BindingViewHolder holder = (BindingViewHolder) fourth;
                ItemClickListener itemClickListener = multiTypeAdapter.itemClickListener;
                if (itemClickListener != null) {
                    int bindingAdapterPosition = holder.getBindingAdapterPosition();
                    // The caption row's primary text is reported together with the item string.
                    itemClickListener.onItemClick(captionPairBinding.primaryText, itemText, bindingAdapterPosition);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
