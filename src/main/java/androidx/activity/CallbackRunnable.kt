/*
 * Wraps one deferred callback in a Runnable: the integer tag chosen at construction selects a
 * branch in run, and the code, target and payload fields supply that branch's arguments. Tags 0
 * and 1 deliver activity results through a ComponentResultRegistry. Tags 2 to 10 forward a code
 * and payload to dispatchers, camera callbacks, a listener set, a range callback or load
 * callbacks. Any other tag requests permissions on the current activity, and that path re-posts a
 * new instance to the main handler with code incremented, so code also counts retries.
 */
package androidx.activity

import android.content.Intent
import android.content.IntentSender
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraDevice
import android.util.Pair
import account.AccountManager
import app.motion.ConsumerAction
import capture.CaptureCallbackHolder
import com.selnetix.xiaoyu.data.AiPracticeStartRsp
import com.selnetix.xiaoyu.practice.AutoConfirmPracticeActivity
import androidx.activity.result.contract.ActivityResultContract.SynchronousResult as TypedHolder
import app.callback2.DeviceCallbackHolder
import dispatch.CallbackEvent
import dispatch.EventDispatcher
import dispatch.SessionEvent
import handler.MainHandler
import host.HostComponent
import listener.ResultBlock
import listener.ListenerHolder as ResultListener
import app.storage.AssetStreamLoader
import app.storage.LoadCallback
import app.crop.util.Logger2
import source.ResultValue
import permission.PermissionCallback
import range.RangeCallback
import range.RangePair
import androidx.activity.result.ActivityResultCallback
import result.CallbackRecord
import result.ResultRegistry
import analytics.ResultCallbackSink
import sink.ResultHandler
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Runnable whose action is selected by [tag]; [target], [payload] and [code]
 * are the values that action works on.
 */
class CallbackRunnable : Runnable {
    /**
     * Selects the branch run takes; the permission constructor fixes it at 11, which matches no
     * explicit case and so reaches the else branch.
     */
    @JvmField
    val tag: Int
    /**
     * Integer handed to the chosen action: a request code, error code, sequence id or index, or,
     * for the permission branch, the number of retries already made.
     */
    @JvmField
    val code: Int
    @JvmField
    val target: Any?
    @JvmField
    val payload: Any?

    constructor(code: Int, realData: AiPracticeStartRsp, permissions: Array<String>) : super() {
        // Stores the permissions in target and the start response in payload, which is where the
        // else branch of run reads them back.
        tag = 11
        this.code = code
        this.target = permissions
        this.payload = realData
    }

    constructor(target: Any?, code: Int, payload: Any?, tag: Int) : super() {
        this.tag = tag
        this.target = target
        this.code = code
        this.payload = payload
    }

    /**
     * Takes the same values as the constructor above, with payload and code swapped in the
     * parameter list.
     */
    constructor(target: Any?, payload: Any?, code: Int, tag: Int) : super() {
        this.tag = tag
        this.target = target
        this.payload = payload
        this.code = code
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        // Each branch casts target and payload to the types its tag implies, so an instance built
        // with a mismatched tag throws ClassCastException here.
        when (tag) {
            0 -> {
                // If no key is registered for the request code, the result is dropped. With no
                // live callback, the value is parked in mPendingResults. Otherwise the callback
                // fires only if the key was still in mKeysInFlight, and removing it there means
                // one key is delivered at most once.
                val key: ResultRegistry = target as ComponentResultRegistry
                val value = (payload as TypedHolder<*>).value
                val token = key.mRequestCodeToKey.get(code) as String?
                if (token != null) {
                    val record = key.mKeyToRecord.get(token) as CallbackRecord?
                    if (record?.callback == null) {
                        key.mPendingKeys.remove(token)
                        key.mPendingResults.put(token, value)
                    } else {
                        val callback = record.callback as ActivityResultCallback<Any?>
                        if (key.mKeysInFlight.remove(token)) {
                            callback.onActivityResult(value)
                        }
                    }
                }
            }
            1 -> {
                val key: ResultRegistry = target as ComponentResultRegistry
                // Turns a failed intent-sender launch into a canceled result (result code 0 is
                // Activity.RESULT_CANCELED) whose intent carries the exception in the contract's
                // extra.
                val exception = payload as IntentSender.SendIntentException
                key.dispatchResult(
                    code,
                    0,
                    Intent()
                        .setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST")
                        .putExtra(
                            "androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION",
                            exception,
                        ),
                )
            }
            2 -> (target as EventDispatcher).dispatchSessionEvent(
                code,
                (payload as SessionEvent),
            )
            3 -> (target as EventDispatcher).dispatchCallbackEvent(
                code,
                (payload as CallbackEvent),
            )
            4 -> {
                // Here code is the capture sequence id that is reported as aborted.
                val holder = target as CaptureCallbackHolder
                val session = payload as CameraCaptureSession
                (holder.callback as CameraCaptureSession.CaptureCallback).onCaptureSequenceAborted(session, code)
            }
            5 -> {
                val holder = target as DeviceCallbackHolder
                // Here code is the camera device error code passed to onError.
                val device = payload as CameraDevice
                (holder.callback as CameraDevice.StateCallback).onError(device, code)
            }
            6 -> {
                // Iterating a CopyOnWriteArraySet walks a snapshot, so listeners the block adds or
                // removes do not disturb this loop. A code of -1 skips onIndex, and each listener
                // not yet done is flagged delivered before the block runs with its key.
                val listeners = target as CopyOnWriteArraySet<*>
                val block = payload as ResultBlock<Any?>
                val iterator = listeners.iterator()
                while (iterator.hasNext()) {
                    val item = iterator.next() as ResultListener<*>
                    if (!item.done) {
                        if (code != -1) {
                            item.sink.onIndex(code)
                        }
                        item.delivered = true
                        block.invoke(item.key)
                    }
                }
            }
            7 -> {
                val hostComponent = target as HostComponent
                val event = payload as Pair<*, *>
                val handler: ResultCallbackSink = hostComponent.owner.resultHandler
                // The pair must hold an Int index and a ResultValue; both go with code to the
                // owner's result handler, which must be a ResultHandler.
                val index = event.first as Int
                val second = event.second as ResultValue
                (handler as ResultHandler).dispatch(index, second, code)
            }
            8 -> {
                // Passes the pair's start and end together with code to the range callback.
                val pair = target as RangePair
                (payload as RangeCallback).onRangeResult(pair.start, pair.end, code)
            }
            9 -> (target as AssetStreamLoader).callback.onResult(code, payload)
            10 -> (target as LoadCallback).onResult(code, payload)
            else -> {
                val permissions = target as Array<String>
                val attempt = payload as AiPracticeStartRsp
                // Only a ComponentActivity returned by AccountManager.getCurrentActivity is used;
                // null or any other activity type ends this attempt without a request or a retry.
                var activity: ComponentActivity? = null
                var found: Any? = null
                val current = AccountManager.getCurrentActivity()
                if (current is ComponentActivity) {
                    activity = current
                    found = activity
                }
                if (found != null) {
                    if (!activity!!.isFinishing && !activity.isDestroyed) {
                        Logger2.requestPermissions(
                            activity,
                            permissions,
                            PermissionCallback(ConsumerAction(28, found, attempt)),
                        )
                    } else {
                        // The activity is finishing or destroyed, so its class and both flags are
                        // logged. While code is below 3, a fresh instance is posted 200 ms later
                        // with code plus one. For example, a first run with code 0 retries with
                        // codes 1, 2 and 3, then stops.
                        Logger2.log(
                            found.javaClass.name
                                + "==>"
                                + activity.isFinishing
                                + " ; "
                                + activity.isDestroyed,
                        )
                        // Retry a few times while no usable activity is shown
                        if (code < 3) {
                            val classCode = AutoConfirmPracticeActivity.INITIAL_STATE
                            // The retry is a new permission-request instance, so it reads the
                            // current activity again when it runs.
                            MainHandler.get()
                                .postDelayed(
                                    CallbackRunnable(code + 1, attempt, permissions),
                                    200L,
                                )
                        }
                    }
                }
            }
        }
    }
}
