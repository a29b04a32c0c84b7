/*
 * Draws two equal circles side by side that overlap, each filled with its own 45-degree gradient,
 * and paints their shared lens in one flat color. The height comes from the measure spec, the
 * width is derived from it, and the radius is half the height. The three paints are built lazily
 * from color resources on first draw. Enabling or disabling fades the whole view's alpha through
 * fadeCardPreview, optionally animated.
 */
package com.squareup.balance.core.views.cardpreview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import com.squareup.sdk.reader.api.R
import com.squareup.util.createLinearGradientFromAngle
import kotlin.math.roundToInt

/**
 * Draws two overlapping circles with an upper-left to lower-right linear gradient for each. The
 * intersection is a flat color.
 */
class SquareMasterCardLogo
@JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

  private val leftCirclePaint by lazy { leftCirclePaintFactory() }
  private val rightCirclePaint by lazy { rightCirclePaintFactory() }
  private val centerIntersectPaint by lazy { centerIntersectPaintFactory() }
  // Half the height, so each circle touches the top and bottom edges; the left circle is centered
  // at radius and the right at width - radius.
  private val radius get() = height / 2f

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val height = MeasureSpec.getSize(heightMeasureSpec)
    // For a height of 40, the width is 65.88, rounded to 66. The radius is then 20 and the centers
    // sit at 20 and 46, 26 apart, so the circles overlap.
    setMeasuredDimension((height * WIDTH_SCALE).roundToInt(), height)
  }

  override fun setEnabled(enabled: Boolean) {
    setEnabled(enabled, animate = false)
  }

  fun setEnabled(enabled: Boolean, animate: Boolean) {
    // Skips the fade when the state is unchanged; the check must come before super.setEnabled
    // changes isEnabled.
    if (enabled == isEnabled) return
    fadeCardPreview(if (enabled) ENABLED_ALPHA else DISABLED_ALPHA, animate)
    super.setEnabled(enabled)
  }

  // The left circle is drawn over the right one, then the overlap is painted over both.
  override fun onDraw(canvas: Canvas) {
    drawRightCircle(canvas)
    drawLeftCircle(canvas)
    drawOverlap(canvas)
  }

  // The clip limits drawing to the left circle, so drawing the right circle with the flat paint
  // colors only the intersection; save and restore keep the clip from affecting later drawing.
  private fun drawOverlap(canvas: Canvas) {
    canvas.save()
    val path = Path()
    path.addCircle(radius, radius, radius, Path.Direction.CW)
    canvas.clipPath(path)
    canvas.drawCircle(width - radius, radius, radius, centerIntersectPaint)
    canvas.restore()
  }

  private fun drawLeftCircle(canvas: Canvas) {
    canvas.drawCircle(radius, radius, radius, leftCirclePaint)
  }

  private fun drawRightCircle(canvas: Canvas) {
    canvas.drawCircle(width - radius, radius, radius, rightCirclePaint)
  }

  // Built on first draw, so the gradient uses the size the view had at that moment.
  private fun leftCirclePaintFactory() = Paint().apply {
    isAntiAlias = true
    shader = createLinearGradientFromAngle(
        45.0,
        width,
        height,
        intArrayOf(
            fromResource(R.color.master_card_left_circle_start),
            fromResource(R.color.master_card_left_circle_center),
            fromResource(R.color.master_card_left_circle_end)
        ),
        floatArrayOf(0f, 0.5f, 1f)
    )
  }

  private fun rightCirclePaintFactory() = Paint().apply {
    isAntiAlias = true
    shader = createLinearGradientFromAngle(
        45.0,
        width,
        height,
        intArrayOf(
            fromResource(R.color.master_card_right_circle_start),
            fromResource(R.color.master_card_right_circle_center),
            fromResource(R.color.master_card_right_circle_end)
        ),
        floatArrayOf(0f, 0.5f, 1f)
    )
  }

  private fun centerIntersectPaintFactory() = Paint().apply {
    isAntiAlias = true
    color = fromResource(R.color.master_card_intersection)
  }

  private fun fromResource(resId: Int) = resources.getColor(resId)

  private companion object {
    /**
     * The logo is about 1.65 times as wide as it is tall.
     */
    const val WIDTH_SCALE = 1.6470588f
  }
}
