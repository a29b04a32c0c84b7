/*
 * Fills the whole view with a rectangle painted with a 45-degree, three-color gradient taken from
 * color resources. Enabling or disabling the view fades its alpha, optionally animated, and only
 * then updates the enabled flag.
 */
package com.squareup.balance.core.views.cardpreview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.squareup.sdk.reader.api.R
import com.squareup.util.createLinearGradientFromAngle

class SquareCardMagStripe
@JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

  // Built on first draw, so the gradient spans the width and height the view had then; later size
  // changes keep the same shader.
  private val magStripePaint by lazy { magStripePaintFactory() }

  override fun setEnabled(enabled: Boolean) {
    setEnabled(enabled, animate = false)
  }

  fun setEnabled(enabled: Boolean, animate: Boolean) {
    // Returns early when the state is unchanged so no fade restarts; this check runs before
    // super.setEnabled updates isEnabled.
    if (enabled == isEnabled) return
    fadeCardPreview(if (enabled) ENABLED_ALPHA else DISABLED_ALPHA, animate)
    super.setEnabled(enabled)
  }

  override fun onDraw(canvas: Canvas) =
    canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), magStripePaint)

  private fun magStripePaintFactory() = Paint().apply {
    isAntiAlias = true
    // The center color sits at 0.7433 of the gradient, so the end color covers only the last
    // quarter or so.
    shader = createLinearGradientFromAngle(
        45.0,
        width,
        height,
        intArrayOf(
            fromResource(R.color.magstripe_start),
            fromResource(R.color.magstripe_center),
            fromResource(R.color.magstripe_end)
        ),
        floatArrayOf(0f, 0.7433f, 1f)
    )
  }

  private fun fromResource(resId: Int) = resources.getColor(resId)
}
