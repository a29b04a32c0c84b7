package com.squareup.ui.mosaic.drawables

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Matrix
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.squareup.ui.mosaic.drawables.LayersDrawable.Positioning.ScalingPolicy.NONE
import com.squareup.ui.mosaic.drawables.LayersDrawable.Positioning.ScalingPolicy.POSITION
import com.squareup.ui.mosaic.drawables.LayersDrawable.Positioning.ScalingPolicy.POSITION_AND_SIZE
import kotlin.math.roundToInt
import org.xmlpull.v1.XmlPullParser

/**
 * Draws several drawables into one fixed viewport of width by height units. Each layer is placed
 * in viewport coordinates by its Positioning, then mapped to the real bounds whenever they change.
 */
class LayersDrawable(
  private val width: Int,
  private val height: Int,
) : Drawable(), Drawable.Callback {

  init {
    // Both sizes must be positive, so the viewport-to-bounds scale never divides by zero or a
    // negative value.
    require(width > 0) { VIEWPORT_SIZE_UNDEFINED() }
    require(height > 0) { VIEWPORT_SIZE_UNDEFINED() }
  }

  /**
   * Adopts the drawable's intrinsic size as the viewport; a drawable with no intrinsic size (-1)
   * fails the checks above.
   */
  constructor(drawable: Drawable) : this(drawable.intrinsicWidth, drawable.intrinsicHeight) {
    add(drawable, Positioning.LeftTop(0F, 0F))
  }

  sealed interface Positioning {
    /**
     * The scaling policy of a layer determines whether the drawable inside its bounds will
     * be scaled if the bounds are scaled. For example, for an image with X and Y inside bounds:
     * - [NONE] will keep the drawable in the same position and scale.
     * - [POSITION] will keep scale of the drawable the same, but will shift its position to
     * match the scaling of the bounds.
     * - [POSITION_AND_SIZE] will match the drawable's size and position to the scaling of the
     * bounds.
     */
    enum class ScalingPolicy {
      POSITION_AND_SIZE, POSITION, NONE
    }

    val scalingPolicy: ScalingPolicy

    /** A callback that allows you to set the bounds of a drawable, given its natural size. */
    fun setBounds(
      /** An operation that can transform a point. */
      preprocessPoint: (FloatArray) -> Unit,
      /** The natural dimensions of a drawable. */
      drawableWidth: Float,
      drawableHeight: Float,
      /** The bounds of the container we're drawing into. */
      containerBounds: RectF,
      /** The result of your calculation - where we should place the drawable. */
      result: RectF,
    )

    /**
     * Simple/classic positioning where the top-left of the drawable is at the given
     * [left], [top].
     */
    class LeftTop(
      private val left: Float,
      private val top: Float,
      override val scalingPolicy: ScalingPolicy = POSITION_AND_SIZE
    ) : Positioning {
      constructor(
        left: Int, top: Int, scalingPolicy: ScalingPolicy = POSITION_AND_SIZE
      ) : this(left.toFloat(), top.toFloat(), scalingPolicy)

      override fun setBounds(
        preprocessPoint: (FloatArray) -> Unit,
        drawableWidth: Float,
        drawableHeight: Float,
        containerBounds: RectF,
        result: RectF
      ) {
        val points = floatArrayOf(left, top)
        preprocessPoint(points)
        val left = points[0]
        val top = points[1]
        result.set(
          left,
          top,
          left + drawableWidth,
          top + drawableHeight
        )
      }
    }

    /**
     * Centers the drawable horizontally in the container we're drawing into, with its top
     * at [top].
     *
     * See also: [LeftTop].
     */
    class CenterTop(
      private val top: Float,
      override val scalingPolicy: ScalingPolicy = POSITION_AND_SIZE
    ) : Positioning {

      constructor(top: Int, scalingPolicy: ScalingPolicy = POSITION_AND_SIZE) : this(
        top.toFloat(), scalingPolicy
      )

      override fun setBounds(
        preprocessPoint: (FloatArray) -> Unit,
        drawableWidth: Float,
        drawableHeight: Float,
        containerBounds: RectF,
        result: RectF
      ) {
        val points = floatArrayOf(0F, top)
        preprocessPoint(points)
        // Horizontal centring is offset by the preprocessed x, which carries the container's
        // origin; the top also goes through preprocessPoint.
        val left = points[0] + (containerBounds.width() - drawableWidth) / 2
        val top = points[1]
        result.set(
          left,
          top,
          left + drawableWidth,
          top + drawableHeight
        )
      }
    }

    /**
     * Places the drawable so that [x] / [y] is the center of the drawable.
     * A negative [x] or [y] centers the drawable in the container along that axis.
     */
    class CenterAt(
      private val x: Float,
      private val y: Float,
      override val scalingPolicy: ScalingPolicy = POSITION_AND_SIZE
    ) : Positioning {

      constructor(
        x: Int,
        y: Int,
        scalingPolicy: ScalingPolicy = POSITION_AND_SIZE,
      ) : this(x.toFloat(), y.toFloat(), scalingPolicy)

      override fun setBounds(
        preprocessPoint: (FloatArray) -> Unit,
        drawableWidth: Float,
        drawableHeight: Float,
        containerBounds: RectF,
        result: RectF
      ) {
        val points = floatArrayOf(x, y)
        preprocessPoint(points)
        // A negative coordinate selects the container centre, offset by the preprocessed origin;
        // otherwise doubling lets the shared formula below halve it back. With x = 10 and width 4,
        // left = (20 - 4) / 2 = 8, so the centre is at 10.
        val origin = floatArrayOf(0F, 0F).also(preprocessPoint)
        val xPos = if (x < 0) origin[0] * 2 + containerBounds.width() else points[0] * 2
        val yPos = if (y < 0) origin[1] * 2 + containerBounds.height() else points[1] * 2

        val left = (xPos - drawableWidth) / 2F
        val top = (yPos - drawableHeight) / 2F
        result.set(
          left,
          top,
          left + drawableWidth,
          top + drawableHeight
        )
      }
    }
  }

  private val viewportBounds = RectF(0F, 0F, width.toFloat(), height.toFloat())
  private val elements = mutableListOf<Pair<Drawable, Positioning>>()
  private val drawables get() = elements.asSequence().map { it.drawable }

  private var viewportToBoundsMatrix: Matrix? = null

  /**
   * The negative branches never run, since the init block rejects non-positive sizes.
   */
  override fun getIntrinsicWidth() = if (width < 0) drawables.first().intrinsicWidth else width

  override fun getIntrinsicHeight() = if (height < 0) drawables.first().intrinsicHeight else height

  override fun isStateful() = drawables.any { it.isStateful }
  /**
   * Returns true if any layer changed, so the framework redraws this drawable.
   */
  override fun onStateChange(state: IntArray): Boolean {
    // Every layer receives the new state, even after one reports a change.
    var changed = false
    drawables.forEach { if (it.setState(state)) changed = true }
    return changed
  }

  fun add(
    drawable: Drawable,
    positioningData: Positioning
  ) {
    val layer = drawable to positioningData
    // Layers added after bounds are known are placed at once; earlier layers wait for
    // onBoundsChange.
    viewportToBoundsMatrix?.let { setBoundsToLayer(layer, it) }
    // Routes the layer's invalidate and schedule requests through this drawable.
    drawable.callback = this
    elements += layer
  }

  /**
   * Maps viewport units to bounds. For a 100x50 viewport in bounds (10, 20, 210, 120), the scale
   * is 2x2, then a shift by (10, 20), so viewport point (5, 5) becomes (20, 30).
   */
  override fun onBoundsChange(bounds: Rect) {
    super.onBoundsChange(bounds)
    val viewportToBoundsMatrix = Matrix().apply {
      postScale(
        bounds.width() / intrinsicWidth.toFloat(),
        bounds.height() / intrinsicHeight.toFloat()
      )
      // Scale comes before translation so the offset is in bounds pixels and is not itself scaled.
      postTranslate(bounds.left.toFloat(), bounds.top.toFloat())
    }
    this.viewportToBoundsMatrix = viewportToBoundsMatrix

    elements.forEach { setBoundsToLayer(it, viewportToBoundsMatrix) }
  }

  override fun getOpacity() = PixelFormat.UNKNOWN

  override fun setAlpha(alpha: Int) {}

  override fun setColorFilter(colorFilter: ColorFilter?) {}

  /**
   * Sets the drawable's bounds from its positioning and the viewport mapping.
   */
  private fun setBoundsToLayer(
    layer: Pair<Drawable, Positioning>,
    viewportToBounds: Matrix
  ) {
    val bounds = RectF(getBounds())
    val drawable = layer.drawable
    val positioning = layer.positioning
    val result = RectF()
    when (positioning.scalingPolicy) {
      // Layout is done in viewport units and the whole rectangle is then mapped, so the size
      // scales as well.
      POSITION_AND_SIZE -> {
        positioning.setBounds(
          drawableWidth = drawable.intrinsicWidth.toFloat(),
          drawableHeight = drawable.intrinsicHeight.toFloat(),
          preprocessPoint = {},
          containerBounds = viewportBounds,
          result = result
        )
        viewportToBounds.mapRect(result)
      }
      // Only the anchor point is mapped into bounds coordinates; the size stays at the intrinsic
      // size.
      POSITION -> {
        positioning.setBounds(
          drawableWidth = drawable.intrinsicWidth.toFloat(),
          drawableHeight = drawable.intrinsicHeight.toFloat(),
          preprocessPoint = { point -> viewportToBounds.mapPoints(point) },
          containerBounds = bounds,
          result = result
        )
      }
      // Coordinates are used as given, in bounds pixels and without translation by the bounds
      // origin.
      NONE -> {
        positioning.setBounds(
          drawableWidth = drawable.intrinsicWidth.toFloat(),
          drawableHeight = drawable.intrinsicHeight.toFloat(),
          preprocessPoint = {},
          containerBounds = bounds,
          result = result
        )
      }
    }
    // Float results are rounded to the nearest pixel, because Drawable bounds are integers.
    drawable.setBounds(
      result.left.roundToInt(),
      result.top.roundToInt(),
      result.right.roundToInt(),
      result.bottom.roundToInt()
    )
  }

  override fun draw(canvas: Canvas) {
    // Layers are drawn in the order they were added, so later layers appear on top.
    drawables.forEach { it.draw(canvas) }
  }

  override fun inflate(r: Resources, parser: XmlPullParser, attrs: AttributeSet, theme: Resources.Theme?): Nothing {
    TODO("XML inflation not supported yet. Use DrawableModel's.")
  }

  /**
   * Any layer invalidating makes this whole drawable invalidate, as layers may overlap.
   */
  override fun invalidateDrawable(who: Drawable) = invalidateSelf()

  override fun scheduleDrawable(who: Drawable, what: Runnable, delay: Long) =
    scheduleSelf(what, delay)

  override fun unscheduleDrawable(who: Drawable, what: Runnable) =
    unscheduleSelf(what)
}

private val VIEWPORT_SIZE_UNDEFINED = { "Viewport size needs to be defined." }

private val Pair<Drawable, LayersDrawable.Positioning>.drawable get() = first
private val Pair<Drawable, LayersDrawable.Positioning>.positioning get() = second
