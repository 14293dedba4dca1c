/*
 * Manages the user's camera preview, video recording and avatar snapshot on the practice screen.
 * Two lazy values are built by CameraValueProvider with indices 0 and 1, and the first is read as
 * the VideoRecordController. onPracticeStart points the controller at an mp4 named after the
 * record id, sets its lifecycle to STARTED, configures the host's CaptureConfig for image capture,
 * and turns the preview on once liveStatus reaches 2. toggleCameraPreview either shows the last
 * captured bitmap or binds the live preview by moving the lifecycle from STARTED to RESUMED, and
 * finishHost releases the controller after the host finishes.
 */
package com.selnetix.xiaoyu.ai.manager;

import app.motion.ConsumerAction;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.camera.view.PreviewView;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import ai.practice.view.VelroBexMainBinding;

import app.ai.talk.CameraValueProvider;

import app.detect.CaptureConfig;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.selnetix.xiaoyu.res.R;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;

import com.google.common.util.concurrent.ListenableFuture;

import ai.talk.host.VelroBexPracticeHost;

import com.bumptech.glide.load.engine.DiskCacheStrategy;


import com.bumptech.glide.request.RequestOptions;


import java.util.concurrent.Executor;

import app.practice.upload.PracticeRecordUploader;
import app.practice.upload.VideoRecordController;

import transformation.ImageTransformation;

import runtime.Checks;
import lazy.LazyValue;

/**
 * ユーザーアバター及びカメラ管理クラス
 *
 */
public abstract class VelroBexCameraManager extends VelroBexViewManager {

  /**
   * Built on first access through CameraValueProvider index 0 and cast by getCameraController, so
   * every caller shares one controller.
   */
  public final LazyValue cameraControllerLazy = new LazyValue(new CameraValueProvider(this, 0));
  public final LazyValue recorderLazy = new LazyValue(new CameraValueProvider(this, 1));

  public final VideoRecordController getCameraController() {
    return (VideoRecordController) cameraControllerLazy.getValue();
  }

  /**
   * The controller must be STARTED before toggleCameraPreview runs, because that method binds the
   * live preview only from STARTED. For that reason the lifecycle step comes before the liveStatus
   * check at the end.
   */
  public void onPracticeStart(AiPracticeStartRsp startParams) {
    shiftViewsToCenter(false);
    VideoRecordController controller = getCameraController();
    {
      VideoRecordController videoRecordController = controller;
      String recordId = startParams.getRecord_id();
      Checks.checkNotNullParameter(recordId, "recordId");
      videoRecordController.recordingFlags =
          videoRecordController.modeRecord;
      // Example: record id "r1" gives a file named "r1.mp4" under the "video" record location.
      videoRecordController.outputFile = PracticeRecordUploader.getRecordFile("video", recordId,
          recordId.concat(".mp4"));
      videoRecordController.lifecycleOwner.lifecycleRegistry.setCurrentState(Lifecycle.State.STARTED);
    }
    {
      VelroBexPracticeHost provider = getProvider();
      String recordId = startParams.getRecord_id();
      float f2 = getFaceDetectionFrameRate(startParams);
      boolean shouldPreview = getViewModel().cameraOpen;
      CaptureConfig config = provider.audioTracker;

      String recordId2 = recordId;
      Checks.checkNotNullParameter(recordId2, "recordId");
      config.cacheDir = PracticeRecordUploader.getRecordDir(
          "image", recordId2);
      // Up to 20 images are allowed when the camera is open, otherwise none.
      config.maxCount = shouldPreview ? 20 : 0;
      // Stored as an absolute deadline: the current time plus retryDelayMillis.
      config.loadTimeoutMillis = System.currentTimeMillis() + config.retryDelayMillis;
      boolean z3 = f2 > 0.0f;
      // Frame rate f2 becomes a period in milliseconds, never below minIntervalMillis. Example: f2
      // = 2 gives 500 ms and f2 = 0.5 gives 2000 ms. A rate of 0 or below stores -1.
      config.captureInterval = z3 ? Math.max((long) (1000.0f / f2), config.minIntervalMillis) : -1L;
    }
    {
      VelroBexPracticeHost provider2 = getProvider();
      CaptureConfig config2 = provider2.audioTracker;
      // Index 2 of CameraValueProvider becomes the capture config's value supplier.
      config2.valueSupplier = new CameraValueProvider(this, 2);
    }
    int liveStatus = getViewModel().liveStatus.get();
    // The preview starts only at liveStatus 2 or above. The value 99 selects snapshot mode instead
    // of the live camera.
    if (liveStatus >= 2) {
      toggleCameraPreview(true,
          liveStatus == 99);
    }
  }

  /**
   * Preview, mask and background are scaled by the same factor on both axes, so the three layers
   * stay aligned.
   */
  public void applyUserAvatarScale(float scale) {
    VelroBexMainBinding avatarBinding = (VelroBexMainBinding) getBinding().avatarBinding;
    avatarBinding.pvUserAvatar.setScaleX(scale);
    avatarBinding.pvUserAvatar.setScaleY(scale);
    avatarBinding.viewUserMask.setScaleX(scale);
    avatarBinding.viewUserMask.setScaleY(scale);
    avatarBinding.viewUserAvatarBackground.setScaleX(scale);
    avatarBinding.viewUserAvatarBackground.setScaleY(scale);
  }

  /**
   * The mask shows only when the camera is open and liveStatus is 99, and the live preview only
   * when it is open and liveStatus is below 9990. The speaking ring needs userSpeaking and a
   * speakingState of 2. Above liveStatus 1, a non-speaking user has recording switched off before
   * the preview is toggled.
   */
  public void updateCamera(boolean userSpeaking, boolean changed) {
    int lsValue = getViewModel().liveStatus.get();
    int bgResId =
        getViewModel().cameraOpen ? (com.selnetix.xiaoyu.res.R.drawable.oval_ffffff)
            : (R.drawable.app_ic_ai_practice_camera_close_black);
    VelroBexMainBinding avatarBinding = (VelroBexMainBinding) getBinding().avatarBinding;
    View viewUserMask = avatarBinding.viewUserMask;
    Checks.checkNotNullExpressionValue(viewUserMask, "viewUserMask");
    viewUserMask.setVisibility(getViewModel().cameraOpen && lsValue == 99 ? View.VISIBLE : View.GONE);
    PreviewView pvUserAvatar = avatarBinding.pvUserAvatar;
    Checks.checkNotNullExpressionValue(pvUserAvatar, "pvUserAvatar");
    pvUserAvatar.setVisibility(getViewModel().cameraOpen && lsValue < 9990 ? View.VISIBLE : View.GONE);
    View viewUserSpeaking = avatarBinding.viewUserSpeaking;
    Checks.checkNotNullExpressionValue(viewUserSpeaking, "viewUserSpeaking");
    viewUserSpeaking.setVisibility(userSpeaking && ((Number) getViewModel().speakingState.getValue()).intValue() == 2 ? View.VISIBLE : View.GONE);
    avatarBinding.viewUserAvatarBackground.setBackgroundResource(bgResId);
    if (lsValue > 1) {
      if (!userSpeaking) {
        getCameraController().setRecordingEnabled(false);
      }
      toggleCameraPreview(userSpeaking, lsValue == 99);
    }
  }

  /**
   * When no bitmap has been captured yet the view is left unchanged. Otherwise Glide loads the
   * bitmap with disk caching off and applies an ImageTransformation with radius 16.
   */
  public final void loadUserAvatarBitmap(AppCompatImageView view) {
    Bitmap bitmap = getProvider().audioTracker.lastBitmap;
    if (bitmap != null) {
      RequestBuilder<Drawable> glideBuilder = Glide.with(view).as(Drawable.class).load(bitmap);
      DiskCacheStrategy glideOptions = DiskCacheStrategy.NONE;
      RequestBuilder<Drawable> requestWithOptions = glideBuilder.apply(new RequestOptions().diskCacheStrategy(glideOptions));
      {
        ImageTransformation transform = new ImageTransformation(1);
        transform.radius = 16;
        transform.mode = 1;
        requestWithOptions.transform(transform).into(view);
      }
    }
  }

  /**
   * Disabling only switches recording off. Snapshot mode stops the live preview and paints the
   * last captured bitmap into the mask view. Live mode binds only while the lifecycle is STARTED,
   * so a second call once it is RESUMED does nothing.
   */
  public final void toggleCameraPreview(boolean enabled, boolean useSnapshot) {
    if (enabled) {
      VideoRecordController controller = getCameraController();
      if (useSnapshot) {
        controller.stopPreview();
        AppCompatImageView viewUserMask = ((VelroBexMainBinding) getBinding().avatarBinding).viewUserMask;
        Checks.checkNotNullExpressionValue(viewUserMask, "viewUserMask");
        loadUserAvatarBitmap(viewUserMask);
      } else {
        PreviewView pvUserAvatar = ((VelroBexMainBinding) getBinding().avatarBinding).pvUserAvatar;
        Checks.checkNotNullExpressionValue(pvUserAvatar, "pvUserAvatar");
        VideoRecordController videoRecordController = controller;
        LifecycleRegistry lifecycle = videoRecordController.lifecycleOwner.lifecycleRegistry;
        Lifecycle.State currentState = lifecycle.getCurrentState();
        if (currentState == Lifecycle.State.STARTED) {
          lifecycle.setCurrentState(Lifecycle.State.RESUMED);
          final camera.ProcessCameraProvider cameraProvider = videoRecordController.cameraProvider;
          // The surface is attached before binding so the preview has somewhere to draw.
          videoRecordController.previewUseCase.setSurfaceProvider(pvUserAvatar.getSurfaceProvider());
          // With no camera provider yet, one is requested asynchronously, and a listener built
          // from the future and the controller runs on the controller's recorderExecutor when it
          // completes. Otherwise the existing provider is bound at once.
          if (cameraProvider == null) {
            final androidx.camera.lifecycle.ProcessCameraProvider.Companion providerOfF = androidx.camera.lifecycle.ProcessCameraProvider.Companion;
            ListenableFuture<androidx.camera.lifecycle.ProcessCameraProvider> providerFuture = com.bytedance.melveren.config.i_2.N(videoRecordController.context);
            providerFuture.addListener(new ConsumerAction(22, providerFuture, videoRecordController),
                (Executor) videoRecordController.recorderExecutor.getValue());
          } else {
            videoRecordController.bindToLifecycle(cameraProvider);
          }
        }
      }
    } else {
      getCameraController().setRecordingEnabled(false);
    }
  }

  @Override
  public void finishHost() {
    // The host is finished first, and the camera controller is released afterwards.
    super.finishHost();
    getCameraController().release();
  }
}
