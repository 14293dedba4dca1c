/*
 * Runs one of several deferred UI tasks picked by an integer action code, where the code also
 * fixes what target, arg and extra hold. The tasks are the phone-login check (0), a captcha-screen
 * task (1), toggling annotation bubbles and thinking items in a comment list (2), opening the AI
 * novice guide (3), camera binding (4) and its provider-ready follow-up (5); any other code
 * requests permissions. Case 4 builds a case-5 instance and registers it on the camera provider
 * future, so the two share state through the CameraCapture's cameraProvider and
 * pendingRequestCode. Cases 3 and 4 both first dismiss and clear the permission dialog held in
 * Logger2.dialogRef.
 */
package app.account.ui;

import lazy.LazyValue;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.fragment.app.FragmentManager;

import com.google.common.util.concurrent.ListenableFuture;
import com.selnetix.xiaoyu.account.LoginAccountActivity;
import com.selnetix.xiaoyu.account.LoginCaptchaActivity;
import com.selnetix.xiaoyu.ai.AiNoviceGuideManager;
import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;
import com.selnetix.xiaoyu.newbie.NoviceGuideActivity;
import com.drametro.views.IconTextView;
import com.drametro.views.TopBar;

import app.dialog.TypedItem;
import app.practice.CameraCapture;
import app.composition.Composition2CorrectAnnotation;
import app.composition.ThinkingItem;
import app.composition.comment.CompositionCommentFragment;
import app.common.AgreementText;
import app.common.AppUtils;
import app.common.ViewUtils;
import ai.practice.view.LoginAccountBinding;
import ai.practice.view.LoginCaptchaBinding;
import input.PhoneWatcher;
import permission.PermissionUtils;
import permission.PermissionCallback;
import app.popup.PermissionDialog;
import logging.CaptchaLog;
import app.crop.util.Logger2;

import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Executor;
import java.util.regex.Pattern;

/**
 * 根据action执行不同的延迟任务
 */
public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(); 0 to 5 have their own cases and every other value falls to the
     * permission request.
     */
    public final int action;
    /**
     * Untyped payloads that run() casts according to the action; a payload of the wrong type for
     * its action fails there with ClassCastException, which is rethrown.
     */
    public final Object target;
    public final Object arg;
    public final Object extra;

    public ActionRunnable(Object target, int action, Object arg, Object extra) {
        this.action = action;
        this.target = target;
        this.arg = arg;
        this.extra = extra;
    }

    @Override
    public final void run() {
        try {
            final Object _target = this.target;
            final Object _arg = this.arg;
            final Object _extra = this.extra;
            final int _action = this.action;
            switch (_action) {
                case 0: {
                    LoginAccountActivity activity = (LoginAccountActivity) _target;
                    PhoneWatcher watcher = (PhoneWatcher) _arg;
                    AgreementText agreementText = (AgreementText) _extra;
                    int i = LoginAccountActivity.initialMode;
                    LoginAccountBinding loginAccountBinding = (LoginAccountBinding) activity.getBinding();
                    // A selected send button stops the flow with the phone-number hint before the
                    // agreement is even looked at.
                    if (loginAccountBinding.btnSend.isSelected()) {
                        AppUtils.showMessage("请检查手机号码");
                        return;
                    }
                    // The phone is validated only when the agreement box is ticked
                    // (LoginAccountClickListener's toggle sets this state); otherwise the
                    // agreement hint dialog is offered instead.
                    if (loginAccountBinding.ivAgree.isSelected()) {
                        String phone = watcher.value;
                        LazyValue cache = AppUtils.cacheLazy;
                        // The number must be 11 digits: a 1, then 3 to 9, then nine more digits.
                        // "13812345678" passes, while "12012345678" and "1381234567" show the
                        // hint.
                        if (phone.length() == 0 || !Pattern.matches("^1[3-9][0-9]{9}$", phone)) {
                            AppUtils.showMessage("请检查手机号码");
                            return;
                        } else {
                            // Guest sessions send the number as "BIND_PHONE" and all others as
                            // "LOGIN"; the value of guestLazy must be a Boolean or the cast fails.
                            String mode = ((Boolean) activity.guestLazy.getValue()).booleanValue() ? "BIND_PHONE" : "LOGIN";
                            // The lambda hands activity, phone and mode to launchLoginCaptcha
                            // along with the continuation it receives.
                            w1.a_2.K(com.melveren.org.chromium.base.i_2.u(activity), null, null, (scope, c) -> LoginAccountCaptchaLauncherKt.launchLoginCaptcha(activity, phone, mode, (kotlin.coroutines.Continuation) c), 3);
                            return;
                        }
                    }
                    int requestCode = AgreementHintFragment.REQUEST_CODE;
                    FragmentManager fm = activity.getSupportFragmentManager();
                    ArrayList agreements = agreementText != null ? agreementText.agreements : null;
                    // With a null AgreementText or an empty list nothing is shown, so the tap has
                    // no visible effect.
                    if (agreements != null && !agreements.isEmpty()) {
                        AgreementHintFragment hintFragment = new AgreementHintFragment();
                        Bundle bundle = new Bundle();
                        bundle.putParcelableArrayList("PARAMS_LIST", agreements);
                        hintFragment.setArguments(bundle);
                        hintFragment.show(fm, "BaseBindingDialogFragment");
                    }
                    break;
                }
                case 1: {
                    LoginCaptchaActivity activity = (LoginCaptchaActivity) _target;
                    LoginCaptchaBinding binding = (LoginCaptchaBinding) _arg;
                    String phone = (String) _extra;
                    CaptchaLog captchaLog = LoginCaptchaActivity.captchaLog;
                    // The lambda hands the binding and phone to delayedFocusTask along with the
                    // continuation it receives.
                    w1.a_2.K(com.melveren.org.chromium.base.i_2.u(activity), null, null, (scope, c) -> DelayedFocusTaskKt.delayedFocusTask(binding, phone, (kotlin.coroutines.Continuation) c), 3);
                    break;
                }
                case 2: {
                    TopBar topBar = (TopBar) _target;
                    ArrayList positionList = (ArrayList) _arg;
                    CompositionCommentFragment fragment = (CompositionCommentFragment) _extra;
                    int i = CompositionCommentFragment.defaultIndex;
                    // The right text's selected state is only read here; it picks the label and
                    // arrow and, below, whether bubbles show and thinking items hide.
                    if (topBar.getRightText().isSelected()) {
                        topBar.getRightText().setText("解析");
                        IconTextView rightText = topBar.getRightText();
                        ViewUtils.setDrawable(rightText, R.drawable.ic_arrow_left_gray2, -1, 2);
                    } else {
                        topBar.getRightText().setText("收起");
                        IconTextView rightText2 = topBar.getRightText();
                        ViewUtils.setDrawable(rightText2, R.drawable.ic_arrow_right_gray2, -1, 2);
                    }
                    // Cleared first so positions recorded by an earlier run are not notified
                    // again.
                    positionList.clear();
                    ArrayList<TypedItem> arrayList = (ArrayList<TypedItem>) fragment.getViewModel().items;
                    int i2 = 0;
                    // i2 counts every item, matched or not, so the recorded positions are adapter
                    // positions: for [plain, annotation, thinking] the list becomes [1, 2].
                    for (TypedItem typedItem : arrayList) {
                        Object obj = typedItem.payload;
                        if (obj instanceof Composition2CorrectAnnotation) {
                            ((Composition2CorrectAnnotation) obj).showBubble = !topBar.getRightText().isSelected();
                            positionList.add(Integer.valueOf(i2));
                        } else if (obj instanceof ThinkingItem) {
                            ((ThinkingItem) obj).hidden = topBar.getRightText().isSelected();
                            positionList.add(Integer.valueOf(i2));
                        }
                        i2++;
                    }
                    // Only the rows whose flags changed are refreshed, not the whole adapter.
                    Iterator it = positionList.iterator();
                    while (it.hasNext()) {
                        int i3 = ((Number) it.next()).intValue();
                        fragment.getAdapter().notifyItemChanged(i3);
                    }

                    break;
                }
                case 3: {
                    AppCompatActivity activity = (AppCompatActivity) _target;
                    AiPracticeStartRsp aiPracticeStartRsp = (AiPracticeStartRsp) _arg;
                    NoviceGuideActivity host = (NoviceGuideActivity) _extra;
                    Reference dialogRef = Logger2.dialogRef;
                    // The reference may already be cleared; the dialog is dismissed only while it
                    // still holds one, and the static field is then nulled so a later case does
                    // not dismiss it again.
                    if (dialogRef != null) {
                        PermissionDialog dialog = (PermissionDialog) dialogRef.get();
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                    Logger2.dialogRef = null;
                    // The intent uses activity as its context but is started from host, which then
                    // finishes so back navigation does not return to it.
                    Intent intent = new Intent(activity, AiNoviceGuideManager.class);
                    intent.putExtra("PARAMS_DATA", aiPracticeStartRsp);
                    host.startActivity(intent);
                    host.finish();
                    break;
                }
                case 4: {
                    CameraCapture camera = (CameraCapture) _target;
                    PreviewView preview = (PreviewView) _arg;
                    Context context = (Context) _extra;
                    Reference dialogRef = Logger2.dialogRef;
                    if (dialogRef != null) {
                        PermissionDialog dialog = (PermissionDialog) dialogRef.get();
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                    Logger2.dialogRef = null;
                    // A provider kept from an earlier run is reused and the camera bound at once;
                    // pendingRequestCode records 1 on success and -1 on failure.
                    ProcessCameraProvider cameraProvider = camera.cameraProvider;
                    if (cameraProvider != null) {
                        if (camera.bindCamera(cameraProvider, preview)) {
                            camera.pendingRequestCode.set(1);
                        } else {
                            camera.pendingRequestCode.set(-1);
                        }
                    } else {
                        // Without a provider, a case-5 runnable is added as a listener on the
                        // returned future and runs on the camera's executor once the future
                        // completes.
                        ListenableFuture cameraProviderFuture = com.bytedance.melveren.config.i_2.N(context);
                        cameraProviderFuture.addListener(new ActionRunnable(cameraProviderFuture, 5, camera, preview), (Executor) camera.executorLazy.getValue());
                    }

                    break;
                }
                case 5: {
                    ListenableFuture cameraProviderFuture = (ListenableFuture) _target;
                    CameraCapture camera = (CameraCapture) _arg;
                    PreviewView preview = (PreviewView) _extra;
                    // The listener runs only after completion, so get() returns without waiting; a
                    // failed future throws here and that exception leaves run() through
                    // sneakyThrow.
                    ProcessCameraProvider processCameraProvider = (ProcessCameraProvider) cameraProviderFuture.get();
                    // Stored so the next case-4 run takes the direct binding path.
                    camera.cameraProvider = processCameraProvider;
                    // A negative value, such as the -1 from a failed bind, skips binding; zero or
                    // more binds and records 1 or -1.
                    if (camera.pendingRequestCode.get() >= 0) {
                        if (camera.bindCamera(processCameraProvider, preview)) {
                            camera.pendingRequestCode.set(1);
                        } else {
                            camera.pendingRequestCode.set(-1);
                        }
                    }

                    break;
                }

                default: {
                    // Every action other than 0 to 5 lands here, for example 6 or -1, and passes
                    // requester, permission names and callback to PermissionUtils.
                    androidx.activity.result.ActivityResultCaller requester = (androidx.activity.result.ActivityResultCaller) _target;
                    String[] permissions = (String[]) _arg;
                    PermissionCallback listener = (PermissionCallback) _extra;
                    PermissionUtils.INSTANCE.request(requester, permissions, listener);
                }
            }
        } catch (Throwable throwable) {
            // Callers see the exact exception type the case threw, for example an
            // ExecutionException from future.get(), without a wrapper.
            throw sneakyThrow(throwable);
        }
    }

    // 不声明受检异常，直接重新抛出
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original object is thrown unchecked; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...), and the
        // method never returns.
        throw (T) thrown;
    }
}
