/*
 * A View that draws a full track ring and, over it, a round-capped arc starting at 12 o'clock
 * whose sweep is the progress share of 360 degrees. setProgress clamps to 0..100, and
 * showProgressText turns a centred percentage label on or off. Both of these, like the two colour
 * setters, call invalidate so that onDraw repaints from the stored fields. onMeasure keeps the
 * view square.
 */
package com.ralteto.views.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

/**
 * A ring that fills clockwise from the top with the achievement percentage (0..100), optionally
 * with the percentage written in its centre.
 */
class CircularProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    /**
     * This is 6 dp in pixels, for example 12 px at density 2. It is used for both rings and for
     * the inset in onDraw.
     */
    private val strokeWidth = 6 * density

    private var progress = 0
    private var showText = false

    var progressColor: Int = Color.parseColor("#1428A0")
        set(value) {
            field = value
            invalidate()
        }
    var trackColor: Int = Color.parseColor("#E0E0E0")
        set(value) {
            field = value
            invalidate()
        }

    private val trackPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = this@CircularProgressBar.strokeWidth
    }
    private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        strokeWidth = this@CircularProgressBar.strokeWidth
    }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.BLACK
        textAlign = Paint.Align.CENTER
    }
    private val oval = RectF()

    fun setProgress(progress: Int) {
        this.progress = progress.coerceIn(0, 100)
        invalidate()
    }

    fun getProgress(): Int = progress

    fun showProgressText(show: Boolean) {
        showText = show
        invalidate()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 48 dp applies when the parent leaves the size open. The smaller of the resolved width
        // and height is used so the ring stays round.
        val defaultSize = (48 * density).toInt()
        val width = resolveSize(defaultSize, widthMeasureSpec)
        val height = resolveSize(defaultSize, heightMeasureSpec)
        val size = minOf(width, height)
        setMeasuredDimension(size, size)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A stroke is centred on its path, so the oval is inset by half the stroke width. Without
        // the inset, the outer half of the ring would be clipped at the view's edges.
        val half = strokeWidth / 2
        oval.set(
            paddingLeft + half, paddingTop + half,
            width - paddingRight - half, height - paddingBottom - half
        )
        trackPaint.color = trackColor
        progressPaint.color = progressColor
        canvas.drawArc(oval, 0f, 360f, false, trackPaint)
        // An angle of -90 is the top of the ring. For example, progress 25 sweeps 90 degrees and
        // ends at 3 o'clock.
        canvas.drawArc(oval, -90f, 360f * progress / 100f, false, progressPaint)
        if (showText) {
            textPaint.textSize = oval.height() / 4
            // Ascent is negative and descent positive, so subtracting their mean puts the middle
            // of the text on the oval's centre.
            val y = oval.centerY() - (textPaint.descent() + textPaint.ascent()) / 2
            canvas.drawText("$progress%", oval.centerX(), y, textPaint)
        }
    }
}
