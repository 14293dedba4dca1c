/*
 * Small holders of CameraX pieces. n_2 pairs an executor with a session-update runnable, while
 * b0_2 and f1_2 hold camera info, control and a frame ring buffer. The torch chain runs d0_2 to
 * TorchHolder to TorchSwitch and ends in a call that switches the torch and then completes a
 * future.
 */
package s

import androidx.camera.core.CameraControl
import androidx.camera.core.CameraInfo
import androidx.camera.core.ImageProxy
import androidx.camera.core.internal.utils.RingBuffer
import androidx.core.content.ContextCompat
import java.util.concurrent.Executor

// Obfuscated Camera2 pieces of the other app version, as SwitchCallback's camera branches use them.

/** A camera: b is its executor, c() applies the pending session configuration. */
class n_2(@JvmField val b: Executor, private val sessionUpdate: Runnable) {
    /**
     * Runs the runnable on the caller's thread; b is not used here, so the caller decides where c
     * runs.
     */
    fun c() = sessionUpdate.run()
}

/** Screen-flash pre-capture step: e is the camera's info, a its control. */
class b0_2(@JvmField val e: CameraInfo, @JvmField val a: CameraControl)

/** Torch-on step: a.i switches the torch and completes the step's future. */
class d0_2(@JvmField val a: TorchHolder)

/** Holder of the torch switch i. */
class TorchHolder(@JvmField val i: TorchSwitch)

/** Switches the torch of a camera control: a(future, on) completes future once the torch is set. */
class TorchSwitch(private val control: CameraControl, private val executor: Executor) {
    fun a(future: e0.i_2, on: Boolean) {
        // enableTorch returns a future. Its listener runs on executor once the torch change has
        // finished, whether it succeeded or failed, and completes the step's future with null.
        val result = control.enableTorch(on)
        result.addListener({ future.b(null) }, executor)
    }
}

/** Zero-shutter-lag control: b keeps the newest camera frames. */
class f1_2(@JvmField val b: RingBuffer<ImageProxy>)
