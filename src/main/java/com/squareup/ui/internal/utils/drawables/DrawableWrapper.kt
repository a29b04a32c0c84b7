/*
 * Wraps another drawable and forwards drawing, bounds, state, level, tint, hotspot and size
 * queries to it, so callers can swap the drawn content without replacing the wrapper itself. Its
 * single piece of state is the wrapped drawable. Assigning it moves this wrapper in as that
 * drawable's callback, and its invalidate and schedule requests then pass up through this wrapper
 * to whoever hosts it. A drawable must be assigned, through the constructor or `delegate`, before
 * any forwarded call, because the getter asserts non-null.
 */
package com.squareup.ui.internal.utils.drawables

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Region
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat
import kotlin.properties.Delegates

open class DrawableWrapper(
  drawable: Drawable? = null
) : Drawable(), Drawable.Callback {

  var delegate: Drawable
    get() = wrappedDrawable!!
    set(value) {
      wrappedDrawable = value
      // The new drawable copies the wrapper's current bounds so it draws in the same area straight
      // away, and onBoundsChange keeps the two in sync after that.
      value.bounds = bounds
      // Asks the host to redraw, because the visible content has changed even though the wrapper's
      // bounds have not.
      invalidateSelf()
    }

  // Moves the callback from the old wrapped drawable to the new one.
  private var wrappedDrawable by Delegates.observable<Drawable?>(null) { _, old, new ->
    old?.callback = null
    // Clearing the old callback stops a replaced drawable from triggering redraws here. Setting
    // the new one routes its requests into invalidateDrawable, scheduleDrawable and
    // unscheduleDrawable below.
    new?.callback = this
  }

  init {
    // Assigning in init goes through the observable, so a drawable passed to the constructor also
    // gets this wrapper as its callback.
    wrappedDrawable = drawable
  }

  override fun draw(canvas: Canvas) = delegate.draw(canvas)

  override fun onBoundsChange(bounds: Rect) {
    delegate.bounds = bounds
  }

  override fun setChangingConfigurations(configs: Int) =
    delegate.setChangingConfigurations(configs)

  override fun getChangingConfigurations(): Int =
    delegate.changingConfigurations

  override fun setDither(dither: Boolean) =
    delegate.setDither(dither)

  override fun setFilterBitmap(filter: Boolean) =
    delegate.setFilterBitmap(filter)

  override fun setAlpha(alpha: Int) = delegate.setAlpha(alpha)

  override fun setColorFilter(cf: ColorFilter?) =
    delegate.setColorFilter(cf)

  override fun isStateful(): Boolean =
    delegate.isStateful

  override fun setState(stateSet: IntArray): Boolean =
    delegate.setState(stateSet)

  override fun getState(): IntArray =
    delegate.state

  /**
   * DrawableCompat calls like this one apply the request in a way that fits the running platform
   * version.
   */
  override fun jumpToCurrentState() =
    DrawableCompat.jumpToCurrentState(delegate)

  override fun getCurrent(): Drawable =
    delegate.current

  override fun setVisible(
    visible: Boolean,
    restart: Boolean
  ) =
    delegate.setVisible(visible, restart)

  override fun getOpacity(): Int =
    delegate.opacity

  override fun getTransparentRegion(): Region? =
    delegate.transparentRegion

  override fun getIntrinsicWidth(): Int =
    delegate.intrinsicWidth

  override fun getIntrinsicHeight(): Int =
    delegate.intrinsicHeight

  override fun getMinimumWidth(): Int =
    delegate.minimumWidth

  override fun getMinimumHeight(): Int =
    delegate.minimumHeight

  override fun getPadding(padding: Rect): Boolean =
    delegate.getPadding(padding)

  /**
   * Any invalidation from the wrapped drawable is re-raised as this wrapper's own, so the host
   * redraws the wrapper.
   */
  override fun invalidateDrawable(who: Drawable) = invalidateSelf()

  override fun scheduleDrawable(
    who: Drawable,
    what: Runnable,
    time: Long
  ) = scheduleSelf(what, time)

  override fun unscheduleDrawable(
    who: Drawable,
    what: Runnable
  ) = unscheduleSelf(what)

  /**
   * Returns whatever the wrapped drawable's setLevel reports, so a redraw happens only if its
   * appearance changed.
   */
  override fun onLevelChange(level: Int): Boolean =
    delegate.setLevel(level)

  override fun setAutoMirrored(mirrored: Boolean) =
    DrawableCompat.setAutoMirrored(delegate, mirrored)

  override fun isAutoMirrored(): Boolean =
    DrawableCompat.isAutoMirrored(delegate)

  override fun setTint(tint: Int) =
    DrawableCompat.setTint(delegate, tint)

  override fun setTintList(tint: ColorStateList?) =
    DrawableCompat.setTintList(delegate, tint)

  override fun setTintMode(tintMode: PorterDuff.Mode?) =
    DrawableCompat.setTintMode(delegate, tintMode!!)

  override fun setHotspot(
    x: Float,
    y: Float
  ) = DrawableCompat.setHotspot(delegate, x, y)

  override fun setHotspotBounds(
    left: Int,
    top: Int,
    right: Int,
    bottom: Int
  ) = DrawableCompat.setHotspotBounds(delegate, left, top, right, bottom)
}
