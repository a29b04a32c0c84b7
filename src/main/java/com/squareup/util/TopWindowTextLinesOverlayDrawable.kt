/*
 * Draws a list of red text lines over a translucent white box on the overlay of the topmost root
 * view. A Curtains listener moves the drawable to each newly added root view. When a root view is
 * removed, it falls back to the last remaining root view and recomputes text metrics from that
 * view's display metrics. `updateOverlayTextLines` swaps the lines, resizes the background and
 * invalidates. Nothing is shown until `install` registers the listener and a root view change
 * occurs; `uninstall` detaches it.
 */
package com.squareup.util

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.View
import curtains.Curtains
import curtains.OnRootViewsChangedListener

internal class TopWindowTextLinesOverlayDrawable : Drawable() {

  private val textPaint = Paint(
      Paint.ANTI_ALIAS_FLAG or Paint.SUBPIXEL_TEXT_FLAG
  ).apply { color = Color.rgb(255, 0, 0) }
  private val backgroundPaint = Paint().apply { color = Color.argb(200, 255, 255, 255) }
  private val backgroundRect = Rect()

  /**
   * Alpha and color filters are ignored; the fixed paints always draw translucently.
   */
  override fun setAlpha(alpha: Int) {
  }

  override fun setColorFilter(colorFilter: ColorFilter?) {
  }

  override fun getOpacity(): Int {
    return PixelFormat.TRANSLUCENT
  }

  private class WithDisplayMetrics(private val displayMetrics: DisplayMetrics) {
    fun getDp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, displayMetrics)

    fun getSp(value: Float) = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, displayMetrics)
  }

  private var textHeight: Float = 0f
  private var textStartBaseline: Float = 0f
  private var textLeft: Float = 0f
  private var textPadding: Float = 0f
  private var marginLeft: Float = 0f
  private var marginTop: Float = 0f

  private var overlayTextLines: List<String> = emptyList()
  private var topRootView: View? = null

  /**
   * The drawable is removed from the previous overlay before being added, so it lives in at most
   * one overlay; with no roots left, `topRootView` becomes null.
   */
  private val onRootsViewChangedListener = OnRootViewsChangedListener { view, added ->
    val newRootView = when {
      added -> view
      else -> Curtains.rootViews.lastOrNull()
    }
    topRootView?.overlay?.remove(this@TopWindowTextLinesOverlayDrawable)
    newRootView?.apply {
      overlay.add(this@TopWindowTextLinesOverlayDrawable)
      withMetrics {
        textPaint.textSize = getSp(16f)
        marginLeft = getDp(0f)
        marginTop = getDp(72f)
        textPadding = getDp(8f)
        textHeight = textPaint.descent() - textPaint.ascent()
        // `ascent` is negative, so subtracting it drops the first baseline below the padding; for
        // example, with `marginTop` 72, padding 8 and ascent -15, the baseline is 95.
        textStartBaseline = marginTop + textPadding - textPaint.ascent()
        textLeft = marginLeft + textPadding
        updateBackgroundRect()
      }
    }
    topRootView = newRootView
  }

  private fun updateBackgroundRect() {
    // `backgroundRect` is used as scratch space by `getTextBounds` for each line and is
    // overwritten afterwards with the box bounds.
    val maxTextWidth = overlayTextLines.map { line ->
      textPaint.getTextBounds(line, 0, line.length, backgroundRect)
      backgroundRect.width()
    }.maxOrNull()
    if (maxTextWidth != null) {
      // For example, 3 lines with `textHeight` 20, `marginTop` 72 and padding 8 give a bottom edge
      // of 72 + 60 + 16 = 148.
      backgroundRect.set(
          marginLeft.toInt(), marginTop.toInt(),
          marginLeft.toInt() + maxTextWidth + textPadding.toInt() * 2,
          (marginTop + textHeight * overlayTextLines.size + textPadding.toInt() * 2).toInt()
      )
    }
  }

  fun updateOverlayTextLines(overlayTextLines: List<String>) {
    // Skip the Canvas redraw if the lines haven't changed
    if (overlayTextLines != this.overlayTextLines) {
      this.overlayTextLines = overlayTextLines
      updateBackgroundRect()
      invalidateSelf()
      if (overlayTextLines.isEmpty()) {
        // All lines have been removed, force a redraw of the top view to remove
        // the painted area from the UI.
        topRootView?.invalidate()
      }
    }
  }

  override fun draw(canvas: Canvas) {
    if (overlayTextLines.isNotEmpty()) {
      canvas.drawRect(backgroundRect, backgroundPaint)
      // Each line is drawn one `textHeight` below the previous one.
      var baseline = textStartBaseline
      overlayTextLines.forEach { textLine ->
        canvas.drawText(textLine, textLeft, baseline, textPaint)
        baseline += textHeight
      }
    }
  }

  fun install() {
    Curtains.onRootViewsChangedListeners.add(onRootsViewChangedListener)
  }

  fun uninstall() {
    Curtains.onRootViewsChangedListeners.remove(onRootsViewChangedListener)
    // Removes the drawable from the current overlay so it stops drawing once unregistered.
    topRootView?.overlay?.remove(this@TopWindowTextLinesOverlayDrawable)
    topRootView = null
  }

  private fun View.withMetrics(block: WithDisplayMetrics.() -> Unit) {
    WithDisplayMetrics(resources.displayMetrics).block()
  }
}
