/*
 * Routes the click callbacks for login, privacy consent, profile editing, practice start dialogs,
 * reading-plan book management, composition analysis and correction screens, a permission-settings
 * prompt and a debug log share, all through one ValueSupplier. Each instance captures an integer
 * selector and two objects when a listener is wired up. get() switches on the selector, casts the
 * two objects to the types that branch expects and runs its handler. Branches hand slow work to
 * CoroutineLauncher, pass results through FragmentResultBus, Intent extras or fields on the
 * receiving screen, and usually dismiss the dialog that hosted the click. Branches 9 and 12 share
 * state stored on the object returned by getPlanAdapter().
 */
package app.accompany;

import app.account.ui.LoadAccountTypeAction;
import app.account.ui.LoginCaptchaSubmitTaskKt;
import app.account.ui.NamePinyinNextAction;
import app.account.ui.PrivacyDialogFragment;
import app.account.ui.SendCaptchaResultAction;
import app.account.ui.UserInfoEditFragment;
import app.account.ui.UserInfoEditSubmitTaskKt;

import activitystack.ActivityHandle;
import activitystack.ActivityRef;
import activitystack.ActivityStack;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.P0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import basedialog.BaseDialog;
import loading.LoadingDialog;

import app.dialog.BindingViewHolder;
import app.companion.ui.BookCardViewHolder;
import app.companion.ui.BookCardAdapter;
import app.companion.ui.CompanionOptionPopup;
import app.companion.ui.DeleteBookRequestTask;
import app.companion.ui.CompanionCallback;
import app.companion.ui.ReadingBookCard;
import app.companion.ui.ReadingCompanionBook;
import app.companion.ui.ReadingCompanionItem;
import app.companion.ui.ReadingCompanionAdapter;

import app.dispatch.ContextHolder;

import collection.EmptyItemList;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.account.LoginAccountActivity;
import com.selnetix.xiaoyu.account.LoginCaptchaActivity;
import com.selnetix.xiaoyu.account.LoginMethodActivity;
import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity;
import com.selnetix.xiaoyu.companion.ReadingPlanActivity;
import com.selnetix.xiaoyu.composition.Composition2AnalyzeActivity;
import com.selnetix.xiaoyu.composition.Composition2BuildModelEssayActivity;
import com.selnetix.xiaoyu.composition.Composition2InputActivity;
import com.selnetix.xiaoyu.composition.correct.CompositionCorrectInputActivity;
import com.selnetix.xiaoyu.composition.correct.CompositionCorrectPhotoActivity;
import com.selnetix.xiaoyu.composition.correct.CompositionCorrectResultActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.data.StreamChatReq;
import com.selnetix.xiaoyu.ocr.OcrScanRequest;
import com.selnetix.xiaoyu.ocr.OcrScanViewModel;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;
import com.selnetix.xiaoyu.practice.CaptureSourcePracticeConfirmActivity;
import com.selnetix.xiaoyu.utils.data.PracticeResultDialogInfo;
import com.drametro.views.TopBar;

import app.composition.Composition2PartHolder;
import app.composition.Composition2PartItem;
import app.composition.CompositionAnalysisViewHolder;
import app.composition.CompositionHolder;

import lang.Done;
import lazy.Lazy;

import kotlin.coroutines.Continuation;

import coroutine.CoroutineLauncher;

import app.composition.correct.CompositionCorrectResultFragment;

import ai.practice.view.AnalyzeBinding;
import ai.practice.view.CorrectPhotoBinding;
import ai.practice.view.LoginCaptchaBinding;
import ai.practice.view.PrivacyDialogBinding;
import ai.practice.view.CompositionCorrectResultBinding;
import ai.practice.view.FragmentUserInfoEditBinding;
import ai.practice.view.AnalyzeStateBinding;
import ai.practice.view.ThinkingItemBinding;
import databinding.AppItemComposition2PartBinding;
import ai.practice.view.FrameTextBinding2;
import ai.practice.view.FrameCaptionBinding;
import binding.ReadingPagerBinding;

import app.debug.DevToolsFragment;

import dialog.ConfirmDialog;

import app.composition.ui.CompositionPracticeConfirmDialogFragment;
import app.composition.ui.CompositionTipAdapter;

import events.FragmentResultBus;

import app.callback.ValueSupplier;

import input.InputWatcherGroup;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.regex.Pattern;

import launch.IntentLauncher;

import app.dialog.DataViewHolder;
import app.dialog.TypedItem;

import listener.ItemClickListener;

import loading.DialogHelper;

import app.practice.dialog.PracticeRecordDialogFragment;
import app.practice.dialog.PracticeStartDialogFragment;

import app.practice.CompositionCorrectPractice;
import app.practice.PracticeType;
import app.practice.PracticeTypes;
import app.practice.WriteCompositionPracticeType;
import app.practice.WritingComposition2Practice;

import record.PracticeRecordKeys;

import registry.TypedRegistry;

import androidx.activity.result.ActivityResultLauncher;

import app.velrobex.model.AiPracticeStateHolder;

import text.StringOps;

import transition.ActivityTransitions;

import app.common.AppUtils;
import util.PreferenceStore;
import util.ViewClicks;

/**
 * Click action that runs the handler selected by {@code actionId} with its two captured values.
 */
public final class ActionDispatcher implements ValueSupplier {
    /**
     * Picks the switch branch in get(). Values 0 to 28 each have their own branch, and every other
     * value falls to the default log-sharing branch.
     */
    public final int actionId;
    /**
     * First captured value. Its real type depends on actionId, and get() casts it without
     * checking, so a value of the wrong type throws ClassCastException only when the click fires,
     * not when the dispatcher is built.
     */
    public final Object receiver;
    /**
     * Second captured value, cast per branch like receiver. In several branches it is the dialog
     * that is dismissed once the action has run.
     */
    public final Object argument;

    /**
     * Only stores the three values and checks nothing, so whoever builds an instance must pair the
     * selector with the types its branch casts to, as branch 11 does with new ActionDispatcher(12,
     * activity, dialog).
     */
    public ActionDispatcher(int actionId, Object receiver, Object argument) {
        this.actionId = actionId;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Runs the selected handler synchronously and returns Done.INSTANCE from every branch.
     * Coroutine work started here completes later, after get() has already returned.
     */
    @Override
    public final Object get() {
        // Each case casts receiver and argument to its own pair of types, so the same two fields
        // mean something different in every branch.
        switch (actionId) {
            case 0: {
                // Branch 0 opens the result screen for a finished practice record and then closes
                // the bottom sheet.
                BottomSheetMarker fragment = (BottomSheetMarker) receiver;
                PracticeResultDialogInfo info = (PracticeResultDialogInfo) argument;
                Context context = fragment.requireContext();
                String sceneId = info.sceneId;
                String recordId = info.recordId;
                // The scene id is the lookup key for the practice type. An unknown key yields
                // null, and a known type can still return null from createResultIntent; both cases
                // reach the toast below.
                PracticeType practiceType = PracticeTypes.findByKey(sceneId);
                Intent intent;
                if (practiceType != null && (intent = practiceType.createResultIntent(context, recordId, sceneId)) != null) {
                    intent.putExtra("PARAMS_BOOLEAN", false);
                } else {
                    intent = null;
                }
                // A null intent shows a toast saying the feature is still being developed, instead
                // of navigating anywhere.
                if (intent == null) {
                    AppUtils.showToast("功能研发测试中，敬请期待...");
                } else {
                    context.startActivity(intent);
                }
                // This runs whether or not a screen was started, so the sheet is dismissed after
                // every tap on this action.
                fragment.dismissAllowingStateLoss();
                return Done.INSTANCE;
            }
            case 1: {
                PrivacyDialogBinding binding = (PrivacyDialogBinding) receiver;
                BottomSheetDialogFragment fragment = (PrivacyDialogFragment) argument;
                // Branch 1 counts consent only when the agree checkbox view is in the selected
                // state. Otherwise a toast asks the user to tick the box, and the dialog stays
                // open.
                if (binding.ivAgree.isSelected()) {
                    // The flag is stored under agree_privacy_popup before the result is posted, so
                    // listeners reacting to REQ_AGREE_PRIVATE already find consent persisted.
                    PreferenceStore.put(Boolean.TRUE, "agree_privacy_popup");
                    Bundle bundle = Bundle.EMPTY;
                    // An empty bundle is enough here because the request key alone carries the
                    // meaning.
                    FragmentResultBus.post(bundle, fragment, "REQ_AGREE_PRIVATE");
                    fragment.dismissAllowingStateLoss();
                } else {
                    AppUtils.showToast("请勾选已同意选框");
                }
                return Done.INSTANCE;
            }
            case 2: {
                LoginAccountActivity activity = (LoginAccountActivity) receiver;
                InputWatcherGroup watcher = (InputWatcherGroup) argument;
                String phone = watcher.value;
                // Branch 2 accepts exactly 11 digits that start with 1 and have 3 to 9 as the
                // second digit. For example, 13912345678 passes, while 12912345678 or a 10-digit
                // number shows the check-your-number toast. The length test turns away empty input
                // before the regex runs.
                if (phone.length() == 0 || !Pattern.matches("^1[3-9][0-9]{9}$", phone)) {
                    AppUtils.showToast("请检查手机号码");
                } else {
                    // When guestLazy yields true, the captcha screen gets scene BIND_PHONE, so the
                    // phone is bound to the current session; otherwise it gets LOGIN.
                    String scene = ((Boolean) activity.guestLazy.getValue()).booleanValue() ? "BIND_PHONE" : "LOGIN";
                    // IntentLauncher.createCaptchaIntent packs the phone, the chosen scene and the
                    // app id string into the intent that opens the captcha screen.
                    activity.startActivity(IntentLauncher.createCaptchaIntent(activity, phone, scene, "YOUR_APP_ID"));
                }
                return Done.INSTANCE;
            }
            case 3: {
                LoginCaptchaBinding binding = (LoginCaptchaBinding) receiver;
                LoginCaptchaActivity activity = (LoginCaptchaActivity) argument;
                // Branch 3 disables the resend button before the send coroutine starts, so further
                // taps cannot start more sends while it runs.
                binding.btnResend.setEnabled(false);
                CoroutineLauncher.launch(com.melveren.org.chromium.base.i_2.u(activity), null, null,
                        (scope, c) -> SendCaptchaResultAction.INSTANCE.run(activity, (Continuation) c), 3);
                return Done.INSTANCE;
            }
            case 4: {
                LoginCaptchaActivity activity = (LoginCaptchaActivity) receiver;
                String phone = (String) argument;
                // Branch 4 forces the screen's scene field to LOGIN, so later steps on this screen
                // match the LOGIN scene passed to the submit task.
                activity.scene = "LOGIN";
                CoroutineLauncher.launch(com.melveren.org.chromium.base.i_2.u(activity), null, null,
                        (scope, c) -> LoginCaptchaSubmitTaskKt.submitLoginCaptcha(activity, phone, "LOGIN", (Continuation) c), 3);
                // Closes the 该账号已存在 dialog whose 继续登录 this is (the screen's codeLazy).
                ((ConfirmDialog) (Object) activity.codeLazy.getValue()).dismiss();
                return Done.INSTANCE;
            }
            case 5: {
                LoginMethodActivity activity = (LoginMethodActivity) receiver;
                BaseDialog dialog = (ConfirmDialog) argument;
                // Branch 5 loads the account type in a coroutine scoped by the activity. It closes
                // the confirm dialog at once, without waiting for the load.
                CoroutineLauncher.launch(com.melveren.org.chromium.base.i_2.u(activity), null, null,
                        (scope, c) -> LoadAccountTypeAction.INSTANCE.run(activity, (Continuation) c), 3);
                dialog.dismiss();
                return Done.INSTANCE;
            }
            case 6: {
                UserInfoEditFragment fragment = (UserInfoEditFragment) receiver;
                FragmentUserInfoEditBinding binding = (FragmentUserInfoEditBinding) argument;
                // Branch 6: when the fragment's loading flag is set, the form is submitted as it
                // stands, skipping the nickname checks in the else path.
                if (fragment.loading) {
                    CoroutineLauncher.launch(com.melveren.org.chromium.base.i_2.u(fragment), null, null,
                            (scope, c) -> UserInfoEditSubmitTaskKt.submitUserInfo(fragment, (Continuation) c), 3);
                } else {
                    Editable text = binding.etNickname.getText();
                    CharSequence trimmed;
                    String name;
                    // The nickname is trimmed first, so input made only of whitespace becomes
                    // empty and gets the empty-name toast. A null Editable is treated the same
                    // way.
                    if (text != null && (trimmed = StringOps.trim(text)) != null) {
                        name = trimmed.toString();
                    } else {
                        name = null;
                    }
                    if (name != null && name.length() != 0) {
                        // A nickname with a forbidden character sets the view model's
                        // nicknameError to a no-symbols message instead of showing a toast, so the
                        // error shows on the form itself.
                        if (UserInfoEditFragment.containsInvalidChar(name)) {
                            fragment.getViewModel().nicknameError.setValue("不可包含符号");
                        } else {
                            // The loading dialog is shown before the coroutine starts. It is
                            // passed to NamePinyinNextAction along with the binding, so closing it
                            // is left to that action.
                            LoadingDialog dialog = DialogHelper.showLoading(fragment);
                            CoroutineLauncher.launch(com.melveren.org.chromium.base.i_2.u(fragment), null, null,
                                    (scope, c) -> NamePinyinNextAction.INSTANCE.run(fragment, name, binding, dialog, (Continuation) c), 3);
                        }
                    } else {
                        AppUtils.showToast("名称不能为空哦～");
                    }
                }
                return Done.INSTANCE;
            }
            case 7: {
                PracticeStartDialogFragment fragment = (PracticeStartDialogFragment) receiver;
                String content = (String) argument;
                Lazy optionsAdapter = fragment.optionsAdapter;
                // Branch 7: a selectedMode of 0 means no discussion option is chosen. The user is
                // told to pick at least one, and the sheet stays open.
                if (((CompositionTipAdapter) optionsAdapter.getValue()).selectedMode == 0) {
                    AppUtils.showToast("至少选择一个讨论内容");
                } else {
                    String sceneId = WriteCompositionPracticeType.INSTANCE.key;
                    Integer selectedMode = ((CompositionTipAdapter) optionsAdapter.getValue()).selectedMode;
                    // The request carries only the scene key, the content text and the selected
                    // mode. It is stored in startReq instead of being posted, and it is set before
                    // the sheet starts dismissing.
                    fragment.startReq = new AiPracticeStartReq(sceneId, null, null, null, null, null, null, null, null,
                            null, content, null, selectedMode, null, null, null, null, null, null, null, null, null,
                            null, null, 16772094, null);
                    fragment.dismissAllowingStateLoss();
                }
                return Done.INSTANCE;
            }
            case 8: {
                String sceneId = (String) receiver;
                BottomSheetDialogFragment fragment = (PracticeRecordDialogFragment) argument;
                // Branch 8 removes this scene's saved practice record from PreferenceStore. It
                // then posts PARAMS_BOOLEAN false under REQ_PRACTICE_INFO, so the requesting
                // screen is notified only after the record is gone.
                PreferenceStore.remove(PracticeRecordKeys.keyOf(sceneId));
                Bundle bundle = new Bundle();
                bundle.putBoolean("PARAMS_BOOLEAN", false);
                FragmentResultBus.post(bundle, fragment, "REQ_PRACTICE_INFO");
                fragment.dismissAllowingStateLoss();
                return Done.INSTANCE;
            }
            case 9: {
                BookCardAdapter adapter = (BookCardAdapter) receiver;
                BookCardViewHolder holder = (BookCardViewHolder) argument;
                // Branch 9 does nothing when the adapter has no cardOptionClick listener.
                CompanionCallback listener = adapter.cardOptionClick;
                if (listener != null) {
                    AppCompatImageView btnOption = (AppCompatImageView) holder.binding.avatarBinding;
                    ArrayList dataList = adapter.cards;
                    int layoutPosition = holder.getLayoutPosition();
                    // The listener is cast to ContextHolder, and its target is used as the
                    // ReadingPlanActivity. The option popup of that activity is anchored to the
                    // tapped card's option button.
                    ReadingPlanActivity activity = (ReadingPlanActivity) ((ContextHolder) listener).target;
                    // The negative offsets move the popup 180 dp left and 12 dp up from its usual
                    // drop-down spot; dp2px converts both to pixels.
                    activity.getPlanAdapter().showAsDropDown(btnOption, AppUtils.dp2px(-180.0F), AppUtils.dp2px(-12.0F));
                    // The position, adapter, list and tapped card are stored on the popup because
                    // branch 12 reads them later to delete the book and update the list.
                    activity.getPlanAdapter().selectedPosition = layoutPosition;
                    activity.getPlanAdapter().adapter = adapter;
                    activity.getPlanAdapter().items = dataList;
                    // extra holds the tapped card object itself, which branch 12 casts to
                    // ReadingBookCard to get the book id.
                    activity.getPlanAdapter().extra = dataList.get(layoutPosition);
                }
                return Done.INSTANCE;
            }
            case 10: {
                ReadingCompanionAdapter adapter = (ReadingCompanionAdapter) receiver;
                P0_2 holder = (P0_2) argument;
                ItemClickListener historyBtnClick = adapter.historyBtnClick;
                if (historyBtnClick != null) {
                    // Branch 10 reports the history button as the clicked view, with null data and
                    // position 0, because the button is not tied to a list row.
                    historyBtnClick.onItemClick(((ReadingPagerBinding) ((BindingViewHolder) holder).binding).btnHistory, null, 0);
                }
                return Done.INSTANCE;
            }
            case 11: {
                PopupWindow option = (CompanionOptionPopup) receiver;
                ReadingPlanActivity activity = (ReadingPlanActivity) argument;
                // Branch 11 closes the option popup before the confirmation dialog appears.
                option.dismiss();
                ConfirmDialog dialog = new ConfirmDialog(activity);
                dialog.title.setText("是否将这本书从我的书目删除");
                View message = dialog.message;
                // 8 is View.GONE, so the dialog shows only the title question, with no message.
                message.setVisibility(8);
                // The dialog's cancel view is labelled delete and runs branch 12 with this
                // activity and dialog. The confirm view is labelled cancel and only dismisses.
                // Changing a label without moving its handler would make the buttons do the
                // opposite of what they say.
                dialog.cancel.setText("删除");
                TextView cancel = dialog.cancel;
                ViewClicks.setOnSafeClick(cancel, new ActionDispatcher(12, activity, dialog));
                dialog.confirm.setText("取消");
                TextView confirm = dialog.confirm;
                ViewClicks.setOnSafeClick(confirm, new DismissDialogAction(dialog, 3));
                dialog.show();
                return Done.INSTANCE;
            }
            case 12: {
                ReadingPlanActivity activity = (ReadingPlanActivity) receiver;
                BaseDialog dialog = (ConfirmDialog) argument;
                // Branch 12 reads the card chosen in branch 9 from the popup's extra. A missing
                // card or a null book id falls back to an empty id, which is passed to the delete
                // task.
                ReadingBookCard card = (ReadingBookCard) activity.getPlanAdapter().extra;
                String bookId;
                if (card == null || (bookId = card.bookId) == null) {
                    bookId = "";
                }
                final String requestBookId = bookId;
                // The delete request runs in a coroutine while the list is updated right below, so
                // the screen changes without waiting for the request to finish.
                CoroutineLauncher.launch(com.melveren.org.chromium.base.i_2.u(activity), null, null,
                        (scope, c) -> new DeleteBookRequestTask(requestBookId).invoke((Continuation) c), 3);
                ArrayList dataList = activity.getPlanAdapter().items;
                // When only one card remains, the pager entry is replaced rather than the card
                // removed. Otherwise the card at the stored position is removed and the adapter is
                // notified.
                if (dataList != null && dataList.size() == 1) {
                    // Last book removed: replace the trailing entry with an empty book page
                    if (activity.pendingItems.size() == 3) {
                        // Only a pager list of exactly three entries is rewritten. With any other
                        // size, the pager keeps its items, and only the popup and dialog close.
                        ArrayList list = activity.pendingItems;
                        list.remove(list.size() - 1);
                        (activity.pendingItems = new ArrayList<>()).addAll(list);
                        // Appending the current milliseconds gives the replacement page an id that
                        // differs from pages built the same way at another moment.
                        String itemId = "reading_book" + System.currentTimeMillis();
                        ReadingCompanionBook book = new ReadingCompanionBook(EmptyItemList.INSTANCE);
                        ReadingCompanionItem item = new ReadingCompanionItem(3, book, itemId);
                        // The empty book page takes the place of the removed last entry in the new
                        // list, and the whole list is then handed to the pager adapter.
                        activity.pendingItems.add(item);
                        ((ReadingCompanionAdapter) activity.pagerAdapter$delegate.getValue()).setItems(activity.pendingItems);
                    }
                } else {
                    ArrayList items = activity.getPlanAdapter().items;
                    if (items != null) {
                        // The removal and notifyItemRemoved use the same stored position, so the
                        // adapter's rows stay in step with the list.
                        items.remove(activity.getPlanAdapter().selectedPosition);
                    }
                    RecyclerView.Adapter adapter = activity.getPlanAdapter().adapter;
                    if (adapter != null) {
                        adapter.notifyItemRemoved(activity.getPlanAdapter().selectedPosition);
                    }
                }
                // The option popup and the confirm dialog are both closed on every path through
                // this branch.
                activity.getPlanAdapter().dismiss();
                dialog.dismiss();
                return Done.INSTANCE;
            }
            case 13: {
                AnalyzeBinding binding = (AnalyzeBinding) receiver;
                Composition2AnalyzeActivity activity = (Composition2AnalyzeActivity) argument;
                RecyclerView rvDimensions = binding.rvList;
                // Branch 13: 0 is RecyclerView.SCROLL_STATE_IDLE. A tap during a scroll or fling
                // only stops it, and a tap while the list is idle starts practice for the selected
                // part.
                if (rvDimensions.getScrollState() != 0) {
                    rvDimensions.stopScroll();
                } else {
                    Composition2PartItem selectedPart = activity.selectedPart;
                    if (selectedPart != null) {
                        // Nothing happens when no part is selected.
                        activity.startPracticeForPart(selectedPart.partNo);
                    }
                }
                return Done.INSTANCE;
            }
            case 14: {
                Composition2BuildModelEssayActivity activity = (Composition2BuildModelEssayActivity) receiver;
                AiPracticeStartReq startReq = (AiPracticeStartReq) argument;
                // Branch 14 hands the captured request to the view model to start generating the
                // model essay.
                activity.getViewModel().startGenerate(startReq);
                return Done.INSTANCE;
            }
            case 15: {
                Composition2InputActivity activity = (Composition2InputActivity) receiver;
                ActivityResultLauncher ocrLauncher = (ActivityResultLauncher) argument;
                // Branch 15 opens the capture confirm screen through the activity result launcher,
                // so its result comes back to the callback the activity registered.
                Intent intent = new Intent(activity, CaptureSourcePracticeConfirmActivity.class);
                String sceneId = WritingComposition2Practice.WRITING_COMPOSITION.key;
                // Only the writing-composition scene key is set in this request.
                intent.putExtra("PARAMS_DATA",
                        new AiPracticeStartReq(sceneId, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, 16777214,
                        null));
                // The launcher, not startActivity, starts the screen; this is what routes the
                // captured content back to this activity.
                ocrLauncher.launch(intent);
                return Done.INSTANCE;
            }
            case 16: {
                CompositionPracticeConfirmDialogFragment fragment = (CompositionPracticeConfirmDialogFragment) receiver;
                String content = (String) argument;
                Lazy optionsAdapter = fragment.optionsAdapter;
                // Branch 16 applies the same at-least-one-option check as branch 7.
                if (((CompositionTipAdapter) optionsAdapter.getValue()).selectedMode == 0) {
                    AppUtils.showToast("至少选择一个讨论内容");
                } else {
                    Bundle arguments = fragment.getArguments();
                    // The record id comes from the PARAMS_RECORD argument and stays null when the
                    // fragment has no arguments bundle.
                    String recordId = arguments != null ? arguments.getString("PARAMS_RECORD") : null;
                    String sceneId = WriteCompositionPracticeType.INSTANCE.key;
                    // A fresh session id is generated for each confirmation, and the content
                    // string fills two argument slots of the request.
                    String sessionId = AiPracticeStateHolder.newUuid();
                    Integer selectedMode = ((CompositionTipAdapter) optionsAdapter.getValue()).selectedMode;
                    AiPracticeStartReq req = new AiPracticeStartReq(sceneId, sessionId, null, null, null, null, null,
                            content, null, null, content, null, selectedMode, null, null, null, null, null, recordId,
                            null, null, null, null, null, 16509820, null);
                    Bundle bundle = new Bundle();
                    bundle.putParcelable("PARAMS_DATA", req);
                    // Unlike branch 7, the request is posted as a Parcelable under PARAMS_DATA
                    // with result key PARAMS_RESULT, and only then is the sheet dismissed.
                    FragmentResultBus.post(bundle, fragment, "PARAMS_RESULT");
                    fragment.dismissAllowingStateLoss();
                }
                return Done.INSTANCE;
            }
            case 17: {
                TopBar topBar = (TopBar) receiver;
                Runnable clickRunnable = (Runnable) argument;
                // Branch 17 toggles the right text's selected state before the runnable runs, so
                // the runnable can read the new state.
                topBar.getRightText_2().setSelected(!topBar.getRightText_2().isSelected());
                clickRunnable.run();
                return Done.INSTANCE;
            }
            case 18: {
                DataViewHolder holder = (CompositionAnalysisViewHolder) receiver;
                AppCompatTextView view = (AppCompatTextView) argument;
                // Branches 18 to 23 forward a tap to the holder's itemClickListener with the
                // holder's data and position. They differ only in which view is reported as
                // clicked, and a holder without a listener ignores the tap.
                ItemClickListener itemClickListener = holder.itemClickListener;
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(view, holder.data, holder.position);
                }
                return Done.INSTANCE;
            }
            case 19: {
                DataViewHolder holder = (CompositionHolder) receiver;
                FrameTextBinding2 binding = (FrameTextBinding2) argument;
                ItemClickListener itemClickListener = holder.itemClickListener;
                if (itemClickListener != null) {
                    Object data = holder.data;
                    int position = holder.position;
                    itemClickListener.onItemClick(binding.primaryText, data, position);
                }
                return Done.INSTANCE;
            }
            case 20: {
                DataViewHolder holder = (CompositionHolder) receiver;
                AnalyzeStateBinding binding = (AnalyzeStateBinding) argument;
                ItemClickListener itemClickListener = holder.itemClickListener;
                if (itemClickListener != null) {
                    Object data = holder.data;
                    int position = holder.position;
                    itemClickListener.onItemClick(binding.tvAnalyzeState, data, position);
                }
                return Done.INSTANCE;
            }
            case 21: {
                DataViewHolder holder = (CompositionHolder) receiver;
                FrameCaptionBinding binding = (FrameCaptionBinding) argument;
                ItemClickListener itemClickListener = holder.itemClickListener;
                if (itemClickListener != null) {
                    Object data = holder.data;
                    int position = holder.position;
                    itemClickListener.onItemClick(binding.primaryText, data, position);
                }
                return Done.INSTANCE;
            }
            case 22: {
                DataViewHolder holder = (Composition2PartHolder) receiver;
                AppItemComposition2PartBinding binding = (AppItemComposition2PartBinding) argument;
                ItemClickListener itemClickListener = holder.itemClickListener;
                if (itemClickListener != null) {
                    Object data = holder.data;
                    int position = holder.position;
                    // The part row reports its root view as the clicked view, rather than a text
                    // child.
                    itemClickListener.onItemClick(binding.root, data, position);
                }
                return Done.INSTANCE;
            }
            case 23: {
                DataViewHolder holder = (CompositionHolder) receiver;
                ThinkingItemBinding binding = (ThinkingItemBinding) argument;
                ItemClickListener itemClickListener = holder.itemClickListener;
                if (itemClickListener != null) {
                    Object data = holder.data;
                    int position = holder.position;
                    itemClickListener.onItemClick(binding.tvAnalyzeState, data, position);
                }
                return Done.INSTANCE;
            }
            case 24: {
                CompositionCorrectInputActivity activity = (CompositionCorrectInputActivity) receiver;
                ActivityResultLauncher ocrLauncher = (ActivityResultLauncher) argument;
                // Branch 24 works like branch 15 but uses the composition-correct scene key.
                Intent intent = new Intent(activity, CaptureSourcePracticeConfirmActivity.class);
                String sceneId = CompositionCorrectPractice.COMPOSITION_CORRECT.key;
                intent.putExtra("PARAMS_DATA",
                        new AiPracticeStartReq(sceneId, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, 16777214,
                        null));
                ocrLauncher.launch(intent);
                return Done.INSTANCE;
            }
            case 25: {
                CompositionCorrectInputActivity activity = (CompositionCorrectInputActivity) receiver;
                BaseDialog dialog = (ConfirmDialog) argument;
                // Branch 25 opens the practice confirmation with a null argument and then closes
                // the dialog that offered it.
                activity.openPracticeConfirm(null);
                dialog.dismiss();
                return Done.INSTANCE;
            }
            case 26: {
                CompositionCorrectPhotoActivity activity = (CompositionCorrectPhotoActivity) receiver;
                CorrectPhotoBinding binding = (CorrectPhotoBinding) argument;
                // Branch 26 chooses its action from the photo view model's step: 4 finishes this
                // screen, 3 shows the correction result, 2 moves the pager forward and 1 does
                // nothing. Any other value, such as 0, starts the OCR scan when a request is
                // ready.
                int stepValue = ((Number) activity.getPhotoViewModel().step.getValue()).intValue();
                if (stepValue == 4) {
                    activity.finish();
                } else if (stepValue == 3) {
                    // Bring an existing result screen to the front, otherwise open a new one
                    ActivityHandle handle = (ActivityRef) ((TypedRegistry) ActivityStack.INSTANCE.activities)
                            .lookup(TypedRegistry.keyFor(CompositionCorrectResultActivity.class));
                    // The activity stack registry is searched by the result activity's class. A
                    // missing handle, or a handle whose activity is already gone, falls through to
                    // building a new result screen.
                    if (handle != null) {
                        Activity resultActivity = (Activity) handle.get();
                        if (resultActivity != null) {
                            Intent intent = resultActivity.getIntent();
                            // 131072 is Intent.FLAG_ACTIVITY_REORDER_TO_FRONT, so the existing
                            // result activity moves to the top with its original intent instead of
                            // being recreated.
                            intent.addFlags(131072);
                            activity.startActivity(intent);
                            // Returning here skips building a second result screen.
                            return Done.INSTANCE;
                        }
                    }
                    StreamChatReq chatRequest = activity.getPhotoViewModel().chatRequest;
                    // No result screen opens until the view model holds a chat request.
                    if (chatRequest != null) {
                        Intent intent = new Intent(activity, CompositionCorrectResultActivity.class);
                        // The stored chat request is passed to the new result activity under
                        // PARAMS_REQUEST.
                        intent.putExtra("PARAMS_REQUEST", chatRequest);
                        activity.startActivity(intent);
                    }
                } else if (stepValue == 2) {
                    ViewPager2 vpContainer = binding.viewPager;
                    // Moves the pager one page forward, for example from page 1 to page 2.
                    vpContainer.setCurrentItem(vpContainer.getCurrentItem() + 1);
                } else if (stepValue != 1) {
                    OcrScanRequest scanRequest = activity.getPhotoViewModel().ocrRequest;
                    if (scanRequest != null) {
                        // The scan is skipped when no OCR request has been prepared yet.
                        OcrScanViewModel.scan((OcrScanViewModel) activity.ocrViewModel.getValue(), scanRequest);
                    }
                }
                return Done.INSTANCE;
            }
            case 27: {
                CompositionCorrectResultBinding binding = (CompositionCorrectResultBinding) receiver;
                CompositionCorrectResultFragment fragment = (CompositionCorrectResultFragment) argument;
                RecyclerView rvDimensions = binding.rvList;
                // Branch 27: as in branch 13, a tap while the list is scrolling only stops the
                // list.
                if (rvDimensions.getScrollState() != 0) {
                    rvDimensions.stopScroll();
                } else {
                    Composition2PartItem selectedItem = fragment.selectedItem;
                    if (selectedItem != null) {
                        // Searches the result items in order for one whose payload is a
                        // Composition2PartItem with the selected part number. Items with other
                        // payloads are skipped, and reaching the end leaves part null.
                        Iterator iterator = fragment.getResultViewModel().items.iterator();
                        int partNo;
                        Composition2PartItem part;
                        while (true) {
                            boolean hasNext = iterator.hasNext();
                            partNo = selectedItem.partNo;
                            if (!hasNext) {
                                part = null;
                                break;
                            }
                            Object next = iterator.next();
                            Object payload = ((TypedItem) next).payload;
                            if (!(payload instanceof Composition2PartItem)) {
                                continue;
                            }
                            part = (Composition2PartItem) payload;
                            if (part.partNo == partNo) {
                                break;
                            }
                        }
                        if (part == null) {
                            // A tap is ignored when no item matches the selected part number.
                            return Done.INSTANCE;
                        }
                        // A new discussion is allowed only while the part's interactCount is below
                        // interactLimit. With a limit of 3, counts 0 to 2 start a session, and a
                        // count of 3 shows the limit-reached toast.
                        if (part.interactCount < fragment.getResultViewModel().interactLimit) {
                            String sceneId = CompositionCorrectPractice.COMPOSITION_KEY4;
                            String sessionId = AiPracticeStateHolder.newUuid();
                            Integer partNoValue = partNo;
                            String recordId = fragment.getResultViewModel().recordId;
                            // The request carries a fresh session id, the part number and the
                            // result's record id under the COMPOSITION_KEY4 scene.
                            AiPracticeStartReq req = new AiPracticeStartReq(sceneId, sessionId, null, null, null, null,
                                    null, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, partNoValue, recordId, null, null, 13631484, null);
                            FragmentActivity activity = fragment.requireActivity();
                            Intent intent = new Intent(activity, AutoConfirmPracticeActivity.class);
                            intent.putExtra("PARAMS_DATA", req);
                            activity.startActivity(intent);
                            // The transition is applied only when the host activity is a
                            // VelroBexContainerActivity.
                            if (activity instanceof VelroBexContainerActivity) {
                                ActivityTransitions.apply(activity, 3);
                            }
                            return Done.INSTANCE;
                        }
                        AppUtils.showToast("讨论次数已达上限");
                        return Done.INSTANCE;
                    }
                }
                return Done.INSTANCE;
            }
            case 28: {
                Activity activity = (Activity) receiver;
                BaseDialog dialog = (ConfirmDialog) argument;
                // Opens the vendor's permission page when known, else the app details settings page
                String packageName = activity.getApplicationInfo().packageName;
                String manufacturer = Build.MANUFACTURER;
                Intent intent;
                // An empty Build.MANUFACTURER leaves the intent null. Manufacturers are compared
                // case-insensitively, and several recognised ones also end up null, so they use
                // the generic settings page below.
                if (!TextUtils.isEmpty(manufacturer)) {
                    if (manufacturer.equalsIgnoreCase("HuaWei")) {
                        intent = new Intent();
                        // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK.
                        intent.setFlags(268435456);
                        intent.putExtra("packageName", packageName);
                        intent.setComponent(new ComponentName("com.huawei.systemmanager",
                                "com.huawei.permissionmanager.ui.MainActivity"));
                    } else if (!manufacturer.equalsIgnoreCase("SamSung")) {
                        if (manufacturer.equalsIgnoreCase("XiaoMi")) {
                            BufferedReader reader = null;
                            String miuiVersion;
                            try {
                                // The UI version comes from running getprop and reading the first
                                // line of output. An IOException or empty output leaves the
                                // version null, which matches no branch below and so ends with the
                                // generic page.
                                InputStream inputStream = Runtime.getRuntime()
                                        .exec("getprop ro.miui.ui.version.name")
                                        .getInputStream();
                                reader = new BufferedReader(new InputStreamReader(inputStream), 1024);
                                miuiVersion = reader.readLine();
                                reader.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                                miuiVersion = null;
                            } finally {
                                if (reader != null) {
                                    try {
                                        reader.close();
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
                            // Version V5 opens the standard app details page, V6 and V7 use one
                            // editor class, V8 and V9 use another, and any other version gets
                            // null.
                            if ("V5".equals(miuiVersion)) {
                                Uri uri = Uri.parse("package:" + packageName);
                                intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", uri);
                            } else {
                                String editorClass;
                                if (!"V6".equals(miuiVersion) && !"V7".equals(miuiVersion)) {
                                    if (!"V8".equals(miuiVersion) && !"V9".equals(miuiVersion)) {
                                        intent = null;
                                    } else {
                                        intent.setAction("miui.intent.action.APP_PERM_EDITOR");
                                        editorClass = "com.miui.permcenter.permissions.PermissionsEditorActivity";
                                        intent.setClassName("com.miui.securitycenter", editorClass);
                                        intent.putExtra("extra_pkgname", packageName);
                                    }
                                } else {
                                    intent.setAction("miui.intent.action.APP_PERM_EDITOR");
                                    editorClass = "com.miui.permcenter.permissions.AppPermissionsEditorActivity";
                                    intent.setClassName("com.miui.securitycenter", editorClass);
                                    intent.putExtra("extra_pkgname", packageName);
                                }
                            }
                        } else if (manufacturer.equalsIgnoreCase("OPPO")) {
                            intent = new Intent();
                            intent.setFlags(268435456);
                            intent.putExtra("packageName", packageName);
                            intent.setComponent(new ComponentName("com.color.safecenter",
                                    "com.color.safecenter.permission.PermissionManagerActivity"));
                        } else if (manufacturer.equalsIgnoreCase("MeiZu")) {
                            intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
                            intent.addCategory("android.intent.category.DEFAULT");
                            intent.putExtra("packageName", packageName);
                        } else if (manufacturer.equalsIgnoreCase("Sony")) {
                            intent = new Intent();
                            intent.setFlags(268435456);
                            intent.putExtra("packageName", packageName);
                            intent.setComponent(new ComponentName("com.sonymobile.cta",
                                    "com.sonymobile.cta.SomcCTAMainActivity"));
                        } else if (manufacturer.equalsIgnoreCase("LG")) {
                            intent = new Intent("android.intent.action.MAIN");
                            intent.setFlags(268435456);
                            intent.putExtra("packageName", packageName);
                            intent.setComponent(new ComponentName("com.android.settings",
                                    "com.android.settings.Settings$AccessLockSummaryActivity"));
                        } else if (!manufacturer.equalsIgnoreCase("vivo")) {
                            if (manufacturer.equalsIgnoreCase("Letv")) {
                                intent = new Intent();
                                intent.setFlags(268435456);
                                intent.putExtra("packageName", packageName);
                                intent.setComponent(new ComponentName("com.letv.android.letvsafe",
                                        "com.letv.android.letvsafe.PermissionAndApps"));
                            } else {
                                if (!manufacturer.equalsIgnoreCase("ZTE") && !manufacturer.equalsIgnoreCase("YuLong")) {
                                    manufacturer.equalsIgnoreCase("LENOVO");
                                }
                                // Manufacturers not matched above get null and use the generic
                                // page.
                                intent = null;
                            }
                        } else {
                            intent = null;
                        }
                    } else {
                        intent = null;
                    }
                } else {
                    intent = null;
                }
                int mode;
                // The fallback is the standard app details settings page for this package, passed
                // with mode 1. A vendor-specific intent is passed with mode 2, and
                // IntentLauncher.start receives that mode alongside the intent.
                if (intent == null) {
                    intent = new Intent();
                    intent.addFlags(268435456);
                    intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    mode = 1;
                } else {
                    mode = 2;
                }
                IntentLauncher.start(intent, activity, mode);
                // The prompt dialog closes after the launch request, whichever intent was chosen.
                dialog.dismiss();
                return Done.INSTANCE;
            }
            default: {
                // The default branch handles any actionId outside 0 to 28 and shares the given log
                // file under a name built from the app name. For a file named today.log, the
                // shared name is the app name followed by -log-today.log.
                DevToolsFragment fragment = (DevToolsFragment) receiver;
                File todayLogFile = (File) argument;
                fragment.shareLogFile(todayLogFile,
                        fragment.getString(R.string.app_name) + "-log-" + todayLogFile.getName(), false);
                return Done.INSTANCE;
            }
        }
    }
}
