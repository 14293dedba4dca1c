/*
 * Customises the shared practice screen for an English word lesson. bindViews and observeData
 * repaint the frame, subtitle, hint, wave view, chat input and title in a warm palette.
 * refreshSubtitle and showFinishState call their base method first and then set the subtitle or
 * title black. applyPracticeMessage reads JSON commands from the practice session: star fills a
 * five-star bar, englishword and word_image add text or picture messages to the chat, and word
 * shows the middle hint. showFinishState adds the star bar under the middle hint, onStageChanged
 * detaches it when the old state is 2, and finishing the practice opens the main screen.
 */
package com.selnetix.xiaoyu.ai;

import app.practice.upload.ColorPalette;

import navigation.MainNavigator;

import app.common.ViewUtils;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import ai.practice.view.AiPracticeBinding;
import ai.practice.view.VelroBexBinding;
import ai.practice.view.VelroBexMainBinding;
import ai.practice.view.ChatListBindings;
import ai.practice.view.ComplexFrameBinding;
import ai.practice.view.EnglishWordScoreBinding;

import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.ai.manager.VelroBexPracticeManager;
import com.selnetix.xiaoyu.ai.utils.AiPracticeBroadMessage;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexPracticeViewModel;
import com.selnetix.xiaoyu.data.EnglishWordInfo;
import com.selnetix.xiaoyu.main.MainActivity;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import lazy.LazyValue;

import app.accompany.SwitchAction;

import support.KotlinSupport;

import app.velrobex.model.ButtonState;

public final class AiEnglishWordLessonManager extends VelroBexPracticeManager<AiEnglishWordLessonViewModel> {


    /**
     * Lesson palette: backgroundColor fills the frame, hintTextColor tints tvHint and the keyboard
     * icon, and accentColor colours the wave view. idleState colours the title in observeData
     * until showFinishState turns it black.
     */
    public final int backgroundColor;
    public final int hintTextColor;
    public final int accentColor;
    public final int idleState;


    /**
     * Wrapped in a LazyValue built from a SwitchAction and read only through getStarBinding.
     */
    public final LazyValue starBinding;


    /**
     * Initializes the AiEnglishWordLessonManager, initializing element styles and the star rating binding.
     */
    public AiEnglishWordLessonManager() {
        final SwitchAction initializer;
        starBinding = new LazyValue(initializer = new SwitchAction(this, 12));
        this.backgroundColor = Color.parseColor("#FFFAEE");
        this.hintTextColor = Color.parseColor("#939599");
        this.accentColor = ColorPalette.colorCyan;
        this.idleState = ColorPalette.colorDark;
    }

    /**
     * Every star update and the finish-state placement go through here; the cast expects the
     * initializer's value to be an EnglishWordScoreBinding.
     */
    public final EnglishWordScoreBinding getStarBinding() {
        return (EnglishWordScoreBinding) this.starBinding.getValue();
    }

    /**
     * Shows the white close icon on the camera button when the camera is off.
     * @param enabled whether the camera should be shown
     */
    @Override
    public final void updateCamera(final boolean enabled, final boolean setUpManualView) {
        super.updateCamera(enabled, setUpManualView);
        // Only the off case is customised; when enabled, the camera button keeps whatever
        // background super.updateCamera left.
        if (!enabled) {
            ((VelroBexMainBinding) this.getBinding().avatarBinding).btnCamera.setBackgroundResource(R.drawable.app_ic_ai_practice_camera_close_white);
        }
    }

    /**
     * 設置字幕文本顏色。
     */
    @Override
    public final void refreshSubtitle() {
        // super runs first, so the black subtitle colour set below is the last write in this
        // method; -16777216 is opaque black, 0xFF000000.
        super.refreshSubtitle();
        ((VelroBexBinding)this.getBinding().controlBinding).tvSubtitle.setTextColor(-16777216);
        // When pausing is enabled, the pause control is hidden by clearing the style's visible
        // flag and then passing the style to applyStyle, which is where the change is applied in
        // this method.
        if (this.getViewModel().pauseEnabled) {
            this.getViewModel().pauseStyle.visible = false;
            this.applyStyle(this.getViewModel().pauseStyle);
        }
    }

    /**
     * Opens the main page.
     * @param sceneId 練習場景識別碼
     * @param recordId 紀錄識別碼
     */
    @Override
    public final void onPracticeFinished(final String sceneId, final String recordId, final boolean isFlipCardInline) {
        KotlinSupport.checkNotNullParameter(sceneId, "sceneId");
        KotlinSupport.checkNotNullParameter(recordId, "recordId");
        final int defaultTab = MainActivity.DEFAULT_TAB;
        // Both ids are only null-checked; whatever the scene or record, the method opens the main
        // screen with 1 as the argument.
        MainNavigator.openMain(this.getProvider().activity, 1);
    }

    /**
     * Dims the record switch icon when the state is enabled but not selected.
     * @param state latest button state
     */
    @Override
    public final void updateChatVisibility(final ButtonState state) {
        KotlinSupport.checkNotNullParameter(state, "state");
        super.updateChatVisibility(state);
        // Only the visible-but-unselected case swaps in the alpha variant of the record switch
        // icon; other combinations keep the icon super chose.
        if (state.visible && !state.selected) {
            ((VelroBexBinding)this.getBinding().controlBinding).ivRecordSwitch.setImageResource(R.drawable.app_ic_ai_chat_record_switch_alpah);
        }
    }

    /**
     * @param extras The JSON object containing payload data from the chat or AI system.
     */
    @Override
    public final boolean applyPracticeMessage(final JSONObject extras) throws JSONException {
        // super runs on every message, and its result is returned only when none of the four keys
        // below is present. The keys are checked in the order star, englishword, word_image, word,
        // and the first match returns true, so a message carrying several of them has only the
        // first applied.
        final boolean handled = super.applyPracticeMessage(extras);
        if (extras.has("star")) {
            // optInt yields 0 when the value is missing or not numeric. Star k turns yellow when
            // the value is above k-1, so the yellow count is the value clamped to 0..5: star=3
            // gives stars 1-3 yellow and 4-5 gray, star=7 gives all five yellow, and star=-1 gives
            // all gray.
            final int optInt = extras.optInt("star");
            this.getStarBinding().star1.setImageResource(optInt > 0 ? R.mipmap.app_ic_star_yellow : R.mipmap.app_ic_star_gray);
            this.getStarBinding().star2.setImageResource(optInt > 1 ? R.mipmap.app_ic_star_yellow : R.mipmap.app_ic_star_gray);
            AppCompatImageView d;
            int starRes;
            if (optInt > 2) {
                d = this.getStarBinding().star3;
                starRes = R.mipmap.app_ic_star_yellow;
            }
            else {
                d = this.getStarBinding().star3;
                starRes = R.mipmap.app_ic_star_gray;
            }
            d.setImageResource(starRes);
            AppCompatImageView e;
            int starRes1;
            if (optInt > 3) {
                e = this.getStarBinding().star4;
                starRes1 = R.mipmap.app_ic_star_yellow;
            }
            else {
                e = this.getStarBinding().star4;
                starRes1 = R.mipmap.app_ic_star_gray;
            }
            e.setImageResource(starRes1);
            AppCompatImageView f;
            int starRes2;
            if (optInt > 4) {
                f = this.getStarBinding().star5;
                starRes2 = R.mipmap.app_ic_star_yellow;
            }
            else {
                f = this.getStarBinding().star5;
                starRes2 = R.mipmap.app_ic_star_gray;
            }
            f.setImageResource(starRes2);
            // Marks the message as consumed, ignoring whatever super returned.
            return true;
        }
        if (extras.has("englishword")) {
            final String optString = extras.optString("englishword");
            KotlinSupport.checkNotNull(optString);
            // An empty word is still consumed, returning true, but adds nothing to the chat.
            if (optString.length() > 0) {
                this.addMessage(new AiPracticeBroadMessage(3, optString, null, 0, 0, null, null, 124, null));
            }
            return true;
        }
        if (extras.has("word_image")) {
            final String optString2 = extras.optString("word_image");
            KotlinSupport.checkNotNull(optString2);
            if (optString2.length() > 0) {
                final VelroBexPracticeViewModel viewModel = this.getViewModel();
                String pic = null;
                AiEnglishWordLessonViewModel lessonViewModel;
                // The image lookup needs the lesson view model's wordInfoMap; with any other view
                // model type, pic stays null and no image is added.
                if (viewModel instanceof AiEnglishWordLessonViewModel) {
                    lessonViewModel = (AiEnglishWordLessonViewModel)viewModel;
                }
                else {
                    lessonViewModel = null;
                }
                if (lessonViewModel != null) {
                    final HashMap wordInfoMap = lessonViewModel.wordInfoMap;
                    if (wordInfoMap != null) {
                        // The word_image value is the key into wordInfoMap, so a word missing from
                        // the map, or an entry without a picture, yields no image.
                        final EnglishWordInfo info = (EnglishWordInfo)wordInfoMap.get(optString2);
                        if (info != null) {
                            pic = info.getPic();
                        }
                    }
                }
                // Both a null and an empty pic skip the image message, but the command still
                // returns true below.
                if (pic != null && pic.length() > 0) {
                    this.addMessage(new AiPracticeBroadMessage(2, null, null, 0, 0, pic, null, 94, null));
                }
            }
            return true;
        }
        if (extras.has("word")) {
            final String optString3 = extras.optString("word");
            KotlinSupport.checkNotNull(optString3);
            if (optString3.length() > 0) {
                // Writes into the middle hint TextView that bindViews placed in layoutMiddleHint,
                // then shows the hint.
                this.getMiddleHintText().setText((CharSequence)optString3);
                this.showMiddleHint(true);
            }
            return true;
        }
        return handled;
    }

    /**
     * Commands carrying "turnto" or "star" are handled by this manager.
     */
    @Override
    public final boolean isTurnTo(final JSONObject extras) {
        // Only "turnto" and "star" are claimed here; "englishword", "word_image" and "word"
        // commands still reach applyPracticeMessage but are not intercepted.
        return extras.has("turnto") || extras.has("star");
    }

    /**
     * Removes the star rating view when the first code is 2.
     */
    @Override
    public final void onStageChanged(final int oldState, final int newState) {
        super.onStageChanged(oldState, newState);
        // Removes the star bar when leaving stage 2; it is re-added by showFinishState.
        if (oldState == 2) {
            ((VelroBexBinding)this.getBinding().controlBinding).root.removeView(this.getStarBinding().root);
        }
    }

    /**
     * Applies warm color palette for English word lessons.
     * @param binding binding set for the current screen
     */
    @Override
    public final void bindViews(final AiPracticeBinding binding) {
        // super binds the shared views first; everything below overrides their colours and
        // backgrounds with the lesson palette.
        super.bindViews(binding);
        final AiPracticeBinding aiPracticeBinding = binding;
        ((ComplexFrameBinding)aiPracticeBinding.frame).getRoot().setBackgroundColor(this.backgroundColor);
        final VelroBexBinding velroBexBinding = (VelroBexBinding)aiPracticeBinding.controlBinding;
        // Opaque black, the same colour refreshSubtitle reapplies after each refresh.
        velroBexBinding.tvSubtitle.setTextColor(-16777216);
        velroBexBinding.tvHint.setTextColor(this.hintTextColor);
        final FrameLayout layoutMiddleHint = velroBexBinding.layoutMiddleHint;
        KotlinSupport.checkNotNullExpressionValue(layoutMiddleHint, "layoutMiddleHint");
        // Attaches the middle hint TextView that the word command later fills.
        ViewUtils.addChild(layoutMiddleHint, this.getMiddleHintText(), null);
        velroBexBinding.waveView.setColor(this.accentColor);
        ChatListBindings chatList = (ChatListBindings)aiPracticeBinding.chatList;
        chatList.layoutBottom.setBackgroundResource(com.selnetix.xiaoyu.res.R.drawable.rect_fffaee_transparent);
        chatList.inputBackground.setBackgroundResource(com.selnetix.xiaoyu.res.R.drawable.rect_ffffff_r24);
        // The keyboard icon is tinted with the hint grey so it matches tvHint.
        chatList.ivKeyboard.setImageTintList(ColorStateList.valueOf(hintTextColor));
        chatList.btnVoice.setBackgroundResource(com.selnetix.xiaoyu.res.R.drawable.rect_ffffff_r24);
    }

    /**
     * Applies the lesson's title state color.
     */
    @Override
    public final void observeData() {
        // The title starts in the idleState colour; showFinishState later switches it to black.
        super.observeData();
        ((VelroBexBinding) this.getBinding().controlBinding).tvTitle.setTextColor(this.idleState);
    }

    /**
     * Places the star rating bar below the middle hint.
     * @param oldState previous state code
     * @param newState new state code
     */
    @Override
    public final void showFinishState(final int oldState, final int newState) {
        super.showFinishState(oldState, newState);
        final VelroBexBinding velroBexBinding = (VelroBexBinding)this.getBinding().controlBinding;
        velroBexBinding.tvTitle.setTextColor(-16777216);
        // Zero width and height mean match-constraint in ConstraintLayout. The bar spans the
        // middle hint's start to end horizontally and fills the space from the hint's bottom to
        // the parent's bottom (0 is the parent id) vertically.
        final ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(0, 0);
        final int layout_middle_hint = R.id.layout_middle_hint;
        layoutParams.startToStart = layout_middle_hint;
        layoutParams.endToEnd = layout_middle_hint;
        layoutParams.topToBottom = layout_middle_hint;
        layoutParams.bottomToBottom = 0;
        final ConstraintLayout root = ((VelroBexBinding) this.getBinding().controlBinding).root;
        KotlinSupport.checkNotNullExpressionValue(root, "getRoot(...)");
        final ConstraintLayout starRoot = this.getStarBinding().root;
        KotlinSupport.checkNotNullExpressionValue(starRoot, "getRoot(...)");
        // Shows the middle hint the bar spans: setMirrorLayout hides it outside the mirror layout.
        this.showMiddleHint(true);
        // The bar is attached to the control root on each call; the star images inside it are set
        // separately by star messages in applyPracticeMessage.
        ViewUtils.addChild(root, starRoot, layoutParams);
    }
}
