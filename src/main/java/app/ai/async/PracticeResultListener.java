/*
 * Handles fragment results for the free-chat practice manager. Type 0 reacts to a chosen home
 * function item, and any other type reacts to a practice-start dialog. A chosen item restarts
 * practice in place when its scene's practice type accepts the built request; otherwise the item
 * goes to the function click handler and the manager finishes. The dialog branch records whether
 * the dialog is showing. When the dialog returns no request it falls back to a give-up reply;
 * otherwise it launches the returned request in a new activity.
 */
package app.ai.async;

import app.practice.PracticeType;
import app.practice.PracticeTypes;
import app.practice.HomeFunctionClickHandler;
import app.practice.ChatMathSourcePractice;
import app.velrobex.model.AiPracticeStateHolder;
import collections.CollectionUtils;
import app.media.AnalyticsHelper;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentResultListener;

import com.selnetix.xiaoyu.ai.AiFreeChatPracticeManager;
import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexPracticeViewModel;
import com.selnetix.xiaoyu.data.AiPracticeStageConfig;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.main.HomeFunctionItem;
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity;

import java.util.List;

public final class PracticeResultListener implements FragmentResultListener {
   public final int type;
   public final AiFreeChatPracticeManager manager;

   public PracticeResultListener(AiFreeChatPracticeManager manager, int type) {
      this.type = type;
      this.manager = manager;
   }

   @Override
   public final void onFragmentResult(String requestKey, Bundle bundle) {
      AiFreeChatPracticeManager manager = this.manager;
      switch(this.type) {
      case 0:
         // Nothing happens unless the result flags a selection and carries an item.
         if (bundle.getBoolean("PARAMS_BOOLEAN")) {
            HomeFunctionItem item = (HomeFunctionItem)bundle.getParcelable("PARAMS_DATA");
            if (item != null) {
               manager.getViewModel().reset();
               manager.getViewModel().pause(false);
               // Each selection gets a fresh practice id, and only the scene id and title are
               // filled from the item.
               String practiceId = AiPracticeStateHolder.newUuid();
               String sceneId = item.sceneId;
               String title = item.title;
               AiPracticeStartReq req = new AiPracticeStartReq(sceneId, practiceId, null, null, null, null, null, null, null,
                     null, null, null, null, null, null, title, null, null, null, null, null, null, null, null,
                     16744444, null);
               PracticeType practiceType = PracticeTypes.findByKey(item.sceneId);
               // An unknown scene id (null type) or a type that rejects the request takes the else
               // branch, which opens the function through the click handler and closes this
               // manager.
               if (practiceType != null && practiceType.matchesRequest(req)) {
                  manager.chatCallback.update(req);
                  manager.startNewPractice(req, null);
               } else {
                  manager.getViewModel().reset();
                  ((HomeFunctionClickHandler)manager.chatHelper.getValue()).openFunction(item);
                  manager.finish();
               }
            }
         }
         return;
      default:
         // A showing flag only marks the dialog as open; the request is read only when that flag
         // is false.
         if (bundle.getBoolean("PARAMS_SHOWING")) {
            manager.getViewModel().setDialogShowing(true);
         } else {
            AiPracticeStartReq req = (AiPracticeStartReq)bundle.getParcelable("PARAMS_DATA");
            // A missing request means the dialog closed without one, so waiting is cleared and the
            // state falls back.
            if (req == null) {
               VelroBexPracticeViewModel model = manager.getViewModel();
               model.waiting = false;
               // Chat-math scenes switch state directly; other scenes first send the current
               // stage's give-up greeting.
               if (ChatMathSourcePractice.CHAT_MATH.matchesId(model.startRsp.getScene_id())) {
                  model.changeState(31);
               } else {
                  List<AiPracticeStageConfig> stages = model.startRsp.getStages();
                  String giveUpGreeting;
                  if (stages != null) {
                     // The greeting stays null when there are no stages or no stage config for the
                     // current index.
                     AiPracticeStageConfig stageConfig = (AiPracticeStageConfig)CollectionUtils.getOrNull(model.stageIndex.get(), stages);
                     if (stageConfig != null) {
                        giveUpGreeting = stageConfig.getGive_up_greeting();
                     } else {
                        giveUpGreeting = null;
                     }
                  } else {
                     giveUpGreeting = null;
                  }

                  model.sendText(giveUpGreeting, 6, null);
                  model.changeState(21);
               }
            } else {
               // A returned request is launched in AutoConfirmPracticeActivity; analytics are
               // tracked only when the host is an VelroBexContainerActivity.
               manager.chatCallback.update(req);
               AppCompatActivity activity = manager.getProvider().activity;
               Intent intent = new Intent(activity, AutoConfirmPracticeActivity.class);
               intent.putExtra("PARAMS_DATA", req);
               activity.startActivity(intent);
               if (activity instanceof VelroBexContainerActivity) {
                  AnalyticsHelper.track(activity, 3);
               }
            }
         }
      }

   }
}
