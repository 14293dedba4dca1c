/*
 * Packs many small deferred tasks into one Runnable: the integer taskType picks a branch in run(),
 * target holds the object the task acts on, and argument carries its data or callback. The two
 * general constructors take a caller-chosen type, while the others fix it: 10 for an event source,
 * 28 for a URL request, and 29 for a request-finished listener, which lands in the default branch.
 * Branches cover menu and tab UI steps, completing futures and callbacks, activity recreation,
 * thread-priority and strict-mode wrappers, socket message and pong delivery, HTTP callbacks and
 * URL request callbacks. Channel-service messages of type 17 go through handleMessage.
 */
package android.support.v4.media;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.os.StrictMode;
import android.util.Log;
import android.view.View;

import androidx.appcompat.view.menu.y_2;
import androidx.appcompat.widget.ScrollingTabContainerView;
import androidx.appcompat.widget.o_2;

import callback.EventHandler;

import com.bytedance.common.utility.Logger;
import com.bytedance.common.wschannel.WsChannelSettings;
import com.bytedance.common.wschannel.channel.IWsChannelClient;
import com.bytedance.common.wschannel.model.WsChannelMsg;
import com.google.common.util.concurrent.ListenableFuture;
import com.melveren.org.chromium.net.H_2;
import com.melveren.org.chromium.net.impl.CronetBidirectionalStream;
import com.melveren.org.chromium.net.impl.CronetUrlRequest;
import com.melveren.org.chromium.net.impl.CronetUrlRequestContext;
import com.melveren.org.chromium.net.impl.L_2;
import com.melveren.org.chromium.net.impl.s_2;
import com.melveren.org.chromium.net.w_2;

import common.CommonUtils;
import completion.ResultCompleter;
import coroutine.Resumable;
import events.Event;
import events.EventSource;
import files.FileUtils;
import format.FormatUtil;
import frames.WsMessage;
import futures.CompleterFuture;
import futures.FutureResults;
import futures.FutureTaskImpl;
import futures.ResultCallback;
import heartbeat.PongTimer;
import misc.OpenIdReporter;
import misc.PingCompensator;
import network.ClickAction;
import network.HttpResponse;
import policy.ChannelPolicy;
import recreation.ActivityStopper;
import recreation.RecreateCallback;
import session.ClientSlot;
import session.SessionHolder;
import session.WsSession;
import strictmode.StrictModeGuard;
import app.stream.FrameSink;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class g_2 implements Runnable {
    /**
     * Set once by the constructor; run() switches on it, and toString() adds detail only when it
     * is 5.
     */
    public int taskType;
    public final Object target;
    /**
     * Not final because type 28 clears it in run() after taking the buffer out of it.
     */
    public Object argument;

    public g_2(int taskType, Object target, Object argument) {
        this.taskType = taskType;
        this.target = target;
        this.argument = argument;
    }

    /**
     * Fills the same fields as the (int, Object, Object) constructor; only the position of the int
     * differs, so overload resolution picks between the two by where the int is passed.
     */
    public g_2(Object argument, Object target, int taskType) {
        this.taskType = taskType;
        this.argument = argument;
        this.target = target;
    }

    /**
     * Type 10 starts with an empty AtomicReference, and run() notifies listeners only if an event
     * has been stored in it before the task runs.
     */
    public g_2(EventSource eventSource) {
        this.taskType = 10;
        this.target = eventSource;
        this.argument = new AtomicReference<>(null);
    }

    /**
     * Type 28 leaves argument unset, so it stays null unless a caller assigns the ByteBuffer
     * before run().
     */
    public g_2(CronetUrlRequest cronetUrlRequest) {
        this.taskType = 28;
        this.target = cronetUrlRequest;
    }

    // taskType selects which deferred task this runnable performs
    @Override
    public final void run() {
        switch (this.taskType) {
            case 0: {
                h_2 connection = (h_2) this.target;
                if (!k_2.b) {
                    connection.queryOpenIdSupport("onServiceDisconnected");
                    throw null;
                }
                Objects.toString((ComponentName) this.argument);
                toString();
                OpenIdReporter.report(connection.owner);
                throw null;
            }
            case 1: {
                o_2 presenter = (o_2) this.target;
                androidx.appcompat.view.menu.o_2 menu = presenter.c;
                if (menu != null) {
                    menu.changeMenuMode();
                }
                // The popup is handled only while the anchor view is attached to a window, which
                // is what a non-null window token shows.
                View cast = (View) presenter.h;
                if (cast != null && cast.getWindowToken() != null) {
                    y_2 cast2 = (androidx.appcompat.widget.i_2) this.argument;
                    // When b() returns true the argument is stored in t at once; otherwise it is
                    // stored only after d(0, 0, false, false) runs, and only if its f field is
                    // non-null.
                    if (!cast2.b()) {
                        if (cast2.f != null) {
                            cast2.d(0, 0, false, false);
                            presenter.t = (androidx.appcompat.widget.i_2) this.argument;
                        }
                    } else {
                        presenter.t = (androidx.appcompat.widget.i_2) this.argument;
                    }
                }
                // v is cleared on every path, even when the anchor is detached and nothing is
                // shown.
                presenter.v = null;
                return;
            }
            case 2: {
                View cast = (View) this.argument;
                ScrollingTabContainerView tabContainer = (ScrollingTabContainerView) this.target;
                // Centers the child horizontally: for a child at left 300 and width 100 in a
                // container 400 wide, the target is 300 - (400 - 100) / 2 = 150, so the child
                // spans 150 to 250 of the visible 400. Integer division floors odd gaps.
                tabContainer.smoothScrollTo(cast.getLeft() - (tabContainer.getWidth() - ((View) this.argument).getWidth()) / 2, 0);
                // Clearing a after scrolling lets a later scroll request be queued again.
                tabContainer.a = null;
                return;
            }
            // Runs the wrapped Runnable on whatever thread runs this task.
            case 3:
                ((Runnable) this.argument).run();
                return;
            // Waits for the argument future and forwards its outcome to the chain's completer: a
            // value goes to set, a cancellation cancels the chain without interrupting, and an
            // execution failure passes on the unwrapped cause. A null completer drops the result.
            case 4:
                try {
                    CompleterFuture chain = (FutureTaskImpl) this.target;
                    Object result = FutureResults.awaitResult((ListenableFuture) this.argument);
                    ResultCompleter completer = chain.completer;
                    if (completer != null) {
                        completer.set(result);
                    }
                } catch (CancellationException e) {
                    ((FutureTaskImpl) this.target).cancel(false);
                } catch (ExecutionException e) {
                    CompleterFuture chain = (FutureTaskImpl) this.target;
                    Throwable cause = e.getCause();
                    ResultCompleter completer = chain.completer;
                    if (completer != null) {
                        completer.setException(cause);
                    }
                } finally {
                    ((FutureTaskImpl) this.target).runner = null;
                }
                return;
            case 5: {
                Object value;
                try {
                    // A RuntimeException or Error thrown by the wait itself is also reported
                    // through onFailure.
                    value = FutureResults.getUninterruptibly((Future) this.argument);
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        ((ResultCallback) this.target).onFailure(cause);
                        return;
                    }
                    ((ResultCallback) this.target).onFailure(e);
                    return;
                } catch (RuntimeException | Error e) {
                    ((ResultCallback) this.target).onFailure(e);
                    return;
                }
                ((ResultCallback) this.target).onSuccess(value);
                return;
            }
            case 6:
                ((View) this.argument).setNestedScrollingEnabled(true);
                return;
            case 7:
                ((RecreateCallback) this.argument).activityRef = this.target;
                return;
            case 8:
                ((Application) this.argument).unregisterActivityLifecycleCallbacks((RecreateCallback) this.target);
                return;
            // Stops the activity by reflection, preferring the method that also takes a reason
            // string and falling back to the two-argument form.
            case 9:
                try {
                    Method performStopWithReason = ActivityStopper.performStopWithReason;
                    if (performStopWithReason != null) {
                        performStopWithReason.invoke(this.argument, this.target, Boolean.FALSE, "AppCompat recreation");
                    } else {
                        ActivityStopper.performStop.invoke(this.argument, this.target, Boolean.FALSE);
                    }
                } catch (RuntimeException e) {
                    // Only a plain RuntimeException whose message starts with "Unable to stop" is
                    // rethrown. Any subclass, such as an IllegalArgumentException from invoke or a
                    // NullPointerException when neither method was found, is caught here and
                    // dropped without a log.
                    if (e.getClass() == RuntimeException.class && e.getMessage() != null
                            && e.getMessage().startsWith("Unable to stop")) {
                        throw e;
                    }
                } catch (Throwable e) {
                    Log.e("ActivityRecreator", "Exception while invoking performStopActivity", e);
                }
                return;
            case 10: {
                // Nothing is dispatched while the reference is still empty.
                Event result = (Event) ((AtomicReference) this.argument).get();
                if (result != null) {
                    // Iterating the CopyOnWriteArrayList walks a snapshot, so handlers added or
                    // removed during dispatch cause no ConcurrentModificationException and do not
                    // affect this round.
                    for (EventHandler handler : (CopyOnWriteArrayList<EventHandler>) ((EventSource) this.target).listeners) {
                        handler.invoke(result);
                    }
                }
                return;
            }
            case 11:
                // 10 is the background priority level; it stays set on the current thread after
                // the task finishes.
                android.os.Process.setThreadPriority(10);
                ((Runnable) this.argument).run();
                return;
            case 12: {
                StrictModeGuard guard = (StrictModeGuard) this.target;
                if (guard.enabled) {
                    // When enabled, any network access on this thread makes the process die; the
                    // policy is left installed after the task returns.
                    StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectNetwork()
                            .penaltyDeath().build());
                }
                try {
                    ((Runnable) this.argument).run();
                } catch (Throwable e) {
                    // Failures go to the reporter instead of propagating out of run(), so the
                    // thread is not killed by the task.
                    guard.reporter.report(e);
                }
                return;
            }
            case 13: {
                SessionHolder holder = (SessionHolder) this.target;
                Logger.d("WsChannelSdk_ok", "----------onMessage--------");
                // The session is notified first, and its errors are only printed so that delivery
                // to the client below still happens.
                try {
                    WsSession.notifyMessage(holder.session, ((WsMessage) this.argument).toBytes());
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                // The client gets its callback only when both the slot and its client are present;
                // otherwise the message reaches the session alone.
                ClientSlot clientSlot = holder.session.clientSlot;
                if (clientSlot != null) {
                    WsMessage msg = (WsMessage) this.argument;
                    Logger.d("WsChannelSdk_ok", "onMessage() : " + msg.toString());
                    IWsChannelClient channelClient = clientSlot.client;
                    if (channelClient != null) {
                        channelClient.onMessage(msg.toBytes());
                    }
                }
                return;
            }
            // Text frames are not passed to the session, unlike binary frames in type 13; they go
            // to the client only, as UTF-8 bytes.
            case 14: {
                Logger.d("WsChannelSdk_ok", "----------onMessage--------");
                ClientSlot clientSlot = ((SessionHolder) this.target).session.clientSlot;
                if (clientSlot != null) {
                    String text = (String) this.argument;
                    FormatUtil.log("onMessage():", text, "WsChannelSdk_ok");
                    IWsChannelClient channelClient = clientSlot.client;
                    if (channelClient != null) {
                        try {
                            // Every Java platform must support UTF-8, so the catch below is not
                            // reached in practice.
                            channelClient.onMessage(text.getBytes("UTF-8"));
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                    }
                }
                return;
            }
            case 15: {
                FrameSink frameSink = (FrameSink) this.argument;
                SessionHolder holder = (SessionHolder) this.target;
                WsSession session = holder.session;
                // A pong from a sink other than the session's current one is ignored, so a frame
                // from an older connection cannot cancel the timeout of the live one.
                if (frameSink == session.frameSink) {
                    Handler handler;
                    Runnable timeoutTask;
                    // If the compensator is waiting, the pong answers its ping; otherwise it
                    // answers the regular pong timer. In both paths the waiting flag is cleared
                    // and that path's timeout task is removed from its handler.
                    if (((AtomicBoolean) session.pingCompensator.pendingPong).get()) {
                        PingCompensator pingCompensator = holder.session.pingCompensator;
                        pingCompensator.getClass();
                        Logger.d("WsChannelSdk_ok", "After compensating for ping, received pong");
                        ((AtomicBoolean) pingCompensator.pendingPong).set(false);
                        handler = (Handler) pingCompensator.handler;
                        timeoutTask = (Runnable) pingCompensator.timeoutTask;
                    } else {
                        PongTimer pongTimer = holder.session.pongTimer;
                        pongTimer.getClass();
                        Logger.d("WsChannelSdk_ok", "receive pong");
                        pongTimer.awaitingPong.set(false);
                        handler = pongTimer.handler;
                        timeoutTask = pongTimer.timeoutTask;
                    }
                    handler.removeCallbacks(timeoutTask);
                }
                return;
            }
            case 16: {
                ((ChannelPolicy) this.argument).getClass();
                com.bytedance.common.wschannel.server.b_2 channelService = (com.bytedance.common.wschannel.server.b_2) this.target;
                channelService.d.getClass();
                Map map = Collections.emptyMap();
                channelService.h.getClass();
                if (map != null) {
                    for (com.bytedance.common.wschannel.app.a_2 appRequest : (Collection<com.bytedance.common.wschannel.app.a_2>) map.values()) {
                        if (appRequest == null) {
                            continue;
                        }
                        channelService.d(appRequest);
                        channelService.c(98);
                    }
                }
                return;
            }
            case 17:
                handleMessage();
                return;
            // Sends the bytes returned by the service's b() through the client given as argument.
            case 18:
                ((IWsChannelClient) this.argument).sendMessage(((com.bytedance.common.wschannel.server.b_2) this.target).b());
                return;
            case 19: {
                com.bytedance.common.wschannel.server.k_2 receiver = (com.bytedance.common.wschannel.server.k_2) this.target;
                Context context = (Context) this.argument;
                receiver.getClass();
                try {
                    // Refreshes the static d flag from settings; if reading them throws, the
                    // previous value is kept.
                    boolean enable = WsChannelSettings.inst(context).isEnable();
                    if (enable != com.bytedance.common.wschannel.server.k_2.d) {
                        com.bytedance.common.wschannel.server.k_2.d = enable;
                    }
                } catch (Throwable e) {
                    // settings unavailable; keep the previous state
                }
                if (com.bytedance.common.wschannel.server.k_2.d) {
                    try {
                        if (Logger.debug()) {
                            Logger.d("WsChannelReceiver", "ConnectivityReceiver");
                        }
                        Context networkContext = (Context) this.argument;
                        boolean connected = CommonUtils.isConnected(networkContext);
                        int connectionType = CommonUtils.connectionType(networkContext);
                        // State is 2 when offline; when connected, type 5 gives 3, type 1 gives 1
                        // and any other type gives 4. For example, a connection of type 1 yields
                        // state 1.
                        int state = 2;
                        if (connected) {
                            state = 5 == connectionType ? 3 : 1 != connectionType ? 4 : 1;
                        }
                        // The message is passed straight to handleMsg on this thread rather than
                        // posted to a queue.
                        Message obtain = Message.obtain();
                        obtain.what = 3;
                        obtain.arg1 = state;
                        receiver.a.handleMsg(obtain);
                    } catch (Exception e) {
                        // ignored
                    }
                }
                return;
            }
            case 20:
                // Runs at background priority. Failures are logged with the factory's a value and
                // not rethrown, so the worker thread survives them.
                android.os.Process.setThreadPriority(10);
                try {
                    ((Runnable) this.argument).run();
                } catch (Throwable e) {
                    Logger.e("e",
                            "WsThreadFactory error when running in thread "
                            + ((com.bytedance.common.wschannel.utils.e_2) this.target).a, e);
                }
                return;
            case 21: {
                ClickAction clickAction = (ClickAction) this.target;
                // A cancellation that happened before this task runs wins: the response is
                // discarded and the callback gets an IOException "Canceled" instead.
                if (clickAction.call.delegate.isCanceled()) {
                    clickAction.callback.onFailure(clickAction.call, new IOException("Canceled"));
                } else {
                    clickAction.callback.onResponse(clickAction.call, (HttpResponse) this.argument);
                }
                return;
            }
            case 22: {
                ClickAction clickAction = (ClickAction) this.target;
                clickAction.callback.onFailure(clickAction.call, (Throwable) this.argument);
                return;
            }
            case 23:
                // The target exception is wrapped as a failed result and used to resume the
                // continuation obtained from the argument.
                FileUtils.cancellable((Resumable) this.argument).resumeWith(CommonUtils.createFailure((Exception) this.target));
                return;
            case 24:
                ((CronetBidirectionalStream) this.target).getClass();
                throw null;
            case 25:
                ((CronetBidirectionalStream) this.target).getClass();
                throw null;
            case 26: {
                Object request = this.target;
                // Passes the request, its D field and the argument to A on the p listener, then
                // calls z0. Exceptions from either call are logged and go no further.
                try {
                    ((CronetUrlRequest) request).p
                            .A((CronetUrlRequest) request, ((CronetUrlRequest) request).D, (w_2) this.argument);
                    CronetUrlRequest.z0((CronetUrlRequest) request);
                } catch (Exception e) {
                    HashSet set = CronetUrlRequestContext.F;
                    com.bytedance.common.wschannel.utils.b_2.f("CronetUrlRequestContext",
                            "Exception in onFailed method", e);
                }
                return;
            }
            case 27: {
                ((CronetUrlRequest) this.target).A0();
                Object object;
                synchronized (((CronetUrlRequest) this.target).l) {
                    // When D0() reports true, no callback is delivered. Otherwise k is set under
                    // the lock, and the listener is called after the lock is released, so the
                    // callback does not run while l is held.
                    if (((CronetUrlRequest) this.target).D0()) {
                        return;
                    }
                    object = this.target;
                    ((CronetUrlRequest) object).k = true;
                }
                try {
                    ((CronetUrlRequest) object).p.D((CronetUrlRequest) object, ((CronetUrlRequest) object).D, (String) this.argument);
                } catch (Exception e) {
                    // Listener failures are passed to w0 together with the request.
                    CronetUrlRequest.w0((CronetUrlRequest) this.target, e);
                }
                return;
            }
            case 28: {
                ((CronetUrlRequest) this.target).A0();
                // The buffer is moved out of the field before delivery, so this runnable no longer
                // refers to it.
                ByteBuffer byteBuffer = (ByteBuffer) this.argument;
                this.argument = null;
                try {
                    // Same lock check as type 27; the early return inside it also exits run()
                    // without delivering the buffer.
                    synchronized (((CronetUrlRequest) this.target).l) {
                        if (((CronetUrlRequest) this.target).D0()) {
                            return;
                        }
                        ((CronetUrlRequest) this.target).k = true;
                    }
                    ((CronetUrlRequest) this.target).p.C((CronetUrlRequest) this.target, ((CronetUrlRequest) this.target).D, byteBuffer);
                } catch (Exception e) {
                    CronetUrlRequest.w0((CronetUrlRequest) this.target, e);
                }
                return;
            }
            // Handles type 29 and any other value not listed above.
            default:
                ((s_2) this.argument).onRequestFinished((H_2) this.target);
                return;
        }
    }

    @Override
    public final String toString() {
        // Only type 5 gets a custom form, the simple class name plus its callback; every other
        // type uses the default Object text.
        if (this.taskType != 5) {
            return super.toString();
        }
        return g_2.class.getSimpleName() + "," + (ResultCallback) this.target;
    }

    public g_2(s_2 listener, L_2 requestInfo) {
        this.taskType = 29;
        this.argument = listener;
        this.target = requestInfo;
    }

    /**
     * Carries out one channel-service message, keyed on what: 0 registers an app, 1 stops a
     * channel, 2 and 3 pass app and network state to clients, 4 passes an app to a(), 9 broadcasts
     * connection state, and 5 and 10 send a payload. Any other value does nothing. Every Throwable
     * is caught and printed, so a bad message cannot escape from run().
     */
    private void handleMessage() {
        int firstWhat = ((Message) this.argument).what;
        // Stays true only for what 10, the delayed retry of a send; what 5 clears it below.
        boolean retry = true;
        if (firstWhat != 1) {
            ((com.bytedance.common.wschannel.server.b_2) this.target).h.getClass();
        }
        com.bytedance.common.wschannel.server.b_2 channelService = (com.bytedance.common.wschannel.server.b_2) this.target;
        Message message = (Message) this.argument;
        channelService.getClass();
        try {
            int what = message.what;
            if (what == 0) {
                // The class loader must be set before reading the Parcelable, or the bundle cannot
                // rebuild the app object.
                message.getData().setClassLoader(com.bytedance.common.wschannel.model.c_2.class.getClassLoader());
                Parcelable parcelable = message.getData().getParcelable("ws_app");
                if (parcelable instanceof com.bytedance.common.wschannel.app.a_2) {
                    channelService.d((com.bytedance.common.wschannel.app.a_2) parcelable);
                    // The app is handed to d and then c(99) is called, but only when the parcel
                    // really holds that app type.
                    channelService.c(99);
                }
            } else if (what == 1) {
                message.getData().setClassLoader(com.bytedance.common.wschannel.model.c_2.class.getClassLoader());
                Parcelable parcelable = message.getData().getParcelable("ws_app");
                if (parcelable instanceof com.bytedance.common.wschannel.model.a_2) {
                    int channelId = ((com.bytedance.common.wschannel.model.a_2) parcelable).a;
                    ((Map) channelService.f.b).remove(Integer.valueOf(channelId));
                    channelService.d.getClass();
                    IWsChannelClient client;
                    synchronized (channelService.c) {
                        client = (IWsChannelClient) ((Map) channelService.f.c).remove(Integer.valueOf(channelId));
                    }
                    if (client != null) {
                        if (Logger.debug()) {
                            Logger.d("WsChannelService", "stopConnection,channelId = " + channelId);
                        }
                        client.destroy();
                    }
                    ((Map) channelService.f.d).remove(Integer.valueOf(channelId));
                    // A what 8 message carrying the removed client, which may be null, is posted
                    // one second later.
                    Message destroyMessage = channelService.a.obtainMessage(8, client);
                    channelService.a.sendMessageDelayed(destroyMessage, 1000L);
                }
            } else {
                boolean sent = false;
                if (what == 2) {
                    int appState = message.arg1;
                    if (Logger.debug()) {
                        Logger.d("WsChannelService", "appState = " + appState);
                    }
                    // i becomes true only when arg1 is 1.
                    channelService.i = appState == 1;
                    channelService.e.getClass();
                    channelService.h.getClass();
                    Collection clients = ((Map) channelService.f.c).values();
                    if (WsChannelSettings.inst(channelService.b).isReportAppStateEnable()) {
                        byte[] stateMessage = channelService.b();
                        // Each send has its own try, so one failing client does not stop the state
                        // message from reaching the rest.
                        for (IWsChannelClient client : (Collection<IWsChannelClient>) clients) {
                            try {
                                client.sendMessage(stateMessage);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    // All non-null clients get the state change whether or not the state message
                    // was sent.
                    for (IWsChannelClient client : (Collection<IWsChannelClient>) ((Map) channelService.f.c).values()) {
                        if (client != null) {
                            client.onAppStateChanged(appState);
                        }
                    }
                } else if (what == 3) {
                    int networkState = message.arg1;
                    if (Logger.debug()) {
                        Logger.d("WsChannelService", "networkState = " + networkState);
                    }
                    channelService.e.getClass();
                    channelService.h.getClass();
                    for (IWsChannelClient client : (Collection<IWsChannelClient>) ((Map) channelService.f.c).values()) {
                        if (client != null) {
                            client.onNetworkStateChanged(networkState);
                        }
                    }
                } else if (what == 4) {
                    message.getData().setClassLoader(com.bytedance.common.wschannel.model.c_2.class.getClassLoader());
                    Parcelable parcelable = message.getData().getParcelable("ws_app");
                    if (parcelable instanceof com.bytedance.common.wschannel.app.a_2) {
                        channelService.a((com.bytedance.common.wschannel.app.a_2) parcelable);
                    }
                } else if (what != 5 && what != 10) {
                    if (what == 9) {
                        com.bytedance.common.wschannel.server.h_2 dispatcher = channelService.e;
                        dispatcher.getClass();
                        Intent intent = new Intent();
                        intent.setAction("com.bytedance.article.wschannel.syncconnectstate");
                        // The broadcast carries a snapshot list of all values in dispatcher.b.d.
                        intent.putParcelableArrayListExtra("connection", new ArrayList<>(((Map) dispatcher.b.d).values()));
                        dispatcher.d.j(intent);
                    }
                } else {
                    if (what != 10) {
                        retry = false;
                    }
                    message.getData().setClassLoader(WsChannelMsg.class.getClassLoader());
                    Parcelable parcelable = message.getData().getParcelable("payload");
                    if (parcelable instanceof WsChannelMsg) {
                        WsChannelMsg wsChannelMsg = (WsChannelMsg) parcelable;
                        // A payload with no positive sequence id gets the next value of the shared
                        // counter, so ids assigned here keep increasing.
                        if (wsChannelMsg.getSeqId() <= 0L) {
                            wsChannelMsg.setSeqId(channelService.g.incrementAndGet());
                        }
                        int channelId = wsChannelMsg.getChannelId();
                        // The map is keyed by the boxed channel id; when no client is found the
                        // send counts as failed and is reported at once.
                        IWsChannelClient client = (IWsChannelClient) ((Map) channelService.f.c).get(channelId);
                        if (retry) {
                            Logger.d("WsChannelService", "retry send msg");
                        }
                        if (client != null) {
                            sent = client.sendMessage(com.bytedance.common.wschannel.converter.a_2.b(wsChannelMsg));
                            long retryDelay = WsChannelSettings.inst(channelService.b).getRetryDelay();
                            // Only a first attempt that fails, with a positive retry delay, is
                            // rescheduled as a what 10 copy of the message. A retry that fails is
                            // not scheduled again.
                            if (!sent && !retry && retryDelay > 0L) {
                                Message retryMessage = Message.obtain(message);
                                retryMessage.what = 10;
                                channelService.a.sendMessageDelayed(retryMessage, retryDelay);
                            }
                            // The result is reported now unless a retry is pending. For example,
                            // with a delay of 3000 ms a failed first send reports nothing, the
                            // what 10 retry runs 3000 ms later, and its result, success or
                            // failure, is the one reported.
                            if (sent || retryDelay <= 0L || retry) {
                                channelService.e.a(wsChannelMsg, sent);
                            }
                        } else {
                            channelService.e.a(wsChannelMsg, sent);
                        }
                        if (Logger.debug()) {
                            Logger.d("WsChannelService", "send payload success = " + sent);
                        }
                    }
                }
            }
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }

    // The extra argument does not change the task type.
    public g_2(CronetUrlRequest cronetUrlRequest, int variant) {
        this(cronetUrlRequest);
    }
}
