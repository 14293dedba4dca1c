/*
 * Wraps one deferred step as a Runnable: the constructor stores a payload and an int kind, and run
 * switches on kind, casts the payload to the type that branch expects and acts on it. The branches
 * cover fragment transitions, lifecycle pause and stop dispatch, playback listener notification,
 * media view teardown and refresh, a countdown, listener release, UI updates and a pipeline step.
 * Each branch mutates or calls into its payload, so the caller must pair each kind with a payload
 * of the matching type or the cast throws ClassCastException. Any kind without a case, such as 21,
 * falls to the default branch, which treats the payload as a PipelineState.
 */
package dispatch;

import app.util3.CropFragmentLazyInit;

import app.callback.ValueSupplier;

import app.dialog.BaseBottomSheetDialogFragment;

import app.pipeline.PipelineState;

import player.PlayerHolder;

import app.events.EventTime;
import app.events.ListenerEvent;
import analytics.ResultCallbackSink;

import app.audio.AudioSource;
import app.audio.AudioRendererHost;

import ai.practice.view.PrivacyDialogBinding;

import drm.ListenerDispatch;
import app.listener.ListenerOwner;
import app.listener.ListenerSource;

import app.countdown.CountdownGuard;

import app.counter.CounterHolder;

import app.util.ErrorHelper;

import app.graphics.GraphicsUtils;

import app.accompany.BottomSheetMarker;

import app.account.ui.PrivacyDialogFragment;

import app.navigation.NavigationHelper;

import app.common.SoundPoolHelper;

import app.crop.util.Logger2;

import android.graphics.SurfaceTexture;
import android.util.Log;
import android.view.Surface;

import androidx.appcompat.app.K_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.a0_2;
import androidx.fragment.app.l0_2;
import androidx.fragment.app.n_2;
import androidx.lifecycle.L_2;
import androidx.lifecycle.Lifecycle;
import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView;
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerControlView;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.motion.MaterialBackOrchestrator;
import com.selnetix.xiaoyu.ai.manager.VelroBexBoardManager;
import com.selnetix.xiaoyu.ai.manager.VelroBexStatusManager;
import com.selnetix.xiaoyu.ai.view.AiMessageRecyclerView;
import com.selnetix.xiaoyu.ai.viewmodel.VelroBexSpeakerViewModel;
import com.selnetix.xiaoyu.common.R$drawable;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;

import app.motion.PrivateMembers;

// Runs one of several deferred actions, selected by kind, on the given payload
public final class AutoScrollTask implements Runnable {
   public final int kind;
   public final Object payload;

   /**
    * The payload comes first and the kind second, the reverse of the field order.
    */
   public AutoScrollTask(Object payload, int kind) {
      this.kind = kind;
      this.payload = payload;
   }

   public final void run() {
      switch (this.kind) {
         case 1:
            CropFragmentLazyInit lazyInit = (CropFragmentLazyInit)this.payload;
            w1.a_2.o(lazyInit, "$seekCancelLambda");
            // The cancel callback is invoked only when one is set; its returned value is
            // discarded.
            ValueSupplier cancelCallback = (ValueSupplier)lazyInit.cancelCallback;
            if (cancelCallback != null) {
               cancelCallback.get();
            }
            break;
         case 2:
            ArrayList transitioningViews = (ArrayList)this.payload;
            w1.a_2.o(transitioningViews, "$transitioningViews");
            l0_2.a(4, transitioningViews);
            break;
         case 3:
            n_2 controller = (n_2)this.payload;
            w1.a_2.o(controller, "this$0");
            if (Log.isLoggable("FragmentManager", 2)) {
               Log.v("FragmentManager", "Transition for all operations has completed");
            }

            // After the verbose log, each operation in controller.c gets .a.c(controller) called,
            // in list order.
            Iterator operations = controller.c.iterator();

            while(operations.hasNext()) {
               ((androidx.fragment.app.o_2)operations.next()).a.c(controller);
            }
            break;
         case 4:
            ((Fragment)this.payload).startPostponedEnterTransition();
            break;
         case 5:
            Iterator pending = ((a0_2)this.payload).o.iterator();

            if (pending.hasNext()) {
               ErrorHelper.fail(pending.next());
               throw null;
            }
            break;
         case 6:
            L_2 lifecycleOwner = (L_2)this.payload;
            L_2 instance = L_2.i;
            w1.a_2.o(lifecycleOwner, "this$0");
            // The pause step runs first because it may set c, which the stop check below requires;
            // with b and a both 0, one run dispatches ON_PAUSE and then ON_STOP.
            if (lifecycleOwner.b == 0) {
               lifecycleOwner.c = true;
               lifecycleOwner.f.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
            }

            if (lifecycleOwner.a == 0 && lifecycleOwner.c) {
               lifecycleOwner.f.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
               lifecycleOwner.d = true;
            }
            break;
         case 7:
            ErrorHelper.fail(this.payload);
            int delegateValue = K_2.c;
            throw null;
         case 8:
            // One event time is read once and shared by the event object and the notification with
            // id 1028, and the playback handler is flushed only after listeners are notified.
            ResultCallbackSink sink = (ResultCallbackSink)this.payload;
            EventTime eventTime = sink.currentEventTime();
            sink.notifyListeners(eventTime, 1028, new ListenerEvent(eventTime, 1));
            sink.playbackHandler.flush();
            break;
         case 9:
            AudioSource audioSource = (AudioSource)this.payload;
            // Once elapsedMillis reaches 300000, the renderer host is marked at end of stream and
            // the counter restarts from 0, so another full interval must pass before it fires
            // again.
            if (audioSource.elapsedMillis >= 300000L) {
               ((AudioRendererHost)audioSource.rendererHolder.rendererHost).endOfStream = true;
               audioSource.elapsedMillis = 0L;
            }
            break;
         case 10:
            ListenerDispatch listenerDispatch = (ListenerDispatch)this.payload;
            // The released flag makes repeat runs do nothing; with a null owner, only the registry
            // entry is removed.
            if (!listenerDispatch.released) {
               ListenerOwner owner = listenerDispatch.owner;
               if (owner != null) {
                  owner.unregister(listenerDispatch.listener);
               }

               listenerDispatch.registry.listeners.remove(listenerDispatch);
               listenerDispatch.released = true;
            }
            break;
         case 11:
            ((ListenerSource)this.payload).setListener(null);
            break;
         case 12:
            CountdownGuard countdownGuard = (CountdownGuard)this.payload;
            // Under the guard's lock, each run takes one from remaining unless cancelled: from 1
            // it reaches 0 and completes, and a further run reaches -1 and fails with
            // IllegalStateException.
            synchronized(countdownGuard.lock) {
               if (!countdownGuard.cancelled) {
                  long remaining = countdownGuard.remaining - 1L;
                  countdownGuard.remaining = remaining;
                  if (remaining <= 0L) {
                     if (remaining < 0L) {
                        countdownGuard.fail(new IllegalStateException());
                     } else {
                        countdownGuard.complete();
                     }
                  }
               }
            }
            break;
         case 13:
            --((CounterHolder)this.payload).count;
            break;
         case 14:
            // The view's private fields are read and written by name through PrivateMembers.
            SphericalGLSurfaceView surfaceView = (SphericalGLSurfaceView)this.payload;
            Surface surface = (Surface) PrivateMembers.get(surfaceView, "surface");
            if (surface != null) {
               // Players are detached from the surface, and only when one exists, before the
               // texture and surface are released below.
               Iterator surfaceListeners = ((CopyOnWriteArrayList) PrivateMembers.get(surfaceView, "videoSurfaceListeners")).iterator();

               while(surfaceListeners.hasNext()) {
                  ((PlayerHolder)surfaceListeners.next()).player.setSurface(null);
               }
            }

            SurfaceTexture surfaceTexture = (SurfaceTexture) PrivateMembers.get(surfaceView, "surfaceTexture");
            if (surfaceTexture != null) {
               surfaceTexture.release();
            }

            if (surface != null) {
               surface.release();
            }

            // Both fields are cleared after release, so a repeat run finds null and releases
            // nothing twice.
            PrivateMembers.set(surfaceView, "surfaceTexture", null);
            PrivateMembers.set(surfaceView, "surface", null);
            break;
         case 15:
            DefaultTimeBar timeBar = (DefaultTimeBar)this.payload;
            int timeBarValue = DefaultTimeBar.DEFAULT_BAR_HEIGHT_DP;
            // Calls the time bar's private stopScrubbing with false through PrivateMembers.
            PrivateMembers.call(timeBar, "stopScrubbing", new Class[]{boolean.class}, false);
            break;
         case 16:
            PlayerControlView controlView = (PlayerControlView)this.payload;
            float[] controlValues = (float[]) PrivateMembers.getStatic(PlayerControlView.class, "PLAYBACK_SPEEDS");
            // Calls the control view's private no-argument updateProgress through PrivateMembers.
            PrivateMembers.call(controlView, "updateProgress", new Class[0]);
            break;
         case 17:
            ((PlayerView)this.payload).invalidate();
            break;
         case 18:
            InputStream inputStream = (InputStream)this.payload;
            HashMap cache = com.airbnb.lottie.n_2.a;
            // Closes the stream through GraphicsUtils.closeQuietly.
            GraphicsUtils.closeQuietly(inputStream);
            break;
         case 19:
            com.airbnb.lottie.C_2 task = (com.airbnb.lottie.C_2)this.payload;
            ExecutorService executor = com.airbnb.lottie.C_2.e;
            task.d();
            break;
         case 20:
            CarouselLayoutManager.c((CarouselLayoutManager)this.payload);
            break;
         case 22:
            ((MaterialBackOrchestrator)this.payload).startListeningForBackCallbacksWithPriorityOverlay();
            break;
         case 23:
            final Fragment markerFragment = (BottomSheetMarker)this.payload;
            int defaultIndex = BottomSheetMarker.DEFAULT_INDEX;
            w1.a_2.o(markerFragment, "this$0");
            // requireContext throws IllegalStateException if the fragment is not attached when
            // this runs.
            SoundPoolHelper.getInstance().playSound(markerFragment.requireContext(), "sound/homework_done.mp3");
            break;
         case 24:
            final BaseBottomSheetDialogFragment fragment = (PrivacyDialogFragment)this.payload;
            final NavigationHelper dialogSize = PrivacyDialogFragment.dialogSize;
            w1.a_2.o(fragment, "this$0");
            ((PrivacyDialogBinding)fragment.getBinding()).checkIcon.setSelected(!((PrivacyDialogBinding)fragment.getBinding()).checkIcon.isSelected());
            int resId = R$drawable.ic_uncheck_ring_gray;
            if (((PrivacyDialogBinding)fragment.getBinding()).checkIcon.isSelected()) {
               resId = R$drawable.ic_checked_white_dot_blue;
            }
            ((PrivacyDialogBinding)fragment.getBinding()).checkIcon.setImageResource(resId);
            break;
         case 25:
            VelroBexBoardManager boardManager = (VelroBexBoardManager)this.payload;
            w1.a_2.o(boardManager, "this$0");
            boardManager.refreshLayout();
            break;
         case 26:
            VelroBexStatusManager statusManager = (VelroBexStatusManager)this.payload;
            w1.a_2.o(statusManager, "this$0");
            // started is set before recording is attempted, with false passed to
            // tryEnterRecording.
            statusManager.started = true;
            statusManager.getViewModel().tryEnterRecording(false);
            break;
         case 27:
            RecyclerView recyclerView = (AiMessageRecyclerView)this.payload;
            int initialState = AiMessageRecyclerView.INITIAL_STATE;
            w1.a_2.o(recyclerView, "this$0");
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            RecyclerView.Adapter adapter = recyclerView.getAdapter();
            // Scrolls only when a layout manager and adapter exist and the list is non-empty; with
            // 5 items the target is position 4.
            if (layoutManager != null && adapter != null && adapter.getItemCount() > 0) {
               int lastPosition = adapter.getItemCount() - 1;
               // A LinearLayoutManager gets the last position with a fixed offset; any other
               // manager falls back to a plain scrollToPosition.
               if (layoutManager instanceof LinearLayoutManager) {
                  ((LinearLayoutManager)layoutManager).scrollToPositionWithOffset(lastPosition, -1073741824);
               } else {
                  recyclerView.scrollToPosition(lastPosition);
               }
            }
            break;
         case 28:
            VelroBexSpeakerViewModel speakerViewModel = (VelroBexSpeakerViewModel)this.payload;
            w1.a_2.o(speakerViewModel, "this$0");
            // Logs the timer end, then resets the view model's timeout state.
            Logger2.logInfo("SpeakTimer end ==>");
            speakerViewModel.resetTimeoutState();
            break;
         default:
            PipelineState pipelineState = (PipelineState)this.payload;
            w1.a_2.o(pipelineState, "this$0");
            // The pending state is read from the pipeline state and passed to advance.
            PipelineState pendingState = pipelineState.pendingState;
            pipelineState.advance(pendingState);
      }

   }
}
