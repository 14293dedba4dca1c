/*
 * Runs one of four deferred actions selected by kind, with its five generic slots cast to
 * different types in each branch. Kind 0 opens DictationReviseActivity for a dictation record.
 * Kind 1 and the default branch build an AiPracticeStartReq, post it under "PARAMS_RESULT" through
 * FragmentResultBus and dismiss the bottom sheet that sent it. Kind 2 handles a tap on a
 * notification row, marking it read when due and routing to its jump target. Callers must fill the
 * slots with the types the chosen branch casts to, or a() throws ClassCastException.
 */
package com.selnetix.xiaoyu.dictation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import app.dialog.BindingViewHolder;
import app.common.AppUtils;
import events.FragmentResultBus;
import app.notification.NotificationListAdapter;
import app.notification.NotificationUnreadRefresh;
import app.practice.MathAppliedProblemPracticeType;
import ai.practice.ProblemCheckFragment;
import app.practice.result.DictationResultFragment;
import app.velrobex.model.AiPracticeStateHolder;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonElement;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.data.JumpTarget;
import com.selnetix.xiaoyu.data.JumpTargetParam;
import com.selnetix.xiaoyu.data.NotificationListItem;
import com.selnetix.xiaoyu.notification.NotificationActivity;

import java.util.List;

import org.json.JSONObject;

public final class DictationReviseAction implements B5.a_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * General constructor; what each slot holds depends on kind, as the casts in a() show.
     */
    public DictationReviseAction(Object first, Object second, Object third, Object fourth, Object fifth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    @Override
    public final Object a() {
        r5.l_2 unit = r5.l_2.a;
        int kind = this.kind;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 0:
                Fragment fragment = (DictationReviseDialogFragment) first;
                String recordId = (String) second;
                String sceneId = (String) third;
                List wrongWords = (List) fourth;
                List correctWords = (List) fifth;
                w1.a_2.o(fragment, "this$0");
                w1.a_2.o(recordId, "$recordId");
                w1.a_2.o(sceneId, "$sceneId");
                w1.a_2.o(wrongWords, "$wrongWords");
                Context requireContext = fragment.requireContext();
                w1.a_2.n(requireContext, "requireContext(...)");
                // The activity receives the record id and both word lists together in one
                // ReqParams under "PARAMS_DATA", with the scene id as a separate "PARAMS_SCENE"
                // extra.
                Intent intent = new Intent(requireContext, DictationReviseActivity.class);
                intent.putExtra("PARAMS_DATA", new DictationReviseActivity.ReqParams(recordId, wrongWords, correctWords));
                intent.putExtra("PARAMS_SCENE", sceneId);
                requireContext.startActivity(intent);
                return unit;
            case 1:
                BottomSheetDialogFragment checkFragment = (ProblemCheckFragment) first;
                C5.o_2 titleRef = (C5.o_2) fourth;
                String checkContent = (String) second;
                String checkSource = (String) third;
                String checkExtra = (String) fifth;
                w1.a_2.o(checkFragment, "this$0");
                w1.a_2.o(titleRef, "$title");
                Bundle bundle = new Bundle();
                // The request carries the applied-math practice key, a fresh id from
                // AiPracticeStateHolder.newUuid, the title held in titleRef.a, and the content,
                // source and extra strings in their positions; the trailing integer is passed as
                // given along with the unfilled nulls.
                bundle.putParcelable("PARAMS_DATA",
                        new AiPracticeStartReq(MathAppliedProblemPracticeType.INSTANCE.key, AiPracticeStateHolder.newUuid(), null, null, null, null, null, null, null,
                        null, (String) titleRef.a, null, null, null, checkContent, null, null, null, checkSource, null, null, null, null, checkExtra,
                        8109052, null));
                FragmentResultBus.send(bundle, checkFragment, "PARAMS_RESULT");
                // Dismissal comes after the send and allows state loss, so it does not throw if
                // the fragment's state has already been saved.
                checkFragment.dismissAllowingStateLoss();
                return unit;
            case 2:
                NotificationListItem notificationListItem = (NotificationListItem) first;
                NotificationActivity notificationActivity = (NotificationActivity) second;
                NotificationListAdapter notificationAdapter = (NotificationListAdapter) third;
                BindingViewHolder bindingViewHolder = (BindingViewHolder) fourth;
                JumpTarget jumpTarget = (JumpTarget) fifth;
                w1.a_2.o(notificationListItem, "$itemData");
                w1.a_2.o(notificationActivity, "this$0");
                w1.a_2.o(notificationAdapter, "this$1");
                w1.a_2.o(bindingViewHolder, "$holder");
                boolean hasRead = notificationListItem.getHas_read();
                boolean markRead = true;
                // Only an unread item created after the activity's lastClickTime gets marked. For
                // example, created_ts 200 with lastClickTime 150 marks it, while created_ts 150 or
                // an item already read leaves markRead false.
                if (hasRead || notificationListItem.getCreated_ts() <= notificationActivity.lastClickTime) {
                    markRead = false;
                }
                if (markRead) {
                    notificationListItem.setHas_read(true);
                    // Redraws only this row, at the holder's current adapter position.
                    notificationAdapter.notifyItemChanged(bindingViewHolder.getBindingAdapterPosition());
                    String msg_id = notificationListItem.getMsg_id();
                    // NotificationUnreadRefresh is handed to w1.a_2.K only when msg_id is
                    // non-empty; the local read flag and the redraw happen regardless.
                    if (msg_id != null && msg_id.length() != 0) {
                        w1.a_2.K(com.melveren.org.chromium.base.i_2.u(notificationActivity), null, null, new NotificationUnreadRefresh(msg_id, null), 3);
                    }
                }
                String page = null;
                JSONObject paramJson = null;
                // Without a jump target the tap only shows the "已读" message, and only when this
                // tap did the marking.
                if (jumpTarget == null) {
                    if (markRead) {
                        AppUtils.showMessage("已读");
                    }
                } else {
                    JsonElement param = jumpTarget.getParam();
                    // A "jump" target's param is parsed through AppUtils.getCache().fromJson into
                    // JumpTargetParam, which supplies both the page name and its JSON params; a
                    // null parse leaves both null.
                    if (J5.j_2.b0("jump", jumpTarget.getJump_target())) {
                        JumpTargetParam jumpTargetParam = (JumpTargetParam) AppUtils.getCache().fromJson(param, JumpTargetParam.class);
                        String android_page = jumpTargetParam != null ? jumpTargetParam.getAndroid_page() : null;
                        paramJson = jumpTargetParam != null ? jumpTargetParam.getParamJson() : null;
                        page = android_page;
                    } else {
                        String jump_target = jumpTarget.getJump_target();
                        // Other targets are routed only when J5.j_2.Y matches them with "web". The
                        // param is re-serialized and parsed into a JSONObject, and a parse failure
                        // is swallowed, leaving paramJson null so no event is sent.
                        if (jump_target != null && J5.j_2.Y(jump_target, "web", false)) {
                            try {
                                paramJson = new JSONObject(AppUtils.getCache().toJson(param));
                            } catch (Exception unused) {
                            }
                            page = "web";
                        }
                    }
                    // sendEvent runs only when the page is non-empty and the params are non-null.
                    // The unsupported-page message appears only when it returns false, so a
                    // missing page or missing params end silently.
                    if (page == null || page.length() == 0 || paramJson == null || AppUtils.sendEvent(notificationActivity, page, paramJson)) {
                    } else {
                        AppUtils.showMessage("暂不支持此页面，请升级版本");
                    }
                }
                return unit;
            default:
                // Default branch: like kind 1, but the practice type comes from the caller, no
                // extra string is set and a different trailing integer is passed.
                BottomSheetDialogFragment resultFragment = (DictationResultFragment) first;
                String practiceType = (String) second;
                String resultTitle = (String) third;
                String resultContent = (String) fourth;
                String resultSource = (String) fifth;
                w1.a_2.o(resultFragment, "this$0");
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable("PARAMS_DATA",
                        new AiPracticeStartReq(practiceType, AiPracticeStateHolder.newUuid(), null, null, null, null, null, null, null, null, resultTitle,
                        null, null, null, resultContent, null, null, null, resultSource, null, null, null, null, null, 16497660, null));
                FragmentResultBus.send(bundle2, resultFragment, "PARAMS_RESULT");
                resultFragment.dismissAllowingStateLoss();
                return unit;
        }
    }

    /**
     * Kind-1 constructor: takes the slots typed for the ProblemCheckFragment branch, with the
     * title holder in the fourth slot.
     */
    public DictationReviseAction(ProblemCheckFragment first, C5.o_2 fourth, String second, String third, String fifth) {
        this.kind = 1;
        this.first = first;
        this.fourth = fourth;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
    }
}
