/*
 * One class implements many single-method callback interfaces. Each instance pairs a target object
 * with a kind number. Methods that serve several call sites switch on kind, cast target to that
 * site's type and run its handler. Methods with no switch ignore kind. A kind with no case of its
 * own falls to the default branch, whose cast throws ClassCastException if target has another
 * type. The two final fields are the only state, so an instance is stateless beyond its binding.
 */
package app.dispatch;

import app.velrobex.model.VelroBexStatusEvent;

import app.account.ui.AccountSession;
import app.account.ui.AppUserInfo;
import app.account.ui.GradeInfo;
import app.account.ui.EditProfileDialog;

import app.accompany.FullScreenMarker;

import app.capture.CaptureBaseFragment;

import app.common.AppUtils;
import app.common.AppUtils2;
import app.common.ViewUtils;

import app.companion.ui.CompanionCallback;

import app.composition.TextItem;
import app.composition.ui.CompositionPracticeFragment;
import app.composition.ui.PracticeCompositionConfirmFragment;
import app.composition.ui.UploadPracticeImage;
import app.composition.ui.ViewModelEventListener;

import app.events.AppHost;

import app.home2.HomeFunctionClickListener;

import app.navigation.NavigationHelper;

import app.paging.DialogToast;

import app.practice.HomeFunctionClickHandler;
import app.practice.RandomJitter;

import app.practice.dialog.PracticeStartDialogFragment;

import app.settings.version.TeacherSpeedDialogFragment;

import dialog.ToastDialog;

import ai.talk.host.VelroBexPracticeHost;

import databinding.AppActivityCompositionConfirmBinding;
import ai.practice.view.CompositionCorrectInputBinding;
import ai.practice.view.PracticeCompositionConfirmBinding;
import ai.practice.view.AppDialogFragmentPracticeCompositionTypeBinding;
import ai.practice.view.PinyinBinding;

import velrobex.AsrResultListener;
import velrobex.SelfAsrListener;
import velrobex.SpeechEvaluatorListener;
import velrobex.SpeechMessageListener;

import speech.AsrEngine;
import speech.BaseSpeechController;
import speech.EvaluatorEngine;
import speech.SpeechEngineImpl;
import speech.SpeechSession;

import events.FragmentResultBus;

import P0.U_2;

import com.selnetix.xiaoyu.ai.AiEnglishWordLessonViewModel;
import com.selnetix.xiaoyu.ai.AiMathAppliedProblemManager;
import com.selnetix.xiaoyu.ai.manager.VelroBexRecordManager;
import com.selnetix.xiaoyu.ai.manager.VelroBexRootManager;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexAsrViewModel;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexEvaluatorViewModel;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexTaskViewModel;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexTtsViewModel;
import com.selnetix.xiaoyu.common.ui.base.ContainerActivity;
import com.selnetix.xiaoyu.composition.Composition2BuildModelViewModel;
import com.selnetix.xiaoyu.composition.Composition2ModelEssayActivity;
import com.selnetix.xiaoyu.composition.CompositionConfirmActivity;
import com.selnetix.xiaoyu.composition.correct.CompositionCorrectInputActivity;
import com.selnetix.xiaoyu.data.AiPracticeExtraParam;
import com.selnetix.xiaoyu.data.AiPracticeStartReq;
import com.selnetix.xiaoyu.data.AsrHotWordList;
import com.selnetix.xiaoyu.main.HomeFunctionItem;

import androidx.activity.result.ActivityResult;
import androidx.fragment.app.f0_2;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.ops.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.common.collect.ImmutableList;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import java.io.File;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicLong;

import org.json.JSONObject;

import app.motion.PrivateMembers;

/*
여러 콜백 인터페이스를 하나의 클래스로 구현하고, kind 값에 따라 대상(target)별 처리로 분기한다.
*/
public final class ContextHolder implements m1.m_2, r1.f_2, T0.o_2, S0.f_2, g.a_2, y0.u_2, CanvasCompat.CanvasOperation, f0_2, HomeFunctionClickListener, J4.m_2, J4.b_2, CompanionCallback {
    /**
     * kind picks the switch branch and target is the object that branch casts and acts on. Both
     * are fixed by the constructor, so one instance always serves the same call site.
     */
    public final int kind; public final Object target;
    public ContextHolder(Object target, int kind) { this.kind = kind; this.target = target; }

    @Override public final void onFunctionClick(int type, HomeFunctionItem item, int position) {
        // Packs type, position and item under the PARAMS_* keys, publishes them under request key
        // "REQ_SKILL_ITEM" and then dismisses the owner; case 12 of c reads the same
        // PARAMS_POSITION and PARAMS_DATA keys. Dismissing allows state loss, so a click that
        // arrives after state is saved does not throw.
        FullScreenMarker owner = (FullScreenMarker) target; com.bytedance.ttnet.config.f_2 layoutConfig = FullScreenMarker.LAYOUT_CONFIG; w1.a_2.o(owner, "this$0"); Bundle bundle = new Bundle(); bundle.putInt("PARAMS_TYPE", type); bundle.putInt("PARAMS_POSITION", position); bundle.putParcelable("PARAMS_DATA", item); FragmentResultBus.setResult(bundle, owner, "REQ_SKILL_ITEM"); owner.dismissAllowingStateLoss();
    }

    /**
     * The multiplication comes before the division so short spans keep their precision. For
     * example, timeUs 500 with e 44,100 gives 500 * 44,100 / 1,000,000 = 22, but dividing first
     * would give 0. The result then goes to S0.A_2.i with bounds 0 and j - 1.
     */
    @Override public final long l(long timeUs) { r1.v_2 owner = (r1.v_2) target; return S0.A_2.i(timeUs * owner.e / 1000000L, 0L, owner.j - 1L); }
    /**
     * The accessibility info argument is ignored, and the boolean from the static helper is
     * returned unchanged.
     */
    @Override public final boolean perform(View host, y0.m_2 info) { return BottomSheetDragHandleView.f((BottomSheetDragHandleView) target, host); }

    /**
     * Handles an ActivityResult for one of three targets; -1 is Activity.RESULT_OK and 0 is
     * RESULT_CANCELED.
     */
    @Override public final void b(Object p1) { switch (kind) {
            // On success the returned URI is used, falling back to owner.e when the intent or its
            // data is null. Any other result code marks the host activity cancelled and finishes
            // it.
            case 8: { final n3.w_2 owner = (n3.w_2) target; final ActivityResult result = (ActivityResult) p1; w1.a_2.o(owner, "this$0"); w1.a_2.o(result, "activityRes"); int resultCode = result.getResultCode(); final n3.u_2 host = owner.b; if (resultCode == -1) { Intent data = result.getData(); final Uri uri = data != null ? data.getData() : null; host.a.t(uri == null ? owner.e : uri); } else { Activity activity = host.a; activity.setResult(0); activity.finish(); } break; }
            // The result is forwarded whatever its code, wrapped in a status event with fixed
            // values 14 and 22, and dropped when no manager is attached.
            case 17: final VelroBexPracticeHost owner7 = (VelroBexPracticeHost) target; final ActivityResult result7 = (ActivityResult) p1; w1.a_2.o(owner7, "this$0"); w1.a_2.o(result7, "it"); VelroBexRecordManager am7 = owner7.manager; if (am7 != null) { am7.onEvent(new VelroBexStatusEvent(14, null, result7, 22)); } break;
            // Only RESULT_OK is acted on. A null or empty PARAMS_PATH hands onCaptureResult the
            // value from r1.j_2.l wrapping a "no crop result" Throwable instead of a File, and
            // other codes do nothing.
            default: final CaptureBaseFragment owner12 = (CaptureBaseFragment) target; final ActivityResult result12 = (ActivityResult) p1; int df12 = CaptureBaseFragment.DEFAULT_INDEX; w1.a_2.o(owner12, "this$0"); w1.a_2.o(result12, "it"); if (result12.getResultCode() == -1) { Intent data = result12.getData(); String path = data != null ? data.getStringExtra("PARAMS_PATH") : null; owner12.onCaptureResult((path == null || path.length() <= 0) ? r1.j_2.l(new Throwable("no crop result")) : new File(path)); } break;
        } }

    @Override public final void accept(Object p1) { switch (kind) {
            // Every sample is stored in owner.d, but it reaches owner.b only when no seek time is
            // set (the sentinel -9223372036854775807) or it starts at or after that time. For
            // example, with k at 5,000,000 a sample at 4,000,000 is stored but not passed on.
            case 3: { J1.h_2 owner = (J1.h_2) target; J1.a_2 muxerSample = (J1.a_2) p1; owner.getClass(); long startTimeUs = muxerSample.b; byte[] encodedCues = com.bytedance.melveren.config.f_2.O(muxerSample.c, muxerSample.a); J1.g_2 muxerSample2 = new J1.g_2(startTimeUs, encodedCues); owner.d.add(muxerSample2); long seekTimeUs = owner.k; if (seekTimeUs == -9223372036854775807L || muxerSample.b >= seekTimeUs) { owner.b(muxerSample2); } break; }
            // Collects each sample into the target builder without any filtering.
            default: ((ImmutableList.Builder) target).add((J1.a_2) p1); break;
        } }

    /**
     * Fragment-result handlers; requestKey is never used for branching, so the key a listener is
     * registered under decides which results arrive here.
     */
    @Override public final void c(String requestKey, Bundle result) { switch (kind) {
            // The position is read and discarded, and nothing opens when PARAMS_DATA is absent.
            case 12: { HomeFunctionClickHandler owner = (HomeFunctionClickHandler) target; w1.a_2.o(owner, "$homeFuncUtil"); w1.a_2.o(requestKey, "<unused var>"); result.getInt("PARAMS_POSITION"); HomeFunctionItem item = (HomeFunctionItem) result.getParcelable("PARAMS_DATA"); if (item != null) owner.openFunction(item); break; }
            // Runs only when PARAMS_BOOLEAN is true and a URI is found, read through a1.a_2.l on
            // SDK 33 and above and from RESULT_AVATAR_URI below. android.resource URIs also get
            // the theme and a resource signature. CENTER_CROP views are center-cropped before the
            // circle crop. The ObjectKey built from the current time makes each load a cache miss,
            // so a new avatar at the same URI is not served stale. The value from getCroppedFile
            // is not used.
            case 14: { EditProfileDialog owner2 = (EditProfileDialog) target; int df2 = EditProfileDialog.DEFAULT_FLAG; w1.a_2.o(owner2, "this$0"); w1.a_2.o(requestKey, "<unused var>"); if (result.getBoolean("PARAMS_BOOLEAN")) { Uri uri2 = (Uri) (Build.VERSION.SDK_INT >= 33 ? a1.a_2.l(result) : result.getParcelable("RESULT_AVATAR_URI")); if (uri2 != null) { final ImageView itemView = ((PinyinBinding) owner2.getBinding()).ivAvatar; w1.a_2.n(itemView, "ivAvatar"); AtomicLong atomicLong = ViewUtils.counter; com.bumptech.glide.RequestBuilder<Drawable> requestBuilder = com.bumptech.glide.Glide.with(itemView).as(Drawable.class); com.bumptech.glide.RequestBuilder<Drawable> loadRequest = requestBuilder.load(uri2); if ("android.resource".equals(uri2.getScheme())) loadRequest = loadRequest.theme(itemView.getContext().getTheme()).signature(com.bumptech.glide.signature.AndroidResourceSignature.obtain(itemView.getContext())); w1.a_2.n(loadRequest, "load(...)"); if (itemView.getScaleType() == ImageView.ScaleType.CENTER_CROP) { loadRequest = loadRequest.transform(new com.bumptech.glide.load.resource.bitmap.CenterCrop(), new com.bumptech.glide.load.resource.bitmap.CircleCrop()); } else { loadRequest = loadRequest.transform(new com.bumptech.glide.load.resource.bitmap.CircleCrop()); } loadRequest.signature(new com.bumptech.glide.signature.ObjectKey(System.currentTimeMillis())).into(itemView); owner2.getCropFileHolder().getCroppedFile(); } } break; }
            // The event id and type come from the current start params and become null when
            // extra_param is absent, then the request starts a new practice.
            case 15: { VelroBexRootManager owner5 = (AiMathAppliedProblemManager) target; w1.a_2.o(owner5, "this$0"); w1.a_2.o(requestKey, "<unused var>"); AiPracticeStartReq aiPracticeStartReq = (AiPracticeStartReq) result.getParcelable("PARAMS_DATA"); if (aiPracticeStartReq != null) { AiPracticeExtraParam extra_param = owner5.getStartParams().getExtra_param(); aiPracticeStartReq.setEvent_id(extra_param != null ? extra_param.getEvent_id() : null); AiPracticeExtraParam extra_param_2 = owner5.getStartParams().getExtra_param(); aiPracticeStartReq.setEvent_type(extra_param_2 != null ? extra_param_2.getEvent_type() : null); owner5.startNewPractice(aiPracticeStartReq, null); } break; }
            // Always reports -1 (RESULT_OK). An empty bundle sends no intent, and a non-empty one
            // is copied in as extras.
            case 22: { ContainerActivity owner9 = (ContainerActivity) target; int df9 = ContainerActivity.DEFAULT_ZERO; w1.a_2.o(owner9, "this$0"); w1.a_2.o(requestKey, "<unused var>"); if (result.isEmpty()) { owner9.setResult(-1); } else { Intent intent = new Intent(); intent.putExtras(result); owner9.setResult(-1, intent); } break; }
            // The string goes through J5.j_2.C0 only when it is non-null, so submitInput may
            // receive null. Nothing is submitted when essayHolder is null.
            case 25: { Composition2ModelEssayActivity owner12 = (Composition2ModelEssayActivity) target; int df12 = Composition2ModelEssayActivity.DEFAULT_INDEX; w1.a_2.o(owner12, "this$0"); w1.a_2.o(requestKey, "<unused var>"); String text = result.getString("PARAMS_STRING"); String trimmed = text != null ? J5.j_2.C0(text).toString() : null; TextItem textItem = owner12.essayHolder; if (textItem != null) { owner12.getViewModel().submitInput(textItem, trimmed); } break; }
            // An upload starts only when PARAMS_BOOLEAN is true and the fragment has an image
            // path. The toast dialog shown first is handed to UploadPracticeImage along with the
            // path, and that task is passed to w1.a_2.K.
            default: CompositionPracticeFragment owner13 = (CompositionPracticeFragment) target; int zero = CompositionPracticeFragment.ZERO; w1.a_2.o(owner13, "this$0"); w1.a_2.o(requestKey, "<unused var>"); if (result.getBoolean("PARAMS_BOOLEAN")) { String str = owner13.getImagePath(); if (str != null) { ToastDialog toast = DialogToast.showToastFor(owner13); w1.a_2.K(com.melveren.org.chromium.base.i_2.u(owner13), null, null, new UploadPracticeImage(toast, str, owner13, null), 3); } } break;
        } }

    /**
     * Factory for speech engines and listeners. JSONObject.putOpt may throw the checked
     * JSONException, which the catch rethrows unwrapped through rethrowUnchecked.
     */
    @Override public final Object d() { try {
            switch (kind) {
            // "self_asr" builds a SpeechSession. Any other value, including a missing asr_config,
            // builds an AsrEngine in mode 3 for "ai_asr" and mode 2 otherwise. Both configs carry
            // the user id, a cache ASR directory, the punctuation flag and hot words, but only the
            // AsrEngine config also gets the serialized hot-word string. putOpt skips null values,
            // so without a signed-in account the user-id key is absent.
            case 18: { VelroBexAsrViewModel owner = (VelroBexAsrViewModel) target; w1.a_2.o(owner, "this$0"); String asrType = owner.startRsp.getAsr_config() == null ? null : owner.startRsp.getAsr_config().getAsr_type(); if (w1.a_2.e(asrType, "self_asr")) { SpeechSession speechSession = new SpeechSession(new SelfAsrListener(owner)); JSONObject config = new JSONObject(); AppUserInfo userInfo = AccountSession.currentAccount; config.putOpt("CONFIG_USER_ID_STRING", userInfo == null ? null : Integer.valueOf(userInfo.userNo).toString()); config.putOpt("CONFIG_RECORD_DIR_PATH_STRING", AppHost.instance.cacheDir() + File.separator + "ASR"); config.putOpt("CONFIG_SHOW_MARK_BOOL", owner.startRsp.getAsr_config() == null ? null : Boolean.valueOf(owner.startRsp.getAsr_config().getHas_punctuation())); AsrHotWordList asrHotWordList = new AsrHotWordList(null, 1, null); VelroBexAsrViewModel.addHotWords(owner.startRsp.getAsr_config() == null ? null : owner.startRsp.getAsr_config().getHot_words(), asrHotWordList, true, new HashSet()); VelroBexAsrViewModel.putHotWords(asrHotWordList, config); speechSession.configure(config); return speechSession; } else { boolean isAiAsr = w1.a_2.e(asrType, "ai_asr"); int i = isAiAsr ? 3 : 2; JSONObject config2 = new JSONObject(); AppUserInfo userInfo2 = AccountSession.currentAccount; config2.putOpt("CONFIG_USER_ID_STRING", userInfo2 == null ? null : Integer.valueOf(userInfo2.userNo).toString()); config2.putOpt("CONFIG_RECORD_DIR_PATH_STRING", AppHost.instance.cacheDir() + File.separator + "ASR"); config2.putOpt("CONFIG_SHOW_MARK_BOOL", owner.startRsp.getAsr_config() == null ? null : Boolean.valueOf(owner.startRsp.getAsr_config().getHas_punctuation())); AsrHotWordList asrHotWordList2 = new AsrHotWordList(null, 1, null); VelroBexAsrViewModel.addHotWords(owner.startRsp.getAsr_config() == null ? null : owner.startRsp.getAsr_config().getHot_words(), asrHotWordList2, true, new HashSet()); VelroBexAsrViewModel.putHotWords(asrHotWordList2, config2); config2.putOpt("CONFIG_HOT_WORD_STRING", AppUtils.getCache().c(asrHotWordList2)); AsrEngine asrEngine = new AsrEngine(i, config2); asrEngine.listeners.add(new AsrResultListener(owner, asrEngine, isAiAsr)); return asrEngine; } }
        // The evaluation parameters are built once here, when the engine is created.
        case 19: { VelroBexEvaluatorViewModel owner2 = (VelroBexEvaluatorViewModel) target; w1.a_2.o(owner2, "this$0"); EvaluatorEngine evaluatorEngine = new EvaluatorEngine(); evaluatorEngine.params = owner2.buildEvalParams(); evaluatorEngine.listener = new SpeechEvaluatorListener(owner2, evaluatorEngine); return evaluatorEngine; }
        // Mode 1 for word-lesson models and 3 otherwise. The teacher_speed setting gives 0.85 for
        // "slow", 1.15 for "fast" and 1.0 otherwise, plus any speak_speed_delta, so "fast" with a
        // delta of -0.05 gives 1.10. The fixed voice style is replaced by getVoice_style only when
        // that value is non-null, because putOpt ignores nulls.
        case 20: { VelroBexTaskViewModel owner3 = (VelroBexTtsViewModel) target; w1.a_2.o(owner3, "this$0"); boolean isWordLesson = owner3 instanceof AiEnglishWordLessonViewModel; int i2 = isWordLesson ? 1 : 3; JSONObject config3 = new JSONObject(); AppUserInfo userInfo3 = AccountSession.currentAccount; config3.putOpt("CONFIG_USER_ID_STRING", userInfo3 == null ? null : Integer.valueOf(userInfo3.userNo).toString()); config3.putOpt("CONFIG_RECORD_DIR_PATH_STRING", AppHost.instance.cacheDir() + File.separator + "TTS"); config3.putOpt("CONFIG_RECORD_VOICE_STYLE_STRING", "zh_female_cancan_mars_bigtts"); int df3 = TeacherSpeedDialogFragment.DEFAULT_INDEX; double speedRatio = 1.0d; String speed = AppUtils2.getString("teacher_speed"); if (w1.a_2.e(speed, "slow")) { speedRatio = 1.0d + -0.15d; } else if (w1.a_2.e(speed, "fast")) { speedRatio = 1.0d + 0.15d; } Double speakSpeedDelta = owner3.startRsp.getSpeak_speed_delta(); config3.putOpt("CONFIG_RECORD_SPEED_RATIO_DOUBLE", Double.valueOf(speedRatio + (speakSpeedDelta != null ? speakSpeedDelta.doubleValue() : 0.0d))); config3.putOpt("CONFIG_RECORD_VOICE_STYLE_STRING", owner3.startRsp.getVoice_style()); BaseSpeechController speechEngine = new SpeechEngineImpl(i2, config3); RandomJitter randomJitter = new RandomJitter(); randomJitter.amplitude = 0.35d; speechEngine.listeners.add(new SpeechMessageListener(owner3, randomJitter, 0)); return speechEngine; }
        // Unlike the other branches, this one returns a listener, not an engine.
        default: Composition2BuildModelViewModel owner5 = (Composition2BuildModelViewModel) target; w1.a_2.o(owner5, "this$0"); return new ViewModelEventListener(owner5, 0);
        }} catch (Throwable t) { throw rethrowUnchecked(t); } }

    /**
     * Both branches draw on the supplied canvas: kind 10 through MaskableFrameLayout.b, the
     * default by calling NavigationView's dispatchDraw by name and Canvas parameter type through
     * PrivateMembers.call.
     */
    @Override public final void run(Canvas p1) { switch (kind) {
            case 10: { MaskableFrameLayout.b((MaskableFrameLayout) target, p1); break; }
            default: { PrivateMembers.call((NavigationView) target, "dispatchDraw", new Class[]{Canvas.class}, p1); break; }
        } }

    /**
     * In every branch the first argument is read but never shown.
     */
    @Override public final void i(Object p1, Object p2) { switch (kind) {
            // Only the second string is shown: as the selected content (16) or the grade text.
            case 16: { PracticeStartDialogFragment owner4 = (PracticeStartDialogFragment) target; String str = (String) p1; String str2 = (String) p2; NavigationHelper companion = PracticeStartDialogFragment.COMPANION; w1.a_2.o(owner4, "this$0"); AppDialogFragmentPracticeCompositionTypeBinding viewBinding = (AppDialogFragmentPracticeCompositionTypeBinding) owner4.getBinding(); viewBinding.tvSelectContent.setText(str2); break; }
            case 26: { CompositionConfirmActivity owner10 = (CompositionConfirmActivity) target; String str = (String) p1; String str2 = (String) p2; int df10 = CompositionConfirmActivity.DEFAULT_MODE; w1.a_2.o(owner10, "this$0"); ((AppActivityCompositionConfirmBinding) owner10.getBinding()).tvSelectContent.setText(str2); break; }
            case 28: { PracticeCompositionConfirmFragment owner11 = (PracticeCompositionConfirmFragment) target; String str = (String) p1; String str2 = (String) p2; int df11 = PracticeCompositionConfirmFragment.DEFAULT_INDEX; w1.a_2.o(owner11, "this$0"); PracticeCompositionConfirmBinding practiceCompositionConfirmBinding = (PracticeCompositionConfirmBinding) owner11.getBinding(); practiceCompositionConfirmBinding.tvGrade.setText(str2); break; }
            // Both arguments are GradeInfo here. A null second grade passes null to setText, which
            // leaves the grade label empty.
            default: CompositionCorrectInputBinding owner = (CompositionCorrectInputBinding) target; GradeInfo gradeInfo = (GradeInfo) p1; GradeInfo gradeInfo2 = (GradeInfo) p2; final int requestCodeNone = CompositionCorrectInputActivity.REQUEST_CODE_NONE; w1.a_2.o(owner, "$this_run"); String str3 = gradeInfo2 != null ? gradeInfo2.name : null; owner.tvGrade.setText(str3); break;
        } }

    /**
     * The cast to T is erased, so a checked Throwable leaves unchanged and undeclared. It never
     * returns; the RuntimeException return type only lets callers write throw so the compiler sees
     * the branch end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable exception) throws T { throw (T) exception; }

    /**
     * Builds one m1.g_2 per child index from 0 to group.a - 1, each with its own entry of
     * childStartIndices, so that array needs at least group.a entries. A group.a of 0 gives an
     * empty list.
     */
    @Override public final ImmutableList f(int groupIndex, U_2 group, int[] childStartIndices) {
        m1.j_2 handler = (m1.j_2) target; ImmutableList.Builder builder = ImmutableList.builder(); for (int i = 0; i < group.a; i++) { builder.add(new m1.g_2(groupIndex, group, i, handler, childStartIndices[i])); } return builder.build();
    }
}
