/*
 * Draws a wrapped drawable only where a mask drawable covers: the mask is painted into an
 * offscreen layer, then the delegate into a second layer blended with SRC_IN. Bounds changes keep
 * the mask matched to this drawable.
 */
package com.squareup.ui.mosaic.drawables

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.squareup.ui.internal.utils.drawables.DrawableWrapper
import org.xmlpull.v1.XmlPullParser

class MaskedDrawable(
  delegate: Drawable,
  val mask: Drawable
) : DrawableWrapper(delegate) {
  private val basePaint = Paint()
    .apply { xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN) }
  /**
   * Set only in onBoundsChange, so bounds must be set before the first draw.
   */
  private lateinit var boundsF: RectF

  override fun inflate(
    r: Resources,
    parser: XmlPullParser,
    attrs: AttributeSet,
    theme: Resources.Theme?
  ): Nothing {
    TODO("XML inflation not supported. Use code.")
  }

  override fun onBoundsChange(bounds: Rect) {
    super.onBoundsChange(bounds)
    boundsF = RectF(bounds)
    mask.bounds = bounds
  }

  override fun draw(canvas: Canvas) {
    with(canvas) {
      saveLayer(boundsF, null)
      mask.draw(this)
      saveLayer(boundsF, basePaint)
      delegate.draw(this)
      // The first restore blends the delegate layer onto the mask; the second composites the
      // result onto the canvas.
      restore()
      restore()
    }
  }
}
