/*
 * Cross-fades from the current delegate to a new drawable. fadeTo records the target, duration and
 * start time. Each draw paints the delegate, then overlays the target, scaled to the wrapper's
 * height and centered, at an alpha that rises with elapsed time. When the time is up, the target
 * becomes the delegate and the pending state is cleared.
 */
package com.squareup.noho

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.SystemClock.uptimeMillis

/**
 * Wrapper drawable that allows changing out the delegate with a fade transition.
 */
internal class FadingDrawable(drawable: Drawable) : DrawableWrapper(drawable) {
  private var next: Drawable? = null
  private var nextNeedsBounds = false
  private var startTimeMillis = 0L
  private var fadeDuration = 0

  fun fadeTo(
    next: Drawable,
    duration: Int = 200,
    bounds: Rect? = null
  ) {
    // With no bounds given, the target copies the delegate's bounds at the next draw.
    if (bounds == null) {
      nextNeedsBounds = true
    } else {
      next.bounds = bounds
    }

    this.next = next
    fadeDuration = duration
    startTimeMillis = uptimeMillis()
    invalidateSelf()
  }

  fun isAnimating() = next != null

  override fun draw(canvas: Canvas) {
    super.draw(canvas)

    val next = next

    next?.let {
      val delegate = this

      resetNextBoundsIfNeeded()

      val now = uptimeMillis()

      // Elapsed 50 of a duration of 200 gives fraction 0.25, so an alpha of 255 yields 63.
      val elapsed = now - startTimeMillis

      val fraction = elapsed / fadeDuration.toFloat()
      // A wrapper 100 high and a target 50 high gives scale 2, so the target is drawn at the
      // wrapper's height.
      val scale = bounds.height().toFloat() / next.bounds.height()

      next.alpha = (alpha * minOf(fraction, 1F)).toInt()

      val checkPoint = canvas.save()
      // compensate for centriod being different between diffent sized images and make the transition
      // nicer
      canvas.translate(
          bounds.exactCenterX() - (next.bounds.exactCenterX() * scale),
          bounds.exactCenterY() - (next.bounds.exactCenterY() * scale)
      )
      canvas.scale(scale, scale)
      next.draw(canvas)
      canvas.restoreToCount(checkPoint)

      if (fraction >= 1) {
        // completed the fade, switch to the new `next` to be the permanent drawable.
        delegate.delegate = next
        this.next = null
      } else {
        // Invalidating again keeps frames coming until the fraction reaches 1.
        invalidateSelf()
      }
    }
  }

  private fun resetNextBoundsIfNeeded() {
    if (nextNeedsBounds) {
      next?.let { next ->

        next.bounds = delegate.bounds

        // Switching to the target and straight back runs the observer twice. The old delegate ends
        // up reattached, the target's callback ends up cleared, and each assignment calls
        // invalidateSelf.
        val delegate = delegate
        this.delegate = next
        this.delegate = delegate

        nextNeedsBounds = false
      }
    }
  }

  override fun onBoundsChange(bounds: Rect) {
    super.onBoundsChange(bounds)
    // After a resize, the target recopies the delegate's bounds on the next draw.
    nextNeedsBounds = true
  }

  override fun setColorFilter(cf: ColorFilter?) {
    super.setColorFilter(cf)
    // The filter also goes to a pending target, so both layers of the fade are filtered.
    next?.let { next ->
      next.colorFilter = cf
    }
  }
}
