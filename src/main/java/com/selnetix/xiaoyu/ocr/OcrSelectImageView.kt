/*
 * Draws recognised text boxes over an image and lets the user pick them by tapping or by dragging
 * a selection rectangle, with an animated scan line while recognition runs. The ZoomPanController
 * gets this view as its matrix listener, and the MatrixTransform methods move the display matrix,
 * toggle the box under a point, or grow the drag rectangle. Selected and highlighted shapes are
 * kept in selectedItems, and OnGradeSelected hears each change of their count. Shapes are numbered
 * as they are created, so getSelectTextList can return the picked words in that order.
 */
package com.selnetix.xiaoyu.ocr

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import listener.OnGradeSelected
import app.ocr.OcrShape
import app.ocr.OcrTextRectShape
import app.ocr.ScanBitmapSupplier
import app.ocr.ZoomPanController
import app.popup.MatrixTransform
import com.selnetix.xiaoyu.data.OcrResultTextRect
import kotlin.math.max
import kotlin.math.min

open class OcrSelectImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AbsDecoratedImageView(context, attrs), MatrixTransform {

    var onSelectListener: OnGradeSelected? = null

    private var matrix: Matrix? = null

    private var scanning = false
    private var nextIndex = INITIAL_INDEX
    /**
     * Together with downY, -1 means no drag anchor yet; translateBy takes its next point as the
     * anchor, and touch up or cancel resets both values.
     */
    private var downX = -1f
    private var downY = -1f
    private val paint = Paint()

    private val selectRect = RectF()
    private val unselectedColor = Color.parseColor("#FF3838")
    private val selectedStrokeColor = Color.parseColor("#04ABF1")
    private val selectedFillColor = Color.parseColor("#2404ABF1")
    private val selectBitmapLazy = lazy(ScanBitmapSupplier(this, 0))
    private val selectBitmap: Bitmap get() = selectBitmapLazy.value as Bitmap

    var canSelect = true
    private val scanRect = RectF()
    private val scanLineLazy = lazy(ScanBitmapSupplier(this, 1))
    private val scanLine: Bitmap get() = scanLineLazy.value as Bitmap
    private val scanAnimator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)

    /**
     * Holds shapes that are selected and also those only highlighted by an active drag, so counts
     * sent to the listener include highlighted ones.
     */
    private val selectedItems = HashSet<OcrTextRectShape>()

    private val density = resources.displayMetrics.density
    private val rectStrokeWidth = 1f * resources.displayMetrics.density
    private val itemStrokeWidth = 1.5f * resources.displayMetrics.density


    val gestureDetector: ZoomPanController = ZoomPanController(this)

    /**
     * A matrix change while a rectangle exists drops the rectangle and rebuilds the selection,
     * because the rectangle's coordinates no longer line up with the moved boxes.
     */
    override fun applyMatrix(matrix: Matrix) {
        this.matrix = matrix
        if (!selectRect.isEmpty) {
            selectRect.set(0f, 0f, 0f, 0f)
            selectInRect(selectRect, true)
        }
        invalidate()
    }

    // Toggles the selection of the first item under the given point.
    override fun scaleBy(x: Float, y: Float) {
        val oldCount = selectedItems.count()
        // Only the first OcrTextRectShape containing the point is toggled; the listener fires only
        // if the set's size changed.
        drawDataList.forEach {
            if (it !is OcrTextRectShape) return@forEach
            if (it.contains(x, y)) {
                it.selected = !it.selected
                val selected = it.selected
                it.highlighted = false
                if (selected) selectedItems.add(it)
                else selectedItems.remove(it)
                val newCount = selectedItems.count()
                if (oldCount != newCount) {
                    onSelectListener?.onSelected(oldCount, newCount)
                }
                invalidate()
                return
            }
        }
    }

    // The first point anchors the selection rectangle; later points span it.
    override fun translateBy(x: Float, y: Float) {
        if (downX < 0f || downY < 0f) {
            downX = x
            downY = y
            return
        }
        // The rectangle is normalised whatever the drag direction: anchor (100, 50) and point (40,
        // 80) give left 40, top 50, right 100, bottom 80.
        val left = min(x, downX)
        val top = min(y, downY)
        val right = max(x, downX)
        val bottom = max(y, downY)
        selectRect.set(left, top, right, bottom)
        selectInRect(selectRect, false)
        invalidate()
    }

    final override fun createDrawData(points: ArrayList<FloatArray>, rect: OcrResultTextRect): OcrShape? {
        // Words with null text get no shape, so they can never be drawn or selected.
        rect.text ?: return null
        return OcrTextRectShape(points, density, rect).apply {
            // Indices rise in creation order and later sort the returned selection.
            index = nextIndex++
        }
    }

    final override fun drawItems(canvas: Canvas) {
        if (drawableHeight <= 0 || drawableWidth <= 0) return
        var selectedIndex = 0
        // Iterates a copy taken under the list's lock, so another thread can change the list while
        // drawing goes on.
        synchronized(drawDataList) { drawDataList.toList() }.forEach {
            if (it is OcrTextRectShape) {
                val selected = it.selected || it.highlighted
                if (selected) {
                    // Counts selected or highlighted shapes in draw order; the base drawSelectIcon
                    // ignores this number, but an override can use it.
                    selectedIndex += 1
                    if (selectedFillColor != Color.TRANSPARENT) {
                        paint.color = selectedFillColor
                        paint.style = Paint.Style.FILL
                        it.draw(canvas, paint)
                    }
                    if (selectedStrokeColor != Color.TRANSPARENT) {
                        paint.color = selectedStrokeColor
                        paint.style = Paint.Style.STROKE
                        paint.strokeWidth = itemStrokeWidth
                        it.draw(canvas, paint)
                    }
                    drawSelectIcon(canvas, it, selectedIndex)
                    return@forEach
                }
                if (unselectedColor != Color.TRANSPARENT) {
                    paint.color = unselectedColor
                    paint.style = Paint.Style.STROKE
                    paint.strokeWidth = itemStrokeWidth
                    it.draw(canvas, paint)
                }
            }
        }
        if (!selectRect.isEmpty) {
            if (selectedFillColor != Color.TRANSPARENT) {
                paint.color = selectedFillColor
                paint.style = Paint.Style.FILL
                canvas.drawRoundRect(
                    selectRect, 1f * density, 1f * density, paint
                )
            }
            if (selectedStrokeColor != Color.TRANSPARENT) {
                paint.color = selectedStrokeColor
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = rectStrokeWidth
                canvas.drawRoundRect(
                    selectRect, 1f * density, 1f * density, paint
                )
            }
        }

        if (scanning) {
            val value = scanAnimator.animatedValue as Float
            // The scan line's band is centred on a point that moves down the scaled image as value
            // goes from 0 to 1. Example: drawableTop 0, drawableHeight 1000, scale 2, value 0.5
            // and a bitmap 20 high give top 988 and bottom 1012.
            val top = drawableTop - scanLine.height * 0.6f + (drawableHeight * value * drawableScale)
            val bottom = drawableTop + scanLine.height * 0.6f + (drawableHeight * value * drawableScale)
            scanRect.set(
                drawableLeft, top, drawableLeft + drawableWidth * drawableScale, bottom
            )
            canvas.drawBitmap(scanLine, null, scanRect, null)
            // Keeps drawing frames about every 10 ms while scanning, so the line follows the
            // animator.
            postInvalidateDelayed(10)
        }
    }

    final override fun updateDrawableFit() {
        super.updateDrawableFit()
        // setScanning cannot start the animator before the drawable has a size, so it starts here
        // once the fit is known.
        if (scanning && !scanAnimator.isStarted) {
            scanAnimator.start()
        }
    }

    // With selected == false the items inside the rectangle are only highlighted.
    private fun selectInRect(rectF: RectF, selected: Boolean) {
        val oldCount = selectedItems.count()
        selectedItems.clear()
        drawDataList.forEach {
            if (it !is OcrTextRectShape) return@forEach
            val bounds = it.bounds
            // True when the shape's bounds overlap or touch the rectangle, not only when they lie
            // wholly inside it.
            val contained = !(bounds.bottom < rectF.top || bounds.top > rectF.bottom || bounds.left > rectF.right || bounds.right < rectF.left)
            if (contained) {
                if (selected) {
                    it.selected = true
                    it.highlighted = false
                } else {
                    it.highlighted = true
                }
            } else {
                it.highlighted = false
            }
            // Shapes stay in the set if they were selected before, so a drag adds to the selection
            // and never removes from it.
            if (it.selected || it.highlighted) selectedItems.add(it)
        }
        var newCount = selectedItems.count()
        if (oldCount != newCount) {
            onSelectListener?.onSelected(oldCount, newCount)
        }
    }

    open fun drawSelectIcon(canvas: Canvas, value: OcrShape, index: Int) {
        // Shapes with no anchor point get no icon; the bitmap is centred on the anchor.
        value.getAnchorPoint()?.let {
            canvas.drawBitmap(
                selectBitmap,
                it.x - selectBitmap.width / 2,
                it.y - selectBitmap.height / 2,
                null
            )
        }
    }

    fun toggleSelectAll() {
        val oldCount = selectedItems.count()
        // Selects everything unless the selected count already reaches the list size, in which
        // case everything is deselected.
        val select = oldCount < drawDataList.count()
        selectedItems.clear()
        drawDataList.forEach {
            if (it !is OcrTextRectShape) return@forEach
            it.selected = select
            it.highlighted = false
            if (select) selectedItems.add(it)
        }
        invalidate()
        var newCount = selectedItems.count()
        // Unlike the other paths, this notifies even when the count did not change.
        onSelectListener?.onSelected(oldCount, newCount)
    }

    /** The other version's select-all (OcrScanActivity): the same toggle. */
    fun selectAll() = toggleSelectAll()

    /**
     * The other version's listener (OcrScanActivity): on each change, the count selected, the count of
     * words, and whether picking is on (the view enabled).
     */
    fun setOnSelectListener(listener: (Triple<Int, Int, Boolean>) -> Unit) {
        onSelectListener = OnGradeSelected { _, newValue ->
            listener(Triple(newValue as Int, drawDataList.count { it is OcrTextRectShape }, isEnabled))
        }
    }

    /** The other version's words (OcrScanActivity): every word shown, each checked when selected. */
    fun getDataList(): List<OcrResultTextRect> {
        val selected = selectedItems.map { it.textRect }
        // Marks each source word by identity, checking it only when a selected shape holds that
        // same object; with no source list an empty list is returned.
        return sourceDataList.orEmpty().onEach { word -> word.isChecked = selected.any { it === word } }
    }

    fun setScanning(value: Boolean) {
        // Repeating the current state is ignored, so the animator is never restarted mid-sweep.
        if (scanning == value) return
        scanning = value
        if (scanning) {
            if (drawableHeight > 0 && drawableWidth > 0) {
                scanAnimator.start()
            }
        } else {
            scanAnimator.cancel()
        }
        invalidate()
    }

    init {
        scanAnimator.duration = 2000L
        scanAnimator.repeatCount = ValueAnimator.INFINITE
        paint.style = Paint.Style.STROKE
        paint.isAntiAlias = true
        paint.strokeCap = Paint.Cap.ROUND
        // Registers this view so the controller's matrix changes and gestures reach the
        // MatrixTransform methods.
        gestureDetector.onMatrixChangedListener = this
    }

    fun getSelectTextList(): List<OcrResultTextRect>? {
        if (selectedItems.isEmpty()) return null
        val items = selectedItems.toMutableList()
        if (items.count() > 1) {
            // Sorting by creation index gives words in the order their shapes were made, not the
            // order they were tapped.
            items.sortBy { it.index }
        }
        return items.map { it.textRect }
    }

    final override fun onDraw(canvas: Canvas) {
        canvas.save()
        // The zoom and pan matrix is applied to everything the parent draws, then restore undoes
        // it so it does not carry into later drawing.
        canvas.setMatrix(matrix)
        super.onDraw(canvas)
        canvas.restore()
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning false while scanning or when selection is off leaves the events unconsumed and
        // skips the gesture controller entirely.
        if (!canSelect || event == null || scanning) return false
        super.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_UP -> {
                if (!selectRect.isEmpty || selectedItems.any { it.highlighted }) {
                    // Lifting the finger turns the dragged rectangle's highlights into selections,
                    // then clears the rectangle and anchor for the next drag.
                    selectInRect(selectRect, true)
                    selectRect.set(0f, 0f, 0f, 0f)
                    invalidate()
                }
                downX = -1f
                downY = -1f
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_POINTER_DOWN -> {
                if (!selectRect.isEmpty) {
                    // A cancel or second finger drops the drag; selecting within an empty
                    // rectangle clears the highlights and selects no further item.
                    selectRect.set(0f, 0f, 0f, 0f)
                    selectInRect(selectRect, true)
                    downX = -1f
                    downY = -1f
                    invalidate()
                }
            }
        }
        // The controller gets every event after the view's own handling, and its result decides
        // whether the event is consumed.
        return gestureDetector.onTouch(this, event)
    }

    override fun setDataList(results: List<OcrResultTextRect>?) {
        // Reset before the parent rebuilds the list, so shapes for the new data are numbered again
        // from INITIAL_INDEX.
        nextIndex = INITIAL_INDEX
        super.setDataList(results)
        // Cleared after the parent call, dropping shapes that belonged to the old data.
        selectedItems.clear()
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

}
