/*
 * Manager for the free-chat practice, acting on JSON messages and status events from the session.
 * A "scene" message opens a jump-confirm dialog for a known practice, a "question" opens a math
 * input dialog, and a "composition" opens a typing dialog; any other message goes to the base
 * class. Status event type 12 builds a start request for a follow-up practice chosen by the
 * current scene, tags it with the start response's event data and opens that practice's activity.
 * observeData hooks up the click handler and the fragment-result listeners, so results reach this
 * manager only after it has run.
 */
package com.selnetix.xiaoyu.ai;

import app.practice.ChatMathSourcePractice;
import app.practice.ChatWritingSourcePractice;
import app.practice.FreeChatPractice;
import app.practice.HomeFunctionClickHandler;
import app.practice.PicturePractice;
import app.practice.PracticeType;
import app.practice.PracticeTypes;
import app.practice.PictureTalkPractice;

import app.common.AppUtils;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;

import com.selnetix.xiaoyu.ai.manager.VelroBexPracticeManager;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.dictation.SwitchCallback;
import com.selnetix.xiaoyu.main.HomeFunctionItem;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import lazy.LazyValue;

import app.ai.async.PracticeViewFactory;
import app.ai.async.PracticeResultListener;

import runtime.KotlinUtils;

import app.practice.dialog.AiPracticeJumpConfirmDialogFragment;
import app.practice.dialog.PracticeStartDialogFragment;

import ai.practice.MathInputDialogFragment;

import app.velrobex.model.VelroBexStatusEvent;

public final class AiFreeChatPracticeManager extends VelroBexPracticeManager<AiFreeChatPracticeViewModel> {

    /**
     * Built lazily by PracticeViewFactory on first getValue; observeData casts it to
     * HomeFunctionClickHandler and gives it chatCallback as its practice listener.
     */
    public final LazyValue chatHelper = new LazyValue(new PracticeViewFactory(this, 0));
    /**
     * Built lazily on first use; applyPracticeMessage reads it as a List of HomeFunctionItem when
     * a scene message carries neither title nor detail.
     */
    public final LazyValue functionItems = new LazyValue(new PracticeViewFactory(this, 1));

    public final SwitchCallback chatCallback = new SwitchCallback(this, 1);

    /**
     * 跳转确认弹窗
     */
    public AiPracticeJumpConfirmDialogFragment jumpConfirmDialog;

    /**
     * The finish button's step: closes the session without opening its report, whatever the scene,
     * record or task state.
     */
    @Override
    public final void onPracticeFinished(@NonNull String sceneId, @NonNull String recordId, boolean hasTaskStarted) {
        finish();
    }

    /**
     * Keys are checked in the order scene, question, composition, so a message with several keys
     * is handled only by the first. True means handled or deliberately ignored; false means a
     * recognised key whose data could not be used.
     */
    @Override
    public final boolean applyPracticeMessage(@NonNull JSONObject data) throws JSONException {
        if (data.has("scene")) {
            final String jTag = data.optString("scene");
            final PracticeType practice = PracticeTypes.findByKey(jTag);
            if (practice == null) return true; // tips: 不处理
            final String version = data.optString("version");
            // A positive result from AppUtils.compareVersion for the message's version skips the
            // scene but still counts as handled.
            if (AppUtils.compareVersion(version) > 0) return true; // tips: 不处理
            final String title = data.optString("title");
            final String detail = data.optString("detail");
            final String sceneId = practice.key;
            HomeFunctionItem item = null;
            // If both title and detail are empty, the item comes from the home list. If either is
            // present, a new item is built from the given text and the practice key.
            if ((title == null || title.isEmpty()) && (detail == null || detail.isEmpty())) {
                // 未给出标题和描述时，从首页功能列表中查找
                for (HomeFunctionItem it : (List<HomeFunctionItem>) functionItems.getValue()) {
                    if (KotlinUtils.areEqual(it.sceneId, sceneId)) {
                        item = it;
                        break;
                    }
                }
            } else {
                item = new HomeFunctionItem(title, detail, sceneId, null, null, null, null, null, null, 504);
            }
            // A scene that is not found in the home list, with no title or detail to build from,
            // is the only scene case that returns false.
            if (item == null) return false;
            // Dismissing the old dialog first keeps a single confirm dialog on screen. The
            // state-loss variant does not throw if the activity's state is already saved.
            if (jumpConfirmDialog != null) {
                jumpConfirmDialog.dismissAllowingStateLoss();
            }
            jumpConfirmDialog = new AiPracticeJumpConfirmDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelable("PARAMS_DATA", item);
            jumpConfirmDialog.setArguments(bundle);
            jumpConfirmDialog.show(getFragmentManager(), "AiPracticeJumpConfirmDialogFragment");
            return true;
        }
        if (data.has("question")) {
            final String question = data.optString("question");
            // An empty question is not handled and returns false. A composition, by contrast, is
            // passed on even when empty.
            if (!(question.length() > 0)) return false;
            final FragmentManager fm = getFragmentManager();
            // The dialog is given the current record id and the fixed scene
            // once_math_problem_answer, so the answer is tied to this session's record.
            final String record_id = getStartRsp().getRecord_id();
            final MathInputDialogFragment practiceDialog = new MathInputDialogFragment();
            final Bundle arguments = new Bundle();
            arguments.putString("PARAMS_MESSAGE", question);
            arguments.putString("PARAMS_RECORD", record_id);
            arguments.putString("PARAMS_SCENE", "once_math_problem_answer");
            practiceDialog.setArguments(arguments);
            practiceDialog.show(fm, "MathProblemEditDialogFragment");
            // Marks the talk model as waiting while the dialog is open, as the drawing flow does
            // with the same call.
            getTalkViewModel().onRecordingChanged(true);
            return true;
        }
        if (data.has("composition")) {
            final String composition = data.optString("composition");
            final FragmentManager fm = getFragmentManager();
            PracticeStartDialogFragment.COMPANION.showTypeDialog(fm, composition);
            getTalkViewModel().onRecordingChanged(true);
            return true;
        }
        // Messages with none of the three keys are left to the base manager.
        return super.applyPracticeMessage(data);
    }

    @Override
    public final void onEvent(@NonNull VelroBexStatusEvent event) {
        // The scene maps to the next practice: writing goes to picture talk, math goes to
        // ai_math_applied_problem4, and free chat goes to picture recognition.
        if (event.type == 12) {
            final String scene_id = getStartRsp().getScene_id();
            final boolean isWriting = ChatWritingSourcePractice.CHAT_WRITING.matchesId(scene_id);

            AiPracticeStartReq startReq = null;

            if (isWriting) {
                startReq = new AiPracticeStartReq(PictureTalkPractice.PICTURE_TALK.key,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, 16777214, null);
            } else if (ChatMathSourcePractice.CHAT_MATH.matchesId(scene_id)) {
                startReq = new AiPracticeStartReq("ai_math_applied_problem4",
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, 16777214, null);
            } else if (FreeChatPractice.INSTANCE.matchesId(scene_id)) {
                startReq = new AiPracticeStartReq(PicturePractice.PICTURE_RECOGNITION.key,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null,
                        null, null, null, 16777214, null);
            }

            // An unmatched scene returns here, before super.onEvent, so the base class never sees
            // this type-12 event.
            if (startReq == null) return;
            // When extra_param is null, both the event id and the event type are left null.
            startReq.setEvent_id(getStartRsp().getExtra_param() != null ? getStartRsp().getExtra_param().getEvent_id() : null);
            startReq.setEvent_type(getStartRsp().getExtra_param() != null ? getStartRsp().getExtra_param().getEvent_type() : null);
            startReq.setCreate_type("TYPE_FROM_CHAT");

            // If no practice type matches the request's scene, or it yields no intent, nothing is
            // launched, but the event still reaches the base class below.
            final PracticeType practiceType = PracticeTypes.findByKey(startReq.getScene_id());
            final Intent intent = practiceType != null ? practiceType.createIntent(getProvider().activity, startReq) : null;
            if (intent != null) {
                // The player is muted and the talk model paused before startActivity, so this
                // session's audio does not keep playing under the new screen.
                getOrCreatePlayer().setVolume(0.0f);
                getTalkViewModel().pause(false);
                getProvider().activity.startActivity(intent);
            }
        }
        // Every event, including a handled type 12, ends up here unless the unmatched-scene return
        // above was taken.
        super.onEvent(event);
    }

    @Override
    public final void observeData() {
        super.observeData();
        ((HomeFunctionClickHandler) chatHelper.getValue()).practiceListener = chatCallback;
        // Both listeners are bound to the activity's lifecycle; "REQ_CONFIRM_JUMP" and
        // "PARAMS_CALL_BACK" results go to the two PracticeResultListener variants.
        getFragmentManager().setFragmentResultListener("REQ_CONFIRM_JUMP", getProvider().activity, new PracticeResultListener(this, 0));
        getFragmentManager().setFragmentResultListener("PARAMS_CALL_BACK", getProvider().activity, new PracticeResultListener(this, 1));
    }

}
