/*
 * Shrinks its text in 1px steps while measuring until the text fits the width the parent gives,
 * then lets TextView measure with that size.
 */
package com.jalvenia.yyyyghw.widget

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-line text that shrinks its text size (down to minTextSize) until the text fits its width.
 */
class AutoTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {
    /**
     * Read once at construction, so the starting size from XML or the theme stays the upper bound.
     */
    private val maxTextSize = textSize
    private val minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10f, resources.displayMetrics)

    init {
        maxLines = 1
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val available = MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight
        // An unspecified width gives no limit to fit against, so the size is left alone.
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED && available > 0) {
            // A copied paint is measured so the view's own paint is not changed during the search.
            val measure = Paint(paint)
            var size = maxTextSize
            measure.textSize = size
            while (size > minTextSize && measure.measureText(text.toString()) > available) {
                size -= 1f
                measure.textSize = size
            }
            if (size != textSize) setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }
}
