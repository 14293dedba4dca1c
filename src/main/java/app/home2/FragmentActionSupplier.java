/*
 * Runs one of four home-screen actions, chosen by actionId, against the HomeFragment it holds
 * whenever get() is called. Ids 0 and 1 start a fixed activity from the fragment. Id 2 and every
 * other id build a practice start request for one scene and hand it to the practice type
 * registered for that scene's key. get() returns UnitValue.INSTANCE in every branch, so a caller
 * cannot tell whether anything was opened.
 */
package app.home2;

import android.content.Context;
import android.content.Intent;

import app.callback.ValueSupplier;
import app.common.AppUtils;
import app.practice.HomeworkAccompanyPractice;
import app.practice.PicturePractice;
import app.practice.PracticeType;
import app.practice.PracticeTypes;

import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.newbie.GuideVideoActivity;
import com.selnetix.xiaoyu.notification.NotificationActivity;

import lang.UnitValue;

public final class FragmentActionSupplier implements ValueSupplier {
    /**
     * Selects the branch in get(); any value other than 0, 1 or 2 takes the homework accompany
     * branch, so an id such as 5 or -1 still opens a practice.
     */
    public final int actionId;
    public final HomeFragment fragment;

    public FragmentActionSupplier(HomeFragment fragment, int actionId){
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Object get() {
        UnitValue unit = UnitValue.INSTANCE;
        Intent intent;
        Context context;
        switch (actionId) {
            case 0:
                // requireContext() throws IllegalStateException when the fragment is not attached,
                // so get() must run while the fragment is attached.
                context = this.fragment.requireContext();
                this.fragment.startActivity(new Intent(context, GuideVideoActivity.class));
                return unit;
            case 1://打开通知消息列表
                context = this.fragment.requireContext();
                this.fragment.startActivity(new Intent(context, NotificationActivity.class));
                return unit;
            case 2:
                context = fragment.requireContext();
                String pictureSceneId = PicturePractice.PICTURE_RECOGNITION.key;
                // Only the scene id and the two trailing arguments are set; every other request
                // field is left null.
                AiPracticeStartReq reqVO = new AiPracticeStartReq(pictureSceneId, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        16777214, null);
                // The type is looked up from the request's own scene id, so the lookup and the
                // request carry the same key.
                PracticeType practiceType = PracticeTypes.findByKey(reqVO.getScene_id());

                // A null intent comes either from no type being registered for the key or from
                // createIntent returning null; both cases show the message instead of starting
                // anything.
                intent = practiceType != null ? practiceType.createIntent(context, reqVO) : null;
                if (intent == null) {
                    AppUtils.showMessage("功能研发测试中，敬请期待...");
                } else {
                    context.startActivity(intent);
                }
                return unit;
            default:
                // Same flow as case 2 with the homework accompany scene key; for example, actionId
                // 7 lands here.
                context = fragment.requireContext();
                String homeworkSceneId = HomeworkAccompanyPractice.INSTANCE.key;
                AiPracticeStartReq reqVO2 = new AiPracticeStartReq(homeworkSceneId, null, null, null, null, null, null, null,
                        null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                        16777214, null);
                PracticeType practiceType2 = PracticeTypes.findByKey(reqVO2.getScene_id());

                intent = practiceType2 != null ? practiceType2.createIntent(context, reqVO2) : null;
                if (intent == null) {
                    AppUtils.showMessage("功能研发测试中，敬请期待...");
                } else {
                    context.startActivity(intent);
                }
                return unit;
        }
    }
}
