/*
 * Performs one of six actions for the homework-accompany screen. The action is chosen by the type
 * fixed at construction: launch the picture-recognition practice, launch the chat-math practice,
 * bump the question count on the view model's result request, show the guide, or inflate one of
 * two layout bindings. Every branch works through the shared manage object, using its context,
 * view model, binding or provider. Both launch branches build a start request keyed by a scene id,
 * notify the skill click listener, look the id up in PracticeTypes, and then either start the
 * resulting intent or show a message. The two inflating branches return their binding and the
 * others return Unit.
 */
package app.accompany;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ai.practice.view.AccompanyBottomBinding;
import ai.practice.view.VelroBexBinding;
import ai.practice.view.ConstraintLabelBinding;

import app.callback.ValueSupplier;
import app.common.AppUtils;
import app.practice.ChatMathSourcePractice;
import app.practice.PicturePractice;
import app.practice.PracticeType;
import app.practice.PracticeTypes;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.bytedance.common.wschannel.utils.ViewBindingUtils;
import com.selnetix.xiaoyu.R$id;
import com.selnetix.xiaoyu.R$layout;
import com.selnetix.xiaoyu.accompany.AiHomeworkAccompanyPracticeManage;
import com.selnetix.xiaoyu.accompany.AiHomeworkAccompanyViewModel;
import com.selnetix.xiaoyu.data.AiPracticeResultReq;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;

/**
 * Each call to get() switches on the stored type, so a given instance always repeats the same
 * action against the same manage object.
 */
public final class AccompanyViewProvider implements ValueSupplier {
    public final AiHomeworkAccompanyPracticeManage manage;
    /**
     * Branch selector for get(): 0 is picture practice, 1 is the question count, 2 is chat math, 3
     * is the guide, 4 is the description binding, and any other value is the bottom binding.
     */
    public final int type;

    public AccompanyViewProvider(AiHomeworkAccompanyPracticeManage aiHomeworkAccompanyPracticeManage, int type) {
        this.type = type;
        this.manage = aiHomeworkAccompanyPracticeManage;
    }

    @Override
    public final Object get() {
        Unit unit = Unit.INSTANCE;
        int type = this.type;
        // intent stays null unless a practice type is found, and questionCount starts at zero so
        // that a missing stored count counts as 0.
        Intent intent = null;
        int questionCount = 0;
        AiHomeworkAccompanyPracticeManage aiHomeworkAccompanyPracticeManage = this.manage;
        switch (type) {
            case 0:
                Intrinsics.checkNotNullParameter(aiHomeworkAccompanyPracticeManage, "this$0");
                PicturePractice.PICTURE_RECOGNITION.getClass();
                String str = PicturePractice.ALIAS_KEY;
                // Only the first argument, the scene id, is given a value; every other field
                // argument is passed as null.
                AiPracticeStartReq aiPracticeStartReq = new AiPracticeStartReq(str, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16777214, null);
                // The listener is told before the lookup, so it hears of the start even when no
                // activity ends up being launched.
                aiHomeworkAccompanyPracticeManage.skillClickListener.onStart(aiPracticeStartReq);
                Context context = aiHomeworkAccompanyPracticeManage.getContext();
                Intrinsics.checkNotNullParameter(context, "context");
                // The lookup uses the scene id read back from the request, which is the alias key
                // passed in above; an unknown id yields null and leads to the message branch.
                PracticeType findByKey = PracticeTypes.findByKey(aiPracticeStartReq.getScene_id());
                if (findByKey != null) {
                    intent = findByKey.createIntent(context, aiPracticeStartReq);
                }
                // Both "no practice type for this id" and "type returned no intent" end here with
                // a message instead of a launch.
                if (intent == null) {
                    AppUtils.showMessage("功能研发测试中，敬请期待...");
                } else {
                    context.startActivity(intent);
                }
                return unit;
            case 1:
                Intrinsics.checkNotNullParameter(aiHomeworkAccompanyPracticeManage, "this$0");
                AiHomeworkAccompanyViewModel aiHomeworkAccompanyViewModel = (AiHomeworkAccompanyViewModel) aiHomeworkAccompanyPracticeManage.getViewModel();
                // The count only changes while the view model reports state 31; in any other state
                // this branch does nothing.
                if (aiHomeworkAccompanyViewModel.hasState(31)) {
                    AiPracticeResultReq aiPracticeResultReq = aiHomeworkAccompanyViewModel.resultReq;
                    Integer question_count = aiPracticeResultReq.getQuestion_count();
                    if (question_count != null) {
                        questionCount = question_count.intValue();
                    }
                    // Adds one to the stored count with null counted as zero, so null becomes 1
                    // and 4 becomes 5. The request object is changed in place, so anything later
                    // reading resultReq sees the new count.
                    aiPracticeResultReq.setQuestion_count(Integer.valueOf(questionCount + 1));
                }
                return unit;
            case 2:
                Intrinsics.checkNotNullParameter(aiHomeworkAccompanyPracticeManage, "this$0");
                String str2 = ChatMathSourcePractice.CHAT_MATH.key;
                // Same flow as case 0, keyed by the chat-math key instead of the picture alias.
                AiPracticeStartReq aiPracticeStartReq2 = new AiPracticeStartReq(str2, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, 16777214, null);
                aiHomeworkAccompanyPracticeManage.skillClickListener.onStart(aiPracticeStartReq2);
                Context context2 = aiHomeworkAccompanyPracticeManage.getContext();
                Intrinsics.checkNotNullParameter(context2, "context");
                PracticeType findByKey2 = PracticeTypes.findByKey(aiPracticeStartReq2.getScene_id());
                if (findByKey2 != null) {
                    intent = findByKey2.createIntent(context2, aiPracticeStartReq2);
                }
                if (intent == null) {
                    AppUtils.showMessage("功能研发测试中，敬请期待...");
                } else {
                    context2.startActivity(intent);
                }
                return unit;
            case 3:
                Intrinsics.checkNotNullParameter(aiHomeworkAccompanyPracticeManage, "this$0");
                // The guide is shown on the provider's activity, not on the manage object's
                // context.
                AccompanyGuide.INSTANCE.show(aiHomeworkAccompanyPracticeManage.getProvider().activity);
                return unit;
            case 4:
                Intrinsics.checkNotNullParameter(aiHomeworkAccompanyPracticeManage, "this$0");
                LayoutInflater from = LayoutInflater.from(aiHomeworkAccompanyPracticeManage.getContext());
                // The control binding's root is passed as parent only for layout params; false
                // keeps the view detached so the caller decides where it goes.
                View view = from.inflate(R$layout.app_layout_homework_accompany_desc, ((VelroBexBinding) aiHomeworkAccompanyPracticeManage.getBinding().controlBinding).root, false);
                // missingId always holds the id currently being looked up, so the exception below
                // names the first required child that was not found.
                int missingId = R$id.tv_state;
                AppCompatTextView textView = (AppCompatTextView) ViewBindingUtils.findChildViewById(missingId, view);
                if (textView != null) {
                    missingId = R$id.tv_time;
                    AppCompatTextView textView2 = (AppCompatTextView) ViewBindingUtils.findChildViewById(missingId, view);
                    if (textView2 != null) {
                        return new ConstraintLabelBinding((ConstraintLayout) view, textView, textView2);
                    }
                }
                // Reached when either text view is absent; for example, if tv_state exists but
                // tv_time does not, missingId is tv_time.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            default:
                Intrinsics.checkNotNullParameter(aiHomeworkAccompanyPracticeManage, "this$0");
                LayoutInflater from2 = LayoutInflater.from(aiHomeworkAccompanyPracticeManage.getContext());
                // Same inflate-without-attach pattern as case 4, here for the bottom bar layout.
                View view2 = from2.inflate(R$layout.app_layout_homework_accompany_bottom, ((VelroBexBinding) aiHomeworkAccompanyPracticeManage.getBinding().controlBinding).root, false);
                int missingId2 = R$id.btn_camera;
                AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindingUtils.findChildViewById(missingId2, view2);
                if (appCompatImageView != null) {
                    missingId2 = R$id.btn_explain;
                    AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindingUtils.findChildViewById(missingId2, view2);
                    if (appCompatTextView != null) {
                        missingId2 = R$id.btn_question;
                        AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindingUtils.findChildViewById(missingId2, view2);
                        if (appCompatTextView2 != null) {
                            missingId2 = R$id.btn_skills;
                            AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindingUtils.findChildViewById(missingId2, view2);
                            if (appCompatImageView2 != null) {
                                // The argument order differs from the lookup order: both image
                                // buttons come first, then the explain and question texts, then
                                // the root.
                                return new AccompanyBottomBinding(appCompatImageView, appCompatImageView2, appCompatTextView, appCompatTextView2, (ConstraintLayout) view2);
                            }
                        }
                    }
                }
                // Names whichever of the four children was being searched for when its lookup
                // returned null.
                throw new NullPointerException("Missing required view with ID: ".concat(view2.getResources().getResourceName(missingId2)));
        }
    }
}
