/*
 * Draws the steps evenly across the content width, each column holding a numbered circle, the
 * ellipsized title beneath it and a connector to the next circle. Colours come from comparing each
 * index with currentStep, whose setter redraws, and the pager callback keeps currentStep on the
 * selected page. setTitles decides how many steps there are; with no titles nothing is drawn.
 */
package com.dalreto.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.TextUtils
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager2.widget.ViewPager2

/**
 * Step header of a paged form: one numbered circle per page, joined by a line, with the page
 * title under it. Steps up to the current page are drawn in the active colour. Follows a
 * [ViewPager2] given to [setupWithViewPager].
 */
class PageStepIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Sizes are given in dp and multiplied by density into pixels, e.g. a 12 dp radius is 36 px at
     * density 3.
     */
    private val density = resources.displayMetrics.density
    private val radius = 12 * density
    private val lineHeight = 2 * density
    private val titleGap = 6 * density

    var activeColor: Int = Color.parseColor("#1428A0")
    var inactiveColor: Int = Color.parseColor("#BDBDBD")

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val numberPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 12 * density
    }
    private val titlePaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textAlign = Paint.Align.CENTER
        textSize = 11 * density
    }

    private val titles = ArrayList<String>()

    /**
     * The page shown by the pager, 0-based.
     */
    var currentStep: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            currentStep = position
        }
    }

    private var viewPager: ViewPager2? = null

    fun setTitles(titles: List<String>) {
        this.titles.clear()
        this.titles.addAll(titles)
        requestLayout()
        invalidate()
    }

    fun getTitles(): List<String> = titles

    fun setupWithViewPager(viewPager: ViewPager2) {
        // Unregistering from the previous pager first stops an old pager from moving this
        // indicator.
        this.viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        this.viewPager = viewPager
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
        currentStep = viewPager.currentItem
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val titleHeight = titlePaint.fontSpacing
        // Height is one circle plus the gap and one line of title text, inside the vertical
        // padding; width takes what the parent offers.
        val desiredHeight = (paddingTop + paddingBottom + 2 * radius + titleGap + titleHeight).toInt()
        setMeasuredDimension(
            getDefaultSize(suggestedMinimumWidth, widthMeasureSpec),
            resolveSize(desiredHeight, heightMeasureSpec)
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = titles.size
        if (count == 0) return
        val contentWidth = width - paddingLeft - paddingRight
        // Each step gets an equal column, e.g. 300 px over 3 titles gives 100 px per column, with
        // each circle centred in its column.
        val stepWidth = contentWidth.toFloat() / count
        val centerY = paddingTop + radius
        for (i in 0 until count) {
            val centerX = paddingLeft + stepWidth * i + stepWidth / 2
            // Steps up to and including the current one are active, but a connector is active only
            // when it leaves a step before the current one, so the line out of the current step
            // stays inactive.
            val active = i <= currentStep
            if (i < count - 1) {
                linePaint.color = if (i < currentStep) activeColor else inactiveColor
                canvas.drawRect(
                    centerX + radius, centerY - lineHeight / 2,
                    centerX + stepWidth - radius, centerY + lineHeight / 2, linePaint
                )
            }
            circlePaint.color = if (active) activeColor else inactiveColor
            canvas.drawCircle(centerX, centerY, radius, circlePaint)
            // Shifts the baseline by half of ascent plus descent so the digit sits vertically
            // centred in the circle.
            val numberY = centerY - (numberPaint.descent() + numberPaint.ascent()) / 2
            canvas.drawText((i + 1).toString(), centerX, numberY, numberPaint)
            // Titles are cut with an ellipsis to the column width less titleGap, so neighbouring
            // titles do not collide.
            val title = TextUtils.ellipsize(titles[i], titlePaint, stepWidth - titleGap, TextUtils.TruncateAt.END)
            canvas.drawText(title.toString(), centerX, centerY + radius + titleGap - titlePaint.ascent(), titlePaint)
        }
    }

    override fun onDetachedFromWindow() {
        viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        viewPager = null
        super.onDetachedFromWindow()
    }
}
