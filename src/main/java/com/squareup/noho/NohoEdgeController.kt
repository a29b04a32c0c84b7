/*
 * Draws a host view's inner shadow, border and focus edges through three EdgePainters built from
 * the NohoEdges styled attributes. The host must call onDraw from its own drawing pass. Shadow,
 * border and focus are painted in that order, so later edges land on top. The focus edge is drawn
 * only while the host has focus. setBorderEdges can later replace the border mask taken from
 * sqHideBorder.
 */
package com.squareup.noho

import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View
import com.squareup.sdk.mobilepayments.builder.R

/**
 * Controls painting focus, border, and shadow according to Noho specs.
 */
internal class NohoEdgeController(
  private val hostView: View,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0,
  defStyleRes: Int = 0
) {
  private val focusPainter: EdgePainter
  private val borderPainter: EdgePainter
  private val shadowPainter: EdgePainter
  private val hideShadow: Boolean

  init {
    val a = hostView.context.obtainStyledAttributes(attrs, R.styleable.NohoEdges, defStyleAttr,
        defStyleRes)

    val focusBorderWidth: Int =
        a.getDimensionPixelSize(R.styleable.NohoEdges_sqFocusHeight, 0)
    val focusBorderColor: Int = a.getColor(R.styleable.NohoEdges_sqFocusColor, 0)
    focusPainter = EdgePainter(
        hostView, focusBorderWidth, focusBorderColor
    ).apply {
      addEdges(8)
    }

    val borderWidth: Int = a.getDimensionPixelSize(R.styleable.NohoEdges_sqEdgeWidth, 0)
    val borderColor: Int = a.getColor(R.styleable.NohoEdges_sqEdgeColor, 0)
    // For example, sqHideBorder 0b0101 gives inv() and 0xf = 0b1010, and masking with 0xf keeps
    // only the low four bits.
    borderPainter = EdgePainter(
        hostView, borderWidth, borderColor
    ).apply {
      // Every edge bit that is not hidden.
      addEdges(a.getInt(R.styleable.NohoEdges_sqHideBorder, 0).inv() and 0xf)
    }

    val shadowWidth =
        a.getDimensionPixelSize(R.styleable.NohoEdges_sqInnerShadowHeight, 0)
    val shadowColor =
        a.getColor(R.styleable.NohoEdges_sqInnerShadowColor, 0)

    shadowPainter = EdgePainter(
        hostView, shadowWidth, shadowColor
    ).apply {
      addEdges(2)
    }

    hideShadow = a.getBoolean(R.styleable.NohoEdges_sqHideShadow, false)
    a.recycle()
  }

  fun onDraw(canvas: Canvas) {
    if (!hideShadow) {
      shadowPainter.drawEdges(canvas)
    }
    borderPainter.drawEdges(canvas)
    if (hostView.hasFocus()) {
      focusPainter.drawEdges(canvas)
    }
  }

  fun setBorderEdges(edges: Int) {
    borderPainter.edges = edges
  }
}
