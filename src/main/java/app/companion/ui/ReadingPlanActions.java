/*
 * Bundles several actions of the reading plan screen behind one ValueSupplier, selected by an
 * action code. Codes 0 and 1 start practice and return Unit, code 2 builds the options popup, and
 * any other code builds the card list adapter with its callbacks. Each get call does its work
 * again, so a code 2 or default supplier returns a new object every time.
 */
package app.companion.ui;

import app.practice.CompanionPlanPractice;
import app.practice.PracticeType;
import app.practice.PracticeTypes;

import android.content.Intent;

import androidx.appcompat.widget.AppCompatTextView;

import app.accompany.ActionDispatcher;
import app.common.AppUtils;
import app.common.ViewUtils;

import app.callback.ValueSupplier;

import app.dispatch.ContextHolder;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.selnetix.xiaoyu.companion.ReadingPlanActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.dictation.SwitchCallback;

public final class ReadingPlanActions implements ValueSupplier {
    public final int action;
    public final ReadingPlanActivity activity;

    public ReadingPlanActions(ReadingPlanActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        int actionId = this.action;
        Intent intent = null;
        ReadingPlanActivity activity = this.activity;
        // 0、1 为点击处理，返回 Unit；2 创建选项弹窗，其余创建列表适配器
        switch (actionId) {
            case 0:
                int requestCode = ReadingPlanActivity.requestCode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The request carries only the companion plan key as its scene id, and that scene
                // id then selects the practice type that builds the launch intent.
                AiPracticeStartReq req = new AiPracticeStartReq(CompanionPlanPractice.COMPANION_PLAN.key, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, 16777214, null);
                PracticeType practiceType = PracticeTypes.findByKey(req.getScene_id());
                if (practiceType != null) {
                    intent = practiceType.createIntent(activity, req);
                }
                // A null intent means either no practice type matched the scene id or the matched
                // type returned none; the user sees a "coming soon" message and no activity is
                // started.
                if (intent == null)
                    AppUtils.showMessage("功能研发测试中，敬请期待...");
                else
                    activity.startActivity(intent);

                return unit;
            case 1:
                int requestCode1 = ReadingPlanActivity.requestCode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.startPracticeThrottled();
                return unit;
            case 2:
                int requestCode2 = ReadingPlanActivity.requestCode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                CompanionOptionPopup popup = new CompanionOptionPopup(activity);
                AppCompatTextView btnDelete = popup.binding.primaryText;
                Intrinsics.checkNotNullExpressionValue(btnDelete, "btnDelete");
                // Only the delete button is wired here, through ActionDispatcher code 11 with the
                // popup and the activity; the restart button gets no listener in this code.
                ViewUtils.setOnClick(btnDelete,
                        new ActionDispatcher(11, popup, activity));
                return popup;
            default:
                int requestCode3 = ReadingPlanActivity.requestCode;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ReadingCompanionAdapter adapter = new ReadingCompanionAdapter(null);
                adapter.setCardOptionClick(new ContextHolder(activity, 23));
                adapter.setOnHistoryBtnClick(new SwitchCallback(activity, 4));
                return adapter;
        }
    }
}
