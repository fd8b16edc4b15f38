package zalvoto.zalvoto.zalvoto.ui.visualizer

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import tv.ao.vivo.R

/**
 * Draws the sound level of the playing station as a row of vertical bars. The levels come from an
 * [AudioVisualizer]; while [visualizing] is false the bars stay flat.
 */
class BarVisualizer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /** Number of bars drawn across the view. */
    val barCount = 32

    /** Whether new levels are drawn; the radio screens switch this on while they are started. */
    var visualizing = false
        set(value) {
            field = value
            if (!value) levels.fill(0f)
            invalidate()
        }

    private val levels = FloatArray(barCount)

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.radio_visualizer_bar)
        style = Paint.Style.FILL
    }

    /**
     * Takes one level from 0 to 1 per bar and redraws. Must be called on the main thread.
     */
    fun setLevels(newLevels: FloatArray) {
        if (!visualizing) return
        for (i in levels.indices) {
            levels[i] = newLevels.getOrElse(i) { 0f }.coerceIn(0f, 1f)
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val slot = width.toFloat() / barCount
        val gap = slot / 4
        val minHeight = height / 50f
        for (i in 0 until barCount) {
            val barHeight = maxOf(levels[i] * height, minHeight)
            val left = i * slot + gap / 2
            canvas.drawRect(left, height - barHeight, left + slot - gap, height.toFloat(), paint)
        }
    }
}
