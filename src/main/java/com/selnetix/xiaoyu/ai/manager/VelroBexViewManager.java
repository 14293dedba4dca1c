/*
 * Provides the view helpers that the status layer above relies on. setSpeakingFlag guards
 * setMirrorLayout, which flips and offsets the AI bubble and thinking animation in landscape and
 * widens the spacer. Both dialog helpers reconfigure the same lazily held dialog from recordLazy:
 * showEndLearningDialog sets its own listeners and shows it, while showConfirmDialog clears them
 * and returns it unshown, so each call overwrites the previous setup. The layout config, which
 * supplies dimensions, comes lazily from functionConfigLazy. Other helpers load the AI avatar,
 * derive the face-detection frame rate and shift avatar views toward the screen centre.
 */
package com.selnetix.xiaoyu.ai.manager;

import app.velrobex.model.VelroBexStatusEvent;
import app.accompany.SwitchAction;
import anim.AnimationCallback;
import app.ui.animation.SkipButtonAnimator;
import ai.practice.view.AiPracticeBinding;
import ai.practice.view.VelroBexBinding;
import ai.practice.view.VelroBexMainBinding;
import app.common.AppUtils;
import app.common.ViewUtils;
import dialog.ConfirmDialog;
import app.common.LazyHolder;
import app.ai.talk.CancelDialogListener;
import app.ai.talk.ConfirmClickListener;
import app.ai.talk.DialogButtonListener;
import app.ai.talk.DialogCallback;
import app.ai.talk.ShowDialogListener;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.data.AiPracticeExtraParam;
import com.selnetix.xiaoyu.data.AiPracticeFaceDetection;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;

/**
 * 布局、view相关处理
 */
public abstract class VelroBexViewManager extends VelroBexRootManager {
    /**
     * Built on the first getLayoutConfig call and reused afterwards.
     */
    public final LazyHolder functionConfigLazy = new LazyHolder(new SwitchAction(this, 15));

    public VelroBexViewManager() {
    }

    /**
     * Extra left shift, in pixels, applied to the bubble content when mirrored; at a density of 2
     * it is 8px.
     */
    public final int cornerRadius = AppUtils.dpToPx(4.0F);

    /**
     * 镜像布局
     */
    public final void setMirrorLayout(boolean useMirror) {
        // The middle hint follows the mirror flag in both orientations; only the landscape layout
        // is actually mirrored.
        VelroBexBinding talkBinding = (VelroBexBinding) getBinding().controlBinding;
        talkBinding.layoutMiddleHint.setVisibility(useMirror ? View.VISIBLE : View.GONE);

        if (this.isLandscape) {
            // 朝向->镜像布局
            @NonNull VelroBexMainBinding mainBinding = (VelroBexMainBinding) this.getBinding().avatarBinding;
            if (useMirror) {
                // Measured width is 0 before the first measure pass, so an early call applies no
                // offset.
                float aiAvatarOffsetX = mainBinding.layoutAiAvatar.getMeasuredWidth();
                // The background is flipped with scaleX -1 and moved left by the avatar width. The
                // content is only moved, not flipped, so its text keeps reading forward. Example:
                // an avatar 120px wide with an 8px radius gives -120 for the background and -128
                // for the content.
                mainBinding.aiBubbleBg.setScaleX(-1f);
                mainBinding.aiBubbleBg.setTranslationX(-aiAvatarOffsetX);
                mainBinding.aiBubbleContent.setTranslationX(-aiAvatarOffsetX - cornerRadius);

                mainBinding.lavAiHandling.setScaleX(-1f);
                mainBinding.lavAiHandling.setTranslationX(-aiAvatarOffsetX);
            } else {
                mainBinding.aiBubbleBg.setScaleX(1f);
                mainBinding.aiBubbleBg.setTranslationX(0);
                mainBinding.aiBubbleContent.setTranslationX(0);

                mainBinding.lavAiHandling.setScaleX(1f);
                mainBinding.lavAiHandling.setTranslationX(0);
            }
            View layoutSpace = mainBinding.layoutSpace;
            // For example, a spaceWidth of 40 becomes 60 when mirrored; the int cast truncates
            // fractions.
            int targetWidth = useMirror
                    ? (int) (getLayoutConfig().dimens.spaceWidth * 1.5)
                    : (int) getLayoutConfig().dimens.spaceWidth;
            // requestLayout runs only on an actual width change, avoiding extra layout passes.
            if (layoutSpace.getLayoutParams().width != targetWidth) {
                layoutSpace.getLayoutParams().width = targetWidth;
                layoutSpace.requestLayout();
            }
        }
    }

    public final void setSpeakingFlag(boolean speaking) {
        // Acts only on a change, so repeated calls with the same value do not redo the mirror
        // layout.
        if (getViewModel().speakingFlag != speaking) {
            getViewModel().speakingFlag = speaking;
            setMirrorLayout(speaking);
        }
    }

    /**
     * 弹窗 -- 结束学习
     */
    public void showEndLearningDialog() {
        ConfirmDialog dialog = (ConfirmDialog) getProvider().recordLazy.getValue();
        dialog.getTitle().setText("结束本次学习");
        dialog.getTitle().setVisibility(View.VISIBLE);
        dialog.getMessage().setText("你要结束学习并放弃本次进度吗？");
        dialog.getMessage().setVisibility(View.VISIBLE);
        dialog.getConfirm().setText("继续");
        dialog.getConfirm().setVisibility(View.VISIBLE);
        // The continue and end buttons both use ConfirmClickListener, built with the dialog and
        // manager arguments in opposite order.
        ViewUtils.setClickListener(dialog.getConfirm(), new ConfirmClickListener(dialog, (VelroBexFunctionManager) this));
        dialog.getViewLine().setVisibility(View.VISIBLE);
        dialog.getCancel().setText("结束");
        dialog.getCancel().setVisibility(View.VISIBLE);
        dialog.getCancel().getPaint().setFakeBoldText(false);
        ViewUtils.setClickListener(dialog.getCancel(), new ConfirmClickListener((VelroBexFunctionManager) this, dialog));
        dialog.setOnShowListener(new ShowDialogListener((VelroBexFunctionManager) this));
        dialog.setOnCancelListener(new CancelDialogListener((VelroBexFunctionManager) this));
        // Clears the dismiss and key listeners that an earlier use of the shared dialog may have
        // left.
        dialog.setOnDismissListener(null);
        dialog.setOnKeyListener(null);
        // Unlike the finish-state dialogs, this one can be dismissed by back or an outside touch.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
    }

    @Override public void onBindingReady(@NonNull AiPracticeBinding binding) {
        // Once the binding exists, the mirror layout is applied to match the current speaking
        // flag.
        setMirrorLayout(getViewModel().speakingFlag);
    }

    public final ConfirmDialog showConfirmDialog(String title, String msg, @Nullable String cancel, @Nullable AnimationCallback cancelCallback, String confirm, DialogCallback confirmCallback) {
        ConfirmDialog dialog = (ConfirmDialog) getProvider().recordLazy.getValue();
        dialog.getTitle().setText(title);
        // title and confirm must be non-null because length() is called on them directly; msg and
        // cancel may be null.
        dialog.getTitle().setVisibility(title.length() > 0 ? View.VISIBLE : View.GONE);
        dialog.getMessage().setText(msg);
        dialog.getMessage().setVisibility(msg != null && msg.length() > 0 ? View.VISIBLE : View.GONE);
        dialog.getCancel().setText(cancel);
        dialog.getCancel().setVisibility(cancel != null && cancel.length() > 0 ? View.VISIBLE : View.GONE);
        // Click listeners are attached even to hidden buttons.
        ViewUtils.setClickListener(dialog.getCancel(), new DialogButtonListener(cancelCallback, dialog, 0));
        dialog.getConfirm().setText(confirm);
        dialog.getConfirm().setVisibility(confirm.length() > 0 ? View.VISIBLE : View.GONE);
        ViewUtils.setClickListener(dialog.getConfirm(), new DialogButtonListener(confirmCallback, dialog, 1));
        // The divider shows when at least one button is visible.
        dialog.getViewLine().setVisibility(dialog.getCancel().getVisibility() == View.VISIBLE || dialog.getConfirm().getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);
        dialog.setOnShowListener(null);
        dialog.setOnDismissListener(null);
        dialog.setOnCancelListener(null);
        dialog.setOnKeyListener(null);
        // Returned unshown, so the caller sets cancelability and calls show.
        return dialog;
    }

    public final SkipButtonAnimator getLayoutConfig() {
        return (SkipButtonAnimator) functionConfigLazy.getValue();
    }

    public float getFaceDetectionFrameRate(AiPracticeStartRsp startRsp) {
        // -1 means no face detection. An open detection with no rate defaults to 3.
        float frameRate2 = -1f;
        final AiPracticeFaceDetection faceDetection = startRsp.getFace_detection();
        if (faceDetection != null && faceDetection.is_open()) {
            final Float frameRate = faceDetection.getFrame_rate();
            frameRate2 = frameRate != null ? frameRate : 3.0f;
        }
        return frameRate2;
    }

    public final void bindAiAvatar(AppCompatImageView aiAvatarView, View avatarBgView, boolean large) {
        String aiAvatarUrl;
        // A large avatar uses half the border, for example 8 becomes 4.
        final int borderWidth = (int) (large ? getLayoutConfig().dimens.avatarBorder / 2 : getLayoutConfig().dimens.avatarBorder);
        AiPracticeExtraParam extraParam = getStartParams().getExtra_param();
        aiAvatarUrl = extraParam != null ? extraParam.getAi_avatar_url() : null;
        // A null or empty URL falls back to a built-in animated image. It is fitted with a top
        // padding of twice the border and a bottom padding of one border, for example 8 and 4.
        if (TextUtils.isEmpty(aiAvatarUrl)) {
            aiAvatarUrl = "https://cdn.example/dataupload/tool/2024-08-13/non_prod/09c576fb-a9c4-44c1-a347-cfe0bb5fd7b2/a80c3073-ca70-4084-84e5-b96c6329b3cf.gif";
            aiAvatarView.setPadding(0, 2 * borderWidth, 0, borderWidth);
            aiAvatarView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            ViewUtils.loadAnimatedImage(0, 6, aiAvatarView, aiAvatarUrl, false);
        } else {
            aiAvatarView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            aiAvatarView.setPadding(borderWidth, borderWidth, borderWidth, borderWidth);
            ViewUtils.loadImage(aiAvatarView, aiAvatarUrl);
        }
        avatarBgView.setBackgroundResource(large ? R.drawable.oval_null_border_4_ffffff : R.drawable.oval_null_border_8_ffffff);
    }

    /**
     * 落角元素向中心移动
     */
    public final void shiftViewsToCenter(boolean msg) {
        @NonNull VelroBexMainBinding mainBinding = (VelroBexMainBinding) getBinding().avatarBinding;
        // Moves the centre anchor's midpoint to the screen centre. Example: with width 1080,
        // anchor left 100 and anchor width 200, the shift is 540 - 100 - 100 = 340. Passing false
        // resets it to 0.
        final float translationX = msg
                ? getContext().getResources().getDisplayMetrics().widthPixels / 2.0f - mainBinding.viewCenterAnchor.getLeft() - mainBinding.viewCenterAnchor.getMeasuredWidth() / 2.0f
                : 0.0f;
        mainBinding.layoutAiAvatar.setTranslationX(translationX);
        mainBinding.tvAiName.setTranslationX(translationX);
        mainBinding.tvAiSubtitle.setTranslationX(translationX);
        // These translations overwrite the mirror offsets that setMirrorLayout set on the bubble
        // and animation, so whichever runs last wins.
        mainBinding.lavAiHandling.setTranslationX(translationX);
        mainBinding.aiBubbleBg.setTranslationX(translationX);
        mainBinding.aiBubbleContent.setTranslationX(translationX);
    }
}
