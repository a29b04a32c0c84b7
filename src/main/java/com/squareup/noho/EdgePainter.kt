/*
 * Paints solid rectangles along selected sides of a host view, or of a child inside it, using a
 * bitmask of Edge flags. Setters store color, blend mode, inside or outside placement, horizontal
 * insets and the mask. Both draw methods read that state on each call, so configure it before
 * drawing. drawEdges works in the host's own scrolled bounds. drawChildEdges first gets the
 * child's box in host coordinates.
 */
package com.squareup.noho

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff.Mode.MULTIPLY
import android.graphics.PorterDuffXfermode
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.annotation.ColorInt
import com.squareup.noho.Edge.Companion.BOTTOM
import com.squareup.noho.Edge.Companion.LEFT
import com.squareup.noho.Edge.Companion.RIGHT
import com.squareup.noho.Edge.Companion.TOP
import com.squareup.noho.Edges.hasEdge

/**
 * Makes it easier to apply an edge to a [hostView].
 */
class EdgePainter(
  private val hostView: View,
  var edgeWidth: Int,
  color: Int
) {
  /**
   * The paint starts with the constructor color; setColor and the xfermode methods change this
   * same paint.
   */
  private val edgePaint = Paint().apply { this.color = color }

  /**
   * Defaults to inside; drawEdges works only in this mode.
   */
  private var drawInside = true
  private var leftInset = 0
  private var rightInset = 0

  /**
   * Bitmask of sides to paint, for example LEFT or TOP gives 0x03. An empty mask draws nothing.
   */
  @Edge var edges: Int = 0

  fun getColor(): Int = edgePaint.color

  fun setColor(@ColorInt color: Int) {
    edgePaint.color = color
  }

  fun drawEdgeOutside() {
    drawInside = false
  }

  fun drawEdgeInside() {
    drawInside = true
  }

  fun setHorizontalInsets(
    left: Int,
    right: Int
  ) {
    leftInset = left
    rightInset = right
  }

  fun setRightInset(inset: Int) {
    rightInset = inset
  }

  fun clearEmphasis() {
    edgePaint.setXfermode(null)
  }

  fun setMultiply() {
    // MULTIPLY blends the edge color with the pixels underneath instead of painting over them.
    edgePaint.xfermode = PorterDuffXfermode(MULTIPLY)
  }

  fun addEdges(@Edge edge: Int) {
    edges = edges or edge
  }

  fun clearEdges() {
    edges = 0
  }

  fun drawEdges(hostCanvas: Canvas) {
    // Throws IllegalStateException if drawEdgeOutside was called more recently than
    // drawEdgeInside.
    if (!drawInside) throw IllegalStateException("Can only drawEdges on the inside!")

    if (hostView.visibility != VISIBLE) return

    val w = hostView.width
    val h = hostView.height

    hostCanvas.save()
    // Translating by the scroll offset keeps the strips on the visible edges. With scrollY 100,
    // the top strip lands at canvas y 100.
    hostCanvas.translate(hostView.scrollX.toFloat(), hostView.scrollY.toFloat())
    // Left and right strips span the full height and ignore the insets.
    if (edges and LEFT != 0) {
      hostCanvas.drawRect(0F, 0F, edgeWidth.toFloat(), h.toFloat(), edgePaint)
    }
    if (edges and TOP != 0) {
      // Top and bottom strips are shortened by the insets. With w 300, left 16 and right 24, the
      // strip runs from x 16 to 276.
      hostCanvas.drawRect(
          leftInset.toFloat(), 0F, (w - rightInset).toFloat(), edgeWidth.toFloat(),
          edgePaint
      )
    }
    if (edges and RIGHT != 0) {
      hostCanvas.drawRect((w - edgeWidth).toFloat(), 0F, w.toFloat(), h.toFloat(), edgePaint)
    }
    if (edges and BOTTOM != 0) {
      hostCanvas.drawRect(
          leftInset.toFloat(), (h - edgeWidth).toFloat(), (w - rightInset).toFloat(), h.toFloat(),
          edgePaint
      )
    }
    // Restoring the canvas undoes the scroll translation for whatever the host draws next.
    hostCanvas.restore()
  }

  fun drawChildEdges(
    hostCanvas: Canvas,
    containedView: View
  ) {
    // The child must not be the host, and the host must be a ViewGroup; otherwise an exception is
    // thrown.
    if (containedView === hostView) {
      throw IllegalArgumentException("It's gonna look bad, call `drawEdges()` instead!")
    } else if (hostView !is ViewGroup) {
      throw IllegalStateException("hostView must be a ViewGroup if it allegedly has children.")
    }

    if (containedView.visibility != VISIBLE) return

    // No scroll translation is applied here; the child's box comes from the Views helpers, already
    // in host coordinates.
    val l = Views.getLeftRelativeToHost(containedView, hostView)
    val t = Views.getTopRelativeToHost(containedView, hostView)
    val r = Views.getRightRelativeToHost(containedView, hostView)
    val b = Views.getBottomRelativeToHost(containedView, hostView)

    if (edges.hasEdge(LEFT)) {
      // Inside mode places the strip within the child, outside mode just beyond it. With l 50 and
      // width 2, that is 50..52 inside or 48..50 outside.
      val left = if (drawInside) l else l - edgeWidth
      val right = if (drawInside) l + edgeWidth else l
      hostCanvas.drawRect(left.toFloat(), t.toFloat(), right.toFloat(), b.toFloat(), edgePaint)
    }
    if (edges.hasEdge(TOP)) {
      val top = if (drawInside) t else t - edgeWidth
      val bottom = if (drawInside) t + edgeWidth else t
      // Insets here are measured from the child's own left and right, not from the host's.
      hostCanvas.drawRect(
          (l + leftInset).toFloat(), top.toFloat(), (r - rightInset).toFloat(), bottom.toFloat(),
          edgePaint
      )
    }
    if (edges.hasEdge(RIGHT)) {
      val left = if (drawInside) r - edgeWidth else r
      val right = if (drawInside) r else r + edgeWidth
      hostCanvas.drawRect(left.toFloat(), t.toFloat(), right.toFloat(), b.toFloat(), edgePaint)
    }
    if (edges.hasEdge(BOTTOM)) {
      val top = if (drawInside) b - edgeWidth else b
      val bottom = if (drawInside) b else b + edgeWidth
      hostCanvas.drawRect(
          (l + leftInset).toFloat(), top.toFloat(), (r - rightInset).toFloat(), bottom.toFloat(),
          edgePaint
      )
    }
  }
}
