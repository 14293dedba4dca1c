/*
 * Turns practice-session messages and UI events into screen updates for the AI practice screen.
 * handleMessage parses each incoming JSON string and passes it to applyPracticeMessage. That
 * method either switches scene through handleTurnTo, or updates the blackboard, animation,
 * speech-recognition targets, option list and chat bubbles. A "turnto" that arrives while the
 * state is 25 is parked in pendingTurnTo and run later by updateSpeakingState. onEvent dispatches
 * numbered UI events to view-model calls, dialogs, popups and finishHost, and passes unknown types
 * to the parent class.
 */
package com.selnetix.xiaoyu.ai.manager;

import app.practice.BitmapSpan;
import app.practice.FreeChatPractice;
import app.practice.HomeworkAccompanyPractice;

import app.context.AppContextHolder;

import app.practice.upload.ColorPalette;
import app.practice.upload.ScaleAnimator;
import app.practice.upload.WordChoice;

import latex.EmptyBox;
import latex.IconInsets;
import latex.LatexEnvironment;
import latex.LatexFormula;
import latex.LatexIcon;
import latex.PositionedBox;
import latex.TeXBox;
import latex.TeXFontSettings;
import latex.TeXUtils;

import text.StringBuilderUtil;
import text.StringUtils;

import coroutines.DeferredJob;

import app.common.AppUtils;
import app.common.SoundPoolHelper;
import app.common.ViewUtils;

import format.FormatUtil;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.util.TypedValue;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import databinding.AiPracticeFrameBinding;
import ai.practice.view.VelroBexBinding;
import app.velrobex.model.ButtonState;
import ai.practice.view.ComplexFrameBinding;
import ai.practice.view.AiPracticeBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.ai.AiMathAppliedProblemManager;
import com.selnetix.xiaoyu.ai.utils.AiPracticeBroadMessage;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexPracticeViewModel;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexRecordFileViewModel;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexStateViewModel;
import com.selnetix.xiaoyu.data.AiPracticeExtraParam;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;
import com.selnetix.xiaoyu.data.AiWordExtraInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import support.KotlinSupport;

import compat.ColorHelper;

import app.practice.dialog.VelroBexPopupWindow;
import app.practice.dialog.DelayedDismissDialogCoroutine;
import app.practice.dialog.IntroVideoDialog;
import app.practice.dialog.PracticeFeedbackDialog;

import app.velrobex.model.AiPracticeStateHolder;
import app.velrobex.model.VelroBexStatusEvent;
import app.velrobex.model.ButtonState;

import app.ui.animation.SkipButtonAnimator;

import random.RandomIndexSource;

import app.crop.util.Logger2;

import com.melveren.org.chromium.base.AndroidUtils;

public abstract class VelroBexFunctionManager extends VelroBexListenerManager {
    /**
     * Holds a scene-switch message that could not run at once; it is set only by
     * applyPracticeMessage and consumed and cleared by updateSpeakingState.
     */
    public JSONObject pendingTurnTo;

    /**
     * The parent click handling runs only when the view model accepts the answer, so a rejected
     * answer leaves the option list untouched.
     */
    @Override
    public final void onItemClick(WordChoice item, int position) {
        if (getPracticeViewModel().sendAnswer(item.isCorrect)) {
            super.onItemClick(item, position);
        }
    }

    /**
     * Returns the result of applyPracticeMessage, or false when the model has ended or parsing
     * fails.
     */
    @Override
    public boolean handleMessage(String message) {
        try {
            JSONObject json = new JSONObject(message);
            // After the model has ended, every key except "turnto" is ignored, so a finished
            // session can still be moved to a new scene.
            if (!VelroBexStateViewModel.isModelEnded(getPracticeViewModel()) || isTurnTo(json)) {
                return applyPracticeMessage(json);
            }
        } catch (Exception e) {
            // Any failure, including malformed JSON or a JSONException from applyPracticeMessage,
            // is logged with the raw message and turns into a false return.
            Logger2.error(e);
            Logger2.debug(message);
        }
        return false;
    }

    @Override
    public final void updateSpeakingState(int state) {
        super.updateSpeakingState(state);
        // Any speaking state other than 1 releases a parked scene switch; it runs once and is then
        // cleared, so a later state change cannot replay it.
        if (state != 1) {
            JSONObject json = pendingTurnTo;
            if (json != null) {
                handleTurnTo(json);
                pendingTurnTo = null;
            }
        }
    }

    /**
     * Handles one message and returns true when it produced a visible effect; a "turnto" message
     * is handled alone and always returns false, and the other keys may combine in one message.
     */
    public boolean applyPracticeMessage(JSONObject json) throws JSONException {
        boolean flag = false;
        if (json.has("turnto")) {
            // When the state is not 25 the switch runs now and json is nulled, so the assignment
            // below clears any older parked switch; in state 25 the recording flag is raised and
            // the message is parked instead.
            if (getPracticeViewModel().state.get() != 25) {
                handleTurnTo(json);
                json = null;
            } else {
                getPracticeViewModel().onRecordingChanged(true);
            }

            pendingTurnTo = json;
            return false;
        } else {
            if (json.has("blackboard")) {
                String operate = StringUtils.trim(json.optString("blackboard")).toString();
                // "hide" and "show" set subtitleEnabled to true and false respectively; any other
                // value changes nothing, yet still counts as handled.
                if (KotlinSupport.areEqual("hide", operate)) {
                    if (!getPracticeViewModel().subtitleEnabled) {
                        getPracticeViewModel().subtitleEnabled = true;
                    }
                } else if (KotlinSupport.areEqual("show", operate)) {
                    if (getPracticeViewModel().subtitleEnabled) {
                        getPracticeViewModel().subtitleEnabled = false;
                    }
                }
                flag = true;
            }

            if (json.has("question_image")) {
                // The image name is matched against the start response's extra words, in the
                // current show style, to build the choice list.
                showExtraWords(StringUtils.trim(json.optString("question_image")).toString(), getPracticeViewModel().currentShowStyle);
                flag = true;
            }

            String path;
            if (json.has("animation")) {
                String anime = StringUtils.trim(json.optString("animation")).toString();
                // The previous animation is cancelled before a new one starts, even when the
                // formatted path is empty and nothing new plays.
                path = FormatUtil.formatPath("lottie/practice/", anime);
                LottieAnimationView lavAnim = (LottieAnimationView) getBinding().lavAnim;
                lavAnim.cancelAnimation();
                if (path != null && path.length() != 0) {
                    lavAnim.setVisibility(View.VISIBLE);

                    // A path starting with "http" (case-insensitive) is streamed from the URL; any
                    // other path is read as a local Lottie folder with data.json and an images
                    // subfolder.
                    if (StringUtils.startsWith(path, "http", false)) {
                        lavAnim.setAnimationFromUrl(path);
                    } else {
                        lavAnim.setAnimation(path + "/data.json");
                        lavAnim.setImageAssetsFolder(path + "/images");
                    }

                    lavAnim.playAnimation();
                }

                // The sound uses the raw animation name, not the formatted path, and plays even
                // when no animation was shown; for example "clap" plays sound/practice/clap.mp3.
                SoundPoolHelper.getInstance().playSound(getContext(), "sound/practice/" + anime + ".mp3");
                flag = true;
            }

            if (json.has("question_explain")) {
                showExtraWords(StringUtils.trim(json.optString("question_explain")).toString(), getPracticeViewModel().currentShowStyle);
                flag = true;
            }

            if (json.has("targetword")) {
                // The comma-separated list, for example "cat,dog" becoming cat and dog, is set as
                // the recognition target words; the boolean is true here and false for target
                // answers below.
                List<String> words = StringUtils.split(StringUtils.trim(json.optString("targetword")).toString(), new String[]{","});
                if (!words.isEmpty()) {
                    getPracticeViewModel().configureAsr(words, true);
                    flag = true;
                }
            }

            if (json.has("targetanswer")) {
                List<String> words = StringUtils.split(StringUtils.trim(json.optString("targetanswer")).toString(), new String[]{","});
                if (!words.isEmpty()) {
                    getPracticeViewModel().configureAsr(words, false);
                    flag = true;
                }
            }

            if (json.has("picture_url")) {
                path = StringUtils.trim(json.optString("picture_url")).toString();
                if (((CharSequence) path).length() > 0) {
                    // A non-empty picture URL becomes a type-2 broadcast message that carries only
                    // the image path.
                    addMessage(new AiPracticeBroadMessage(2, null, null, 0, 0, path, null, 94, null));
                    flag = true;
                }
            }

            if (json.has("icon")) {
                String iconName = StringUtils.trim(json.optString("icon")).toString();
                // Only the "arrowDown" icon is supported; any other icon name is ignored.
                if (KotlinSupport.areEqual(iconName, "arrowDown")) {
                    AiPracticeBroadMessage message;
                    Drawable drawable = ColorHelper.getDrawable(getContext(), R.drawable.app_ic_arrow_down_white);
                    if (drawable == null) {
                        message = null;
                    } else {
                        ViewUtils.tint(drawable, Color.WHITE);
                        ImageSpan span = new ImageSpan(drawable);
                        // The three placeholder characters are fully covered by the ImageSpan, so
                        // the tinted arrow is drawn in their place.
                        SpannableString spannable = new SpannableString("###");
                        spannable.setSpan(span, 0, spannable.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        message = new AiPracticeBroadMessage(5, spannable, null, 0, 0, null, null, 124, null);
                    }

                    if (message != null) {
                        boolean hasBgChange = false;

                        // Fade the background of earlier messages to alpha 153
                        for (AiPracticeBroadMessage m : (ArrayList<AiPracticeBroadMessage>) messages) {
                            if (m.getBgColor() != 0) {
                                // The alpha byte is compared with 153 (0x99, 60% opacity); colors
                                // already at 153 and fully transparent zero colors are left alone.
                                // For example, 0xFF3366CC becomes 0x993366CC, keeping its RGB.
                                if (((m.getBgColor() >> 24) & 255) != 153) {
                                    int c = m.getBgColor();
                                    m.setBgColor(Color.argb(153, (c
                                            >> 16) & 255, (c >> 8) & 255, c & 255));
                                    hasBgChange = true;
                                }
                            }
                        }
                        // isReady records whether any earlier bubble was faded by this arrow
                        // message.
                        isReady = hasBgChange;

                        addMessage(message);
                        flag = true;
                    }
                }
            }

            // Without a "keyword" the method returns the flag gathered from the keys above; with
            // one, a chat bubble is added.
            String content = StringUtils.trim(json.optString("keyword")).toString();
            if (((CharSequence) content).length() == 0) {
                return flag;
            } else {
                String style = StringUtils.trim(json.optString("style")).toString();
                boolean newline = json.optBoolean("newline");
                // An "onlyText" bubble is type 5 with text color -1 and no title, and this branch
                // always returns true.
                if (KotlinSupport.areEqual(style, "onlyText")) {
                    addMessage(new AiPracticeBroadMessage(5, content, null, -1, 0, null, newline, 32, null));
                    return true;
                } else {
                    String detail = StringUtils.trim(json.optString("content")).toString();
                    String score = StringUtils.trim(json.optString("score")).toString();
                    String head = StringUtils.trim(json.optString("head")).toString();
                    String mark = StringUtils.trim(json.optString("mark")).toString();
                    String color = StringUtils.trim(json.optString("color")).toString();
                    String title;
                    // When "content" is present the keyword becomes the title and content becomes
                    // the body; for example keyword "Step 1" with content "2+3=5" gives title
                    // "Step 1" and body "2+3=5". Otherwise a non-empty "head" serves as the title.
                    if (((CharSequence) detail).length() > 0) {
                        title = content;
                        content = detail;
                    } else {
                        title = head.length() > 0 ? head : null;
                    }

                    SpannableStringBuilder text;
                    int c;
                    // Formula rendering is done only when this manager is an
                    // AiMathAppliedProblemManager; every other manager shows the body as plain
                    // text with bubble type 1.
                    if (this instanceof AiMathAppliedProblemManager) {
                        Context context = this.getContext();
                        StringBuilder formulas = new StringBuilder();
                        text = new SpannableStringBuilder();
                        // count is the number of formulas rendered; nests is the bracket depth, so
                        // only the outermost pair delimits a formula.
                        int count = 0;
                        int nests = 0;
                        int i = 0;
                        // Formulas are written in [ ] or \( \); each one is rendered to an image span
                        while (i < content.length()) {
                            c = content.charAt(i);
                            // A backslash followed by '(' (40) or ')' (41) is read as '[' (91) or
                            // ']' (93), and the index skips the second character. For example
                            // "\(x\)" is parsed the same as "[x]".
                            if (c == 92 && i < content.length() - 1) {
                                char next = content.charAt(i + 1);
                                if (next == 40) {
                                    i += 1;
                                    c = 91;
                                } else if (next == 41) {
                                    i += 1;
                                    c = 93;
                                }
                            }

                            if (91 == c) {
                                // The outermost '[' starts a fresh formula buffer and is not
                                // stored; nested '[' characters stay part of the formula text.
                                if (nests == 0) {
                                    StringBuilderUtil.clear(formulas);
                                } else {
                                    formulas.append((char) c);
                                }

                                nests++;
                            } else if (93 == c) {
                                // A ']' at depth zero has no match and is kept as ordinary text.
                                if (nests > 0) {
                                    nests--;
                                    // Closing the outermost bracket renders the buffer; an empty
                                    // pair "[]" is written back literally and does not add to
                                    // count.
                                    if (nests == 0) {
                                        if (formulas.length() > 0) {
                                            LatexFormula formula = LatexFormula.parse(formulas.toString());
                                            float textSize = 22.0F;
                                            // The formula size is 22 sp divided by the LaTeX point
                                            // scale, converted to pixels with unit 2
                                            // (COMPLEX_UNIT_SP) on the current display metrics.
                                            textSize = TypedValue.applyDimension(2, textSize / LatexFormula.pointScale, AppContextHolder.context.getResources().getDisplayMetrics());
                                            TeXFontSettings ts = new TeXFontSettings(textSize);
                                            LatexEnvironment env = new LatexEnvironment(0, ts);
                                            // The environment unit is set from
                                            // TeXUtils.getMetrics(9, env) scaled by 22; a formula
                                            // with no root renders as an empty zero-size box.
                                            env.unitSize = TeXUtils.getMetrics(9, env) * 22.0F;
                                            TeXBox box = formula.root == null ? new EmptyBox(0.0F, 0.0F, 0.0F, 0.0F) : formula.root.createBox(env);
                                            PositionedBox positioned = new PositionedBox(box, box.width, 0);
                                            LatexIcon icon = new LatexIcon(positioned, textSize, true);
                                            IconInsets insets = new IconInsets(5, 5);
                                            icon.insets = insets;
                                            float scale = icon.size;
                                            // The padding is 18% of the icon size, truncated; the
                                            // top and right insets get it, and the left and bottom
                                            // insets get 5 more. For example, a size of 60 gives
                                            // padding 10 and outer 15.
                                            int padding = (int) (scale * 0.18F);
                                            insets.top = padding;
                                            int outer = 5 + padding;
                                            insets.bottom = outer;
                                            insets.left = outer;
                                            insets.right = padding;
                                            // Each dimension is scaled by the icon size, rounded
                                            // up by adding 0.99 before truncation, and widened by
                                            // the insets; the height is the part above the
                                            // baseline plus the depth below it.
                                            Bitmap bitmap = Bitmap.createBitmap((int) (positioned.width * scale + 0.99 + (double) outer + (double) padding), (int) (positioned.height * scale + 0.99 + (double) padding) + (int) (positioned.depth * scale + 0.99 + (double) outer), Bitmap.Config.ARGB_4444);
                                            Canvas gg = new Canvas(bitmap);
                                            // The bitmap is cleared to transparent, and the canvas
                                            // is scaled so the box is drawn in unscaled units; the
                                            // insets are divided by the scale for that reason.
                                            gg.drawColor(0);
                                            gg.scale(scale, scale);
                                            IconInsets iconInsets = icon.insets;
                                            // The y coordinate is the top inset plus the box
                                            // height, which places the formula baseline below the
                                            // top padding.
                                            positioned.draw(gg, iconInsets.left / scale, iconInsets.top / scale + positioned.height);
                                            int start = text.length();
                                            Context appContext = context.getApplicationContext();
                                            BitmapSpan span = new BitmapSpan(appContext, bitmap);
                                            // Three placeholder characters carry the BitmapSpan,
                                            // so each formula shows as one image in the text.
                                            text.append("###");
                                            text.setSpan(span, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            StringBuilderUtil.clear(formulas);
                                            count++;
                                        } else {
                                            // A bracket pair with nothing inside is shown as "[]".
                                            text.append("[]");
                                        }
                                    } else {
                                        formulas.append((char) c);
                                    }
                                } else {
                                    // A stray ']' outside any formula is copied as ordinary text.
                                    text.append((char) c);
                                }
                            } else if (nests > 0) {
                                formulas.append((char) c);
                            } else {
                                text.append((char) c);
                            }

                            i++;
                        }

                        // If the text ends inside an unclosed formula, the buffered characters are
                        // appended as raw text without their opening bracket.
                        if (formulas.length() > 0) {
                            text.append(formulas);
                        }

                        // The bubble type is 4 when at least one formula became an image.
                        // Otherwise the parsed text is discarded and the original body, escapes
                        // included, is used as plain type-1 text.
                        if (Integer.valueOf(count).intValue() > 0) {
                            c = 4;
                        } else {
                            text = new SpannableStringBuilder(content);
                            c = 1;
                        }
                    } else {
                        text = new SpannableStringBuilder(content);
                        c = 1;
                    }

                    // The score text is searched in the body and colored cyan only when found
                    // after the first character; a match at index 0 or no match leaves it plain.
                    if (((CharSequence) score).length() > 0) {
                        int position = StringUtils.indexOf(text, score, 0, false, 6);
                        if (position > 0) {
                            int end = score.length() + position;
                            int color1 = ColorPalette.colorCyan;
                            text.setSpan(new ForegroundColorSpan(color1), position, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }

                    if (((CharSequence) mark).length() > 0) {
                        // The mark is prefixed in bold; the insert at index 0 shifts the existing
                        // score span along with its text.
                        text.insert(0, mark);
                        text.setSpan(new StyleSpan(Typeface.BOLD), 0, mark.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }

                    int textColor;
                    int bgColor;
                    // "white", "blue", "green" and "yellow" give black text (-16777216) on that
                    // background, "dark" gives white text (-1); any other value falls through to
                    // the default.
                    switch (color) {
                        case "white":
                            textColor = -16777216;
                            bgColor = -1;
                            break;
                        case "blue":
                            textColor = -16777216;
                            bgColor = ColorPalette.colorBlue;
                            break;
                        case "green":
                            textColor = -16777216;
                            bgColor = ColorPalette.colorGreen;
                            break;
                        case "yellow":
                            textColor = -16777216;
                            bgColor = ColorPalette.colorYellow;
                            break;
                        case "dark":
                            textColor = -1;
                            bgColor = ColorPalette.colorDark;
                            break;
                        default:
                            // The "blackboard_mid" style always uses yellow; other styles draw
                            // from the shared shuffled palette.
                            if (KotlinSupport.areEqual(this.getPracticeViewModel().currentShowStyle, "blackboard_mid")) {
                                textColor = -16777216;
                                bgColor = ColorPalette.colorYellow;
                            } else {
                                // Pick a random color and move it to the end so it is not picked next time
                                Integer[] colors = ColorPalette.shuffledColors;
                                int lastIdx = colors.length - 1;
                                int next = RandomIndexSource.random.nextIndex(lastIdx);
                                Integer picked = colors[next];
                                bgColor = picked;
                                // The picked color is swapped into the last slot of the shared
                                // static array, so the order persists across messages. For
                                // example, [A,B,C,D] with next 1 picks B and becomes [A,D,C,B].
                                colors[next] = colors[lastIdx];
                                colors[lastIdx] = picked;
                                textColor = -16777216;
                            }
                            break;
                    }

                    // The return value is the flag from the earlier keys; adding this bubble does
                    // not change it.
                    addMessage(new AiPracticeBroadMessage(c, title, text, textColor, bgColor, null, newline, 32, null));
                    return flag;
                }
            }
        }
    }

    /**
     * Ends the current scene and starts the one named by "turnto", using the message's "style" for
     * the new window.
     */
    public void handleTurnTo(JSONObject json) {
        if (json.has("turnto")) {
            String sceneId = json.optString("turnto");
            // A positive result from AppUtils.compareVersion for the message's "version" drops the
            // switch before anything is stopped.
            if (AppUtils.compareVersion(json.optString("version")) > 0) {
                return;
            }

            // Speech is stopped and, if the model is still running, the result is marked completed
            // and submitted before the new session is requested.
            getPracticeViewModel().stopSpeaking(false);
            VelroBexPracticeViewModel vm = getPracticeViewModel();
            if (!VelroBexStateViewModel.isModelEnded(vm)) {
                vm.resultReq.set_completed(true);
                vm.submitResult();
            }

            // Each switch gets a fresh session id, and the unused request fields are left to the
            // constructor defaults.
            String sessionId = AiPracticeStateHolder.newUuid();
            AiPracticeStartReq startReq = new AiPracticeStartReq(sceneId, sessionId, null, null, null, null, null, null, null, null, null,
                    null, null, null, null, null, null, null, null, null, null, null, null, null, 16777212, null);
            AiPracticeExtraParam extraParam = this.getStartRsp().getExtra_param();
            // The event id and type come from the current start response's extra parameters, or
            // stay null when there are none.
            startReq.setEvent_id(extraParam != null ? extraParam.getEvent_id() : null);
            AiPracticeExtraParam extraParam1 = this.getStartRsp().getExtra_param();
            startReq.setEvent_type(extraParam1 != null ? extraParam1.getEvent_type() : null);
            // The create type marks the new session as started by a scene switch rather than by
            // the user.
            startReq.setCreate_type("TYPE_TURN_TO");
            startNewPractice(startReq, json.optString("style"));
        }
    }

    /**
     * Event types 1 to 16 and 18 are handled here, with no case for 12, 14 or 17; the cases that
     * break, not return, end in finishHost, and every other type goes to the parent.
     */
    @Override
    public void onEvent(VelroBexStatusEvent event) {
        VelroBexRecordFileViewModel vm = getPracticeViewModel();
        int type = event.type;
        // A camera event also records camera_close on the pending result, whether or not the
        // camera toggle below runs.
        if (type == 16) {
            vm.resultReq.set_camera_close(Boolean.TRUE);
        }

        ButtonState toggle;
        boolean checked;
        switch (type) {
            case 1: {
                Integer value = event.value;
                // Type 1 carries a sub-value: 1 starts the session, 2 moves state 2 to 25, and 5
                // shows or hides the tips; a null or any other value does nothing.
                if (value == null || value.intValue() != 1) {
                    if (value == null || value.intValue() != 2) {
                        if (value == null || value.intValue() != 5) {
                            return;
                        }
                        View root = ((AiPracticeFrameBinding) this.getBinding().tips).root;
                        // 8 is View.GONE and 0 is View.VISIBLE, so the tips show only while
                        // lockedAgainstStart is set.
                        root.setVisibility(!this.getPracticeViewModel().lockedAgainstStart ? 8 : 0);
                        return;
                    }
                    VelroBexStateViewModel stateVm = getPracticeViewModel();
                    if (stateVm.state.get() == 2) {
                        stateVm.changeState(25);
                    }
                    return;
                }
                VelroBexPracticeViewModel vm1 = getPracticeViewModel();
                // Only from state 1: pure-voice sessions move to 2, others to 21 when the AI may
                // speak first or 31 otherwise. The window style is applied only if the state
                // change succeeds.
                if (vm1.state.get() == 1 && (vm1.isPureVoice() ? vm1.changeState(2) : vm1.changeState(vm1.canAiSpeakFirst() ? 21 : 31))) {
                    setWindowType(getPracticeViewModel().currentShowStyle);
                }
                return;
            }
            case 2:
                // This type is the back or exit action. A locked screen just closes the history
                // panel, and an ended model restarts the same scene and record.
                if (this.getPracticeViewModel().lockedAgainstStart) {
                    this.toggleHistory(false);
                    return;
                }

                if (VelroBexStateViewModel.isModelEnded(this.getPracticeViewModel())) {
                    this.startPracticeActivity(this.getStartRsp().getScene_id(), this.getStartRsp().getRecord_id(), false);
                    return;
                }

                // At state 2 or below the host is finished straight away; later states first ask
                // through the end-of-learning dialog.
                if (this.getPracticeViewModel().state.get() <= 2) {
                    break;
                }

                this.showEndLearningDialog();
                return;
            case 3:
                // The background-music toggle flips its selected flag and pushes it to the UI;
                // type 6 does the same for subtitles.
                toggle = this.getPracticeViewModel().bgmStyle;
                checked = toggle.selected;
                toggle.selected = !checked;
                this.applyStateUpdate(toggle);
                return;
            case 4:
                this.sendPractice();
                return;
            case 5:
                if (this.getPracticeViewModel().tryEnterRecording(true)) {
                    SoundPoolHelper.getInstance().playSound(this.getContext(), "sound/practice/send.mp3");
                }
                return;
            case 6:
                toggle = this.getPracticeViewModel().subtitleStyle;
                checked = toggle.selected;
                toggle.selected = !checked;
                this.applyStateUpdate(toggle);
                return;
            case 7:
                if (this.getPracticeViewModel().tryInterrupt()) {
                    SoundPoolHelper.getInstance().playSound(this.getContext(), "sound/practice/send.mp3");
                    return;
                }

                return;
            case 8: {
                // The scene popup lists the extra background tracks and is sized to exactly one
                // row height per item.
                VelroBexPopupWindow window = (VelroBexPopupWindow) this.getProvider().sceneLazy.getValue();
                window.adapter.setItems(this.getPracticeViewModel().getExtraBgms());
                View anchorView = ((VelroBexBinding) this.getBinding().controlBinding).btnPause;
                window.setHeight(window.adapter.items.size() * window.itemHeight);
                // 8388659 is Gravity.TOP | Gravity.START, so the offsets are measured from the
                // top-left corner of the anchor button's position.
                window.showAtLocation(anchorView, 8388659, anchorView.getLeft() + window.offsetX, anchorView.getTop() + window.offsetY);
                // Any earlier auto-dismiss job is cancelled first, so repeated opens restart the
                // delayed dismiss instead of stacking timers.
                DeferredJob job = window.job;
                if (job != null) {
                    job.cancel(null);
                }

                window.job = KotlinSupport.launch(AndroidUtils.getScope(window.scope), null, null, new DelayedDismissDialogCoroutine(window, null), 3);
                return;
            }
            case 9:
                if (this.getPracticeViewModel().finishTask()) {
                    SoundPoolHelper.getInstance().playSound(this.getContext(), "sound/practice/send.mp3");
                    return;
                }

                return;
            case 10:
                if (this.getPracticeViewModel().tryFlushAsr(true)) {
                    SoundPoolHelper.getInstance().playSound(this.getContext(), "sound/practice/send.mp3");
                    return;
                }

                return;
            case 11:
                this.toggleHistory(!this.getPracticeViewModel().lockedAgainstStart);
                return;
            case 13: {
                // The intro video can only be opened in state 1, and only when the start response
                // has a non-empty video URL and pausing succeeds.
                if (this.getPracticeViewModel().state.get() != 1) {
                    return;
                }

                String intro = this.getStartRsp().getIntro_video();
                if (intro != null && intro.length() != 0) {
                    if (this.getPracticeViewModel().pause(false)) {
                        // The activity is forced to portrait (orientation 1) unless lazyHelper
                        // yields true; the feedback dialog below uses the same rule.
                        if (!((Boolean) this.lazyHelper.getValue())) {
                            this.getProvider().activity.setRequestedOrientation(1);
                        }

                        // The start-screen footer animation and the skip animator are stopped so
                        // they do not keep running behind the video dialog.
                        SkipButtonAnimator skipAnimator = this.getLayoutConfig();
                        AiPracticeBinding buttonState = skipAnimator.binding;
                        if (buttonState != null) {
                            ComplexFrameBinding binding = (ComplexFrameBinding) buttonState.startBinding;
                            if (binding != null) {
                                LottieAnimationView footer = (LottieAnimationView) binding.footerView;
                                footer.removeAllUpdateListeners();
                                footer.cancelAnimation();
                                skipAnimator.getAnimator().cancel();
                            }
                        }

                        FragmentManager fragmentManager = this.getFragmentManager();
                        String recordId = this.getStartRsp().getScene_id();
                        if (intro.length() == 0) {
                            return;
                        }

                        // The dialog receives the scene id under "PARAMS_ID" and the video URL
                        // under "PARAMS_URL".
                        IntroVideoDialog dialog = new IntroVideoDialog();
                        Bundle args = new Bundle();
                        args.putString("PARAMS_ID", recordId);
                        args.putString("PARAMS_URL", intro);
                        dialog.setArguments(args);
                        dialog.show(fragmentManager, "AiPracticeIntroVideoDialogFragment");
                    }
                    return;
                }

                return;
            }
            case 15: {
                FragmentManager fragmentManager = this.getFragmentManager();
                String recordId = this.getStartRsp().getRecord_id();
                String sceneId = this.getStartRsp().getScene_id();
                // Feedback is offered only for sessions with record and scene ids that are neither
                // free chat nor homework accompany. It is shown fewer than three times, at least
                // 10000 ms apart; otherwise the host is simply finished.
                if (recordId != null && recordId.length() != 0 && sceneId != null && sceneId.length() != 0
                        && !FreeChatPractice.INSTANCE.matchesId(sceneId)
                        && !HomeworkAccompanyPractice.INSTANCE.matchesId(sceneId)
                        && PracticeFeedbackDialog.shownCount < 3
                        && System.currentTimeMillis() - PracticeFeedbackDialog.lastShownTime >= 10000L) {
                    PracticeFeedbackDialog dialog = new PracticeFeedbackDialog();
                    Bundle args = new Bundle();
                    args.putString("PARAMS_ID", recordId);
                    args.putString("PARAMS_SCENE", sceneId);
                    dialog.setArguments(args);
                    dialog.show(fragmentManager, "AiPracticeFeedbackDialogFragment");
                    // Practice is paused while the feedback dialog is up.
                    this.getPracticeViewModel().pause(false);
                    if ((Boolean) this.lazyHelper.getValue()) {
                        return;
                    }

                    this.getProvider().activity.setRequestedOrientation(1);
                    return;
                }

                break;
            }
            case 16: {
                // The layout is reset on every camera event, even when the toggle is blocked.
                this.getLayoutConfig().reset();
                int state = this.getPracticeViewModel().state.get();
                // The camera toggles only for states 3 to 9989; outside that range nothing else
                // happens, not even the sound.
                if (state <= 2) {
                    return;
                }

                if (state >= 9990) {
                    return;
                }

                // The flag is flipped, the camera updated, and the recorder view scaled to match.
                boolean newValue = !this.getPracticeViewModel().cameraOpen;
                if (this.getPracticeViewModel().cameraOpen != newValue) {
                    this.getPracticeViewModel().cameraOpen = newValue;
                    this.updateCamera(newValue, true);
                    ((ScaleAnimator) recorderLazy.getValue()).animateScale(newValue);
                }

                SoundPoolHelper.getInstance().playSound(this.getContext(), "sound/practice/user_camera.mp3");
                return;
            }
            case 18:
                // Type 18 finishes the host only when it carries a start response; any other
                // payload is ignored.
                if (event.data instanceof AiPracticeStartRsp) {
                    break;
                }

                return;
            default:
                super.onEvent(event);
                return;
        }

        // Reached from the cases that break instead of return: exit at an early state, feedback
        // not shown, and a start-response event.
        this.finishHost();
    }

    /**
     * A message counts as a scene switch whenever it has a "turnto" key, whatever its value.
     */
    public boolean isTurnTo(JSONObject json) {
        return json.has("turnto");
    }

    /**
     * Plays the send sound only when pause(true) reports success.
     */
    public void sendPractice() {
        if (this.getPracticeViewModel().pause(true)) {
            String sound = "sound/practice/send.mp3";
            SoundPoolHelper.getInstance().playSound(this.getContext(), sound);
        }

    }

    /**
     * Shows the board for the explanation, picture-selection and blackboard styles and hides it
     * for "big_window", null and any other style.
     */
    public final void setWindowType(String style) {
        boolean visible = false;
        if (style != null) {
            switch (style) {
                case "big_window":
                    break;
                case "selection_explanation":
                case "blackboard":
                case "selection_pic":
                case "blackboard_mid":
                    visible = true;
                    break;
                default:
                    break;
            }
        }

        // The board animation runs on every call, even when the style is unchanged.
        this.animateBoard(visible);
        VelroBexPracticeViewModel vm = this.getPracticeViewModel();
        // Styles and UI states are reapplied only when the style really changes, from the current
        // state and done flag.
        if (!KotlinSupport.areEqual(vm.currentShowStyle, style)) {
            vm.currentShowStyle = style;
            int state = vm.state.get();
            vm.applyStyles(vm.currentShowStyle, state, (Boolean) vm.doneState.getValue());
            this.applyAllStates();
        }
    }

    /**
     * Builds up to four answer choices for a target word from the start response's extra words, or
     * clears the options and reports a correct answer when there is nothing to ask.
     */
    public final void showExtraWords(final String word, final String mode) {
        List<AiWordExtraInfo> extra = this.getStartRsp().getExtra_words();
        // Requires a non-empty word, a non-empty mode and at least one extra word; otherwise the
        // else branch runs.
        if (word.length() != 0 && mode != null && mode.length() != 0 && extra != null && !extra.isEmpty()) {
            List<WordChoice> list = new ArrayList<>();
            List<WordChoice> other = new ArrayList<>();

            // "selection_pic" keeps entries with a picture and "selection_explanation" keeps
            // entries with an interpretation. Any other mode skips every entry, which leaves an
            // empty choice list.
            for (AiWordExtraInfo word2 : extra) {
                if (KotlinSupport.areEqual(mode, "selection_pic")) {
                    String pic = word2.getPic();
                    if (pic == null || pic.length() <= 0) {
                        continue;
                    }
                } else {
                    if (!KotlinSupport.areEqual(mode, "selection_explanation")) {
                        continue;
                    }
                    String interpretation = word2.getInterpretation();
                    if (interpretation == null || interpretation.length() <= 0) {
                        continue;
                    }
                }

                // Entries whose word equals the target become correct choices; several matches all
                // stay correct.
                if (KotlinSupport.areEqual(word2.getWord(), word)) {
                    list.add(new WordChoice(word2.getInterpretation(), word2.getPic(), true));
                } else {
                    other.add(new WordChoice(word2.getInterpretation(), word2.getPic(), false));
                }
            }

            // Distractors are added only when a correct choice exists; without one an empty list
            // is shown. For example, one match and five others give four options.
            if (!list.isEmpty()) {
                Collections.shuffle(other);
                int index = 0;

                // Fill up with wrong choices until there are four options
                while (index < other.size() && list.size() < 4) {
                    list.add(other.get(index));
                    ++index;
                }

                // The final shuffle hides which position holds the correct answer.
                Collections.shuffle(list);
            }

            this.showItems((ArrayList) list);
        } else {
            this.showItems(null);
            this.getPracticeViewModel().sendAnswer(true);
        }

    }
}
