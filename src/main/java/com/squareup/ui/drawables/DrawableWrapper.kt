/*
 * Wraps another Drawable and forwards drawing, sizing, state, tint, level, hotspot and visibility
 * calls to it, so subclasses override only what they change. The wrapper registers itself as the
 * wrapped drawable's callback, so invalidation and scheduling requests from the inner drawable are
 * re-issued through the wrapper's own callback to whatever hosts it. Replacing the delegate
 * detaches the old drawable, attaches the new one, copies the current bounds onto it and requests
 * a redraw. Most forwarding methods read delegate, which fails until a drawable has been set.
 */
package com.squareup.ui.drawables

import android.content.res.ColorStateList
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.Region
import android.graphics.drawable.Drawable
import androidx.core.graphics.drawable.DrawableCompat
import kotlin.properties.Delegates

/**
 * Simple base class for drawable wrappers, eliminates passthrough boilerplate
 *
 * Fires [invalidateSelf] when the wrapped drawable is changed. The delegate
 * may be null to allow constructors of subclasses to do extra setup.
 */
open class DrawableWrapper @JvmOverloads constructor(
  drawable: Drawable? = null
) : Drawable(), Drawable.Callback {

  // Moves the drawable callback from the old wrapped drawable to the new one.
  private var wrappedDrawable: Drawable? by Delegates.observable<Drawable?>(null) { _, old, new ->
    old?.let { it.callback = null }
    // Once attached, the new drawable reports invalidations here, and invalidateDrawable turns
    // them into invalidateSelf on the wrapper.
    new?.let { it.callback = this }
  }

  init {
    // Assigning through the observable property attaches the callback to a drawable passed to the
    // constructor; with null, nothing is attached.
    wrappedDrawable = drawable
  }

  /**
   * Reading this before any drawable is set throws a NullPointerException from the non-null
   * assertion.
   */
  var delegate: Drawable
    get() = wrappedDrawable!!
    set(value) {
      wrappedDrawable = value
      // Copies the wrapper's current bounds so the new drawable matches its size at once, because
      // onBoundsChange forwards only later changes.
      value.bounds = bounds
      invalidateSelf()
    }

  override fun draw(canvas: Canvas) = delegate.draw(canvas)
  /**
   * Keeps the wrapped drawable's bounds equal to the wrapper's bounds.
   */
  override fun onBoundsChange(bounds: Rect) = delegate.setBounds(bounds)

  override fun setChangingConfigurations(configs: Int) =
      delegate.setChangingConfigurations(configs)

  override fun getChangingConfigurations() = delegate.changingConfigurations

  override fun setDither(dither: Boolean) = delegate.setDither(dither)

  override fun setFilterBitmap(filter: Boolean) =
      delegate.setFilterBitmap(filter)

  override fun setAlpha(alpha: Int) = delegate.setAlpha(alpha)
  override fun setColorFilter(cf: ColorFilter?) = delegate.setColorFilter(cf)

  override fun isStateful() = delegate.isStateful
  override fun setState(stateSet: IntArray) =
      delegate.setState(stateSet)

  override fun getState(): IntArray = delegate.state
  override fun jumpToCurrentState() = DrawableCompat.jumpToCurrentState(delegate)
  override fun getCurrent(): Drawable = delegate.current

  override fun setVisible(visible: Boolean, restart: Boolean): Boolean {
    // Both calls always run; either reporting a change yields true.
    return super.setVisible(visible, restart) or delegate.setVisible(visible, restart)
  }

  override fun getOpacity() = delegate.opacity
  override fun getTransparentRegion(): Region? = delegate.transparentRegion
  override fun getIntrinsicWidth() = delegate.intrinsicWidth
  override fun getIntrinsicHeight() = delegate.intrinsicHeight
  override fun getMinimumWidth() = delegate.minimumWidth
  override fun getMinimumHeight() = delegate.minimumHeight
  override fun getPadding(padding: Rect) = delegate.getPadding(padding)
  /**
   * Requests from the wrapped drawable are re-issued as the wrapper's own, so the host sees them
   * as coming from this wrapper.
   */
  override fun invalidateDrawable(who: Drawable) = invalidateSelf()
  override fun scheduleDrawable(who: Drawable, what: Runnable, time: Long) =
      scheduleSelf(what, time)

  override fun unscheduleDrawable(who: Drawable, what: Runnable) =
      unscheduleSelf(what)

  override fun onLevelChange(level: Int) = delegate.setLevel(level)
  override fun setAutoMirrored(mirrored: Boolean) {
    DrawableCompat.setAutoMirrored(delegate, mirrored)
  }

  override fun isAutoMirrored() = DrawableCompat.isAutoMirrored(delegate)

  override fun setTint(tint: Int) = DrawableCompat.setTint(delegate, tint)
  override fun setTintList(tint: ColorStateList?) = DrawableCompat.setTintList(delegate, tint)
  override fun setTintMode(tintMode: PorterDuff.Mode?) = DrawableCompat.setTintMode(delegate, tintMode!!)
  override fun setHotspot(x: Float, y: Float) = DrawableCompat.setHotspot(delegate, x, y)

  override fun setHotspotBounds(left: Int, top: Int, right: Int, bottom: Int) =
      DrawableCompat.setHotspotBounds(delegate, left, top, right, bottom)
}
