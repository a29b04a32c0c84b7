/*
 * Draws the wrapped delegate drawable, then paints solid bars `thickness` wide along each edge in
 * `edges`, using the current `paint`. XML inflation reads the styled attributes into thickness, a
 * new paint and the edge set, then loads the delegate through getCustomDrawable. Every setter
 * calls invalidateSelf so the next draw reflects the change.
 */
package com.squareup.ui.drawables

import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.squareup.sdk.reader.api.R
import com.squareup.ui.android.xml.TagVisitor
import org.xmlpull.v1.XmlPullParser

/**
 * This drawable allows to draw a border along the edges of view.
 * Example:
 * <pre>
 * &lt;!-- res/drawable/border_background.xml --&gt;
 * &lt;com.squareup.ui.drawables.BorderDrawable
 *   xmlns:android="http://schemas.android.com/apk/res/android"
 *   xmlns:app="http://schemas.android.com/apk/res-auto"
 *   android:drawable="@android:drawable/ic_launcher"
 *   android:thickness="16dp"
 *   android:color="@android:color/holo_orange_light"
 *   app:sqBorderEdges="left|right|bottom"/&gt;
 * </pre>
 */
class BorderDrawable(
  delegate: Drawable? = null
) : DrawableWrapper(delegate) {

  /**
   * Flag values are distinct powers of two, so several edges combine into one int bitmask.
   */
  enum class Edge(val flagVal: Int) {
    LEFT(1),
    TOP(2),
    RIGHT(4),
    BOTTOM(8)
  }

  var edges: Set<Edge> = mutableSetOf()
    set(value) {
      field = value
      invalidateSelf()
    }

  var thickness: Float = 0f
    set(value) {
      field = value
      invalidateSelf()
    }
  private var paint: Paint = Paint()
  var color
    get() = paint.color
    set(value) {
      paint.color = value
      invalidateSelf()
    }

  internal fun setPaint(value: Paint) {
    paint = value
    invalidateSelf()
  }

  override fun draw(canvas: Canvas) {
    // The delegate is drawn first so the border bars paint over its content.
    delegate.draw(canvas)

    val left = bounds.left.toFloat()
    val right = bounds.right.toFloat()
    val bottom = bounds.bottom.toFloat()
    val top = bounds.top.toFloat()

    if (edges.contains(Edge.TOP)) {
      // Bars for adjacent edges overlap at the corner; with thickness 16 on TOP and LEFT, the
      // top-left 16x16 square is painted twice.
      canvas.drawRect(left, top, right, top + thickness, paint)
    }

    if (edges.contains(Edge.BOTTOM)) {
      canvas.drawRect(left, bottom - thickness, right, bottom, paint)
    }

    if (edges.contains(Edge.LEFT)) {
      canvas.drawRect(left, top, left + thickness, bottom, paint)
    }

    if (edges.contains(Edge.RIGHT)) {
      canvas.drawRect(right - thickness, top, right, bottom, paint)
    }
  }

  override fun inflate(
    resources: Resources,
    parser: XmlPullParser,
    attrs: AttributeSet,
    theme: Resources.Theme?
  ) {
    val visitor = TagVisitor(parser, attrs)
    var drawableId = 0
    // The theme is force-unwrapped, so inflating with a null theme throws NullPointerException.
    visitor.withStyledAttributes(
        theme!!,
        R.styleable.BorderDrawable,
        defStyleAttr = 0,
        defStyleRes = 0
    ) {
      drawableId = it.getResourceId(DRAWABLE_ATTR, 0)
      thickness = it.getDimension(ATTR_THICKNESS, 0f)
      val newPaint = Paint().apply {
        // A missing color attribute yields 0, which is fully transparent.
        color = it.getColor(ATTR_COLOR, 0)
      }
      setPaint(newPaint)
      edges = it.getEnumSet<Edge>(ATTR_EDGES)
    }
    // The delegate is loaded only after the attribute block has set drawableId, using the same
    // theme and the class loader of the TagVisitor class.
    val customDrawable = resources.getCustomDrawable(visitor.javaClass.classLoader!!, drawableId, theme)
    delegate = customDrawable
  }

  internal fun <T : Enum<T>> TypedArray.getEnumSet(drawEdge: Int): Set<Edge> {
    val result = mutableSetOf<Edge>()
    val value = getInt(drawEdge, 0)
    // Each edge is kept when all its bits are set; 13 (1|4|8) gives LEFT, RIGHT and BOTTOM, and a
    // missing attribute (0) gives an empty set.
    Edge.values()
        .forEach { edge ->
          if (edge.flagVal and value == edge.flagVal) {
            result.add(edge)
          }
        }
    return result
  }

  companion object {
    private val DRAWABLE_ATTR = R.styleable.BorderDrawable_android_drawable
    private val ATTR_EDGES = R.styleable.BorderDrawable_sqBorderEdges
    private val ATTR_COLOR = R.styleable.BorderDrawable_android_color
    private val ATTR_THICKNESS = R.styleable.BorderDrawable_android_thickness
  }
}
