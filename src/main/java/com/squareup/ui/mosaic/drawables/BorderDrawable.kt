package com.squareup.ui.mosaic.drawables

import android.content.res.Resources
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import com.squareup.sdk.mobilepayments.builder.R
import com.squareup.ui.internal.utils.drawables.DrawableWrapper
import com.squareup.ui.utils.xml.TagVisitor
import org.xmlpull.v1.XmlPullParser

/**
 * This class is intended to be used via xml instantiation. An example would look like this:
 *
 * ```xml
 *  <BorderDrawable
 *      xmlns:android="http://schemas.android.com/apk/res/android"
 *      xmlns:sqIn="http://schemas.android.com/apk/res-auto"
 *      android:drawable="@drawable/some_drawable"
 *      android:color="?half_color_interactive_hover"
 *      android:thickness="4dp"
 *      sqIn:sqBorderEdges="top" />
 * ```
 *
 * In this example, `android:color` and `android:thickness` indicate the characteristics of the
 * border, and `android:drawable` is the drawable the border is drawn over.
 * See [R.styleable.BorderDrawable] for definitions on the available attributes.
 */
public class BorderDrawable : DrawableWrapper {
  /**
   * A null delegate is allowed so the drawable can be built empty and filled in later by inflate.
   */
  public constructor(delegate: Drawable? = null) : super(delegate)

  /** A bit mask to know which edges should get a border */
  public enum class Edge(
    val flagVal: Int
  ) {
    // Each edge owns one distinct bit, so an XML flag value such as 10 (TOP 2 plus BOTTOM 8)
    // decodes to exactly those edges.
    LEFT(1 shl 0),
    TOP(1 shl 1),
    RIGHT(1 shl 2),
    BOTTOM(1 shl 3);
  }

  /** The thickness of the border. */
  public var thickness: Float = 0F
    set(value) {
      field = value
      invalidateSelf()
    }

  /** The location of the border.
   *
   * Default value is empty (no border).
   */
  public var edges: Set<Edge> = mutableSetOf()
    set(value) {
      field = value
      invalidateSelf()
    }

  /** The paint object used to draw the border. */
  internal var paint = Paint()
    set(value) {
      field = value
      invalidateSelf()
    }

  public var color: Int
    get() = paint.color
    set(value) {
      paint.color = value
      invalidateSelf()
    }

  /**
   * The delegate is drawn first so the border paints over it, not under it.
   */
  override fun draw(canvas: Canvas) {
    delegate.draw(canvas)

    val left = bounds.left.toFloat()
    val right = bounds.right.toFloat()
    val bottom = bounds.bottom.toFloat()
    val top = bounds.top.toFloat()

    // Strips are drawn inside the bounds; where two edges meet, the corner square is painted twice
    // with the same paint.
    if (Edge.TOP in edges) {
      canvas.drawRect(left, top, right, top + thickness, paint)
    }
    if (Edge.BOTTOM in edges) {
      canvas.drawRect(left, bottom - thickness, right, bottom, paint)
    }
    if (Edge.LEFT in edges) {
      canvas.drawRect(left, top, left + thickness, bottom, paint)
    }
    if (Edge.RIGHT in edges) {
      canvas.drawRect(right - thickness, top, right, bottom, paint)
    }
  }

  /**
   * A null theme fails immediately on the !! below, so this drawable must be inflated with a
   * theme.
   */
  override fun inflate(
    resources: Resources,
    parser: XmlPullParser,
    attrs: AttributeSet,
    theme: Resources.Theme?
  ) {
    val tagVisitor = TagVisitor(parser, attrs)

    var drawableId = 0
    // Missing attributes fall back to zero: no delegate id, zero thickness, transparent color and
    // no edges.
    tagVisitor.withStyledAttributes(
      theme!!, R.styleable.BorderDrawable, defStyleAttr = 0, defStyleRes = 0
    ) {
      drawableId = getResourceId(DRAWABLE_ATTR, 0)
      thickness = getDimension(ATTR_THICKNESS, 0f)
      // A fresh Paint is assigned rather than mutating the old one, so the setter runs and the
      // drawable is invalidated.
      paint = Paint().apply { color = getColor(ATTR_COLOR, 0) }
      edges = getEnumSet<Edge>(this, ATTR_EDGES)
    }

    // The delegate is loaded after the attributes are read, using the theme given to inflate.
    delegate = resources.getCustomDrawable(
      tagVisitor.javaClass.classLoader!!, drawableId, theme
    )
  }

  private fun <T : Enum<T>> getEnumSet(
    typedArray: TypedArray,
    drawEdge: Int
  ): Set<Edge> {
    val set = mutableSetOf<Edge>()
    val bitmask = typedArray.getInt(drawEdge, 0)

    for (edge in Edge.entries) {
      // An edge is included only when its full bit is set; a mask of 0 yields an empty set and no
      // border.
      if (edge.flagVal and bitmask == edge.flagVal) {
        set.add(edge)
      }
    }
    return set
  }

  public companion object {

    /** For attribute definitions see [R.styleable.BorderDrawable] */
    private val DRAWABLE_ATTR = R.styleable.BorderDrawable_android_drawable
    private val ATTR_COLOR = R.styleable.BorderDrawable_android_color
    private val ATTR_THICKNESS = R.styleable.BorderDrawable_android_thickness
    private val ATTR_EDGES = R.styleable.BorderDrawable_sqBorderEdges
  }
}
