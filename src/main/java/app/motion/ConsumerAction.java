/*
 * Packs an integer case tag with two untyped references so that one Runnable class can carry many
 * different deferred actions. The constructor stores type, target and payload. run() switches on
 * type, casts target and payload to the types that case expects, and performs one action. The
 * actions include stamping or clearing view tags, passing fonts or results to callbacks, applying
 * fragment operations, folding player state updates and analytics events into a player, swapping a
 * video surface, binding a camera provider, refreshing list adapters, and showing dialogs or
 * starting activities. The creator must pair each type with matching target and payload objects,
 * because a mismatched pair fails at the cast when the action runs.
 */
package app.motion;

import analytics.AnalyticsEventTime;
import analytics.ErrorEventDispatch;
import analytics.EventDispatch;
import analytics.ResultCallbackSink;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.appcompat.app.S_2;
import androidx.fragment.app.B0_2;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.z0_2;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.PlayerView;

import app.companion.ui.MultiTypeListAdapter;

import app.fragments.CountListFragment;
import app.fragments.PracticeStatsApplier;

import callback.TypefaceCallback;

import com.bytedance.frameworks.baselib.network.asynctask.NetworkThreadFactory;
import com.google.common.cache.RemovalListener;
import com.google.common.cache.RemovalListeners;
import com.google.common.cache.RemovalNotification;
import com.google.common.util.concurrent.ListenableFuture;
import com.selnetix.xiaoyu.ai.provider.VelroBexContainerActivity;
import com.selnetix.xiaoyu.data.AiPracticeStartRsp;
import com.selnetix.xiaoyu.data.AppVersionRsp;
import com.selnetix.xiaoyu.dictation.SwitchCallback;
import com.selnetix.xiaoyu.main.MainActivity;
import com.selnetix.xiaoyu.practice.BasePracticeConfirmActivity;
import com.selnetix.xiaoyu.utils.data.PracticeResultDialogInfo;

import app.composition.Composition2PartHolder;
import app.composition.Composition2PartItem;
import app.composition.CompositionAdapter;
import app.companion.ui.MultiTypeListAdapter;

import dialogs.LoadingDialogs;
import app.crop.util.ResultDialogShower;

import drm.ListenerDispatch;
import drm.ListenerRegistry;

import events.PlaybackEventHolder;

import fonts.FontListener;

import app.home2.HomeFragment;

import app.accompany.BottomSheetMarker;

import app.events.AppHost;

import media.HostComponent;
import media.MediaTimeline;

import player.ExoPlayerInternalThread;
import player.PendingMessage;
import player.PeriodHolder;
import player.PlaybackStateSnapshot;
import player.PlaybackUpdate;
import player.PlayerException;
import player.PlayerHolder;
import player.PlayerImpl;
import player.TimelineSnapshot;

import app.practice.PracticeType;
import app.practice.PracticeTypes;

import app.practice.upload.VideoRecordController;

import source.ReplayPlayer;
import source.ResultValue;
import source.TrackEvent;

import strictmode.StrictModePolicy;
import strictmode.StrictModeViolation;
import strictmode.StrictModeViolations;

import support.KotlinSupport;

import media.AvatarCropFragment;

import app.common.AppUtils;
import app.common.ViewUtils;

import update.dialog.UpdateAppDialogFragment;

import logging.Logger;
import util.PagingConfig;
import util.ResultConsumer;
import util.SdkInfo;
import util.StateApplier;

import video.VideoEventListener;

import loading.LoadingDialog;

import java.lang.ref.Reference;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicLong;

/**
 * All three fields are final, so an action cannot change between the moment it is created and the
 * moment it runs.
 */
public final class ConsumerAction implements Runnable {

    /**
     * Picks the branch in run(). Values 4, 11 and 14 have no case of their own, so they fall to
     * the default branch along with 29, any value above 29 and any negative value. That branch
     * casts target to BasePracticeConfirmActivity.
     */
    public final int type;
    /**
     * The object the chosen case acts on, such as a listener, player, view, fragment or activity.
     * It is cast afresh in each case.
     */
    public final Object target;
    /**
     * The argument for the chosen case, for example the view array in case 0, the container in
     * case 3 or the dialog data in case 26.
     */
    public final Object payload;

    public ConsumerAction(int type, Object target, Object payload) {
        this.type = type;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Every case returns after its action except case 5, which always ends by throwing.
     */
    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // Stamps every view in the array with the current System.nanoTime() under
                // setTagId, then clears clearTagId on the same views. A value of -1 in either id
                // skips that half. If both ids are equal and not -1, the clear runs second, so the
                // tag ends up null.
                TagUpdate tagUpdate = (TagUpdate) this.target;
                View[] viewArr = (View[]) this.payload;
                int i = tagUpdate.setTagId;
                if (i != -1) {
                    for (View view : viewArr) {
                        view.setTag(i, Long.valueOf(System.nanoTime()));
                    }
                }
                int i2 = tagUpdate.clearTagId;
                if (i2 != -1) {
                    for (View view2 : viewArr) {
                        view2.setTag(i2, null);
                    }
                    return;
                }
                return;
            case 1:
                ((FontListener) this.target).onFontRetrieved((Typeface) this.payload);
                return;
            case 2:
                B0_2 controller = (androidx.fragment.app.p_2) this.target;
                z0_2 operation = (z0_2) this.payload;
                // Both references are checked for null before the operation is handed to the
                // controller.
                KotlinSupport.checkNotNullParameter(controller, "this$0");
                KotlinSupport.checkNotNullParameter(operation, "$operation");
                controller.a(operation);
                return;
            case 3:
                androidx.fragment.app.n_2 animationInfo = (androidx.fragment.app.n_2) this.target;
                ViewGroup container = (ViewGroup) this.payload;
                // For each effect entry, applies the state of the entry's operation to that
                // operation's fragment view inside the container. Entries whose getView() returns
                // null are skipped, so applyState only ever receives a real view.
                KotlinSupport.checkNotNullParameter(animationInfo, "this$0");
                KotlinSupport.checkNotNullParameter(container, "$container");
                for (androidx.fragment.app.o_2 effectInfo : (List<androidx.fragment.app.o_2>) animationInfo.c) {
                    z0_2 operation2 = effectInfo.a;
                    View fragmentView = operation2.c.getView();
                    if (fragmentView != null) {
                        StateApplier.applyState(operation2.a, fragmentView, container);
                    }
                }
                return;
            case 5:
                // Logs the violation under the name held in target and then throws it. This is the
                // only case that never returns normally, so the caller that runs this Runnable
                // receives the violation as an uncaught exception.
                String str = (String) this.target;
                StrictModeViolation violation = (StrictModeViolation) this.payload;
                StrictModePolicy strictModePolicy = StrictModeViolations.defaultPolicy;
                KotlinSupport.checkNotNullParameter(violation, "$violation");
                Log.e("FragmentStrictMode", "Policy violation with PENALTY_DEATH in " + str, violation);
                throw violation;
            case 6:
                // Reads the config value at run time, not when the action was created, and hands
                // it to the callback.
                PagingConfig pagingConfig = (PagingConfig) this.target;
                ((TypefaceCallback) this.payload).onResult(pagingConfig.getValue());
                return;
            case 7:
                // Folds one playback-info update into the player. It subtracts the update's
                // acknowledged operations from the pending count and records any position
                // discontinuity. The new state is published only when the count reaches zero. For
                // example, with 2 pending acks, an update carrying 1 leaves 1 and returns without
                // publishing; the next update carrying 1 brings the count to 0 and publishes.
                PlayerImpl exoPlayerImpl = (PlayerImpl) this.target;
                PlaybackUpdate playbackInfoUpdate = (PlaybackUpdate) this.payload;
                exoPlayerImpl.pendingOperationAcks -= playbackInfoUpdate.operationAcks;
                if (playbackInfoUpdate.positionDiscontinuity) {
                    exoPlayerImpl.pendingDiscontinuityReason = playbackInfoUpdate.discontinuityReason;
                    // The flag stays set through updates that do not bring the count to zero. A
                    // discontinuity from an earlier partial update is therefore still reported
                    // when the count finally reaches zero.
                    exoPlayerImpl.pendingDiscontinuity = true;
                }
                if (exoPlayerImpl.pendingOperationAcks == 0) {
                    MediaTimeline timeline = ((PlaybackStateSnapshot) playbackInfoUpdate.playbackInfo).timeline;
                    // When the timeline goes from non-empty to empty, the masking window index
                    // resets to -1 and the masked position resets to 0.
                    if (!exoPlayerImpl.playbackInfo.timeline.isEmpty() && timeline.isEmpty()) {
                        exoPlayerImpl.maskingWindowIndex = -1;
                        exoPlayerImpl.maskingWindowPositionMs = 0;
                    }
                    if (!timeline.isEmpty()) {
                        // Copies each child timeline onto the media source holder at the same
                        // index, pairing them by position.
                        List asList = Arrays.asList(((TimelineSnapshot) timeline).timelines);
                        com.bumptech.glide.c_2.r(asList.size() == exoPlayerImpl.mediaSourceHolders.size());
                        for (int i3 = 0; i3 < asList.size(); i3++) {
                            ((PeriodHolder) exoPlayerImpl.mediaSourceHolders.get(i3)).timeline = (MediaTimeline) asList.get(i3);
                        }
                    }
                    // j keeps this initial value unless a discontinuity below turns out to change
                    // the position.
                    long j = -9223372036854775807L;
                    boolean z = exoPlayerImpl.pendingDiscontinuity;
                    boolean z2 = false;
                    if (z) {
                        // A discontinuity counts as a position change (z2) only if the period id
                        // differs or the requested content position differs from the current
                        // position. A discontinuity at the same period and position is published
                        // with z2 false and j left at its initial value.
                        if (!((PlaybackStateSnapshot) playbackInfoUpdate.playbackInfo).periodId.equals(exoPlayerImpl.playbackInfo.periodId) || ((PlaybackStateSnapshot) playbackInfoUpdate.playbackInfo).requestedContentPositionUs != exoPlayerImpl.playbackInfo.positionUs) {
                            z2 = true;
                        }
                        if (z2) {
                            // For a non-ad period in a non-empty timeline, the requested content
                            // position is shifted into window time by adding the period's offset
                            // within its window. For example, a request of 5,000,000 us in a
                            // period that starts 2,000,000 us into its window gives 7,000,000 us.
                            // Ad periods, or an empty timeline, use the requested position as it
                            // is.
                            if (!timeline.isEmpty() && !((PlaybackStateSnapshot) playbackInfoUpdate.playbackInfo).periodId.isAd()) {
                                PlaybackStateSnapshot playbackStateSnapshot = (PlaybackStateSnapshot) playbackInfoUpdate.playbackInfo;
                                ResultValue resultValue = playbackStateSnapshot.periodId;
                                long j2 = playbackStateSnapshot.requestedContentPositionUs;
                                timeline.getPeriodByUid(resultValue.periodUid, exoPlayerImpl.period);
                                j = j2 + exoPlayerImpl.period.positionInWindowUs;
                            } else {
                                j = ((PlaybackStateSnapshot) playbackInfoUpdate.playbackInfo).requestedContentPositionUs;
                            }
                        }
                    }
                    // Resetting the flag here means the next batch of updates starts without a
                    // discontinuity. pendingDiscontinuityReason is not reset; it is passed on as
                    // it stands.
                    exoPlayerImpl.pendingDiscontinuity = false;
                    exoPlayerImpl.updatePlaybackInfo((PlaybackStateSnapshot) playbackInfoUpdate.playbackInfo, 1, z2, exoPlayerImpl.pendingDiscontinuityReason, j, -1, false);
                    return;
                }
                return;
            case 8:
                // Delivers a player message to its target on the thread that runs this action.
                // markAsProcessed(true) sits in a finally block, so the message is marked
                // processed even when handleMessage throws. A PlayerException is logged and then
                // rethrown wrapped in a RuntimeException.
                ExoPlayerInternalThread exoPlayerInternalThread = (ExoPlayerInternalThread) this.target;
                PendingMessage playerMessage = (PendingMessage) this.payload;
                int i4 = ExoPlayerInternalThread.MESSAGE_PRIORITY;
                exoPlayerInternalThread.getClass();
                try {
                    synchronized (playerMessage) {
                    }
                    try {
                        playerMessage.target.handleMessage(playerMessage.type, playerMessage.payload);
                    } finally {
                        playerMessage.markAsProcessed(true);
                    }
                } catch (PlayerException e) {
                    Logger.error("ExoPlayerImplInternal", "Unexpected error delivering message on external thread.", e);
                    throw new RuntimeException(e);
                }
                return;
            case 9:
                // Sends analytics event 1012 carrying the string, timestamped at the playing media
                // period. The player is reached through the holder's c field. Cases 16 and 17
                // follow the same route.
                org.chromium.a_2 cameraHolder = (org.chromium.a_2) this.target;
                String str2 = (String) this.payload;
                PlayerHolder playerHolder = (PlayerHolder) cameraHolder.c;
                int sdkInt = SdkInfo.sdkInt;
                ResultCallbackSink collector = (ResultCallbackSink) playerHolder.player.analyticsCollector;
                AnalyticsEventTime eventTime = collector.generatePlayingMediaPeriodEventTime();
                collector.sendEvent(eventTime, 1012, new EventDispatch(eventTime, str2, 0));
                return;
            case 10:
                ListenerDispatch dispatch = (ListenerDispatch) this.target;
                androidx.media3.common.Format mediaInfo = (androidx.media3.common.Format) this.payload;
                ListenerRegistry registry2 = dispatch.registry;
                // Does nothing unless prepareCount is non-zero and this dispatch has not been
                // released.
                if (registry2.prepareCount == 0 || dispatch.released) {
                    return;
                }
                Looper looper = registry2.playbackLooper;
                // Throws NullPointerException if the playback looper is null, before any session
                // is acquired.
                looper.getClass();
                // The acquired session is stored on the dispatch, and the dispatch is then
                // recorded in the registry's references.
                dispatch.session = registry2.acquireSession(looper, dispatch.eventDispatcher, mediaInfo, false);
                registry2.references.add(dispatch);
                return;
            // Forwards the track event to the consumer unchanged.
            case 12:
                ((ResultConsumer) this.target).accept((TrackEvent) this.payload);
                return;
            case 13:
                ReplayPlayer replayPlayer = (ReplayPlayer) this.target;
                PlaybackEventHolder pastEvent = (PlaybackEventHolder) this.payload;
                Map map = ReplayPlayer.HEADERS;
                // Replays one past playback event through the replay player.
                replayPlayer.handleEvent(pastEvent);
                return;
            case 15:
                org.chromium.a_2 cameraHolder2 = (org.chromium.a_2) this.target;
                HostComponent hostComponent = (HostComponent) this.payload;
                VideoEventListener videoListener = (VideoEventListener) cameraHolder2.c;
                int i5 = SdkInfo.sdkInt;
                PlayerImpl player = ((PlayerHolder) videoListener).player;
                // The host component is stored on the player before listeners are told with event
                // 25, so a listener that reads the player during the callback already sees the new
                // value.
                player.hostComponent = hostComponent;
                SwitchCallback switchCallback = new SwitchCallback(hostComponent, 25);
                player.listeners.sendEvent(25, switchCallback);
                return;
            case 16:
                org.chromium.a_2 cameraHolder3 = (org.chromium.a_2) this.target;
                Exception exc = (Exception) this.payload;
                VideoEventListener videoListener2 = (VideoEventListener) cameraHolder3.c;
                int sdkInt2 = SdkInfo.sdkInt;
                // Same route as case 9, but sends event 1030 and carries the exception.
                ResultCallbackSink sink = (ResultCallbackSink) ((PlayerHolder) videoListener2).player.analyticsCollector;
                AnalyticsEventTime generatePlayingMediaPeriodEventTime = sink.generatePlayingMediaPeriodEventTime();
                sink.sendEvent(generatePlayingMediaPeriodEventTime, 1030, new ErrorEventDispatch(generatePlayingMediaPeriodEventTime, exc, 0));
                return;
            case 17:
                org.chromium.a_2 cameraHolder4 = (org.chromium.a_2) this.target;
                String str3 = (String) this.payload;
                VideoEventListener videoListener3 = (VideoEventListener) cameraHolder4.c;
                int sdkInt3 = SdkInfo.sdkInt;
                // Same route as case 9, with event 1019 and a final argument of 1 instead of 0.
                ResultCallbackSink sink2 = (ResultCallbackSink) ((PlayerHolder) videoListener3).player.analyticsCollector;
                AnalyticsEventTime generatePlayingMediaPeriodEventTime2 = sink2.generatePlayingMediaPeriodEventTime();
                sink2.sendEvent(generatePlayingMediaPeriodEventTime2, 1019, new EventDispatch(generatePlayingMediaPeriodEventTime2, str3, 1));
                return;
            case 18:
                // Swaps in a new SurfaceTexture. It builds a Surface for the texture, stores both
                // on the view by field name through PrivateMembers, and points every registered
                // player at the new surface. Only after that are the old texture and surface
                // released, so no listed player is left on a released surface. On the first swap
                // the old values are null, and their release is skipped.
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.target;
                SurfaceTexture surfaceTexture = (SurfaceTexture) this.payload;
                SurfaceTexture surfaceTexture2 = (SurfaceTexture) PrivateMembers.get(sphericalGLSurfaceView, "surfaceTexture");
                Surface surface = (Surface) PrivateMembers.get(sphericalGLSurfaceView, "surface");
                Surface surface2 = new Surface(surfaceTexture);
                PrivateMembers.set(sphericalGLSurfaceView, "surfaceTexture", surfaceTexture);
                PrivateMembers.set(sphericalGLSurfaceView, "surface", surface2);
                for (PlayerHolder surfaceListener : (CopyOnWriteArrayList<PlayerHolder>) PrivateMembers.get(sphericalGLSurfaceView, "videoSurfaceListeners")) {
                    surfaceListener.player.setVideoSurface(surface2);
                }
                if (surfaceTexture2 != null) {
                    surfaceTexture2.release();
                }
                if (surface != null) {
                    surface.release();
                    return;
                }
                return;
            case 19:
                // Calls the view's onImageAvailable(Bitmap) by name through PrivateMembers,
                // passing the bitmap payload.
                PrivateMembers.call((PlayerView) this.target, "onImageAvailable", new Class[]{Bitmap.class}, (Bitmap) this.payload);
                return;
            case 20:
                NetworkThreadFactory.a((NetworkThreadFactory) this.target, (Runnable) this.payload);
                return;
            // Delivers one cache removal notification to the listener.
            case 21:
                ((RemovalListener) this.target).onRemoval((RemovalNotification) this.payload);
                return;
            case 22:
                // Blocks on the camera provider future until it completes, then binds the provider
                // through the controller. Interruption or a failed future is rethrown unchanged
                // through sneakyThrow. If the future is not done yet, the running thread waits.
                Future future = (ListenableFuture) this.target;
                VideoRecordController videoRecordController = (VideoRecordController) this.payload;
                KotlinSupport.checkNotNullParameter(future, "$cameraProviderFuture");
                KotlinSupport.checkNotNullParameter(videoRecordController, "this$0");
                Object obj;
                try {
                    obj = future.get();
                } catch (InterruptedException | ExecutionException e) {
                    throw sneakyThrow(e);
                }
                KotlinSupport.checkNotNull(obj);
                androidx.camera.lifecycle.ProcessCameraProvider cameraProvider = (androidx.camera.lifecycle.ProcessCameraProvider) obj;
                videoRecordController.bindToLifecycle(cameraProvider);
                return;
            case 23:
                // Sets the four compound drawables in the order left, top, right, bottom. The
                // array needs at least four entries, and a null entry leaves that side without a
                // drawable.
                TextView textView = (TextView) this.target;
                Drawable[] drawableArr = (Drawable[]) this.payload;
                AtomicLong atomicLong = ViewUtils.idCounter;
                KotlinSupport.checkNotNullParameter(textView, "$this_setDrawable");
                KotlinSupport.checkNotNullParameter(drawableArr, "$drawables");
                textView.setCompoundDrawables(drawableArr[0], drawableArr[1], drawableArr[2], drawableArr[3]);
                return;
            case 24:
                // Refreshes only the pending range recorded on the item. A range is applied only
                // when count > 0 and 0 <= start < itemCount. A count larger than itemCount falls
                // back to notifyDataSetChanged. For example, with 10 items, start 3 and count 4
                // notifies items 3 to 6, while count 12 refreshes the whole list. A null item
                // returns without any reset.
                Composition2PartItem element2 = (Composition2PartItem) this.target;
                Composition2PartHolder view3 = (Composition2PartHolder) this.payload;
                int i6 = Composition2PartHolder.defaultViewType;
                KotlinSupport.checkNotNullParameter(view3, "this$0");
                if (element2 == null) {
                    return;
                }
                if (element2.refreshCount > 0) {
                    int start2 = element2.refreshStart;
                    if (start2 >= 0) {
                        CompositionAdapter adapter2 = view3.adapter;
                        if (start2 < adapter2.getItemCount()) {
                            if (element2.refreshCount > adapter2.getItemCount()) {
                                adapter2.notifyDataSetChanged();
                            } else {
                                adapter2.notifyItemRangeChanged(element2.refreshStart, element2.refreshCount);
                            }
                        }
                    }
                }
                // The range is reset to 0,0 even when it was skipped as out of range, so the same
                // range is never refreshed twice.
                element2.refreshStart = 0;
                element2.refreshCount = 0;
                return;
            case 25:
                MainActivity mainActivity = (MainActivity) this.target;
                AppVersionRsp appVersionRsp = (AppVersionRsp) this.payload;
                int i7 = UpdateAppDialogFragment.$stable;
                // Shows the update dialog for the version response on the activity's own fragment
                // manager.
                FragmentManager manager = mainActivity.getSupportFragmentManager();
                KotlinSupport.checkNotNullExpressionValue(manager, "getSupportFragmentManager(...)");
                ResultDialogShower.showUpdateDialog(manager, appVersionRsp, false);
                return;
            case 26:
                // Builds the result bottom sheet with the dialog info under the PARAMS_DATA
                // argument key. It is shown on the fragment's child manager with tag
                // HomeworkFinishDialogFragment, which ties the dialog to this fragment rather than
                // to its activity.
                HomeFragment fragment3 = (HomeFragment) this.target;
                int i8 = BottomSheetMarker.DEFAULT_INDEX;
                FragmentManager childFragmentManager = fragment3.getChildFragmentManager();
                KotlinSupport.checkNotNullExpressionValue(childFragmentManager, "getChildFragmentManager(...)");
                PracticeResultDialogInfo practiceResultDialogInfo = (PracticeResultDialogInfo) this.payload;
                KotlinSupport.checkNotNullParameter(practiceResultDialogInfo, "data");
                BottomSheetMarker dialogFragment = new BottomSheetMarker();
                Bundle bundle = new Bundle();
                bundle.putParcelable("PARAMS_DATA", practiceResultDialogInfo);
                dialogFragment.setArguments(bundle);
                dialogFragment.show(childFragmentManager, "HomeworkFinishDialogFragment");
                return;
            case 27:
                CountListFragment fragment4 = (CountListFragment) this.target;
                MultiTypeListAdapter adapter = (MultiTypeListAdapter) this.payload;
                int i9 = CountListFragment.defaultId;
                KotlinSupport.checkNotNullParameter(fragment4, "this$0");
                KotlinSupport.checkNotNullParameter(adapter, "$bookAdapter");
                // Launches a PracticeStatsApplier for the book adapter in the scope obtained from
                // the fragment.
                KotlinSupport.launch(com.melveren.org.chromium.base.i_2.u(fragment4), null, null, new PracticeStatsApplier(adapter, null), 3);
                return;
            case 28:
                // Dismisses any loading dialog still referenced, then looks up the practice type
                // by scene id. A known type gets an intent for its container activity with the
                // response under PARAMS_DATA. An unknown scene id shows a fixed message and starts
                // nothing.
                ComponentActivity activity2 = (ComponentActivity) this.target;
                AiPracticeStartRsp aiPracticeStartRsp = (AiPracticeStartRsp) this.payload;
                KotlinSupport.checkNotNullParameter(activity2, "$topActivity");
                KotlinSupport.checkNotNullParameter(aiPracticeStartRsp, "$realData");
                Reference weakReference = LoadingDialogs.dialogRef;
                if (weakReference != null) {
                    S_2 dialog = (LoadingDialog) weakReference.get();
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                // The reference is cleared even when its dialog had already been collected or
                // dismissed, so a later dismiss call finds nothing stale.
                LoadingDialogs.dialogRef = null;
                PracticeType findByKey = PracticeTypes.findByKey(aiPracticeStartRsp.getScene_id());
                Intent intent = null;
                if (findByKey != null) {
                    intent = new Intent(activity2, findByKey.containerActivity);
                    intent.putExtra("PARAMS_DATA", aiPracticeStartRsp);
                }
                if (intent == null) {
                    AppUtils.showMessage("功能研发测试中，敬请期待...");
                    return;
                }
                // The response is emitted as an app event before startActivity is called.
                AppHost.INSTANCE.emitEvent(aiPracticeStartRsp);
                activity2.startActivity(intent);
                // The screen-switch transition is played only when the launching activity is a
                // VelroBexContainerActivity.
                if (activity2 instanceof VelroBexContainerActivity) {
                    AvatarCropFragment.applyTransition(activity2, 3);
                    return;
                }
                return;
            default:
                // Covers type 29 and every value without its own case. It dismisses and clears the
                // loading dialog exactly as case 28 does, then lets the activity navigate with the
                // response.
                BasePracticeConfirmActivity basePracticeConfirmActivity = (BasePracticeConfirmActivity) this.target;
                AiPracticeStartRsp aiPracticeStartRsp2 = (AiPracticeStartRsp) this.payload;
                int i10 = BasePracticeConfirmActivity.DEFAULT_FLAG;
                KotlinSupport.checkNotNullParameter(basePracticeConfirmActivity, "this$0");
                KotlinSupport.checkNotNullParameter(aiPracticeStartRsp2, "$realData");
                Reference weakReference2 = LoadingDialogs.dialogRef;
                if (weakReference2 != null) {
                    S_2 dialog2 = (LoadingDialog) weakReference2.get();
                    if (dialog2 != null) {
                        dialog2.dismiss();
                    }
                }
                LoadingDialogs.dialogRef = null;
                basePracticeConfirmActivity.navigateToPractice(aiPracticeStartRsp2);
                return;
        }
    }

    // Rethrows a checked exception unchanged from run(), which cannot declare it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original exception object leaves this
        // method as it is. The declared RuntimeException return type only lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
