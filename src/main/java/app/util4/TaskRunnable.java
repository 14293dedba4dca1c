/*
 * Wraps one small job in a Runnable so that a handler, an executor or a view can run it later. The
 * kind number picks the job, which is applied to the target object. Each case casts target to the
 * type it expects, so a kind must be paired with a matching target. Some cases repost themselves
 * or block in a loop, and others drain a serial queue or only flip a flag. The two constructors
 * take the same values in opposite order.
 */
package app.util4;

import app.media.AnalyticsHelper;

import J.N_2;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.constraintlayout.helper.widget.Carousel;
import androidx.core.view.f0_2;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.B_2;
import androidx.viewpager.widget.ViewPager;

import cache.ActiveResourceTracker;
import cache.ResourceReference;

import callbacks.CallbackRunnable;

import channel.ChannelCallback;
import channel.ChannelManager;

import com.bytedance.common.utility.Logger;
import com.google.common.util.concurrent.ListenableFuture;
import com.melveren.org.chromium.base.PowerMonitor;
import com.melveren.org.chromium.net.AndroidCellularSignalStrength;
import com.melveren.org.chromium.net.NetworkChangeNotifier;
import com.melveren.org.chromium.net.NetworkChangeNotifierAutoDetect;
import com.melveren.org.chromium.net.impl.CronetLibraryLoader;
import com.melveren.org.chromium.net.impl.CronetUrlRequestContext;
import com.melveren.org.chromium.net.impl.DnsQuery;
import com.melveren.org.chromium.net.impl.H_2;
import com.melveren.org.chromium.net.impl.URLDispatch;
import com.melveren.org.chromium.net.impl.VersionSafeCallbacks$UrlRequestStatusListener;
import com.melveren.org.chromium.net.impl.f_2;
import com.melveren.org.chromium.net.impl.o_2;

import common.AppRuntime;

import dispatch.TaskDispatcher;

import drawer.DrawerDragCallback;
import drawer.DrawerLayoutParams;

import executor.PendingTask;
import executor.SerialExecutorState;

import future.FutureCompleter;

import helper.Checks;
import helper.PingWatchdog;

import task.DeferredAction;

import thread.TrackedTask;

import java.util.WeakHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

// Runs one of several tasks on the target object, chosen by kind.
public final class TaskRunnable implements Runnable {
    /**
     * Picks the branch in run: values 0 to 28 select a case, and any other value falls to the
     * default branch.
     */
    public final int kind;
    public final Object target;

    public TaskRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Runs drainQueue, and if an Error escapes, sets the executor back to state 1 under the queue
     * lock before rethrowing. Without this, the state would be left at 4 and later drains would be
     * refused.
     */
    private void runSafely() {
        try {
            drainQueue();
        } catch (Error e) {
            synchronized (((SerialExecutorState) this.target).queue) {
                ((SerialExecutorState) this.target).state = 1;
            }
            throw e;
        }
    }

    /**
     * Takes the target's field f and replaces it with the shared value B_2.k while holding lock a,
     * then passes the taken value to j only after the lock is released.
     */
    private void drainAndDispatch() {
        Object pending;
        synchronized (((B_2) this.target).a) {
            pending = ((B_2) this.target).f;
            ((B_2) this.target).f = B_2.k;
        }
        ((B_2) this.target).j(pending);
    }

    /**
     * Runs queued runnables one at a time until the queue is empty. State 4 marks a drain in
     * progress, and a call that sees it returns at once, so only one drain runs. runCount grows by
     * one for each drain that starts.
     */
    public final void drainQueue() {
        boolean interrupted = false;
        try {
            boolean started = false;
            while (true) {
                Runnable runnable;
                synchronized (((SerialExecutorState) this.target).queue) {
                    if (!started) {
                        Object current = this.target;
                        if (((SerialExecutorState) current).state == 4) {
                            return;
                        }
                        long runCount = ((SerialExecutorState) current).runCount;
                        ((SerialExecutorState) current).runCount = 1 + runCount;
                        ((SerialExecutorState) current).state = 4;
                        started = true;
                    }
                    runnable = (Runnable) ((SerialExecutorState) this.target).queue.poll();
                    // An empty queue found under the lock sets the state back to 1, so the next
                    // call to drainQueue is allowed to start.
                    if (runnable == null) {
                        ((SerialExecutorState) this.target).state = 1;
                        return;
                    }
                }
                // The interrupt flag is cleared before each runnable so one task's interrupt does
                // not reach the next; any interrupt seen is restored on the thread when the loop
                // ends.
                interrupted |= Thread.interrupted();
                try {
                    // A RuntimeException is logged and the loop goes on to the next runnable; an
                    // Error ends the drain and reaches runSafely.
                    runnable.run();
                } catch (RuntimeException e) {
                    AppRuntime.logError("SequentialExecutor", "Exception while executing runnable " + runnable, e);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        int currentKind = this.kind;
        int childIndex = 0;
        switch (currentKind) {
            case 0:
                BaseStateDrawable drawable = (BaseStateDrawable) this.target;
                drawable.animate(true);
                drawable.invalidateSelf();
                return;
            case 1:
                com.bytedance.common.wschannel.utils.c_2 controller = (com.bytedance.common.wschannel.utils.c_2) this.target;
                // getAndSet(null) lets only the first run that finds callbackRef set remove the
                // PendingTask from the handler; later runs do nothing.
                if (((PendingTask) controller.d).callbackRef.getAndSet(null) != null) {
                    ((Handler) controller.b).removeCallbacks((PendingTask) controller.d);
                    return;
                }
                return;
            case 2:
                runSafely();
                return;
            // cancel(true) also interrupts the future's task if it is running.
            case 3:
                ((ListenableFuture) this.target).cancel(true);
                return;
            case 4:
                FutureCompleter completer = (FutureCompleter) this.target;
                completer.future = null;
                completer.tag = null;
                return;
            case 5:
                Carousel carousel = (Carousel) this.target;
                carousel.p.setProgress(0.0f);
                throw null;
            case 6:
                // Runs one frame of scrolling while o is set, reposting itself for the next
                // animation frame until the stop check fails, and then clears o.
                androidx.core.widget.h_2 autoScroller = (androidx.core.widget.h_2) this.target;
                if (autoScroller.o) {
                    // On the first frame after m is set, scroller a restarts: e and f become now,
                    // g is reset to -1 and h becomes 0.5.
                    if (autoScroller.m) {
                        autoScroller.m = false;
                        androidx.core.widget.a_2 startScroller = autoScroller.a;
                        startScroller.getClass();
                        long currentAnimationTimeMillis = AnimationUtils.currentAnimationTimeMillis();
                        startScroller.e = currentAnimationTimeMillis;
                        startScroller.g = -1L;
                        startScroller.f = currentAnimationTimeMillis;
                        startScroller.h = 0.5f;
                    }
                    androidx.core.widget.a_2 scroller = autoScroller.a;
                    // Scrolling continues while g is unset or now is within g plus i milliseconds,
                    // and f() returns true.
                    if ((scroller.g <= 0 || AnimationUtils.currentAnimationTimeMillis() <= scroller.g + scroller.i) && autoScroller.f()) {
                        // When n is set, one ACTION_CANCEL event (action 3) goes to view c, so the
                        // view drops its current touch sequence.
                        if (autoScroller.n) {
                            autoScroller.n = false;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            MotionEvent cancelEvent = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
                            autoScroller.c.onTouchEvent(cancelEvent);
                            cancelEvent.recycle();
                        }
                        androidx.core.widget.a_2 deltaScroller = autoScroller.a;
                        if (deltaScroller.f == 0) {
                            throw new RuntimeException("Cannot compute scroll delta before calling start()");
                        }
                        long now = AnimationUtils.currentAnimationTimeMillis();
                        // The step is 4v(1-v) times the milliseconds since the last frame times d,
                        // where v is a(now). With v at 0.5, 16 ms elapsed and d at 2, the list
                        // moves 32 pixels; the cast truncates fractions.
                        float value = deltaScroller.a(now);
                        long elapsed = now - deltaScroller.f;
                        // f moves to now so the next frame measures only its own elapsed time.
                        deltaScroller.f = now;
                        autoScroller.q.scrollListBy((int) ((((value * 4.0f) + ((-4.0f) * value * value)) * elapsed) * deltaScroller.d));
                        View view = autoScroller.c;
                        WeakHashMap weakHashMap = f0_2.a;
                        view.postOnAnimation(this);
                        return;
                    }
                    autoScroller.o = false;
                    return;
                }
                return;
            case 7:
                ((androidx.customview.widget.h_2) this.target).s(0);
                return;
            case 8:
                // Gravity 3 and 5 are Gravity.LEFT and Gravity.RIGHT. The drawer on the callback's
                // side slides out by the drag helper's edge size and is marked as peeking, and b
                // is called on the drawer of the opposite side.
                DrawerDragCallback callback = (DrawerDragCallback) this.target;
                int edgeSize = callback.dragHelper.o;
                int gravity = callback.gravity;
                boolean leftEdge = gravity == 3;
                DrawerLayout drawerLayout = callback.drawerLayout;
                View drawer = leftEdge ? drawerLayout.d(3) : drawerLayout.d(5);
                // For a left drawer the target left edge is edgeSize minus its width, so edgeSize
                // pixels show: width 300 and edge size 20 give -280. For a right drawer it is the
                // layout width minus edgeSize.
                int targetLeft = leftEdge ? (drawer != null ? -drawer.getWidth() : 0) + edgeSize : drawerLayout.getWidth() - edgeSize;
                // The drawer moves only when it is not yet as far out as the target and g returns
                // 0 for it.
                if (drawer != null && ((leftEdge && drawer.getLeft() < targetLeft) || (!leftEdge && drawer.getLeft() > targetLeft)) && drawerLayout.g(drawer) == 0) {
                    DrawerLayoutParams layoutParams = (DrawerLayoutParams) drawer.getLayoutParams();
                    int top = drawer.getTop();
                    callback.dragHelper.v(drawer, targetLeft, top);
                    layoutParams.isPeeking = true;
                    drawerLayout.invalidate();
                    int otherGravity = callback.gravity == 3 ? 5 : 3;
                    DrawerLayout drawerLayout2 = callback.drawerLayout;
                    View otherDrawer = drawerLayout2.d(otherGravity);
                    if (otherDrawer != null) {
                        drawerLayout2.b(otherDrawer, true);
                    }
                    // The cancel event reaches every child only once, because r is set right
                    // after.
                    if (!drawerLayout.r) {
                        long uptimeMillis2 = SystemClock.uptimeMillis();
                        MotionEvent cancelEvent2 = MotionEvent.obtain(uptimeMillis2, uptimeMillis2, 3, 0.0f, 0.0f, 0);
                        int childCount = drawerLayout.getChildCount();
                        while (childIndex < childCount) {
                            drawerLayout.getChildAt(childIndex).dispatchTouchEvent(cancelEvent2);
                            childIndex++;
                        }
                        cancelEvent2.recycle();
                        drawerLayout.r = true;
                        return;
                    }
                    return;
                }
                return;
            case 9:
                Checks.requireValue(this.target);
                SystemClock.uptimeMillis();
                throw null;
            case 10:
                drainAndDispatch();
                return;
            case 11:
                ((DeferredAction) this.target).execute();
                return;
            case 12:
                ((ViewPager) this.target).setScrollState(0);
                return;
            case 13:
                androidx.viewpager2.adapter.g_2 fragmentAdapter = (androidx.viewpager2.adapter.g_2) this.target;
                fragmentAdapter.h = false;
                fragmentAdapter.h();
                return;
            case 14:
                com.bumptech.glide.m_2 requestManager = (com.bumptech.glide.m_2) this.target;
                requestManager.c.s(requestManager);
                return;
            case 15:
                ActiveResourceTracker tracker = (ActiveResourceTracker) this.target;
                tracker.getClass();
                // This case runs until interrupted. remove() blocks until a reference is queued,
                // and an interrupt restores the flag and ends the loop.
                while (true) {
                    try {
                        tracker.cleanup((ResourceReference) tracker.referenceQueue.remove());
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                        return;
                    }
                }
            case 16:
                // The shared thread counter rises before the task and falls after it; an Exception
                // from the task is logged and not rethrown, so the decrement still runs.
                Logger.d("ThreadPlus", "thread count: " + TrackedTask.threadCount.incrementAndGet());
                try {
                    ((TrackedTask) this.target).run();
                } catch (Exception e) {
                    Logger.w("ThreadPlus", "Thread crashed!", e);
                }
                Logger.d("ThreadPlus", "thread count: " + TrackedTask.threadCount.decrementAndGet());
                return;
            case 17:
                // Logs the closing event and moves the callback's connection to state 6.
                Logger.d("WsChannelSdk_ok", "----------onClosing--------");
                ((ChannelCallback) this.target).connection.setState(6);
                return;
            case 18:
                PingWatchdog watchdog = (PingWatchdog) this.target;
                // getAndSet(false) consumes the timeout flag, so one timeout leads to at most one
                // reconnect. With no callback attached the flag is still cleared and no reconnect
                // happens.
                if (((AtomicBoolean) watchdog.pingTimedOut).getAndSet(false)) {
                    Logger.d("WsChannelSdk_ok", "Compensate for ping timeout, prepare to reconnect");
                    ChannelCallback channelCallback = (ChannelCallback) watchdog.callback;
                    if (channelCallback != null) {
                        ChannelManager.reconnect(channelCallback.connection);
                        return;
                    }
                    return;
                }
                return;
            case 19:
                // Any Throwable from the task is logged with the thread name instead of being
                // rethrown; the run time in milliseconds is logged only when debug logging is on.
                try {
                    long currentTimeMillis = System.currentTimeMillis();
                    ((com.bytedance.common.wschannel.utils.d_2) this.target).run();
                    if (Logger.debug()) {
                        Logger.d("b", "Task execute time: " + (System.currentTimeMillis() - currentTimeMillis));
                        return;
                    }
                    return;
                } catch (Throwable e) {
                    Logger.e("b", "thread " + Thread.currentThread().getName() + " exception", e);
                    return;
                }
            case 20:
                com.selnetix.xiaoyu.common.ui.xviewpager.PagerFragmentAdapter pagerAdapter = (com.selnetix.xiaoyu.common.ui.xviewpager.PagerFragmentAdapter) this.target;
                pagerAdapter.inGracePeriod = false;
                pagerAdapter.collectFragments();
                return;
            case 21:
                // The static flag d makes this a one-shot: it is cleared on entry, so later runs
                // do nothing until it is set again.
                if (com.melveren.org.chromium.base.m_2.d) {
                    com.melveren.org.chromium.base.m_2.d = false;
                    if (((com.melveren.org.chromium.base.m_2) this.target).b != null) {
                        Context context = AppRuntime.appContext;
                        // The broadcast is sent only when AnalyticsHelper.shouldBroadcast allows
                        // it. It is limited to package PowerMonitor.i when that is non-empty, and
                        // a send failure is printed, not thrown.
                        if (AnalyticsHelper.shouldBroadcast(context)) {
                            Intent intent = new Intent();
                            intent.setAction(PowerMonitor.f);
                            if (!TextUtils.isEmpty(PowerMonitor.i)) {
                                intent.setPackage(PowerMonitor.i);
                            }
                            try {
                                context.sendBroadcast(intent);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        N_2.MBffe1lF();
                        return;
                    }
                    return;
                }
                return;
            case 22:
                new com.melveren.org.chromium.net.a_2((AndroidCellularSignalStrength) this.target);
                return;
            case 23:
                NetworkChangeNotifier networkChangeNotifier = (NetworkChangeNotifier) this.target;
                networkChangeNotifier.b(networkChangeNotifier.e, networkChangeNotifier.getCurrentDefaultNetId());
                return;
            case 24:
                NetworkChangeNotifierAutoDetect networkChangeNotifierAutoDetect = (NetworkChangeNotifierAutoDetect) this.target;
                if (networkChangeNotifierAutoDetect.k) {
                    // When m is set, the call to g() is skipped once and m is cleared; when k is
                    // clear, nothing happens.
                    if (networkChangeNotifierAutoDetect.m) {
                        networkChangeNotifierAutoDetect.m = false;
                        return;
                    } else {
                        networkChangeNotifierAutoDetect.g();
                        return;
                    }
                }
                return;
            case 25:
                ((VersionSafeCallbacks$UrlRequestStatusListener) this.target).onStatus(-1);
                return;
            case 26:
                // The library is loaded before PowerMonitor is given the context's E value and
                // started; the native call with d and the context then runs while lock a is held.
                CronetLibraryLoader.a();
                PowerMonitor.l = ((CronetUrlRequestContext) this.target).E;
                PowerMonitor.a();
                synchronized (((CronetUrlRequestContext) this.target).a) {
                    N_2.Mdu$OLLN(((CronetUrlRequestContext) this.target).d, (CronetUrlRequestContext) this.target);
                }
                return;
            case 27:
                ((DnsQuery) this.target).c.b = false;
                return;
            case 28:
                ((URLDispatch) this.target).d.b = false;
                return;
            default:
                // Reads the listener t, the dispatcher g and the label u from the request held in
                // c, and posts a CallbackRunnable of kind 11 built from them to the dispatcher.
                H_2 request = (H_2) ((f_2) this.target).c;
                o_2 listener = request.t;
                TaskDispatcher dispatcher = request.g;
                String label = request.u;
                dispatcher.getClass();
                dispatcher.post(new CallbackRunnable(dispatcher, listener, label, 11));
                return;
        }
    }

    /**
     * Same as the other constructor with its arguments swapped.
     */
    public TaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
