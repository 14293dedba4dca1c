/*
 * Sampled curves that answer position and slope queries at a time t. The linear and spline curves
 * extend FitInterpolator, which passes every query to the CurveFit that its subclass returns from
 * fit(). The constant curve answers from its single sample directly. The linear curve builds its
 * fit lazily from public fields, so the caller must fill times and values before the first query.
 */
package g0

import androidx.constraintlayout.core.motion.utils.CurveFit
import androidx.constraintlayout.core.motion.utils.LinearCurveFit
import androidx.constraintlayout.core.motion.utils.MonotonicCurveFit
import app.crop.util.Logger2

/** Base of the curves: answers through a constraintlayout CurveFit built from times and values. */
abstract class FitInterpolator : Logger2() {

    abstract fun fit(): CurveFit

    /** Curves keep no status; a status change leaves the samples as they are. */
    override fun onStatus(status: Int) {}

    /**
     * Index 0 reads only the first value column, which suits single-dimension curves.
     */
    override fun position(t: Double): Double = fit().getPos(t, 0)

    override fun positions(t: Double, out: DoubleArray) = fit().getPos(t, out)

    override fun positionsFloat(t: Double, out: FloatArray) = fit().getPos(t, out)

    override fun slope(t: Double): Double = fit().getSlope(t, 0)

    override fun slopes(t: Double, out: DoubleArray) = fit().getSlope(t, out)

    override fun timePoints(): DoubleArray = fit().timePoints
}

/** Piecewise linear curve through the samples; the fields are set before first use. */
class LinearInterpolator : FitInterpolator() {
    @JvmField var slopeBuffer: DoubleArray = DoubleArray(0)
    @JvmField var times: DoubleArray = DoubleArray(0)
    @JvmField var values: Array<DoubleArray> = emptyArray()
    private var curve: CurveFit? = null

    /**
     * Built on the first query and then cached. curve is never reset, so changes to times or
     * values after that first query have no effect.
     */
    override fun fit(): CurveFit = curve ?: LinearCurveFit(times, values).also { curve = it }
}

/** Monotone cubic spline through the samples. */
class SplineInterpolator(time: DoubleArray, values: Array<DoubleArray>) : FitInterpolator() {
    /**
     * Built once in the constructor, so the spline's coefficients are computed before any query.
     */
    private val curve: CurveFit = MonotonicCurveFit(time, values)

    override fun fit(): CurveFit = curve
}

/** Curve that stays at one sample for all times, with zero slope. */
class ConstantInterpolator : Logger2() {
    @JvmField var time: Double = 0.0
    @JvmField var values: DoubleArray = DoubleArray(0)

    override fun onStatus(status: Int) {}

    /**
     * Returns only the first dimension, so an empty values array throws here.
     */
    override fun position(t: Double): Double = values[0]

    override fun positions(t: Double, out: DoubleArray) {
        // Copies values.size entries, so out must be at least that long.
        System.arraycopy(values, 0, out, 0, values.size)
    }

    override fun positionsFloat(t: Double, out: FloatArray) {
        for (i in values.indices) out[i] = values[i].toFloat()
    }

    override fun slope(t: Double): Double = 0.0

    override fun slopes(t: Double, out: DoubleArray) {
        for (i in values.indices) out[i] = 0.0
    }

    /**
     * Returns a one-element array because the constant curve has a single knot, at time.
     */
    override fun timePoints(): DoubleArray = doubleArrayOf(time)
}
