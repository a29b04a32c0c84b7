/*
 * Draws one drawable clipped to the shape of another: the mask is painted into an offscreen layer
 * and the original is composited onto it with SRC_IN, so the original shows only where the mask
 * has alpha. Sizes are worked out once at construction, and onBoundsChange then stretches the mask
 * over the full bounds and places the original by MaskPosition.
 */
package com.squareup.noho

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import com.squareup.noho.MaskedDrawable.MaskPosition.AS_IS
import com.squareup.noho.MaskedDrawable.MaskPosition.CENTER_CROP
import com.squareup.noho.MaskedDrawable.MaskPosition.FIT_XY
import kotlin.math.min
import kotlin.math.roundToInt

internal class MaskedDrawable(
  val original: Drawable,
  val mask: Drawable,
  val maskPosition: MaskPosition,
) : Drawable() {
  private val basePaint = Paint().apply {
    // SRC_IN keeps the source pixels (the original) only where the destination (the mask) is not
    // transparent.
    xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
  }
  private var offsetX: Int = 0
  private var offsetY: Int = 0
  private var scale: Float = 1f
  private var myIntrinsicWidth: Int = 0
  private var myIntrinsicHeight: Int = 0

  init {
    calculate()
  }

  /**
   * Intrinsic sizes are read only here, during init, so later size changes in either drawable are
   * not picked up. For CENTER_CROP, scale is the smaller ratio: an original of 100x50 and a mask
   * of 20x20 give min(5, 2.5) = 2.5, a size of 50x50 and offsets (25, 0).
   */
  private fun calculate() {
    when (maskPosition) {
      AS_IS -> {
        myIntrinsicWidth = mask.intrinsicWidth
        myIntrinsicHeight = mask.intrinsicHeight
        offsetX = 0
        offsetY = 0
      }

      CENTER_CROP -> {
        scale = min(
          original.intrinsicWidth.toFloat() / mask.intrinsicWidth,
          original.intrinsicHeight.toFloat() / mask.intrinsicHeight
        )
        myIntrinsicWidth = (mask.intrinsicWidth * scale).roundToInt()
        myIntrinsicHeight = (mask.intrinsicHeight * scale).roundToInt()
        offsetX = (original.intrinsicWidth - myIntrinsicWidth) / 2
        offsetY = (original.intrinsicHeight - myIntrinsicHeight) / 2
      }

      FIT_XY -> {
        myIntrinsicWidth = original.intrinsicWidth
        myIntrinsicHeight = original.intrinsicHeight
        offsetX = 0
        offsetY = 0
      }
    }
  }

  override fun getIntrinsicWidth(): Int = myIntrinsicWidth

  override fun getIntrinsicHeight(): Int = myIntrinsicHeight

  override fun onBoundsChange(bounds: Rect) {
    super.onBoundsChange(bounds)
    mask.bounds = bounds

    when (maskPosition) {
      AS_IS -> original.setBounds(
        bounds.left,
        bounds.top,
        bounds.left + original.intrinsicWidth,
        bounds.top + original.intrinsicHeight
      )

      CENTER_CROP -> {
        // Centers the original on this drawable's intrinsic box; with the numbers above the
        // offsets are (50-100)/2 = -25 and 0, so the original overhangs left and right and the
        // mask crops it.
        val offsetX = (this.intrinsicWidth - original.intrinsicWidth) / 2
        val offsetY = (this.intrinsicHeight - original.intrinsicHeight) / 2
        original.setBounds(
          bounds.left + offsetX,
          bounds.top + offsetY,
          bounds.left + offsetX + original.intrinsicWidth,
          bounds.top + offsetY + original.intrinsicHeight
        )
      }

      FIT_XY -> original.bounds = bounds
    }
  }

  override fun draw(canvas: Canvas) {
    val bounds = RectF(bounds)
    // The outer layer takes the mask; the inner layer is merged through basePaint on restore,
    // keeping the original only over mask pixels. Two restores balance the two saves.
    canvas.saveLayer(bounds, null)
    mask.draw(canvas)
    canvas.saveLayer(bounds, basePaint)
    original.draw(canvas)
    canvas.restore()
    canvas.restore()
  }

  override fun setAlpha(alpha: Int) {
    original.alpha = alpha
  }

  override fun getOpacity(): Int = Drawable.resolveOpacity(original.opacity, mask.opacity)

  override fun setColorFilter(colorFilter: ColorFilter?) {
    original.colorFilter = colorFilter
  }

  enum class MaskPosition {
    AS_IS, CENTER_CROP, FIT_XY
  }
}
