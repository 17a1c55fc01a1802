/*
 * A View that draws, left to right, the reached part of a bar, the percentage text, and the
 * unreached part, with a gap on each side of the text. The text moves with the end of the reached
 * part, so the text width and both gaps are taken off the width shared between the two parts. The
 * progress setter keeps progress within 0..max, and max only accepts positive values.
 */
package com.ralteto.views.custom

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A thin horizontal progress bar with the percentage written at the end of the reached part.
 */
class NumberProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val density = resources.displayMetrics.density
    private val barHeight = 2 * density
    private val textGap = 4 * density

    var max: Int = 100
        set(value) {
            if (value > 0) {
                field = value
                invalidate()
            }
        }

    var progress: Int = 0
        set(value) {
            field = value.coerceIn(0, max)
            invalidate()
        }

    var reachedColor: Int = Color.parseColor("#1428A0")
    var unreachedColor: Int = Color.parseColor("#CCCCCC")

    private val reachedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val unreachedPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textSize = 10 * density }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height fits whichever is taller, the bar or one line of text, plus the vertical
        // padding.
        val desiredHeight = (paddingTop + paddingBottom + maxOf(barHeight, textPaint.fontSpacing)).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // This is integer division: progress 2 of max 3 shows 66%.
        val text = "${progress * 100 / max}%"
        val textWidth = textPaint.measureText(text)
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        val centerY = height / 2f
        val available = right - left - textWidth - 2 * textGap
        // Example: width 300 with no padding, text 30 px wide and gaps of 8 px at density 2. Then
        // available is 254, and progress 45 of 100 ends the reached part at 114.3. The text starts
        // at 122.3 and the unreached part at 160.3.
        val reachedEnd = left + available * progress / max
        reachedPaint.color = reachedColor
        unreachedPaint.color = unreachedColor
        textPaint.color = reachedColor
        // At progress 0, reachedEnd equals left, so no reached rectangle is drawn.
        if (reachedEnd > left) {
            canvas.drawRect(left, centerY - barHeight / 2, reachedEnd, centerY + barHeight / 2, reachedPaint)
        }
        val textStart = reachedEnd + textGap
        canvas.drawText(text, textStart, centerY - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        val unreachedStart = textStart + textWidth + textGap
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, centerY - barHeight / 2, right, centerY + barHeight / 2, unreachedPaint)
        }
    }
}
