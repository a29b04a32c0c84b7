package com.squareup.noho

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable

/**
 * Wraps a drawable and draws a notification balloon over its top end corner, holding [text].
 * No balloon is drawn while [text] is null. The balloon's color, the text color and size come
 * from the style ([defStyleAttr], [defStyleRes]).
 */
class NotificationDrawable(
  context: Context,
  drawable: Drawable,
  defStyleAttr: Int,
  defStyleRes: Int,
) : DrawableWrapper(drawable) {

  private val balloonPaint = Paint(Paint.ANTI_ALIAS_FLAG)
  private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { textAlign = Paint.Align.CENTER }

  var text: String? = null
    set(value) {
      if (field != value) {
        field = value
        invalidateSelf()
      }
    }

  init {
    val a = context.obtainStyledAttributes(null, ATTRS, defStyleAttr, defStyleRes)
    try {
      balloonPaint.color = a.getColor(ATTRS.indexOf(android.R.attr.color), Color.RED)
      textPaint.color = a.getColor(ATTRS.indexOf(android.R.attr.textColor), Color.WHITE)
      textPaint.textSize = a.getDimension(
        ATTRS.indexOf(android.R.attr.textSize),
        10f * context.resources.displayMetrics.scaledDensity,
      )
    } finally {
      a.recycle()
    }
  }

  override fun draw(canvas: Canvas) {
    super.draw(canvas)
    val text = text ?: return

    val metrics = textPaint.fontMetrics
    val textHeight = metrics.descent - metrics.ascent
    val height = textHeight
    val width = maxOf(height, textPaint.measureText(text) + textHeight / 2)
    val right = bounds.right.toFloat()
    val top = bounds.top.toFloat()
    val radius = height / 2
    canvas.drawRoundRect(right - width, top, right, top + height, radius, radius, balloonPaint)
    canvas.drawText(text, right - width / 2, top + height / 2 - (metrics.ascent + metrics.descent) / 2, textPaint)
  }

  private companion object {
    // Sorted, as obtainStyledAttributes requires.
    val ATTRS = intArrayOf(android.R.attr.textSize, android.R.attr.textColor, android.R.attr.color).sortedArray()
  }
}
