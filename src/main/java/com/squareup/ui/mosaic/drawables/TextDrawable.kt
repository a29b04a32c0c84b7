/*
 * Draws one string as a Drawable whose intrinsic size is the text's measured bounds, with a paint
 * color that follows the drawable state.
 */
package com.squareup.ui.mosaic.drawables

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint
import com.squareup.ui.utils.fonts.configureOptimalTextFlags

class TextDrawable(
  val context: Context,
  val text: String,
  typeface: Typeface,
  textSize: Float,
  val color: ColorStateList
) : Drawable() {
  val paint = TextPaint().apply {
    setTypeface(typeface)
    setTextSize(textSize)
    configureOptimalTextFlags()
  }

  private val textBounds = Rect()

  /**
   * Must run before textOriginX and textOriginY are initialized, since they read the bounds this
   * measures.
   */
  init {
    paint.getTextBounds(text, 0, text.length, textBounds)
    paint.color = color.getColorForState(state, 0)
  }

  // These let us position the text (which has its own origin) inside its drawable bounds.
  val textOriginX = -textBounds.left
  /**
   * For example, bounds with left=1 and top=-20 (above the baseline) give origin (-1, 20), so the
   * glyphs' top-left lands on the drawable bounds' top-left.
   */
  val textOriginY = -textBounds.top

  override fun isStateful() = color.isStateful

  /**
   * Returns true whenever the colors are stateful, even if the resolved color is unchanged.
   */
  override fun onStateChange(state: IntArray): Boolean {
    paint.color = color.getColorForState(state, 0)
    return isStateful()
  }

  override fun getIntrinsicWidth() = textBounds.width()

  override fun getIntrinsicHeight() = textBounds.height()

  override fun draw(canvas: Canvas) {
    val x = bounds.left + textOriginX
    val y = bounds.top + textOriginY
    canvas.drawText(text, x.toFloat(), y.toFloat(), paint)
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {
  }

  override fun setAlpha(alpha: Int) {
  }

  override fun getOpacity(): Int {
    return PixelFormat.TRANSLUCENT
  }
}
